package app.ui;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Kind 18: once the review request completes, a granted request shows the in-app review sheet; a
 * failed one (no store) is left alone.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager reviewManager;
    public final int kind;
    public final Activity activity;

    public ReviewFlowListener(ReviewManager reviewManager, int kind, Activity activity) {
        this.reviewManager = reviewManager;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // A failed task has no result, and getResult would throw on it. So only a successful
        // request launches the review flow.
        if (task.isSuccessful()) {
            // The activity must still be showing when the task completes, because the review sheet
            // is shown over it.
            reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
