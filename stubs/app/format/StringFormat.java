// Stands in for an R8 outline of String.valueOf(int) under the name app.format.StringFormat.
package app.format;

public final class StringFormat {
    private StringFormat() {
    }

    public static String fromInt(int value) { return String.valueOf(value); }
}
