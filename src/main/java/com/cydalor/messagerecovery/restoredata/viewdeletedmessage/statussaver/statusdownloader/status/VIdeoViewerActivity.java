/*
 * Plays one video from the "video" extra in a VideoView with a MediaController and keeps its
 * playback position when the activity is recreated. onSaveInstanceState stores the current
 * position under "Position" and pauses, onRestoreInstanceState seeks back to it, and onResume
 * starts playback again. The back button and three action layouts get VideoViewerClickListener
 * instances indexed 0 to 3, and a VideoPreparedListener built with index 1 receives the prepared
 * callback. copyFile and copyRecursively copy a file or directory tree into a destination folder.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import app.viewer.listeners.VideoPreparedListener;
import app.viewer.listeners.VideoViewerClickListener;

import base.ViewerHost;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class VIdeoViewerActivity extends ViewerHost {
    public static final int defaultIndex = 0;
    public VideoView videoView;
    /**
     * Playback offset in milliseconds, the unit of getCurrentPosition and seekTo; it stays 0
     * unless onRestoreInstanceState runs.
     */
    public int position = 0;
    public String videoPath = "";
    public String packageType = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewer_video);
        videoView = findViewById(R.id.vdVideo);
        View backBtn = findViewById(R.id.btnBack);
        backBtn.setOnClickListener(new VideoViewerClickListener(this, defaultIndex));
        Intent intent = getIntent();

        if (intent != null) {
            videoPath = intent.getStringExtra("video");
            packageType = intent.getStringExtra("pack");
            videoView.setVideoPath(videoPath);
            // Calling start before the media is prepared is accepted; VideoView remembers the
            // request and begins playing once preparation finishes.
            videoView.start();
        }

        MediaController mc = new MediaController(this);
        videoView.setMediaController(mc);

        try {
            // Preparation completes asynchronously and its callback is posted to the main thread,
            // so registering here, after start, still receives it.
            videoView.setOnPreparedListener(new VideoPreparedListener(this, 1));
        } catch (Exception ex) {

        }

        LinearLayout firstLayout = findViewById(R.id.fixLayout);
        LinearLayout secondLayout = findViewById(R.id.firstLayout1);
        LinearLayout thirdLayout = findViewById(R.id.mainLayout1);
        firstLayout.setOnClickListener(new VideoViewerClickListener(this, 1));
        secondLayout.setOnClickListener(new VideoViewerClickListener(this, 2));
        thirdLayout.setOnClickListener(new VideoViewerClickListener(this, 3));
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this only when saved state exists, between onStart and onResume, so the
        // seek is applied before onResume restarts playback; a video saved at 12500 ms resumes
        // 12.5 seconds in.
        position = savedInstanceState.getInt("Position");
        videoView.seekTo(position);
    }

    @Override
    public final void onResume() {
        // Runs on every return to the foreground, so playback restarts even if it was paused when
        // the user left.
        videoView.start();
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read before pausing so the saved value is where playback stood; the key must match the
        // "Position" read on restore.
        outState.putInt("Position", videoView.getCurrentPosition());
        videoView.pause();
    }


    // Copies src to dst; does nothing if dst already exists.
    public static void copyFile(File src, File dst) {
        // Parent folders are created first because the output stream cannot open inside a missing
        // directory.
        if (!dst.getParentFile().exists())
            dst.getParentFile().mkdirs();
        // Checked after mkdirs and before createNewFile, so an existing target is left untouched
        // and its old content kept.
        if (dst.exists())
            return;
        try {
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
     * Copying "/v/Clips" into "/out" sets dest1 to "/out/Clips"; file "c.mp4" then copies to
     * "/out/Clips/c.mp4", while subfolder "x" recurses with dest "/out/Clips".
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
                // A failure on one file is printed and dropped, so siblings in the caller's loop
                // are still copied.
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
