package support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * The support form's submit button: with both fields filled it opens an e-mail to support with the
 * name as subject and the message as text; an empty field is refused with a toast.
 */
public final class SupportSubmitListener implements View.OnClickListener {
    public final EditText messageInput;
    public final EditText nameInput;
    public final Activity activity;

    public SupportSubmitListener(EditText messageInput, EditText nameInput, Activity activity) {
        this.messageInput = messageInput;
        this.nameInput = nameInput;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are trimmed, so a field holding only spaces counts as empty.
        String name = nameInput.getText().toString().trim();
        String message = messageInput.getText().toString().trim();
        if (name.isEmpty() || message.isEmpty()) {
            Toast.makeText(activity, "Please enter your name and message", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_SENDTO with a mailto: uri offers only apps that handle e-mail.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@blog.example"));
        // The form has no subject field, so the sender's name is used as the subject.
        email.putExtra(Intent.EXTRA_SUBJECT, name);
        email.putExtra(Intent.EXTRA_TEXT, message);
        activity.startActivity(Intent.createChooser(email, "Send message"));
    }
}
