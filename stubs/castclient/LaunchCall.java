// Stands in for the Cast framework's launch-application call, whose result core.MultiTypeHolder's
// onComplete(Task) logs through its logger. Nothing in the app creates one.
package castclient;

public class LaunchCall {
    /** The tag the call's results are logged under. */
    public String log;

    public LaunchCall(String log) {
        this.log = log;
    }
}
