/*
 * Declares the abstract Room database type for this app; it has no members of its own.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.DB;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

}
