package app.namelist;

import app.model.ContactItem;
import app.model.MessageItem;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The store of captured chat messages. "names" holds each sender key ("<title> whatsmsg") with its
 * latest message; "messages" holds every message, active = "true" marking a deleted one.
 */
public final class MessageCounter extends SQLiteOpenHelper {

    // kind is the merged-class selector the callers pass; 0, the message store, is the only one.
    public MessageCounter(Context context, int kind) {
        // Every instance opens the same file, messages.db, at version 1, whatever kind is passed.
        super(context, "messages.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // name is the primary key, so names holds one row per sender.
        db.execSQL("CREATE TABLE names (name TEXT PRIMARY KEY, message TEXT, time TEXT, date TEXT)");
        // id grows with each insert, so ordering by id gives arrival order.
        db.execSQL("CREATE TABLE messages (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, message TEXT, time TEXT, date TEXT, active TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Each caller builds its own instance; one open at a time across them, so that on a fresh
    // install only the first open runs onCreate.
    @Override
    public final SQLiteDatabase getWritableDatabase() {
        synchronized (MessageCounter.class) {
            return super.getWritableDatabase();
        }
    }

    @Override
    public final SQLiteDatabase getReadableDatabase() {
        synchronized (MessageCounter.class) {
            return super.getReadableDatabase();
        }
    }

    /**
     * Both tables are written in one transaction, so the sender row and the message row are stored
     * together or not at all.
     */
    public final void insert(String name, String message, String time, String date, String active) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("message", message);
        values.put("time", time);
        values.put("date", date);
        // try-with-resources closes the database after every call.
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.beginTransaction();
            try {
                // REPLACE overwrites the sender's previous row, so names keeps only the latest
                // message.
                db.insertWithOnConflict("names", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                // Added only after the names insert, because names has no active column.
                values.put("active", active);
                db.insert("messages", null, values);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    /** The senders, each with its latest message. */
    public final ArrayList<ContactItem> getMessages() {
        ArrayList<ContactItem> list = new ArrayList<>();
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.query("names", new String[]{"name", "message", "time", "date"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                list.add(new ContactItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return list;
    }

    /** The messages of one sender key, oldest first. */
    public final ArrayList<MessageItem> loadMessages(String name) {
        ArrayList<MessageItem> list = new ArrayList<>();
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.query("messages", new String[]{"name", "message", "time", "date", "active"}, "name = ?", new String[]{name}, null, null, "id")) {
            while (cursor.moveToNext()) {
                list.add(new MessageItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            }
        }
        return list;
    }

    /**
     * Number of messages of a sender, given its key or the part of the key before "whatsmsg" (the
     * display name the screens cut from it).
     */
    public final int countMessages(String name) {
        try (SQLiteDatabase db = getReadableDatabase()) {
            // ?1 is used twice. For "Ann " this counts rows named "Ann " and rows named "Ann
            // whatsmsg".
            return (int) DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM messages WHERE name = ?1 OR name = ?1 || 'whatsmsg'", new String[]{name});
        }
    }

    /**
     * Same matching as countMessages, including the "whatsmsg" suffix form.
     */
    public final int countFor(String name) {
        return countMessages(name);
    }

    public final void deleteEntries(String name) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            // Exact key match only, and the sender's row in names stays until deleteName.
            db.delete("messages", "name = ?", new String[]{name});
        }
    }

    public final void deleteName(String name) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            // Removes only the names row; messages are left for deleteEntries.
            db.delete("names", "name = ?", new String[]{name});
        }
    }
}
