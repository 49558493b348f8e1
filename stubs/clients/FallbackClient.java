// Stands in for the second app set ID client of Play services (not served): asks for the app set ID info.
package clients;

import com.google.android.gms.tasks.Task;

public interface FallbackClient {
    Task getInfo();
}
