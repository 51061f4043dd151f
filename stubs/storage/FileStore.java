// Stands in for Crashlytics' FileStore: the folder its files live in.
package storage;

import java.io.File;

public class FileStore {
    public final File filesDir;

    public FileStore(File filesDir) {
        this.filesDir = filesDir;
    }
}
