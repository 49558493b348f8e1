/*
 * Packs many unrelated callback implementations into one object. Each constructor stores one
 * argument, or something built from it, in target and fixes an integer kind. Built values include
 * a settings File, a big-endian ByteBuffer or an ArrayDeque pool. Methods cast target to the type
 * they need, so calling a method on an instance built for another purpose fails with
 * ClassCastException. create, createFetcher and the two notify methods also switch on kind to
 * choose between behaviours. Both instance fields are final and are set only by the constructors.
 */
package app.dispatch;

import storage.ThumbnailClickListener;

import recycler.Entry;
import recycler.HolderInfo;
import recycler.ItemAnimations;
import recycler.ItemHolder;
import recycler.ItemLayoutParams;
import recycler.LayoutController;

import session.Session;
import session.SessionSpec;

import loaders.AssetFetcherFactory;
import loaders.AssetLoader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.PackageManagerAccess;
import loaders.ResourceLoader;
import loaders.UriFetcherFactory;
import loaders.UriResourceLoader;
import loaders.ValueHolder;

import images.ImageEntry;

import viewholders.TextViewHolder;

import app.compat.ActionModeCallback;

import app.coroutines.MediaListFragment;
import app.coroutines.ResultCompleter;

import app.fragments.DocumentsFragment;

import screens.LanguagesScreen;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import listeners.ImageClickListener;

import callbacks.CallbackDelegate;

import cache.CacheContext;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.google.android.gms.internal.ads.Sv;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.sms.SMSActivity;

import androidx.datastore.core.DataStore;

import dispatching.Dispatcher;

import providers.ApplicationComponent;
import providers.ComponentFactory;
import providers.ComponentModule;
import providers.InstanceProvider;
import providers.ModuleComponent;

import textwrap.TextViewWrapper;

import panels.EventParcel;
import panels.PanelHost;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import analytics.EventLogger;
import analytics.Host;
import analytics.HostHolder;

import menus.Config;
import menus.MenuModel;

import org.json.JSONObject;

import flags.FlagRegistry;

import reporting.SignalReporter;

import diagnostics.AppInstanceInfo;

import factories.SessionFactory;

import selection.SelectionCallback;

import touch.ItemTouchCallback;

import performance.FrameMetricsTracker;

import metrics.FrameListener;

import signals.WebViewHandle;
import signals.WebViewSignalSource;

import runtime.AdsRuntime;

import streams.StreamUtils;

import events.MeasurementEventListener;

import pool.PooledEntry;

import wrappers.PackageWrappers;

// Shared implementation of several callbacks; kind selects the behaviour and target holds its state.
public class TaggedDelegate implements Entry, SessionFactory, Sv, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, SelectionCallback, ItemTouchCallback, MediaListFragment, ComponentFactory, InstanceProvider, Config {
    /**
     * Untyped state that methods cast to the type they expect; set once by a constructor and never
     * reassigned.
     */
    public final Object target;
    /**
     * Behaviour selector read by create, createFetcher, notifyActivityEvent and notifyTouchEvent;
     * values outside their cases fall to each switch's default.
     */
    public final int kind;


    /**
     * Child count and child lookup delegate to the LayoutController held in target.
     */
    @Override
    public int getChildCount() {
        return ((LayoutController) this.target).childCount();
    }

    @Override
    public View getChildAt(int index) {
        return ((LayoutController) this.target).childAt(index);
    }

