/*
 * Shows one image full screen and provides file-copy helpers. onCreate loads the "image" extra
 * into the ImageView with Glide and keeps the "mPath" extra in filePath. It gives the back button
 * and three action layouts each an ImageViewerClickListener built with this activity and an index
 * from 0 to 3. copyFile copies one file in a single channel transfer and leaves existing targets
 * alone, and copyRecursively walks a directory tree calling copyFile for each non-directory entry.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.viewer.listeners.ImageViewerClickListener;

import base.ViewerHost;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class ImageViewerActivity extends ViewerHost {
    /**
     * Index given to the back button's listener; the action layouts use 1, 2 and 3.
     */
    public static final int defaultIndex = 0;
    /**
     * Replaced in onCreate by the "image" extra, so it is null when the intent lacks one, and
     * Glide is then skipped.
     */
    public String imageUrl = "";
    public ImageView imageView;

    public String filePath = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_viewer_image);

        ImageView backBtn = findViewById(R.id.btnBack);
        backBtn.setOnClickListener(new ImageViewerClickListener(this, defaultIndex));

        Intent intent = getIntent();

        filePath = getIntent().getStringExtra("mPath");

        imageView = findViewById(R.id.ivImage);

        if (intent != null) {
            imageUrl = intent.getStringExtra("image");
            if (imageUrl != null) {
                // Glide loads and decodes off the main thread and sets the result on imageView
                // when ready.
                com.bumptech.glide.Glide.with(this).load(imageUrl).into(imageView);
            }
        }

        LinearLayout firstLayout = findViewById(R.id.fixLayout);
        LinearLayout secondLayout = findViewById(R.id.firstLayout1);
        LinearLayout thirdLayout = findViewById(R.id.mainLayout1);
        firstLayout.setOnClickListener(new ImageViewerClickListener(this, 1));
        secondLayout.setOnClickListener(new ImageViewerClickListener(this, 2));
        thirdLayout.setOnClickListener(new ImageViewerClickListener(this, 3));
    }

    // Copies src to dst; does nothing if dst already exists.
    public static void copyFile(File src, File dst) {
        // Parent folders are made first because opening a FileOutputStream fails when its
        // directory is missing.
        if (!dst.getParentFile().exists())
            dst.getParentFile().mkdirs();
        // An existing dst is kept as is, even if its content differs from src.
        if (dst.exists())
            return;
        try {
            // A failure here is only printed; the FileOutputStream below creates the file itself
            // or throws into the catch that deletes dst.
            dst.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileChannel inChannel = null, outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            // One transfer from position 0 for the source's full size; any exception in this block
            // is swallowed, and the created but empty or partial dst is removed.
            outChannel.transferFrom(inChannel, 0, inChannel.size());
            try {
                inChannel.close();
            } catch (IOException ex) {

            }
            try {
                outChannel.close();
            } catch (IOException ex) {

            }
        } catch (Exception ez) {
            dst.delete();
        } finally {
            // Both channels are closed again here, so a failed open or transfer leaves neither
            // open.
            if (inChannel != null)
                try {
                    inChannel.close();
                } catch (IOException ex) {

                }
            if (outChannel != null)
                try {
                    outChannel.close();
                } catch (IOException ex) {

                }
        }

    }

    /**
     * Copies src into dest under src's own name: src "/a/Status" with dest "/b" gives "/b/Status",
     * and its child "x.jpg" recurses with dest "/b/Status", landing at "/b/Status/x.jpg". Folders
     * appear only through copyFile's mkdirs, so an empty source folder creates nothing.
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
                // Catching Throwable keeps one failed file from ending the walk over the remaining
                // entries.
                try {
                    copyFile(src1, dest1);
                } catch (Throwable throwable) {
                }
            }
        } catch (Exception ignored) {
        }
    }
}
