package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.DB.AppDatabase;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.DB.AppDatabase_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Room opens the file lazily, so asking for the writable database here forces the open and the
     * identity check. That way a mismatch throws inside open(), where assertThrows sees it.
     */
    private AppDatabase open(String name) {
        AppDatabase db = Room.databaseBuilder(context, AppDatabase.class, name).build();
        db.getOpenHelper().getWritableDatabase();
        return db;
    }

    private String storedHash(AppDatabase db) {
        try (Cursor c = db.getOpenHelper().getWritableDatabase()
                .query("SELECT identity_hash FROM room_master_table WHERE id = 42")) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    private void writeFile(String name, String hash) {
        // Builds a file that looks like a version-1 Room database holding only the master table
        // and the given hash.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT INTO room_master_table VALUES(42, ?)", new Object[] {hash});
        db.setVersion(1);
        db.close();
    }

    @Test
    public void opensOnAFreshThenOnTheExistingFile() {
        AppDatabase fresh = open("app.db");
        assertTrue(fresh instanceof AppDatabase_Impl);
        // A fresh file gets the current identity hash written into it.
        assertEquals("5bec749da3efc55a7d2f0824e5b43c6b", storedHash(fresh));
        fresh.close();
        assertFalse(fresh.isOpen());

        // Reopening the same file must pass the identity check against the hash stored on the
        // first open.
        AppDatabase existing = open("app.db");
        assertTrue(existing.isOpen());
        assertEquals("5bec749da3efc55a7d2f0824e5b43c6b", storedHash(existing));
        existing.close();
    }

    @Test
    public void identityCheckTakesTheLegacyHashAndRefusesAnyOther() {
        writeFile("legacy.db", "87740bc91c6075b5d7d5d68211858bae");
        // A file carrying the legacy hash opens without an error.
        open("legacy.db").close();

        writeFile("other.db", "0123456789abcdef0123456789abcdef");
        // Any other hash makes the open fail with Room's integrity message.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> open("other.db"));
        assertTrue(e.getMessage().contains("cannot verify the data integrity"));
    }
}
