// Stands in for androidx.core's FrameMetricsAggregator API 24 part (private there): the tracked activities and the listener counting their frames.
package performance;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import metrics.FrameListener;

public class FrameMetricsTracker {
    public final int trackingFlags;
    public final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
    public int frames;
    public final FrameListener frameListener = (window, metrics, dropCount) -> frames++;

    public FrameMetricsTracker(int trackingFlags) { this.trackingFlags = trackingFlags; }
}
