package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.di.DoubleCheckProvider;

import inject.BaseProvider;
import scope.ScopedProvider;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ProvidersJobsTest {
    @Test
    public void providersAskTheirDelegateOncePerScope() {
        AtomicInteger calls = new AtomicInteger();
        // The delegate runs on the first get only. Later gets return the cached 1.
        BaseProvider doubleChecked = DoubleCheckProvider.of(() -> calls.incrementAndGet());
        assertEquals(1, doubleChecked.get());
        assertEquals(1, doubleChecked.get());

        providers.ValueProvider scoped = ScopedProvider.of(() -> calls.incrementAndGet());
        assertEquals(2, scoped.get());
        assertEquals(2, scoped.get());
        // Wrapping a provider that is already scoped returns it unchanged, which is why the count
        // stays at 2.
        assertSame(scoped, ScopedProvider.of(scoped));
        assertEquals(2, calls.get());
    }

    @Test
    public void aProviderReenteredWithAnotherResultIsACycle() {
        BaseProvider[] self = new BaseProvider[1];
        AtomicInteger calls = new AtomicInteger();
        // The first call re-enters the same provider, and the inner call returns "inner". The
        // outer call then ends with a different value, and that is reported as a circular
        // dependency.
        self[0] = DoubleCheckProvider.of(() -> calls.incrementAndGet() == 1 ? "outer " + self[0].get() : "inner");
        IllegalStateException e = assertThrows(IllegalStateException.class, self[0]::get);
        assertTrue(e.getMessage().contains("circular dependency"));
    }
}
