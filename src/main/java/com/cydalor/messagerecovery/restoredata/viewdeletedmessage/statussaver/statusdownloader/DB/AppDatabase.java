package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.DB;

import D0.j;

/**
 * Abstract base for the database; the concrete implementation is AppDatabase_Impl.
 */
public abstract class AppDatabase extends j {

}
