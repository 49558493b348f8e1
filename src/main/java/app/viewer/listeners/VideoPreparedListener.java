package app.viewer.listeners;

import android.media.MediaPlayer;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.VIdeoViewerActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.VIdeoViewerActivity1;

import base.ViewerHost;

/**
 * Restores playback once the video is ready; action 0 expects the host to be the
 * VIdeoViewerActivity1 variant and any other code expects the plain viewer, otherwise the cast
 * fails.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    // Selects which viewer activity the host is.
    public final int action;
    public final ViewerHost host;

    public VideoPreparedListener(ViewerHost host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (action) {
            case 0:
                VIdeoViewerActivity1 activity = (VIdeoViewerActivity1) this.host;
                // Seeking first keeps the saved position when playback continues.
                activity.videoView.seekTo(activity.position);
                // Playback starts from there, a fresh start or the saved point alike (resume()
                // would reopen the video and prepare it again).
                activity.videoView.start();
                return;
            default:
                VIdeoViewerActivity videoActivity = (VIdeoViewerActivity) this.host;
                // Same restore logic as action 0, for the other activity.
                videoActivity.videoView.seekTo(videoActivity.position);
                videoActivity.videoView.start();
                return;
        }
    }
}
