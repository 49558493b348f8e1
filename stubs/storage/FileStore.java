// Stands in for DataStore's internal SingleProcessDataStore as SplashLambda's merged case 1 reads it.
package storage;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class FileStore {
    public static final Object FILES_LOCK = new Object();
    public static final Set<String> ACTIVE_FILES = new HashSet<>();
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    private final File file;

    public FileStore(File file) { this.file = file; }

    public File file() { return file; }
}
