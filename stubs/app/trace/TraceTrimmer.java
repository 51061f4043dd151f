// Stands in for Crashlytics' StackTraceTrimmingStrategy; Crashlytics is not a dependency here.
package app.trace;

public interface TraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] trace);
}
