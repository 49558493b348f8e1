/*
 * Implements many unrelated callback interfaces in one class: each constructor stores a numeric
 * kind and a delegate object, and each method casts delegate to the one type it works on. A method
 * called on an instance whose delegate has a different type fails with ClassCastException. Methods
 * shared by several kinds (get, createLoader, toString and the action-mode callbacks) switch on
 * kind to pick a branch. Apart from the static singleton kept by getInstance, nothing is shared
 * between instances except the static fields of the fragments and activity that the action-mode
 * and selection callbacks read and reset.
 */
package app.compat;

import app.recycler.BoundsCallback;
import app.recycler.ChildLayoutManager;
import app.recycler.ItemLayoutParams;

import app.encoder.DataEncoder;
import app.encoder.EncodeOptions;

import app.ads.AdRequestSource;

import app.loaders.DataLoader;
import app.loaders.HeaderBuilder;
import app.loaders.LoaderFactory;
import app.loaders.LoaderRegistry;
import app.loaders.ResourceLoader;

import app.viewsupport.ContentInfoAccess;
import app.viewsupport.InsetsImpl;
import app.viewsupport.InsetsListener;
import app.viewsupport.InsetsWrapper;
import app.viewsupport.ViewSupport;

import app.provided.ProvidedValue;

import app.inject.InstanceProvider;

import app.webview.WebViewFactory;
import app.webviewbridge.BoundaryCaster;

import androidx.appcompat.view.ActionMode;
import android.view.Menu;
import app.adresults.AdResult;
import app.bufferpool.BufferPool;
import app.cache.LoaderCache;
import app.coordinator.ChildParams;
import app.dispatch.TaggedDelegate;
import app.fragments.FileListFragment;
import app.fragments.VideosFragment;
import app.filemanager.SavedItemAdapter;
import app.filemanager.StatusAdapter;
import app.listeners.SelectionListener;
import app.menus.MenuEventCallback;
import app.menus.MenuModel;
import app.migration.SchemaMigration;
import app.panels.PanelHost;
import app.streamloaders.CacheBackedLoader;
import app.textjoin.Concat;
import app.textutil.StringParts;
import app.textwatch.EditTextHelper;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import app.coordinator.CoordinatorLayout;

import app.util.NullCheckHelper;

import com.google.android.gms.internal.ads.Hv;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.DownloadActivity;

