// Stands in for androidx.datastore.core's internal Final state (a store closed by a cause), read
// only by DispatchFunction kind 10, a role no app code creates.
package datastore;

public final class FailedState {
    public final Throwable finalException;

    public FailedState(Throwable finalException) {
        this.finalException = finalException;
    }
}
