/*
 * Plays one audio item whose URI string arrives in the "audio" intent extra, with elapsed and
 * total time shown beside a seek bar. onCreate prepares and starts a MediaPlayer synchronously,
 * then posts progressRunnable on the main-thread handler and hands completion, play-button and
 * seek-bar events to helper listeners that are given this activity. The widgets and the player are
 * public fields, and mediaPlayer stays null when playback could not start. onDestroy stops and
 * releases the player and cancels the runnable.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status;

import tasks.UiRunnable;

import clicks.ClickListener;

import pages.AudioCompletionListener;
import pages.AudioSeekBarListener;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.TimeUnit;

public final class AudioPlayerActivity extends AppCompatActivity {

    public MediaPlayer mediaPlayer;
    public TextView timeElapsed, timeTotal;
    public SeekBar seekBar;
    public ImageView playButton;
    public LottieAnimationView lottieButton;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final UiRunnable progressRunnable = new UiRunnable(this, 13);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player);

        playButton = findViewById(R.id.play_button);
        lottieButton = findViewById(R.id.lottieButton);
        seekBar = findViewById(R.id.seekBar);
        timeElapsed = findViewById(R.id.timeElapsed);
        timeTotal = findViewById(R.id.timeMax);

        // String.valueOf turns a missing extra into the text "null" instead of a null argument, so
        // parsing does not throw here; a source that cannot be opened ends up in the catch below.
        Uri audioUri = Uri.parse(String.valueOf(getIntent().getStringExtra("audio")));

        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(this, audioUri);
            // prepare blocks until the source is ready, so the getDuration calls below return a
            // real length.
            player.prepare();
            player.start();
            // The seek bar range is the duration in milliseconds, the same unit formatTime takes.
            seekBar.setMax(player.getDuration());
            timeTotal.setText(formatTime(player.getDuration()));
            handler.post(progressRunnable);
            player.setOnCompletionListener(new AudioCompletionListener(this));
            // The field is assigned only after prepare and start succeed, so onDestroy never
            // releases a half-built player; on failure it stays null and the catch releases it.
            mediaPlayer = player;

            playButton.setImageResource(R.drawable.baseline_pause_24);
            lottieButton.playAnimation();
        } catch (Exception e) {
            player.release();
            e.printStackTrace();
            Toast.makeText(this, "Error playing audio: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Both listeners are attached outside the try, so they are in place even when playback
        // failed and mediaPlayer is null.
        playButton.setOnClickListener(new ClickListener(this, 12));

        seekBar.setOnSeekBarChangeListener(new AudioSeekBarListener(this));
    }

    /**
     * Renders milliseconds as two-digit minutes and seconds, with minutes taken modulo 60: 125000
     * ms gives 02:05, and 3725000 ms (1 h 2 min 5 s) also gives 02:05.
     */
    public static String formatTime(int milliseconds) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) % TimeUnit.MINUTES.toSeconds(1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Drops any pending progressRunnable post so it does not run after the player above has
        // been released.
        handler.removeCallbacks(progressRunnable);
    }
}
