package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Status screen host of StatusClickListener: it keeps the app chooser dialog in chooserDialog and lets the
 * user grant the status folder of the chat app or its business variant.
 */
public class WBStatus extends AppCompatActivity {
    public Dialog chooserDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The chooser's buttons dismiss chooserDialog.
        chooserDialog = new Dialog(this);
    }

    public void grantpermissionwb(View view) {
        // Request 1012 is the only code onActivityResult acts on.
        startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 1012);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        // A cancelled pick, another request or a missing uri returns before anything is stored.
        if (requestCode != 1012 || resultCode != RESULT_OK || uri == null) return;
        // The grant is made persistable so the saved uri stays readable after the process ends.
        getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The tree uri is kept as text under "whatsapp", and a later grant overwrites it.
        getSharedPreferences("whatsapp_pref", MODE_PRIVATE).edit().putString("whatsapp", uri.toString()).apply();
    }
}
