/*
 * Builds the application's shared services once and exposes them through public final fields. The
 * constructor wires them in dependency order: a provider has to exist before any factory that
 * takes it is created, so appContextProvider comes first and feeds settingsStore, database, the
 * three JobFactory providers and jobQueue. Most services are a factory over a module or config
 * plus an integer argument, wrapped by DoubleCheckProvider.of; component, dispatchers and
 * lazyHolder are stored without that wrapper. SwitchingProvider reads these fields by number to
 * hand single services out.
 */
package app.di;

import AppStatus.StoragePermissionHelper;

import app.config.ComponentConfig;

import app.core.CompositeFactory;
import app.core.SingleFactory;
import app.core.TripleFactory;

import app.di.DoubleCheckProvider;
import app.di.ProviderFactory;

import app.dispatch.TaggedHolder;

import app.executors.ExecutorConfig;

import app.factories.ExecutorFactory;
import app.factories.JobFactory;
import app.factories.MediaFactory;
import app.factories.ModuleFactory;
import app.factories.SettingsFactory;
import app.factories.WorkFactory;

import app.inject.ValueProvider;

import app.jobs.JobConfig;

import app.modules.AppModule;

import app.schedule.DefaultFactory;

import app.settings.SettingsBinding;

import app.threading.DispatcherSet;

import app.work.WorkConfig;

public final class ServiceContainer {

    public final ValueProvider appContext;
    public final ValueProvider cacheStore;
    public final ValueProvider preferences;
    public final ValueProvider ioExecutor;
    public final ValueProvider sessionStore;
    public final ValueProvider repository;
    public final ValueProvider settingsStore;
    public final ValueProvider database;
    public final ValueProvider scheduler;
    public final ValueProvider notifier;
    /**
     * The appComponent argument as given; lazyHolder is also built over it.
     */
    public final ComponentConfig component;
    public final DispatcherSet dispatchers;
    public final ValueProvider networkClient;
    public final ValueProvider mediaStore;
    public final ValueProvider exporter;
    public final ValueProvider mainExecutor;
    public final ValueProvider timer;
    /**
     * Not passed through DoubleCheckProvider.of, unlike the other providers; jobQueue and uploader
     * both take this same instance.
     */
    public final ProviderFactory lazyHolder;
    public final ValueProvider uploader;
    public final ValueProvider analytics;
    public final ValueProvider jobQueue;

    /**
     * networkModule and storageModule are both AppModule instances: networkModule feeds three
     * ModuleFactory providers (arguments 0, 1, 2) and storageModule feeds the two MediaFactory
     * providers.
     */
    public ServiceContainer(StoragePermissionHelper storagePermissionHelper, AppModule networkModule, TaggedHolder taggedHolder, ComponentConfig databaseConfig, WorkConfig schedulerConfig, AppModule storageModule, JobConfig jobConfig, ComponentConfig appComponent, DispatcherSet dispatchers, SettingsBinding settingsBinding, ExecutorConfig executorConfig) {
        this.component = appComponent;
        this.dispatchers = dispatchers;
        // Built first because six later providers take it as an argument.
        ValueProvider appContextProvider = DoubleCheckProvider.of(new ProviderFactory(taggedHolder, 2));
        this.appContext = appContextProvider;
        this.settingsStore = DoubleCheckProvider.of(new SingleFactory(appContextProvider, 2));
        // preferences needs both the raw helper and this wrapped provider of it, so this provider
        // must be created just before.
        ValueProvider storagePermissionProvider = DoubleCheckProvider.of(new ProviderFactory(storagePermissionHelper, 3));
        this.preferences = DoubleCheckProvider.of(new CompositeFactory(storagePermissionHelper, storagePermissionProvider, 3));
        this.cacheStore = DoubleCheckProvider.of(new ModuleFactory(networkModule, 1));
        this.networkClient = DoubleCheckProvider.of(new ModuleFactory(networkModule, 0));
        ValueProvider dataSourceProvider = DoubleCheckProvider.of(new ModuleFactory(networkModule, 2));
        // repository takes cacheStore, networkClient and dataSourceProvider, so all three
        // providers over networkModule have to be assigned above this line.
        this.repository = DoubleCheckProvider.of(new TripleFactory(this.cacheStore, this.networkClient, dataSourceProvider, 1));
        ValueProvider databaseProvider = DoubleCheckProvider.of(new CompositeFactory(databaseConfig, appContextProvider, 2));
        this.database = databaseProvider;
        this.sessionStore = DoubleCheckProvider.of(new WorkFactory(schedulerConfig, 0));
        this.scheduler = DoubleCheckProvider.of(new WorkFactory(schedulerConfig, 1));
        // timer must be assigned before mediaStore, which takes it as an argument.
        this.timer = DoubleCheckProvider.of(new SettingsFactory(settingsBinding, 0));
        this.mediaStore = DoubleCheckProvider.of(new MediaFactory(storageModule, this.timer, 1));
        DoubleCheckProvider.of(new MediaFactory(storageModule, this.mediaStore, 0));
        this.analytics = DoubleCheckProvider.of(new SettingsFactory(settingsBinding, 1));
        // jobQueue, notifier and uploader each start from their own JobFactory over the same
        // jobConfig and appContextProvider, told apart by the arguments 0, 1 and 2.
        ValueProvider jobQueueFactoryProvider = DoubleCheckProvider.of(new JobFactory(jobConfig, appContextProvider, 0));
        // Created before jobQueue so the same instance can go both into jobQueue and into
        // uploader.
        ProviderFactory lazyHolder = new ProviderFactory(appComponent, 5);
        this.lazyHolder = lazyHolder;
        this.jobQueue = DoubleCheckProvider.of(new TripleFactory(jobQueueFactoryProvider, appContextProvider, lazyHolder, 0));
        ValueProvider notifierFactoryProvider = DoubleCheckProvider.of(new JobFactory(jobConfig, appContextProvider, 1));
        this.notifier = DoubleCheckProvider.of(new SingleFactory(notifierFactoryProvider, 1));
        DoubleCheckProvider.of(DefaultFactory.INSTANCE);
        ValueProvider uploaderFactoryProvider = DoubleCheckProvider.of(new JobFactory(jobConfig, appContextProvider, 2));
        this.uploader = DoubleCheckProvider.of(new CompositeFactory(uploaderFactoryProvider, lazyHolder));
        // exporter pairs taggedHolder, the same holder appContext is built from, with the
        // executorConfig provider that takes argument 0.
        ValueProvider exporterFactoryProvider = DoubleCheckProvider.of(new ExecutorFactory(executorConfig, 0));
        this.exporter = DoubleCheckProvider.of(new CompositeFactory(taggedHolder, exporterFactoryProvider, 1));
        // ioExecutor and mainExecutor come from the same executorConfig with arguments 2 and 1.
        this.ioExecutor = DoubleCheckProvider.of(new ExecutorFactory(executorConfig, 2));
        this.mainExecutor = DoubleCheckProvider.of(new ExecutorFactory(executorConfig, 1));
    }


}
