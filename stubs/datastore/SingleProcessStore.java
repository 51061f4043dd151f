// Stands in for androidx.datastore.core's internal SingleProcessDataStore (its state flow and the
// set of files open in this process), read only by DispatchFunction kind 10, a role no app code
// creates. Only the called members.
package datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SingleProcessStore {
    public static final Object ACTIVE_FILES_LOCK = new Object();
    public static final Set<String> ACTIVE_FILES = new LinkedHashSet<>();

    public final MutableStateFlow downstreamFlow = StateFlowKt.MutableStateFlow(null);
    private final File file;

    public SingleProcessStore(File file) {
        this.file = file;
        synchronized (ACTIVE_FILES_LOCK) {
            // No duplicate check; DataStore throws IllegalStateException when two stores are
            // active for one file.
            ACTIVE_FILES.add(file.getAbsolutePath());
        }
    }

    public File getFile() {
        return file;
    }
}
