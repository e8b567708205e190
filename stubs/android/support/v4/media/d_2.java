// Stand-in for an R8 string-building outline placed in android.support.v4.media (d_2): new StringBuilder(s).
package android.support.v4.media;

public final class d_2 {
    public static StringBuilder c(String s) {
        return new StringBuilder(s);
    }
}
