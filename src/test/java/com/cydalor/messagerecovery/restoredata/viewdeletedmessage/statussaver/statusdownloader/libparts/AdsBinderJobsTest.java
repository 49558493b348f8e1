package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.ipc.ProxyFlagService;
import app.ipc.StubFlagService;

import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.p7_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdsBinderJobsTest {
    /**
     * The flag is shared across the whole process, so it is turned off after every test; otherwise
     * a test that left it on would change what later tests see.
     */
    @After
    public void flagOff() {
        p7_2.Ha.a = Boolean.FALSE;
    }

    @Test
    public void pecrIsSentWithTheTemplateValuesOnlyWhileItsFlagIsOn() {
        ol template = new ol();
        template.a.put("eid", "7");
        List<Map> sent = new ArrayList<>();
        ll factory = new ll(template, sent::add);
        // This entry is added after the factory was built, and the expected map leaves it out.
        template.a.put("late", "not copied");

        // With the flag off, nothing is sent.
        factory.b();
        assertTrue(sent.isEmpty());

        p7_2.Ha.a = Boolean.TRUE;
        factory.b();
        Map expected = new HashMap();
        expected.put("eid", "7");
        expected.put("action", "pecr");
        assertEquals(expected, sent.get(0));
    }

    static final class Flags extends StubFlagService {
        final int answer;

        Flags(int answer) {
            this.answer = answer;
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            // The descriptor must be the same "flags" string that the proxies below are given.
            data.enforceInterface("flags");
            // The reply starts with the no-exception header and then carries the int, in the order
            // a proxy reads a Binder reply.
            reply.writeNoException();
            // Only transaction code 7 gets the given answer; every other code is answered with 0.
            reply.writeInt(code == 7 ? answer : 0);
            return true;
        }
    }

    @Test
    public void theStubAnswersTheProxysTransaction() throws Exception {
        // An answer of 2 must read as enabled, and an answer of 0 as not.
        assertTrue(new ProxyFlagService(new Flags(2), "flags", 0).isEnabled());
        assertFalse(new ProxyFlagService(new Flags(0), "flags", 0).isEnabled());
    }
}
