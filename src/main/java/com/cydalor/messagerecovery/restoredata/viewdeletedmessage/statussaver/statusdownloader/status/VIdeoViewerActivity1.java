/*
 * Plays the video named by the "video" extra in a VideoView with a MediaController and keeps the
 * "mPath" and "pack" extras in filePath and packageType. Playback position survives recreation:
 * onSaveInstanceState saves it under "Position" and pauses, onRestoreInstanceState seeks back, and
 * onResume restarts playback. onCreate gives VideoViewer1ClickListener instances indexed 0 to 3 to
 * the back button and three layouts and attaches a VideoPreparedListener built with defaultIndex.
 * copyFile and copyRecursively copy a file or a directory tree into a destination folder.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import app.viewer.listeners.VideoPreparedListener;
import app.viewer.listeners.VideoViewer1ClickListener;

import base.ViewerHost;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Variant of VIdeoViewerActivity using VideoViewer1ClickListener with share and repost hidden; it
 * also reads "mPath".
 */
public class VIdeoViewerActivity1 extends ViewerHost {
    public static final int defaultIndex = 0;
    public VideoView videoView;
    /**
     * Playback offset in milliseconds as used by getCurrentPosition and seekTo; 0 until a saved
     * state is restored.
     */
    public int position = 0;
    public String videoPath = "";

    /**
     * Comes from the "mPath" extra, separate from the "video" extra that is actually played.
     */
    public String filePath = "";

    public String packageType = "";

    /**
     * Kept as fields so both layouts stay reachable after onCreate hides them.
     */
    public LinearLayout shareLayout,repostLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewer_video);
        videoView = findViewById(R.id.vdVideo);
        View backBtn = findViewById(R.id.btnBack);
        backBtn.setOnClickListener(new VideoViewer1ClickListener(this, defaultIndex));

        filePath = getIntent().getStringExtra("mPath");

        Intent intent = getIntent();

        if (intent != null) {
            videoPath = intent.getStringExtra("video");

            packageType = intent.getStringExtra("pack");
            videoView.setVideoPath(videoPath);
            // VideoView accepts start before preparation and begins playback once the media is
            // ready.
            videoView.start();
        }

        MediaController mc = new MediaController(this);
        videoView.setMediaController(mc);

        try {
            // Built with defaultIndex (0); preparation finishes asynchronously on the main thread,
            // so registering after start still catches the callback.
            videoView.setOnPreparedListener(new VideoPreparedListener(this, defaultIndex));
        } catch (Exception ex) {

        }

        LinearLayout firstLayout = findViewById(R.id.fixLayout);
        shareLayout   = findViewById(R.id.firstLayout1);
        repostLayout  = findViewById(R.id.mainLayout1);
        firstLayout.setOnClickListener(new VideoViewer1ClickListener(this, 1));
        shareLayout.setOnClickListener(new VideoViewer1ClickListener(this, 2));
        repostLayout.setOnClickListener(new VideoViewer1ClickListener(this, 3));

        // Listeners were attached just above; a GONE view gets no taps, so indices 2 and 3 stay
        // idle while these layouts are hidden.
        repostLayout.setVisibility(View.GONE);
        shareLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Called only when a saved Bundle exists, after onStart and before onResume; a saved 8000
        // ms seeks to the 8-second mark before playback restarts.
        position = savedInstanceState.getInt("Position");
        videoView.seekTo(position);
    }

    @Override
    public final void onResume() {
        // Restarts playback on each return to the foreground, whether or not it was paused before
        // leaving.
        videoView.start();
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The position is captured before pause, under the same "Position" key
        // onRestoreInstanceState reads.
        outState.putInt("Position", videoView.getCurrentPosition());
        videoView.pause();
    }


    // Copies src to dst; does nothing if dst already exists.
    public static void copyFile(File src, File dst) {
        // Creating missing parent folders first lets the FileOutputStream below open dst.
        if (!dst.getParentFile().exists())
            dst.getParentFile().mkdirs();
        // Leaving an existing dst untouched makes repeated copies of the same tree skip files
        // already present.
        if (dst.exists())
            return;
        try {
            // Printed only; FileOutputStream still creates the file or throws into the catch that
            // removes dst.
            dst.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileChannel inChannel = null, outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            // Failures are swallowed and the empty or partial dst removed; both channels are
            // closed again in finally.
            outChannel.transferFrom(inChannel, 0, inChannel.size());
            try {
                inChannel.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                outChannel.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        } catch (Exception ez) {
            dst.delete();
        } finally {
            if (inChannel != null)
                try {
                    inChannel.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            if (outChannel != null)
                try {
                    outChannel.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
        }

    }

    /**
     * Mirrors src under dest by name: "/m/Statuses" into "/save" gives "/save/Statuses", then
     * "s.mp4" inside it goes to "/save/Statuses/s.mp4" and a subfolder "sub" recurses into
     * "/save/Statuses/sub".
     */
    public final void copyRecursively(String src, String dest) {
        try {
            File src1 = new File(src);
            File dest1 = new File(dest, src1.getName());
            if (src1.isDirectory()) {
                String files[] = src1.list();
                for (String file : files) {
                    String srcFile = new File(src1, file).getPath();
                    copyRecursively(srcFile, dest1.getPath());
                }
            } else {
                // One file's failure is printed and dropped, so the walk goes on with the next
                // entry.
                try {
                    copyFile(src1, dest1);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
