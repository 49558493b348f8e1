package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.DB;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import database.AppDao;
import database.AppDatabaseDelegate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Opens the database, checking it against the schema identity hashes.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new AppDatabaseDelegate(this), "5bec749da3efc55a7d2f0824e5b43c6b","87740bc91c6075b5d7d5d68211858bae");
        Context context = configuration.context;
        // The two falses (no no-backup directory, no data loss on recovery) go straight into the helper configuration.
        Configuration helperConfiguration = new Configuration(context, configuration.name, openCallback,false, false);
        SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(helperConfiguration);
        return helper;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No entries are returned, so this database supplies an empty list here.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap();
        // AppDao is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(AppDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // No entity tables, so the tracker watches none.
        return new InvalidationTracker(this, new HashMap(), new HashMap());
    }

    @Override
    public final void clearAllTables() {
        // No entity tables to clear.
        assertNotMainThread();
    }

    /** Called by AppDatabaseDelegate each time the database file is opened. */
    public final void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
