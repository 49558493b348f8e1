package tasks;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.AudioPlayerActivity;

/**
 * Progress ticker of AudioPlayerActivity (kind 13): moves the seek bar and the elapsed time to
 * the player's position, then runs again a second later.
 */
public final class UiRunnable implements Runnable {
    public final AudioPlayerActivity activity;
    public final int kind;

    public UiRunnable(AudioPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // With no player the seek bar and time are left as they are, but the ticker still reposts
        // itself below.
        if (activity.mediaPlayer != null) {
            int position = activity.mediaPlayer.getCurrentPosition();
            activity.seekBar.setProgress(position);
            activity.timeElapsed.setText(AudioPlayerActivity.formatTime(position));
        }
        // Reposting itself every 1000 ms keeps the ticker running until it is removed from the
        // handler.
        activity.handler.postDelayed(this, 1000);
    }
}