import app.transport.BoundInstance;
import app.transport.Checks;
import app.transport.Dependencies;
import app.transport.Dependency;
import app.transport.ValueSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.TreeMap;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Shared implementation of several callbacks; {@link #kind} selects the behaviour and
 * {@link #delegate} holds the object it works on.
 */
public final class ActionModeCallback implements BoundsCallback, InsetsListener, Hv, LoaderFactory, DataEncoder, ActionMode.Callback, ContentInfoAccess, InstanceProvider, WebViewFactory, SelectionListener, ValueSource, MenuEventCallback {

    /**
     * Singleton created lazily by getInstance; it has kind 0 and a SharedPreferences delegate.
     */
    public static ActionModeCallback instance;
    /**
     * Set once by the constructor; the switches in get, createLoader, toString and the action-mode
     * callbacks read it to choose a branch.
     */
    public final int kind;
    /**
     * Untyped target of every method; its runtime type must match the cast in whichever method is
     * called.
     */
    public Object delegate;

    /**
     * Leaves delegate null. Because the field is public and not final, it has to be assigned
     * before any method that casts it is called.
     */
    public ActionModeCallback(int kind, boolean flag) {
        super();
        this.kind = kind;
    }

    public ActionModeCallback(Object delegate, int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 0 holding the named preferences file in private mode (mode 0); getInstance uses this
     * constructor for the singleton.
     */
    public ActionModeCallback(Context context) {
        super();
        this.kind = 0;
        SharedPreferences sharedPreferences = context.getSharedPreferences("WhatsDeleteDB", 0);
        this.delegate = sharedPreferences;
    }

    /**
     * The delegate depends on the kind: 11 gets a LoaderCache(7), which createLoader's default
     * branch wraps; 15 gets an ArrayList. Every other value gets the LinkedHashMap that
     * addMigrations fills.
     */
    public ActionModeCallback(int i) {
        this.kind = i;
        switch (i) {
            case 11:
                this.delegate = new LoaderCache(7);
                return;
            case 15:
                this.delegate = new ArrayList();
                return;
            default:
                this.delegate = new LinkedHashMap();
                return;
        }
    }

    public ActionModeCallback(EditText editText) {
        super();
        this.kind = 27;
        this.delegate = new EditTextHelper(editText);
    }

    public ActionModeCallback(ContentInfo contentInfo) {
        super();
        this.kind = 14;
        // Rejects null before storing, so getClip, getFlags, getSource and toString never see a
        // null delegate for kind 14.
        Objects.requireNonNull(contentInfo);
        this.delegate = contentInfo;
    }

    public ActionModeCallback(SavedItemAdapter recyclerView_adapter) {
        super();
        this.kind = 13;
        NullCheckHelper.checkNotNullParameter("recyclerView_adapter", recyclerView_adapter);
        this.delegate = recyclerView_adapter;
    }

    public ActionModeCallback(StatusAdapter recyclerView_adapter) {
        super();
        this.kind = 23;
        NullCheckHelper.checkNotNullParameter("recyclerView_adapter", recyclerView_adapter);
        this.delegate = recyclerView_adapter;
    }

    public ActionModeCallback(String str) {
        super();
        this.kind = 18;
        // Builds the prefix that formatMessage puts in front of every message. For example, uid
        // 10123, pid 4567 and str "Tag" give "UID: [10123]  PID: [4567] Tag".
        this.delegate = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(str);
    }

    public ActionModeCallback(HeaderBuilder headerBuilder) {
        super();
        this.kind = 24;
        // Copies the headers into a new HashMap, so later changes to the builder do not show up
        // here, and wraps the copy so callers cannot change it.
        this.delegate = Collections.unmodifiableMap(new HashMap(headerBuilder.headers));
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.delegate).getClip();
    }

    @Override
    public int getParentEnd() {
        ChildLayoutManager layoutManager = (ChildLayoutManager) this.delegate;
        // Right content edge of the parent: the layout width minus its right padding. For example,
        // width 1080 with padding 16 gives 1064.
        return layoutManager.width - layoutManager.getPaddingRight();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Wraps the raw statics object so that it is seen through StaticsBoundaryInterface.
        return (StaticsBoundaryInterface) BoundaryCaster.cast(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    @Override
    public int getChildStart(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((ChildLayoutManager) this.delegate).getClass();
        // Outer left edge of the child, counting its decoration inset and margin. For example,
        // left 100, decor inset 8 and margin 4 give 88. The getClass call before this only forces
        // a NullPointerException if delegate is null.
        return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
    }

    @Override
    public AdResult a_5() {
        AdRequestSource adSource = (AdRequestSource) this.delegate;
        // Sends a "BANNER" request for the source's own adTarget with an empty Bundle, then casts
        // the result of the response to AdResult.
        return (AdResult) adSource.requestAd(adSource.adTarget, null, "BANNER", null, null, new Bundle()).response.getResult();
    }

    public void logDebug(String str, Object... objArr) {
        // Formats nothing unless the tag is loggable at debug level, so disabled logging skips the
        // cost of String.format.
        if (Log.isLoggable("PlayCore", 3)) {
            Log.d("PlayCore", formatMessage((String) this.delegate, str, objArr));
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Asks the factory for a provider for this WebView and wraps it through BoundaryCaster.
        return (WebViewProviderBoundaryInterface) BoundaryCaster.cast(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public Object get() {
        // Kind 16 unwraps another provider and turns a null result into an exception. Every other
        // kind builds a new BoundInstance on each call, binding the TaggedDelegate to the shared
        // dependency.
        switch (this.kind) {
            case 16:
                ProvidedValue providedValue = (ProvidedValue) ((InstanceProvider) this.delegate).get();
                if (providedValue != null) {
                    return providedValue;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            default:
                Dependency dependency = Dependencies.SHARED;
                Checks.requireValue(dependency);
                return new BoundInstance((TaggedDelegate) this.delegate, dependency);
        }
    }

    public static ActionModeCallback getInstance(Context context) {
        // Holding the class lock means concurrent first calls create only one instance. Later
        // calls return it whatever context they pass.
        synchronized (ActionModeCallback.class) {
            if (instance == null) {
                instance = new ActionModeCallback(context);
            }
        }
        return instance;
    }

    public void logError(RemoteException remoteException, String str, Object... objArr) {
        // Logs at error level with the exception attached, and only when that level is enabled for
        // the tag.
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", formatMessage((String) this.delegate, str, objArr), remoteException);
        }
    }

    public void logInfo(String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatMessage((String) this.delegate, str, objArr));
        }
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.delegate).getSource();
    }

    @Override
    public View getChildAt(int i) {
        return ((ChildLayoutManager) this.delegate).getChildAt(i);
    }

    @Override
    public int getParentStart() {
        return ((ChildLayoutManager) this.delegate).getPaddingLeft();
    }

    @Override
    public int getChildEnd(View view) {
        // Mirror of getChildStart: the right edge plus the right decoration inset plus the right
        // margin. For example, right 500, inset 8 and margin 4 give 512.
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((ChildLayoutManager) this.delegate).getClass();
        return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    }

    @Override
    public DataLoader createLoader(LoaderRegistry loaderRegistry) {
        // Kind 9 asks the registry for a Uri-to-AssetFileDescriptor loader and wraps it with the
        // Resources delegate. Any other kind expects the LoaderCache that the int constructor
        // creates for kind 11.
        switch (this.kind) {
            case 9:
                DataLoader assetLoader = loaderRegistry.build(Uri.class, AssetFileDescriptor.class);
                Resources resources = (Resources) this.delegate;
                return new ResourceLoader(resources, assetLoader);
            default:
                return new CacheBackedLoader((LoaderCache) this.delegate);
        }
    }

    @Override
    public InsetsWrapper onApplyInsets(View view, InsetsWrapper insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.delegate;
        // Repeated dispatches of equal insets skip everything, including requestLayout.
        if (!Objects.equals(layout.H_3, insets)) {
            layout.H_3 = insets;
            int topInset = insets.getTopInset();
            boolean willNotDraw = true;
            // A positive top inset sets the layout flag I. Drawing stays on while there is a top
            // inset or a background; with neither, setWillNotDraw(true) lets the view skip
            // drawing.
            boolean hasTopInset = topInset > 0;
            layout.I = hasTopInset;
            if (hasTopInset || layout.getBackground() != null) {
                willNotDraw = false;
            }
            layout.setWillNotDraw(willNotDraw);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = layout.getChildAt(i);
                    WeakHashMap viewMap = ViewSupport.viewMap;
                    if (childAt.getFitsSystemWindows() && ((ChildParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // Requests layout whenever the stored insets changed, so children are measured again
            // with the new values.
            layout.requestLayout();
        }
        return insets;
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public boolean encode(Object object, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) object;
        BufferPool bufferPool = (BufferPool) this.delegate;
        // Takes a 64 KiB buffer from the pool. The finally block returns it on every path,
        // including when opening the file throws.
        byte[] buffer = (byte[]) bufferPool.acquire(65536, byte[].class);
        FileOutputStream fileOutputStream = null;
        boolean success = false;
        try {
            // Creates or truncates the file. An empty stream reads -1 at once, leaving an empty
            // file and returning true.
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // success is set only after this close completes. The second close in finally matters
            // on failure paths, where it releases the file if writing threw.
            fileOutputStream.close();
            success = true;
        } catch (IOException e) {
            // A failed read, write or open is logged at debug level only, and the method returns
            // false instead of throwing.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            bufferPool.release(buffer);
        }
        return success;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 14:
                return "ContentInfoCompat{" + ((ContentInfo) this.delegate) + "}";
            default:
                return super.toString();
        }
    }

    public static String formatMessage(String str, String str2, Object... objArr) {
        // With no arguments the message is used as is, so a literal '%' in it never reaches
        // String.format.
        if (objArr.length > 0) {
            try {
                str2 = String.format(Locale.US, str2, objArr);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format " + str2, e);
                // On a bad pattern the raw arguments are appended in brackets. For example, "n=%d"
                // with "x" fails conversion, and the pieces "n=%d", " [", "x", "]" are passed to
                // Concat.join.
                str2 = Concat.join(str2, " [", TextUtils.join(", ", objArr), "]");
            }
        }
        // Passes the prefix, " : " and the message to StringParts.join.
        return StringParts.join(str, " : ", str2);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        switch (this.kind) {
            case 13:
                NullCheckHelper.checkNotNullParameter("menu", menu);
                // Both branches change the show-as-action setting of the same menu item that
                // onActionItemClicked handles. findItem must find that item, because a null result
                // would throw here.
                menu.findItem(2131296323).setShowAsAction(2);
                return true;
            default:
                NullCheckHelper.checkNotNullParameter("menu", menu);
                menu.findItem(2131296323).setShowAsAction(2);
                return true;
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        switch (this.kind) {
            case 13:
                // Replaces the selection with an empty SparseBooleanArray and redraws, so no item
                // stays highlighted once the mode ends.
                SavedItemAdapter savedItemAdapter = (SavedItemAdapter) this.delegate;
                savedItemAdapter.getClass();
                savedItemAdapter.selectedStates = new SparseBooleanArray();
                savedItemAdapter.notifyDataSetChanged();
                new VideosFragment();
                if (VideosFragment.actionMode != null) {
                    // Clearing the static reference tells the rest of the screen that no action
                    // mode is active.
                    VideosFragment.actionMode = null;
                    return;
                }
                return;
            default:
                StatusAdapter statusAdapter = (StatusAdapter) this.delegate;
                statusAdapter.getClass();
                // The same reset as the kind 13 branch, but on the status adapter and the static
                // action mode of DownloadActivity.
                statusAdapter.selectedItems = new SparseBooleanArray();
                statusAdapter.notifyDataSetChanged();
                new DownloadActivity();
                if (DownloadActivity.actionMode != null) {
                    DownloadActivity.actionMode = null;
                    return;
                }
                return;
        }
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.delegate;
    }

    @Override
    public boolean onSubMenuOpened(MenuModel menu) {
        Window.Callback callback = ((PanelHost) this.delegate).window.getCallback();
        if (callback != null) {
            // Forwards the open event to the window callback with feature id 108. The method
            // reports true whether or not a callback exists.
            callback.onMenuOpened(108, menu);
            return true;
        }
        return true;
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean allMenusClosing) {
        ((PanelHost) this.delegate).closeMenu(menu);
    }

    public void addMigrations(SchemaMigration... migrations) {
        NullCheckHelper.checkNotNullParameter("migrations", migrations);
        for (SchemaMigration migration : migrations) {
            int startVersion = migration.fromVersion;
            // Groups migrations by start version. Each start version maps to a TreeMap keyed by
            // end version, so those end versions stay sorted.
            LinkedHashMap migrationsByStart = (LinkedHashMap) this.delegate;
            Object obj = migrationsByStart.get(Integer.valueOf(startVersion));
            if (obj == null) {
                obj = new TreeMap();
                migrationsByStart.put(Integer.valueOf(startVersion), obj);
            }
            TreeMap migrationsByEnd = (TreeMap) obj;
            Integer endVersion = Integer.valueOf(migration.toVersion);
            // A duplicate start/end pair is logged and then replaced, so the last migration passed
            // wins. For example, adding 1→2, 1→3 and 2→3 gives {1:{2,3}, 2:{3}}, and a second 1→2
            // overwrites the first.
            if (migrationsByEnd.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + migrationsByEnd.get(endVersion) + " with " + migration);
            }
            migrationsByEnd.put(endVersion, migration);
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        switch (this.kind) {
            case 13:
                // Both branches inflate the same menu resource into the action mode's menu and
                // accept the mode by returning true.
                mode.getMenuInflater().inflate(2131623936, menu);
                return true;
            default:
                mode.getMenuInflater().inflate(2131623936, menu);
                return true;
        }
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        switch (this.kind) {
            case 13:
                NullCheckHelper.checkNotNullParameter("item", menuItem);
                if (menuItem.getItemId() == 2131296323) {
                    // Finds the VideosFragment that hosts the shared recycler view and asks it to
                    // delete its selected items.
                    androidx.fragment.app.FragmentManager.<VideosFragment>findFragment(VideosFragment.recyclerView).deleteSelected();
                    return false;
                }
                return false;
            default:
                NullCheckHelper.checkNotNullParameter("item", menuItem);
                if (menuItem.getItemId() == 2131296323) {
                    DownloadActivity activity = DownloadActivity.current;
                    StatusAdapter statusAdapter = DownloadActivity.adapter;
                    // If the static adapter was never set, the helper throws; the explicit throw
                    // only satisfies the compiler.
                    if (statusAdapter == null) {
                        NullCheckHelper.throwUninitialized("adapter");
                        throw null;
                    }
                    SparseBooleanArray sparseBooleanArray = statusAdapter.selectedItems;
                    ArrayList arrayList = statusAdapter.selectedPaths;
                    int size = arrayList.size();
                    // Each existing file is deleted and gets its own toast, success or failure;
                    // paths that no longer exist are skipped without a message.
                    for (int i = 0;i < size;i++) {
                        Object obj = arrayList.get(i);
                        File file = new File((String) obj);
                        // Each existing path is deleted and gets its own toast, success or
                        // failure; paths that no longer exist are skipped without a message.
                        if (file.exists()) {
                            boolean deleted = file.delete();
                            DownloadActivity currentActivity = DownloadActivity.current;
                            if (currentActivity == null) {
                                NullCheckHelper.throwUninitialized("context1");
                                throw null;
                            }
                            Toast.makeText(currentActivity, deleted ? "Successfully Deleted" : "Something went wrong", 1).show();
                        }
                    }
                    int size2 = sparseBooleanArray.size();
                    // Walks the selection from last to first and calls loadFiles once for every
                    // entry whose value is true. Three selected items mean three reloads.
                    for (int i2 = size2 + -1; -1 < i2; i2--) {
                        if (sparseBooleanArray.valueAt(i2)) {
                            activity.loadFiles();
                        }
                    }
                    if (DownloadActivity.actionMode != null) {
                        // The path list is cleared only while an action mode is active. Finishing
                        // the mode then hands control to onDestroyActionMode, which resets the
                        // adapter's selection.
                        arrayList.clear();
                        ActionMode currentMode = DownloadActivity.actionMode;
                        NullCheckHelper.checkNotNull(currentMode);
                        currentMode.finish();
                    }
                }
                return false;
        }
    }

    @Override
    public void toggleIfSelecting(int i) {
        // Toggles only while the fragment's action mode is active; toggleAt below toggles
        // unconditionally.
        if (FileListFragment.actionMode != null) {
            FileListFragment.toggleSelection((FileListFragment) this.delegate, i);
        }
    }

    @Override
    public void toggleAt(int i) {
        FileListFragment.toggleSelection((FileListFragment) this.delegate, i);
    }
}
