package pages;

import android.media.MediaPlayer;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.AudioPlayerActivity;

/**
 * End of the audio in AudioPlayerActivity: the play icon comes back and the animation stops.
 */
public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayerActivity activity;

    public AudioCompletionListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Only the controls change here. The MediaPlayer is left as the completion leaves it.
        activity.playButton.setImageResource(R.drawable.baseline_play_arrow_24);
        // Pauses rather than cancels, so the animation stays on its current frame.
        activity.lottieButton.pauseAnimation();
    }
}
