// Stand-in for an R8-outlined Kotlin data-class hashCode step (i1.d_2): (h + s.hashCode()) * m.
package i1;

public final class d_2 {
    public static int a(String s, int h, int m) {
        return (h + s.hashCode()) * m;
    }
}
