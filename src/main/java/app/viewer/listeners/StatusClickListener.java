/*
 * Serves the buttons of the status screen by action code: 0 asks for permission, 1 builds and
 * shows an app chooser dialog, and 2 or any other value launch WhatsApp or WhatsApp Business. The
 * dialog is stored on the screen's chooserDialog field and its two buttons get new listeners with
 * codes 2 and 3, so codes 2 and 3 rely on code 1 having set the field they dismiss.
 */
package app.viewer.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.WBStatus;

public final class StatusClickListener implements View.OnClickListener {
    // Selects which button of the status screen this listener serves.
    public final int action;
    public final WBStatus status;

    public StatusClickListener(WBStatus status, int action) {
        this.action = action;
        this.status = status;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                status.grantpermissionwb(view);
                return;

            case 1:
                WBStatus status = this.status;
                status.chooserDialog = new Dialog(status);
                status.chooserDialog.setContentView(R.layout.view_app_chooser);
                // A transparent window background leaves only the layout's own drawing visible.
                status.chooserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                status.chooserDialog.findViewById(R.id.btnWhatsApp).setOnClickListener(new StatusClickListener(status, 2));
                status.chooserDialog.findViewById(R.id.btnWhatsAppBusiness).setOnClickListener(new StatusClickListener(status, 3));
                status.chooserDialog.show();
                return;

            case 2:
                status = this.status;
                try {
                    // getLaunchIntentForPackage returns null when the app is absent, and copying a
                    // null Intent throws, which lands in the toast.
                    status.startActivity(new Intent(status.getPackageManager().getLaunchIntentForPackage("com.whatsapp")));
                } catch (Exception e) {
                    Toast.makeText(status, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
                // The dialog closes whether or not the launch worked.
                status.chooserDialog.dismiss();
                return;

            default:
                status = this.status;
                try {
                    // Passing a null launch intent to startActivity throws, which also ends in the
                    // toast.
                    status.startActivity(status.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b"));
                } catch (Exception e) {
                    Toast.makeText(status, "WhatsApp Business not Installed", Toast.LENGTH_SHORT).show();
                }
                status.chooserDialog.dismiss();
                return;
        }
    }
}
