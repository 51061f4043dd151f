// Stands in for play-services-cast's session request, holding the session params that
// core.MultiTypeHolder's accept() sends. Nothing in the app creates one.
package queue;

public class SessionRequest {
    public SessionParams params;

    public SessionRequest(SessionParams params) {
        this.params = params;
    }
}
