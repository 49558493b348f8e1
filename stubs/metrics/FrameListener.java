// Alias of Window.OnFrameMetricsAvailableListener under the name metrics.FrameListener.
package metrics;

import android.view.Window;

public interface FrameListener extends Window.OnFrameMetricsAvailableListener {
}
