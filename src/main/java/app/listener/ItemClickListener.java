package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.filemanager.AudioViewHolder;
import app.filemanager.MediaAdapter;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.AudioPlayerActivity;

/**
 * Tap on a recovered audio row: plays the row's file in the audio player screen, which reads the
 * path from the "audio" extra.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final int kind;
    public final AudioViewHolder holder;

    public ItemClickListener(MediaAdapter adapter, int kind, AudioViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // adapter.data is cast to Activity, so any other object there throws ClassCastException on
        // tap.
        Activity activity = (Activity) adapter.data;
        Intent intent = new Intent(activity, AudioPlayerActivity.class);
        // The holder's current item is read at tap time, so a recycled holder sends the path of
        // the row it now shows.
        intent.putExtra("audio", holder.getCurrentItem().path);
        activity.startActivity(intent);
    }
}
