package recycler;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.filemanager.MediaAdapter;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.sms.SMSActivity;

/**
 * Scroll listener of a conversation: the date header follows the date of the rows last shown.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final int kind;

    public ScrollListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ((TextView) ((SMSActivity) this.owner).binding.dateText).setText(MediaAdapter.dateLabel);
    }
}
