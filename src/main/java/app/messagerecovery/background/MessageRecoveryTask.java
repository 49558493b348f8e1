package app.messagerecovery.background;

import app.namelist.MessageCounter;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps a posted chat message in the message store, off the listener callback, with the time and
 * date formats the deleted entries use.
 */
public final class MessageRecoveryTask implements Runnable {
    public final String sender;
    public final String text;
    public final Context context;

    public MessageRecoveryTask(String sender, String text, Context context) {
        this.sender = sender;
        this.text = text;
        this.context = context;
    }

    @Override
    public final void run() {
        // One Date feeds both formats, so time and date cannot fall on different days, for example
        // at 23:59:59.999.
        Date now = new Date();
        // Stored with active "false", meaning not deleted, and it also becomes the sender's latest
        // message in names.
        new MessageCounter(this.context, 0).insert(this.sender, this.text,
                new SimpleDateFormat("h:mm a", Locale.getDefault()).format(now),
                new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(now), "false");
    }
}
