/*
 * A single callback gets each connectivity change as a boxed Boolean.
 */
package app.media;

/** Receives NetworkStateCallback's connectivity changes: TRUE when a network is available, FALSE when lost. */
public interface NetworkListener {
    void onConnectionChanged(Boolean isConnected);
}
