/*
 * Handles a tap on a contact row. It hides the row's action text, stores the contact's current
 * message count under a preferences key and refreshes the adapter's shared unread count. It then
 * opens the SMS screen for that contact. The key and both counts come from the string held in
 * nameRef when the tap happens.
 */
package app.filemanager;

import app.model.ContactItem;
import app.namelist.MessageCounter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Ref;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.sms.SMSActivity;

public final class ContactClickListener implements View.OnClickListener {

    public final FileItemHolder holder;
    public final SharedPreferences.Editor editor;
    /**
     * This is a Kotlin ObjectRef, so the key is read from its element at tap time, not when the
     * listener is built.
     */
    public final Ref.ObjectRef nameRef;
    public final MessageAdapter adapter;
    public final ContactItem contact;

    public ContactClickListener(FileItemHolder holder, SharedPreferences.Editor editor, Ref.ObjectRef nameRef, MessageAdapter adapter, ContactItem contact) {
        this.holder = holder;
        this.editor = editor;
        this.nameRef = nameRef;
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        final FileItemHolder fileItemHolder = this.holder;
        final SharedPreferences.Editor editor = this.editor;
        final Ref.ObjectRef nameRef = this.nameRef;
        final MessageAdapter messageAdapter = this.adapter;
        final ContactItem contactItem = this.contact;
        fileItemHolder.actionText.setVisibility(View.GONE);
        int countFor = new MessageCounter(messageAdapter.context, 0).countFor((String) nameRef.element);
        // The current count is stored under the key held in nameRef.element; apply() writes it to
        // storage in the background.
        editor.putInt((String) nameRef.element, countFor).apply();
        // The static unreadCount comes from a second, separate count rather than from countFor,
        // and every MessageAdapter sees the same value.
        MessageAdapter.unreadCount = new MessageCounter(messageAdapter.context, 0).countFor((String) nameRef.element);
        messageAdapter.context.startActivity(new Intent(messageAdapter.context, SMSActivity.class).putExtra("name", contactItem.name));
    }
}
