package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import AppStatus.StoragePermissionHelper;

import app.config.ComponentConfig;
import app.core.JobQueue;
import app.core.Repository;
import app.core.Uploader;
import app.di.ProviderFactory;
import app.di.ServiceContainer;
import app.di.SwitchingProvider;
import app.dispatch.TaggedHolder;
import app.executors.ExecutorConfig;
import app.jobs.JobConfig;
import app.modules.AppModule;
import app.prefs.PreferenceStore;
import app.schedule.IntervalPolicy;
import app.settings.SettingsBinding;
import app.threading.DispatcherSet;
import app.work.WorkConfig;

import clientmodule.ApiClientModule;

import firebase.AppInstance;
import metadata.Headers;
import modules.HeadersModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProviderGraphJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theGraphBuildsWhatItProvides() {
        // The container takes its modules by position, so this order must match its constructor.
        // AppModule fills two of the slots.
        ServiceContainer c = new ServiceContainer(new StoragePermissionHelper(), new AppModule(),
                new TaggedHolder(app), new ComponentConfig(), new WorkConfig(), new AppModule(),
                new JobConfig(), new ApiClientModule(), new DispatcherSet(), new SettingsBinding(),
                new ExecutorConfig());

        // This id hands back the Application instance itself.
        assertSame(app, new SwitchingProvider(c, 4).get());
        PreferenceStore channel = (PreferenceStore) new SwitchingProvider(c, 10).get();
        assertEquals("firebaseinappmessaging.googleapis.com", channel.parts.get(1));

        Repository repository = (Repository) new SwitchingProvider(c, 17).get();
        // Id -1 yields the very Repository built for 17, even through a new SwitchingProvider, so
        // that instance is held by the container.
        assertSame(repository, new SwitchingProvider(c, -1).get());
        assertEquals(3, repository.parts.size());

        IntervalPolicy policy = (IntervalPolicy) new SwitchingProvider(c, 3).get();
        assertEquals(86400000L, policy.timeoutMs);
        // Two gets give two distinct policies, so this binding is built anew on every get.
        assertNotSame(policy, new SwitchingProvider(c, 3).get());

        // jobQueue and uploader share the one unscoped ProviderFactory, so each gets its own clock.
        JobQueue queue = (JobQueue) new SwitchingProvider(c, 6).get();
        Uploader uploader = (Uploader) new SwitchingProvider(c, 16).get();
        // The queue's second part is the Application itself.
        assertSame(app, queue.parts.get(1));
        assertNotSame(queue.parts.get(2), uploader.parts.get(1));
    }

    @Test
    public void apiKeyHeadersCarryTheCertOnlyWhenTheAppIsSigned() {
        // Each get builds new Headers, so the signature set after the first get shows up in the
        // second.
        ProviderFactory headers = new ProviderFactory(new HeadersModule(new AppInstance(app, "key-1")), 4);
        Headers unsigned = (Headers) headers.get();
        assertEquals("key-1", unsigned.values.get("x-goog-api-key"));
        assertEquals(app.getPackageName(), unsigned.values.get("x-android-package"));
        // With no signatures in the package info, the cert header is left out entirely rather than
        // sent empty.
        assertFalse(unsigned.values.containsKey("x-android-cert"));

        // The shadow returns the live PackageInfo, so changing its signatures here changes what
        // the next lookup sees.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        Headers signed = (Headers) headers.get();
        // SHA-1 of the bytes 01 02 03, in upper-case hex.
        assertEquals("7037807198C22A7D2B0807371D763779A84FDFCF", signed.values.get("x-android-cert"));
    }
}
