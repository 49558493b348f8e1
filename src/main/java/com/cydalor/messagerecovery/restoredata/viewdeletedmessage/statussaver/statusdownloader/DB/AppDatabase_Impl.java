package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.DB;

import A1.c_2;

import D0.l_2;

import H0.b_2;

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
    public final b_2 c(D0.b_2 configuration) {
        // Opens the database, checking it against the schema identity hashes.
        l_2 openCallback = new l_2(configuration, new AppDatabaseDelegate(this), "5bec749da3efc55a7d2f0824e5b43c6b","87740bc91c6075b5d7d5d68211858bae");
        Context context = configuration.a;
        // The final false is passed straight into the helper configuration.
        A1.c_2 helperConfiguration = new c_2(context, configuration.b, openCallback,false);
        b_2 helper = configuration.c.c(helperConfiguration);
        return helper;
    }

    @Override
    public final List d() {
        // No entries are returned, so this database supplies an empty list here.
        return new ArrayList();
    }

    @Override
    public final Set f() {
        return new HashSet();
    }

    @Override
    public final Map g() {
        final HashMap _typeConvertersMap = new HashMap();
        // AppDao is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(AppDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }


}
