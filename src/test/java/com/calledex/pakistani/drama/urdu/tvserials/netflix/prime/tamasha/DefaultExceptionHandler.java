/*
 * Installs, when a JUnit run starts, a JVM-wide default uncaught-exception handler that only
 * prints the stack trace. A background thread that dies with an exception is then reported while
 * the run carries on. Nothing here resets the handler, so it holds for every later test in the
 * JVM.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Gives the test JVM a default uncaught-exception handler, as every Android process has one; it
 * prints the exception, as the JVM does without one. The AppLovin SDK chains its handler to the
 * default one and ends the process when there is none, so a background database refresh that
 * outlives a test's closed database would otherwise end the whole test run.
 */
public class DefaultExceptionHandler extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
    }
}
