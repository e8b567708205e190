// Stand-in for Google DataTransport's Encoding (com.google.android.datatransport, R8 name k4.b_2): type only.
package k4;

public final class b_2 {
}
