/*
 * Shows one image taken from the "image" extra, loaded with Glide, and records that same extra in
 * filePath and the "pack" extra in packageType. onCreate attaches ImageViewer1ClickListener
 * instances indexed 0 to 3 to the back button and three layouts, then sets the second and third
 * layouts to GONE. copyFile and copyRecursively copy a file or a directory tree into a destination
 * folder, printing the stack trace of each exception they catch.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;

import app.viewer.listeners.ImageViewer1ClickListener;

import base.ViewerHost;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Same viewer as ImageViewerActivity, but clicks go through ImageViewer1ClickListener and the
 * share and repost layouts are hidden, leaving only the first action and back.
 */
public class ImageViewerActivity1 extends ViewerHost {
    public static final int defaultIndex = 0;
    /**
     * Set from the "image" extra in onCreate; null if the extra is absent, in which case nothing
     * is loaded.
     */
    public String imageUrl = "";
    public ImageView imageView;
    /**
     * Kept as a field, unlike the repost layout, so it can be reached after onCreate.
     */
    public LinearLayout lytShare;

    public String filePath = "";
    /**
     * Holds the "pack" extra, or null when the intent carries none.
     */
    public String packageType = "";
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewer_image);

        ImageView backBtn = findViewById(R.id.btnBack);
        backBtn.setOnClickListener(new ImageViewer1ClickListener(this, defaultIndex));

        // Reads the same "image" extra as imageUrl, so both fields end up holding one path.
        filePath = getIntent().getStringExtra("image");

        imageView = findViewById(R.id.ivImage);
        Intent intent = getIntent();
        if (intent != null) {
            imageUrl = intent.getStringExtra("image");
            packageType = intent.getStringExtra("pack");
            if (imageUrl != null) {
                Glide.with(this).load(imageUrl).into(imageView);
            }
        }
        // String concatenation writes "null" if the extra was missing, so this line does not throw
        // on a null path.
        Log.d("insssssssssssss", "onCreate: "+imageUrl);
        LinearLayout firstLayout = findViewById(R.id.fixLayout);
        lytShare   = findViewById(R.id.firstLayout1);
        LinearLayout lytRepost  = findViewById(R.id.mainLayout1);


        // Listeners are still set on the two layouts hidden below; a GONE view is not laid out and
        // gets no taps, so indices 2 and 3 only fire if the layouts become visible again.
        firstLayout.setOnClickListener(new ImageViewer1ClickListener(this, 1));
        lytShare.setOnClickListener(new ImageViewer1ClickListener(this, 2));
        lytRepost.setOnClickListener(new ImageViewer1ClickListener(this, 3));

        lytRepost.setVisibility(View.GONE);
        // GONE, unlike INVISIBLE, also frees the space these layouts took in their parent.
        lytShare.setVisibility(View.GONE);
    }

    // Copies src to dst; does nothing if dst already exists.
    public static void copyFile(File src, File dst) {
        // Missing parent folders are created first, since FileOutputStream cannot open a file in a
        // nonexistent directory.
        if (!dst.getParentFile().exists())
            dst.getParentFile().mkdirs();
        // Returning before createNewFile means an existing target is never overwritten or
        // truncated.
        if (dst.exists())
            return;
        try {
            // Only printed on failure; FileOutputStream below creates the file anyway or throws
            // into the catch that deletes dst.
            dst.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileChannel inChannel = null, outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            // Any failure here is swallowed and the empty or partial dst removed; both channels
            // are closed again in finally.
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
     * Each level appends src's name to dest: copying "/s/Media" into "/d" makes dest1 "/d/Media",
     * its file "v.jpg" goes to "/d/Media/v.jpg", and a subfolder "old" recurses into
     * "/d/Media/old".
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
                // Any Throwable from one file is printed and dropped, so the caller's loop
                // continues with the next entry.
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
