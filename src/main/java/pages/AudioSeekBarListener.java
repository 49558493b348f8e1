package pages;

import android.widget.SeekBar;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.AudioPlayerActivity;

/**
 * Seek bar of AudioPlayerActivity: a drag by the user moves the player and the elapsed time.
 */
public final class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioPlayerActivity activity;

    public AudioSeekBarListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code is skipped, so moving the bar to follow playback never seeks the
        // player.
        if (fromUser && activity.mediaPlayer != null) {
            // seekTo takes milliseconds, so the bar's range must be the track length in
            // milliseconds.
            activity.mediaPlayer.seekTo(progress);
            activity.timeElapsed.setText(AudioPlayerActivity.formatTime(progress));
        }
    }

    /**
     * Nothing happens at the start or end of a drag. Seeking happens step by step in
     * onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
