// Stands in for an R8 outline of string concatenation (a + b + c) under the name strings.StringConcat.
package strings;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) { return first + second + third; }
}
