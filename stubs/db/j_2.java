// Stand-in for kotlin-stdlib's kotlin.Unit under its R8 name: a is the real Unit.INSTANCE.
package db;

public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
