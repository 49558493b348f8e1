// Stands in for androidx.core's FrameMetricsAggregator API 24 part (private there): the tracked activities and their frame listener.
package performance;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import metrics.FrameListener;

public class FrameMetricsTracker {
    public final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
    /**
     * Unlike FrameMetricsAggregator's listener, this one records nothing.
     */
    public final FrameListener frameListener = (window, metrics, dropCount) -> { };

    public FrameMetricsTracker(int trackingFlags) { }
}
