/*
 * Keeps a copy of the template's map. Each nj it builds is seeded with that copy, and b() adds an
 * "action" entry to one and calls o() only while a registry flag is on.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import flags.FlagRegistry;

public final class ll {
    public final ol a;
    public final HashMap c;
    public final Yv b;

    public ll(ol template, Yv listener) {
        this.a = template;
        // A null template throws NullPointerException here, before its map is read.
        template.getClass();
        // Shallow copy, so later changes to template.a do not reach c.
        this.c = new HashMap(template.a);
        this.b = listener;
    }

    public final nj a() {
        nj request = new nj(this);
        ((ConcurrentHashMap) request.v).putAll(this.c);
        return request;
    }

    // Sends a "pecr" action only while the flag is enabled.
    public final void b() {
        if (!((Boolean) FlagRegistry.instance.flags.get(p7_2.Ha)).booleanValue()) {
            return;
        }
        nj request = a();
        request.n("action", "pecr");
        request.o();
    }
}
