// Stand-in for an R8 string-concatenation outline (strings.StringConcat): a + b + c.
package strings;

public final class StringConcat {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
