// Stands in for Crashlytics' CurrentTimeProvider, handed to ConfigParser (type only).
package app.parsing;

public interface ParseContext {
}