    /**
     * Lowest pixel the child occupies, counting its decoration inset and bottom margin. For
     * example, bottom 100, inset 4 and margin 8 give 112.
     */
    @Override
    public int getDecoratedBottom(View view) {
        ViewGroup.MarginLayoutParams margin = (ItemLayoutParams) view.getLayoutParams();
        ((LayoutController) this.target).getClass();
        int effectiveBottom = view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).insets.bottom;
        int bottomMargin = margin.bottomMargin;
        return effectiveBottom + bottomMargin;
    }

    /**
     * Reads a big-endian short at an absolute index of the buffer built by the (int, byte[])
     * constructor, returning -1 when fewer than two bytes remain past index. With position 0 and
     * limit 10, index 8 reads bytes 8 and 9 while index 9 returns -1. The absolute get leaves the
     * position unchanged, so repeated reads are independent.
     */
    public short readShortAt(int index) {
        ByteBuffer slice = (ByteBuffer) this.target;
        return slice.remaining() - index >= 2 ? slice.getShort(index) : (short) -1;
    }

    /**
     * Failure path of webview initialisation: reports the error, emits an "sgf" event carrying the
     * failure message and the current retry count, then may start another attempt.
     */
    @Override
    public void t(Throwable exception) {
        AdsRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", exception);
        WebViewSignalSource signalGen = (WebViewSignalSource) this.target;
        ol webView = signalGen.adMonitor;
        Pair<String, String> reason = new Pair<>("sgf_reason", exception.getMessage());
        Pair<String, String> query = new Pair<>("se", "query_g");
        Pair<String, String> format = new Pair<>("ad_format", "BANNER");
        Pair<String, String> type = new Pair<>("rtype", Integer.toString(6));
        Pair<String, String> signal = new Pair<>("scar", "true");
        // Shared retry counter; its value is reported here before the retry test below increments
        // it.
        AtomicInteger atoms = signalGen.retryCount;
        SignalReporter.emit(webView, "sgf", new Pair[]{reason, query, format, type, signal, new Pair<>("sgi_rn", Integer.toString(atoms.get()))});
        AppInstanceInfo.logError("Failed to initialize webview for loading SDKCore. ", exception);
        // The retry test reads a Boolean flag under p7_2.M8 and an Integer limit under p7_2.N8.
        // Short-circuiting means the counter is only incremented when the flag is on and
        // initialisation has not succeeded. With a limit of 3, counts 0, 1 and 2 trigger retries
        // and the fourth failure stops.
        m7_2 rtb = p7_2.M8;
        FlagRegistry client = FlagRegistry.instance;
        // Retries initialisation while the configured retry limit is not reached.
        if (((Boolean) client.flags.get(rtb))
                && !signalGen.initialized.get()
                && atoms.getAndIncrement() < ((Integer) client.flags.get(p7_2.N8))) {
            signalGen.retryInitialization();
        }
    }

    /**
     * Success path: always logs; only when the M8 flag is on does it emit an "sgs" event with the
     * same query fields plus the retry count. It then marks initialisation done so the failure
     * path stops retrying.
     */
    @Override
    public void p(Object o) {
        WebViewHandle handle = (WebViewHandle) o;
        AppInstanceInfo.logInfo("Initialized webview successfully for SDKCore.");
        m7_2 rtb = p7_2.M8;
        FlagRegistry client = FlagRegistry.instance;
        if (((Boolean) client.flags.get(rtb))) {
            WebViewSignalSource signalGen = (WebViewSignalSource) this.target;
            ol webView = signalGen.adMonitor;
            Pair<String, String> query = new Pair<>("se", "query_g");
            Pair<String, String> format = new Pair<>("ad_format", "BANNER");
            Pair<String, String> type = new Pair<>("rtype", Integer.toString(6));
            Pair<String, String> signal = new Pair<>("scar", "true");
            AtomicInteger atoms = signalGen.retryCount;
            SignalReporter.emit(webView, "sgs", new Pair[]{query, format, type, signal, new Pair<>("sgi_rn", Integer.toString(atoms.get()))});
            signalGen.initialized.set(true);
        }
    }

    /**
     * Loads the settings JSON from the File held in target. Returns null when the file is missing,
     * cannot be read or does not parse. Every exception is logged and swallowed, and the finally
     * block runs on every path.
     */
    public JSONObject readCachedSettings() {
        // The isLoggable guards keep these log calls from running unless the tag's level allows
        // them.
        if (Log.isLoggable("FirebaseCrashlytics", 3))
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);

        JSONObject obj = null;
        FileInputStream in = null;

        try {
            File file = (File) this.target;
            if (file.exists()) {
                in = new FileInputStream(file);
                String str = StreamUtils.readFully(in);
                obj = new JSONObject(str);
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            StreamUtils.closeQuietly(in, "Error while closing settings cache file.");
        }

        return obj;
    }

    /**
     * A change of position becomes a move animation. A null preinfo or an unchanged position
     * resets the view to alpha 0 and queues it as an add. postinfo must be non-null whenever
     * preinfo is, since both are read. For example, pre (10,20) and post (10,50) differ in top, so
     * scheduleMove runs.
     */
    public void animateMove(ItemHolder move, HolderInfo preinfo, HolderInfo postinfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Marks the holder not recyclable before any animation is queued.
        move.setRecyclable(false);
        ItemAnimations animator = (ItemAnimations) recyclerView.getItemAnimator();
        boolean started;
        if (preinfo != null && (preinfo.left != postinfo.left || preinfo.top != postinfo.top)) {
            started = animator.scheduleMove(move, preinfo.left, preinfo.top, postinfo.left, postinfo.top);
        } else {
            animator.endAnimation(move);
            move.itemView.setAlpha(0.0F);
            animator.pendingAdds.add(move);
            started = true;
        }
        if (started) {
            // postOnAnimation defers runPendingAnimations to the next animation frame, and only
            // when something was scheduled.
            recyclerView.postOnAnimation(animator::runPendingAnimations);
        }
    }

    /**
     * preinfo is required, while a null postinfo falls back to the view's current left and top. A
     * holder that is not removed and whose position changed is animated from the old spot to the
     * new one. Anything else ends running animations and is queued as a pending remove.
     */
    public void animateRemove(ItemHolder viewHolder, HolderInfo preinfo, HolderInfo postinfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        viewHolder.setRecyclable(false);
        ItemAnimations animator = (ItemAnimations) recyclerView.getItemAnimator();
        int oldLeft = preinfo.left;
        int oldTop = preinfo.top;
        View itemView = viewHolder.itemView;
        int newLeft = postinfo == null ? itemView.getLeft() : postinfo.left;
        int newTop = postinfo == null ? itemView.getTop() : postinfo.top;
        boolean started;
        if (!viewHolder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            // Places the view at its final bounds, keeping width and height, before the move is
            // scheduled from the old coordinates.
            itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop);
            started = animator.scheduleMove(viewHolder, oldLeft, oldTop, newLeft, newTop);
        } else {
            animator.endAnimation(viewHolder);
            animator.pendingRemoves.add(viewHolder);
            started = true;
        }
        if (started) {
            recyclerView.postOnAnimation(animator::runPendingAnimations);
        }
    }

    /**
     * Builds a cache file name from "lottie_cache_", the sanitised key and the suffix. Temporary
     * files get ".temp" inserted before the suffix.
     */
    public static String cacheFileName(String cacheKey, FileExtension extension, boolean isTemp) {
        String baseExtension = extension.extension;
        String extensionChecked = isTemp ? ".temp" + baseExtension : baseExtension;
        String sanitizedCacheKey = cacheKey.replaceAll("\\W+", "");
        // Keys that would make the file name too long are replaced by their MD5 hex digest.
        boolean hashedName = sanitizedCacheKey.length() > 242 - extensionChecked.length();
        // The limit leaves room for the suffix. With ".temp.json" (10 chars), keys over 232 chars
        // become 32 hex chars, giving a 55-char name.
        if (hashedName)
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(sanitizedCacheKey.getBytes());
                StringBuilder string = new StringBuilder();

                for (int i = 0; i < digest.length; ++i) {
                    // %02x keeps leading zeros so each byte yields exactly two hex digits.
                    String format = String.format("%02x", digest[i]);
                    string.append(format);
                }

                sanitizedCacheKey = string.toString();
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the key is cut to exactly the allowed length instead.
                sanitizedCacheKey = sanitizedCacheKey.substring(0, 242 - extensionChecked.length());
            }

        String ret = "lottie_cache_" + sanitizedCacheKey;
        return ret + extensionChecked;
    }

    /**
     * Copies the stream into a temporary-named file in the network cache directory and returns
     * that file. The name comes from cacheFileName with isTemp true, so the same key and suffix
     * always reach the same file, which FileOutputStream truncates.
     */
    public File writeStreamToCache(String filename, InputStream inputStream, FileExtension extension) throws IOException {
        String tmpFileName = cacheFileName(filename, extension, true);
        File tmpCacheFile = new File(this.getNetworkCacheDir(), tmpFileName);

        OutputStream outputStream;
        try {
            outputStream = new FileOutputStream(tmpCacheFile);

            try {
                // Copies in 1024-byte chunks until read returns -1; only the bytes read are
                // written, so a short final chunk is not padded.
                byte[] buffer = new byte[1024];

                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1)
                        break;
                    outputStream.write(buffer, 0, read);

                }

                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            // Both streams are closed on every path, the input even when the output file cannot be
            // opened.
            inputStream.close();
        }

        return tmpCacheFile;
    }

    /**
     * Resolves the lottie_network_cache subdirectory of the context's cache dir. A plain file
     * holding that name is deleted, and the directory tree is created if absent.
     */
    public File getNetworkCacheDir() {
        File cacheDir = new File(((CacheContext) this.target).context.getCacheDir(), "lottie_network_cache");
        if (cacheDir.isFile())
            cacheDir.delete();

        if (!cacheDir.exists())
            cacheDir.mkdirs();

        return cacheDir;
    }


    /**
     * General constructor; the caller must pair target with a kind that the methods it will call
     * expect.
     */
    public TaggedDelegate(Object target, int kind) {
        this.target = target;
        this.kind = kind;

    }

    /**
     * Opens a Session over the data store and dispatcher taken from the SessionSpec in target.
     */
    @Override
    public Object newSession() {
        return new Session((DataStore) ((SessionSpec) this.target).dataStore, (Dispatcher) ((SessionSpec) this.target).dispatcher);
    }


    /**
     * Reads local content URIs through the ContentResolver held in target.
     */
    @Override
    public DataFetcher openUri(Uri uri) {
        return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    /**
     * Uses only the caller's asset manager and path, not target.
     */
    @Override
    public DataFetcher openAsset(AssetManager manager, String path) {
        return new StreamAssetPathFetcher(manager, path);
    }

    /**
     * Hands the completer to the screen held in target and returns its result; the object must be
     * a LanguagesScreen reachable as an ImageClickListener.
     */
    @Override
    public Object fetch(ResultCompleter completer) {
        return ((LanguagesScreen) ((ImageClickListener) this.target)).attachCompleter(completer);
    }

    /**
     * Usable vertical space: layout height minus bottom padding, e.g. 800 - 24 = 776.
     */
    @Override
    public int getSpace() {
        return ((LayoutController) this.target).height - ((LayoutController) this.target).bottomPadding();
    }

    /**
     * Stores the callback's delegate with kind 20.
     */
    public TaggedDelegate(ActionModeCallback callback) {
        this((CallbackDelegate) callback.delegate, 20);
    }

    /**
     * Kind 15 returns the held value and kind 23 builds a ModuleComponent from the module's
     * parent. Every other kind builds an ApplicationComponent from the ImageEntry's application.
     */
    @Override
    public Object create() {
        switch (this.kind) {
            case 15:
                return ((ValueHolder) target).value;
            case 23:
                return new ModuleComponent((ComponentModule) ((ComponentModule) target).parent);
            default:
                break;
        }
        Application appContext = ((ImageEntry) this.target).application;
        return new ApplicationComponent(appContext);
    }

    /**
     * Keeps only the host, with kind 29, for checkPlayStoreVersion.
     */
    public TaggedDelegate(HostHolder holder) {
        this(holder.host, 29);
    }

    /**
     * Kind 7 treats target as an AssetManager and builds an AssetLoader; all other kinds build a
     * UriResourceLoader. In both cases this delegate is passed to the loader.
     */
    @Override
    public ResourceLoader createFetcher(LoaderRegistry data) {
        switch (this.kind) {
            case 7:
                return new AssetLoader((AssetManager) target, 0, this);
            default:
                break;
        }
        return new UriResourceLoader(this);
    }

    /**
     * Returns true only when package com.android.vending reports a versionCode of at least
     * 80837300. A missing package manager or any failure during lookup is logged through the
     * host's logger and yields false.
     */
    public boolean checkPlayStoreVersion() {
        Host host = (Host) this.target;
        int versionCode;
        try {
            PackageManagerAccess packageManager = PackageWrappers.of(host.context);
            if (packageManager == null) {
                EventLogger logger = host.logger;
                // ensureInitialized is called on the logger before its channel is used, on both
                // failure paths.
                Host.ensureInitialized(logger);
                logger.channel.logMessage("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            versionCode = packageManager.packageInfo("com.android.vending", 128).versionCode;
        } catch (Exception e) {
            EventLogger logger = host.logger;
            Host.ensureInitialized(logger);
            logger.channel.logWithValue("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
        return versionCode >= 80837300;
    }

    /**
     * Points target at com.crashlytics.settings.json inside the listener's directory, kind 3, for
     * readCachedSettings.
     */
    public TaggedDelegate(ThumbnailClickListener listener) {
        this(new File(listener.directory, "com.crashlytics.settings.json"), 3);
    }

    /**
     * Topmost pixel counting top inset and top margin. For example, top 50, inset 4 and margin 8
     * give 38.
     */
    @Override
    public int getDecoratedTop(View view) {
        ViewGroup.MarginLayoutParams margin = (ItemLayoutParams) view.getLayoutParams();
        ((LayoutController) this.target).getClass();
        int effectiveTop = view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).insets.top;
        int topMargin = margin.topMargin;
        return effectiveTop - topMargin;
    }

    /**
     * Kind 17 toggles selection on an SMSActivity; every other kind treats target as a
     * DocumentsFragment.
     */
    @Override
    public void notifyActivityEvent(int event) {
        switch (this.kind) {
            case 17:
                SMSActivity.toggleSelection((SMSActivity) target, event);
                return;
            default:
                DocumentsFragment.toggleSelection((DocumentsFragment) target, event);
        }
    }

    /**
     * Wraps the view in a TextViewWrapper, kind 25.
     */
    public TaggedDelegate(TextView view) {
        this(new TextViewWrapper(view), 25);
    }

    /**
     * Forwards only the root menu of a host with an action bar to the window callback as feature
     * 108. A null callback or a destroyed host is skipped. The method returns true in every case.
     */
    @Override
    public boolean onSubMenuOpened(MenuModel menu) {
        PanelHost host;
        // host is assigned inside the condition, so it is read only when the menu is its own root.
        if ((menu == menu.getRootMenu() && (host = (PanelHost) this.target).hasActionBar)) {
            Window.Callback callback = host.window.getCallback();
            if (callback != null && !host.destroyed) {
                callback.onMenuOpened(108, menu);
            }
        }
        return true;
    }

    /**
     * Keeps the screen itself as target, kind 21.
     */
    public TaggedDelegate(LanguagesScreen screen) {
        this(screen, 21);

    }

    /**
     * Same dispatch as notifyActivityEvent but acts only while an action mode is open; the
     * SMSActivity test reads an instance field, the DocumentsFragment test a static one.
     */
    @Override
    public void notifyTouchEvent(int event) {
        switch (this.kind) {
            case 17:
                SMSActivity activity = (SMSActivity) this.target;
                if (activity.actionMode != null) {
                    SMSActivity.toggleSelection(activity, event);
                }
                return;
            default:
                if (DocumentsFragment.actionMode != null) {
                    DocumentsFragment.toggleSelection((DocumentsFragment) this.target, event);
                }
        }
    }

    /**
     * Allocates target from kind alone: 11 gives the empty ArrayDeque pool used by recycle, 14 an
     * empty ArrayList, and anything else a FrameMetricsTracker for unregisterFrameListener.
     */
    public TaggedDelegate(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 11:
                char[] hexChars = TextViewHolder.hexChars;
                this.target = new ArrayDeque<>(0);
                return;
            case 14:
                this.target = new ArrayList();
                return;
            default:
                this.target = new FrameMetricsTracker(1);
                return;
        }
    }

    /**
     * Wraps data without copying as a big-endian buffer whose limit is length, kind 9, for
     * readShortAt. A length above data.length makes limit throw IllegalArgumentException.
     */
    public TaggedDelegate(int length, byte[] data) {
        this((ByteBuffer) ((Buffer) ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN)).limit(length), 9);
    }

    /**
     * Drops the first weak reference pointing at activity, then detaches the tracker's frame
     * listener from the activity's window whether or not a reference was found.
     */
    public void unregisterFrameListener(Activity activity) {
        FrameMetricsTracker tracker = (FrameMetricsTracker) this.target;
        ArrayList activities = (ArrayList) tracker.activities;
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> reference = iterator.next();
            if (reference.get() == activity) {
                // The loop breaks right after removing through the list, so the iterator is never
                // advanced over the modified list.
                activities.remove(reference);
                break;
            }
        }
        activity.getWindow().removeOnFrameMetricsAvailableListener((FrameListener) tracker.frameListener);
    }

    /**
     * For a submenu, the panel is looked up by the root menu, reported closed with that root and
     * closed with true. For a root menu it closes with the caller's allMenusAreClosing. A null
     * panel array or no matching panel changes nothing.
     */
    @Override
    public void dismissPanel(MenuModel menu, boolean allMenusAreClosing) {
        MenuModel rootMenu = menu.getRootMenu();
        boolean toggleMenuMode = rootMenu != menu;
        PanelHost panelSet = (PanelHost) this.target;
        menu = toggleMenuMode ? rootMenu : menu;
        EventParcel[] menuParcels = panelSet.panels;

        EventParcel panelParcel = null;
        if (menuParcels != null) {
            for (int i = 0; i < menuParcels.length; ++i) {
                EventParcel candidate = menuParcels[i];

                if (candidate != null && candidate.menu == menu) {
                    panelParcel = candidate;
                    break;
                }
            }
        }

        if (panelParcel != null) {
            if (toggleMenuMode) {
                panelSet.dispatchPanelClosed(panelParcel.featureId, panelParcel, rootMenu);
                panelSet.closePanel(panelParcel, true);
            } else
                panelSet.closePanel(panelParcel, allMenusAreClosing);
        }
    }

    /**
     * Registers eventListener once: under the lock of list e it rejects a listener equal to a
     * stored Pair's first element, logging a warning. Otherwise it stores the listener with a new
     * e0_2 wrapper. When i is set the wrapper is registered there directly. If i is null or that
     * call throws one of the listed exceptions, the wrapper goes to f inside a p0_2.
     */
    public void registerEventListener(MeasurementEventListener eventListener) {
        com.google.android.gms.internal.measurement.g0_2 appMeasurementClient = (com.google.android.gms.internal.measurement.g0_2) this.target;
        e0_2 listener = null;
        ArrayList listeners = appMeasurementClient.e;
        synchronized (listeners) {
            int index = 0;

            for (int size = appMeasurementClient.e.size(); index < size; ++index) {
                if (eventListener.equals(((Pair) appMeasurementClient.e.get(index)).first)) {
                    Log.w(appMeasurementClient.a, "OnEventListener already registered.");
                    return;
                }
            }

            listener = new e0_2(eventListener);
            // The pair is stored before any registration attempt, so a repeat call is rejected
            // even if registration later fails.
            appMeasurementClient.e.add(new Pair(eventListener, listener));
        }

        if (appMeasurementClient.i != null) {
            try {
                appMeasurementClient.i.registerOnMeasurementEventListener(listener);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException |
                     UnsupportedOperationException e) {
                Log.w(appMeasurementClient.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        appMeasurementClient.f(new p0_2(appMeasurementClient, listener));
    }

    /**
     * Clears key and value before returning the entry to the deque pool, so pooled entries keep no
     * references; synchronized on this delegate because ArrayDeque has no locking of its own.
     */
    public synchronized void recycle(PooledEntry entry) {
        entry.key = null;
        entry.value = null;
        ((ArrayDeque<PooledEntry>) this.target).offer(entry);

    }
}
