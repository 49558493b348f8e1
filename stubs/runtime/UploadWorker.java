// Stands in for the upload worker of an unidentified SDK (not served): holds its seven dependencies.
package runtime;

import backend.SourceFactory;
import clients.FallbackClient;

public final class UploadWorker {
    public final Object[] dependencies;

    public UploadWorker(SourceFactory first, SourceFactory second, SourceFactory third, SourceFactory fourth, TextViewHolder fifth, TextViewHolder sixth, FallbackClient seventh) {
        dependencies = new Object[] {first, second, third, fourth, fifth, sixth, seventh};
    }
}
