package clicks;

import android.app.Activity;
import android.view.View;

/**
 * One click handler for the small actions of several screens, the action chosen by the kind passed
 * at construction.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // back buttons: 6 Blogs, 7 CustomerSupport, 8 Languages, 9 Limitations,
            // 10 MessagesRecovery, 11 SMSActivity, 13 DownloadActivity
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
                ((Activity) this.target).finish();
                return;
            default:
                return;
        }
    }
}
