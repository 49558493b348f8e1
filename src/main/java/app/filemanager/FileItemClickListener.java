/*
 * Runs one of three actions for a document row, chosen by kind: open the file in another app, pass
 * its path to the media scanner with a MediaScanCallback, or ask for confirmation before deleting
 * it. Opening wraps the path in a FileProvider content URI, picks a MIME type from the file name's
 * ending and starts a VIEW intent. Deleting builds a dialog whose YES button is a
 * DeleteConfirmListener and whose NO button is a DialogCancelListener, so the file is touched only
 * after that second tap. The adapter's data field serves as the Activity throughout.
 */
package app.filemanager;

import kotlin.jvm.internal.Intrinsics;
import app.model.DocumentItem;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;

import java.io.File;

public final class FileItemClickListener implements View.OnClickListener {

    // 0 = open, 1 = share, otherwise delete
    public final int kind;
    public final DocumentViewHolder holder;
    public final MediaAdapter adapter;

    /**
     * The argument order here is (adapter, holder, kind), while DeleteConfirmListener takes
     * (holder, adapter, kind).
     */
    public FileItemClickListener(MediaAdapter adapter, DocumentViewHolder holder, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MediaAdapter mediaAdapter = this.adapter;
                DocumentViewHolder fileListItem = this.holder;
                // The item is read twice from the holder. path builds the File whose name picks
                // the MIME type, and filePath, checked non-null, builds the File handed to
                // FileProvider. If the item's path is null, String.valueOf yields the text "null",
                // but checkNotNull(filePath) then throws before the try.
                DocumentItem documentItem = fileListItem.currentItem;
                Intrinsics.checkNotNull(documentItem);
                final String path = String.valueOf(documentItem.path);
                final File file = new File(path);
                DocumentItem documentItem2 = fileListItem.currentItem;
                Intrinsics.checkNotNull(documentItem2);
                final String filePath = documentItem2.path;
                Intrinsics.checkNotNull(filePath);
                Object obj = mediaAdapter.data;
                // The cast needs the adapter's data to be an Activity; any other type throws
                // ClassCastException here.
                final Activity mActivity = (Activity) obj;
                try {
                    final Intent intent = new Intent("android.intent.action.VIEW");
                    // The authority is the app's package name plus ".fileprovider", which has to
                    // match a provider the app declares. getUriForFile resolves the path against
                    // that provider's configured roots.
                    final Uri uriForFile = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", new File(filePath));
                    String file2 = file.toString();
                    if (StringsKt.endsWith(file2, ".doc", false) || StringsKt.endsWith(file2, ".docx", false)) {
                        intent.setDataAndType(uriForFile, "application/msword");
                    } else {
                        String file3 = file.toString();
                        if (StringsKt.endsWith(file3, ".pdf", false)) {
                            intent.setDataAndType(uriForFile, "application/pdf");
                        } else {
                            String file4 = file.toString();
                            if (StringsKt.endsWith(file4, ".ppt", false) || StringsKt.endsWith(file4, ".pptx", false)) {
                                intent.setDataAndType(uriForFile, "application/vnd.ms-powerpoint");
                            } else {
                                String file5 = file.toString();
                                if (StringsKt.endsWith(file5, ".xls", false) || StringsKt.endsWith(file5, ".xlsx", false)) {
                                    intent.setDataAndType(uriForFile, "application/vnd.ms-excel");
                                } else {
                                    String file6 = file.toString();
                                    // The zip test is negated: a name ending in ".zip" skips this
                                    // whole block and reaches the else at its end, which sets
                                    // "application/zip".
                                    if (!StringsKt.endsWith(file6, ".zip", false)) {
                                        String file7 = file.toString();
                                        if (StringsKt.endsWith(file7, ".rar", false)) {
                                            intent.setDataAndType(uriForFile, "application/x-rar-compressed");
                                        } else {
                                            String file8 = file.toString();
                                            if (StringsKt.endsWith(file8, ".rtf", false)) {
                                                intent.setDataAndType(uriForFile, "application/rtf");
                                            } else {
                                                String file9 = file.toString();
                                                // .wav is sent as "audio/x-wav" and .mp3 as
                                                // "audio/mpeg".
                                                if (StringsKt.endsWith(file9, ".wav", false) || StringsKt.endsWith(file9, ".mp3", false)) {
                                                    intent.setDataAndType(uriForFile, StringsKt.endsWith(file9, ".mp3", false) ? "audio/mpeg" : "audio/x-wav");
                                                } else {
                                                    String file10 = file.toString();
                                                    if (StringsKt.endsWith(file10, ".gif", false)) {
                                                        intent.setDataAndType(uriForFile, "image/gif");
                                                    } else {
                                                        String file11 = file.toString();
                                                        // All three photo endings share "image/jpeg", so
                                                        // "icon.png" is also sent with the JPEG type.
                                                        if (StringsKt.endsWith(file11, ".jpg", false) || StringsKt.endsWith(file11, ".jpeg", false) || StringsKt.endsWith(file11, ".png", false)) {
                                                            intent.setDataAndType(uriForFile, "image/jpeg");
                                                        } else {
                                                            String file12 = file.toString();
                                                            if (StringsKt.endsWith(file12, ".txt", false)) {
                                                                intent.setDataAndType(uriForFile, "text/plain");
                                                            } else {
                                                                String file13 = file.toString();
                                                                if (StringsKt.endsWith(file13, ".3gp", false) || StringsKt.endsWith(file13, ".mpg", false) || StringsKt.endsWith(file13, ".mpeg", false) || StringsKt.endsWith(file13, ".mpe", false) || StringsKt.endsWith(file13, ".mp4", false) || StringsKt.endsWith(file13, ".avi", false)) {
                                                                    intent.setDataAndType(uriForFile, "video/*");
                                                                } else {
                                                                    intent.setDataAndType(uriForFile, "*/*");
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        intent.setDataAndType(uriForFile, "application/zip");
                                    }
                                }
                            }
                        }
                    }
                    // setFlags replaces every flag already on the intent, so it has to come before
                    // addFlags. In the other order, the flag added on the next line would be lost.
                    intent.setFlags(335544320);
                    intent.addFlags(1);
                    mActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mActivity, "No application found which can open the file", 0).show();
                    return;
                }
            case 1:
                MediaAdapter mediaAdapter2 = this.adapter;
                DocumentViewHolder fileListItem2 = this.holder;
                DocumentItem documentItem3 = fileListItem2.currentItem;
                Intrinsics.checkNotNull(documentItem3);
                final String str2 = documentItem3.path;
                Intrinsics.checkNotNull(str2);
                Object obj2 = mediaAdapter2.data;
                // The scan runs asynchronously. MediaScanCallback, built with this adapter and
                // mode 0, is called once the scan of the single path finishes.
                MediaScannerConnection.scanFile((Activity) obj2, new String[]{str2}, null, new MediaScanCallback(mediaAdapter2, 0));
                return;
            default:
                DocumentViewHolder fileListItem3 = this.holder;
                MediaAdapter mediaAdapter3 = this.adapter;
                Object obj3 = mediaAdapter3.data;
                Activity activity = (Activity) obj3;
                // The dialog is built on the same Activity and shown at once, and onClick returns
                // without waiting for an answer.
                AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(activity);
                mAlertDialog.setTitle("Confirm Delete...");
                mAlertDialog.setMessage("Are you sure you want delete this?");
                mAlertDialog.setIcon(R.drawable.ic_error);
                // Mode 0 makes DeleteConfirmListener treat the holder as a DocumentViewHolder and the
                // adapter as a MediaAdapter.
                mAlertDialog.setPositiveButton("YES", new DeleteConfirmListener(fileListItem3, mediaAdapter3, 0));
                // NO only cancels the dialog; the row and its file are left as they are.
                mAlertDialog.setNegativeButton("NO", new DialogCancelListener(0));
                mAlertDialog.show();
                return;
        }
    }
}
