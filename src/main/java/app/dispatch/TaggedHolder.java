/*
 * Bundles several unrelated callbacks into one class: stream readers for image headers,
 * image-loader factories, an animation fetcher with a file cache, contextual action-mode handling,
 * submenu hover timing, dependency-tuple assembly, task continuation and pager and selection
 * listeners. Each method casts `subject` to the type it needs, so an instance works only for the
 * methods that match the object it was built with; any other call fails with a ClassCastException.
 * `kind` is set once by the constructor and is read only by `create()` and `build()` to choose a
 * branch.
 */
package app.dispatch;

import events.ImageClickListener;

import app.messagerecovery.background.ImageEntry;

import runtime.TextViewHolder;
import runtime.UploadWorker;

import loader.AssetFetcherFactory;
import loader.ContextHolder;
import loader.LoaderFactory;
import loader.UriFetcherFactory;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.model.UriLoader;

import header.ImageHeaderReader;
import header.StreamEndException;

import androidx.core.view.WindowInsetsControllerCompat;

import accessibility.PreviewAdapter;

import inapp.ContactClickListener;
import inapp.DebugLog;

import modules.ModuleConfig;
import modules.ModuleProvider;

import analytics.AnalyticsEvents;
import analytics.DisplayCallbacks;
import analytics.EventParcel;

import transport.ConditionalUserProperty;
import transport.PayloadEnvelope;
import transport.PayloadFormat;
import transport.SenderFactory;

import app.fragments.FileListFragment;
import app.fragments.ImagesFragment;

import app.filemanager.MediaAdapter;

import app.callbacks.ActionCallback;

import app.di2.DoubleCheck;

import android.app.Application;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.CB;
import com.google.android.gms.internal.ads.H4;
import com.google.android.gms.internal.ads.Sv;
import com.google.android.gms.internal.ads.Yi;
import com.google.android.gms.internal.ads.ow;

import delivery.DeliveryRuntime;

import pager.ApplicationState;
import pager.PageListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.zip.ZipInputStream;

import host.PendingHost;

import animation.ResultParser;
import animation.VideoListItem;

import app.consent.ConsentInfo;
import app.consent.EventLogger;
import app.consent.Host;

import widget.HoverListener;
import widget.PopupListener;
import widget.ScrollListener;

import listeners.ThumbnailClickListener;

import factory.ValueFactory;

import component.InstanceFactory;

import handlers.ResultHandler;

import tasks.TaskContinuation;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import androidx.appcompat.view.ActionMode;

import menu.MenuItemModel;
import menu.MenuModel;
import menu.RootMenuPresenter;
import menu.ShowingMenu;

import holder.ObjectTuple;

import compose.CombinedProvider;

import inject.DependencySource;

import backend.SourceFactory;

import clients.FallbackClient;

import overlay.OverlayController;
import overlay.TimerListenerHost;

import pager2.PagerActions;

import wrappers.AppHolder;

import support.ContextComponent;
import support.InfoLog;

import measurement.AnalyticsConnector;

import relay.ListenerRelay;

import appset.AppSetClient;

import ads.LoadedAd;

import sessions.SessionEvent;

import popup.ShowRunnable;

import debug.DebugLogger;


public class TaggedHolder implements ValueFactory, Sv, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, ImageHeaderReader, ActionMode.Callback, ContactClickListener, InstanceFactory, PreviewAdapter, ThumbnailClickListener, ResultHandler, TaskContinuation, PageListener, PopupListener, HoverListener, ScrollListener {

	/** Selects which of the bundled behaviours this instance performs. */
	public final int kind;
	/** The object the selected behaviour works on. */
	public Object subject;
	
    /**
     * Lets the caller choose both the kind and the subject, for kinds that no dedicated
     * constructor sets.
     */
    public TaggedHolder(Object object, int kind) {
        this.kind = kind;
        subject = object;
    }

    /**
     * Kind 22 matches no case, so `create()` expects an AppHolder and `build()` returns a
     * UriLoader.
     */
    public TaggedHolder(Object object) {
        this.kind = 22;
        subject = object;
    }

	/**
	 * Kind 15 leaves `subject` null; every other kind starts with a new, empty ArrayDeque as its
	 * subject.
	 */
	public TaggedHolder(int kind) {
		this.kind = kind;
		switch(this.kind) {
		case 15:
			return;
		default:
			subject = new ArrayDeque();
		}
	}

	public TaggedHolder(Window window, View view) {
		kind = 12;
		// The compat controller picks the window's platform insets controller on API level 30 and
		// higher, and the legacy one built from the window itself below.
		subject = new WindowInsetsControllerCompat(window, view);
	}

    /**
     * The adapter is the subject that the action-mode callbacks read, for clicks on the delete
     * action and for clearing the selection when the mode ends.
     */
    public TaggedHolder(MediaAdapter recyclerView_adapter) {
    	kind = 10;
    	subject = recyclerView_adapter;
    }


    /**
     * The delegate becomes the cache that `fetchResult` writes downloads into.
     */
    public TaggedHolder(TaggedDelegate cache, ConsentInfo consentInfo) {
    	kind = 0;
    	this.subject = cache;
    }

	/**
	 * Fails early with an IllegalStateException naming ModuleConfig when no config was given. The
	 * first three slots must be built before slots four to seven, because each CombinedProvider
	 * takes those three and a different selector: 2, 3, 0 and 1 in slot order.
	 */
	public ObjectTuple buildComponent() {
		ModuleConfig module = (ModuleConfig) subject;
		if (module == null) {
			throw new IllegalStateException(ModuleConfig.class.getCanonicalName() + " must be set");
		}
		ObjectTuple tuple = new ObjectTuple();
		tuple.first = DoubleCheck.provider(new ModuleProvider(module, 0));
		DependencySource second = DoubleCheck.provider(new ModuleProvider(module, 2));
		tuple.second = second;
		ModuleProvider third = new ModuleProvider(module, 1);
		tuple.third = third;
		DependencySource first = (DependencySource) tuple.first;
		tuple.fourth = DoubleCheck.provider(new CombinedProvider(first, second, third, 2));
		tuple.fifth = DoubleCheck.provider(new CombinedProvider(first, second, third, 3));
		tuple.sixth = DoubleCheck.provider(new CombinedProvider(first, second, third, 0));
		tuple.seventh = DoubleCheck.provider(new CombinedProvider(first, second, third, 1));
		return tuple;
	}

	/**
	 * Reads a downloaded animation as JSON or as a zip. A null content type counts as JSON. The
	 * zip branch is taken when the type contains a zip media type, or when the URL without its
	 * query ends in ".lottie". For example, "anim.lottie?v=2" is split at "?" to give
	 * "anim.lottie", which selects ZIP even with a JSON content type.
	 */
	public VideoListItem fetchResult(Context context, String url, InputStream stream, String contentType, String cacheKey) throws IOException {
		if (contentType == null) {
			contentType = "application/json";
		}
		boolean contains = contentType.contains("application/zip");
		TaggedDelegate cache = (TaggedDelegate) subject;
		FileExtension extension;
		VideoListItem result;
		if (!contains && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed")
				&& !url.split("\\?")[0].endsWith(".lottie")) {
			DebugLogger.trace();
			extension = FileExtension.JSON;
			// With a cache key, the whole stream is first written to the cache and parsed back
			// from that file, with the URL passed to the parser. Without one, the stream is parsed
			// directly and the parser gets a null URL.
			if (cacheKey != null) {
				File file = cache.writeStreamToCache(url, stream, extension);
				result = ResultParser.fromJsonStream(new FileInputStream(file.getAbsolutePath()), url);
			} else {
				result = ResultParser.fromJsonStream(stream, null);
			}
		} else {
			DebugLogger.trace();
			extension = FileExtension.ZIP;
			if (cacheKey != null) {
				File file = cache.writeStreamToCache(url, stream, extension);
				result = ResultParser.fromZipStream(context, new ZipInputStream(new FileInputStream(file)), url);
			} else {
				result = ResultParser.fromZipStream(context, new ZipInputStream(stream), null);
			}
		}
		// Move the finished temporary cache file to its final name
		if (cacheKey != null && result.value != null) {
			String fileName = TaggedDelegate.cacheFileName(url, extension, true);
			File file = new File(cache.getNetworkCacheDir(), fileName);
			// `replace` removes every ".temp" in the absolute path, not only the suffix.
			String finalPath = file.getAbsolutePath().replace(".temp", "");
			File renamed = new File(finalPath);
			boolean renameTo = file.renameTo(renamed);
			renamed.toString();
			DebugLogger.trace();
			// A failed rename is only logged; the parsed result is still returned.
			if (!renameTo) {
				DebugLogger.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + renamed.getAbsolutePath()
						+ ".");
			}
		}
		return result;
	}

	/**
	 * The sender is looked up by a fixed name with a "json" payload format and an ImageEntry
	 * transformer that holds this instance. Each event is sent wrapped in a PayloadEnvelope with
	 * default properties.
	 */
	public void sendEvent(SessionEvent event) {
		SenderFactory factory = (SenderFactory) ((ActionCallback) subject).get();
		PayloadFormat format = new PayloadFormat("json");
		ImageEntry transformer = new ImageEntry(this, 1);
		((DeliveryRuntime) factory).getSender("FIREBASE_APPQUALITY_SESSION", format, transformer)
				.send(new PayloadEnvelope(event, ConditionalUserProperty.DEFAULT, null), new EventParcel(17));
	}

	public void runPending() {
		((PendingHost) subject).controller.executePending();
	}

	/**
	 * The detach notice and the clearing of the animation happen only if a child exists at that
	 * index, but `removeViewAt` is called either way.
	 */
	public void removeChildAt(int index) {
		RecyclerView recyclerView = (RecyclerView) subject;
		View childAt = recyclerView.getChildAt(index);
		if (childAt != null) {
			recyclerView.onChildDetachedFromWindow(childAt);
			childAt.clearAnimation();
		}
		recyclerView.removeViewAt(index);
	}

	/**
	 * The logger is passed to `Host.checkReady` before it is handed back, so callers get only a
	 * logger that went through that check.
	 */
	public EventLogger getLogger() {
		EventLogger logger = Host.obtain((Service) subject, null, null).logger;
		Host.checkReady(logger);
		return logger;
	}

	@Override
	public void onTimerFinish() {
		// Nothing is reported unless both a message and display callbacks are present on the
		// controller.
		TimerListenerHost view2 = (TimerListenerHost) subject;
		OverlayController fiamoverlaycontroller = view2.controller;
		if (fiamoverlaycontroller.message == null || fiamoverlaycontroller.callbacks == null) {
			return;
        }
        DebugLog.log("Impression timer onFinish for: " + (String) view2.controller.message.metadata.campaignId);
		((DisplayCallbacks) view2.controller.callbacks).impressionDetected();
	}

	@Override
	public void t(Throwable error) {
	    // The error's message, which may be null, is wrapped and handed to `f1` while this thread
	    // holds the subject's monitor.
	    CB target = (Yi) subject; 
	    String message = error.getMessage();
	    synchronized(target) {
		    target.f1(new ow(message,8));
		}
	}

	@Override
	public void p(Object result) {
	    // The result must be a LoadedAd; it is wrapped and passed to `f1` under the same lock that
	    // `t` uses.
	    CB target = (Yi) subject;
	    LoadedAd item = (LoadedAd) result;
	    synchronized(target) {
		    target.f1(new H4(item, 28));
		}
	}

	@Override
	public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
		// Respond to clicks on the actions in the CAB
		switch (item.getItemId()) {
            case 2131296323:
                callbacks.ListCallbacks.deleteSelected((MediaAdapter) subject, actionMode);
                break;
            default:
                break;
        }
        return false;
	}
	
	@Override
	public boolean onPrepareActionMode(ActionMode actionMode, android.view.Menu menu) {
		// 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so the delete action stays in the bar rather than
		// the overflow. Returning true tells the mode that the menu changed.
		menu.findItem(2131296323).setShowAsAction(2);
		return true;
	}

	@Override
	public void onItemHoverEnter(MenuModel menu, MenuItemModel callback) {
		RootMenuPresenter menu_presenter = (RootMenuPresenter) subject;
		Handler mHandler = menu_presenter.handler;
		// A null token removes every pending callback, which cancels any submenu switch still
		// waiting from an earlier hover.
		mHandler.removeCallbacksAndMessages(null);
		ArrayList<ShowingMenu> menu_items = menu_presenter.showing;
		int menuIndex = -1;
		// Finds the hovered menu by identity among the open menus. A menu that isn't open gets no
		// delayed switch.
		for (int size = menu_items.size(), i = 0; i < size; i++) {
			if (menu == menu_items.get(i).menu) {
				menuIndex = i;
				break;
			}
		}
		if (menuIndex == -1) {
			return;
		}
		// The entry one level deeper is passed on, or null when the hovered menu is the last one
		// open. With two open menus, hovering index 0 passes the entry at index 1, and hovering
		// index 1 passes null.
		menuIndex += 1;
		ShowingMenu nextInfo = menuIndex < menu_items.size() ? menu_items.get(menuIndex) : null;
		ShowRunnable listener = new ShowRunnable(this, nextInfo, callback, menu, 17, false);
		// Delay the submenu switch by 200 ms
		mHandler.postAtTime(listener, menu, SystemClock.uptimeMillis() + 200L);
	}

	@Override
	public void onItemHoverExit(MenuModel menu, MenuItemModel callback) {
		((RootMenuPresenter) subject).handler.removeCallbacksAndMessages(menu);
	}

	@Override
	public Object create() {
		// Kind 13 expects a TaggedDelegate whose target is a ContextHolder; any other kind expects
		// an AppHolder that holds an Application.
		switch (kind) {
			case 13:
				{
					Context context = ((ContextHolder) ((TaggedDelegate) subject).target).context;
					return new ContextComponent(context);
				}
			default:
				{
					Application application = (Application) ((AppHolder) subject).value;
					return new ApplicationState(application);
				}
		}
	}

	@Override
	public void onStateChanged(int state) {}

	@Override
	public Object provide() {
		// Casts the seven tuple slots and passes them to UploadWorker in slot order, first to
		// seventh; a slot holding a different type fails here.
		ObjectTuple tuple = (ObjectTuple) subject;
		SourceFactory first = (SourceFactory) tuple.first;
		TextViewHolder fifth = (TextViewHolder) tuple.fifth;
		TextViewHolder sixth = (TextViewHolder) tuple.sixth;
		SourceFactory second = (SourceFactory) tuple.second;
		SourceFactory third = (SourceFactory) tuple.third;
		SourceFactory fourth = (SourceFactory) tuple.fourth;
		FallbackClient seventh = (FallbackClient) tuple.seventh;
		return new UploadWorker(first, second, third, fourth, fifth, sixth, seventh);
	}

	@Override
	public long skip(long count) throws IOException {
		// A negative count skips nothing. The result is the number of bytes actually passed over,
		// which is below `count` only when the stream ends. For example, with count 10, a skip of
		// 4, then a skip of 0 with one byte read, then end of stream, the result is 10 - 5 = 5.
		if (count < 0L) {
			return 0L;
		}
		long remaining = count;
		while (remaining > 0L) {
			InputStream stream = (InputStream) subject;
			long skipped = stream.skip(remaining);
			if (skipped > 0L) {
				remaining -= skipped;
				continue;
			}
			// skip() made no progress; read one byte to detect the end of the stream
			if (stream.read() == -1) {
				break;
			}
			remaining -= 1L;
		}
		return count - remaining;
	}

	@Override
	public boolean perform(View view) {
		// The target index comes from the view argument, while the pager that moves is the one
		// held by the subject.
		int next = ((ViewPager2) view).getCurrentItem() + 1;
		ViewPager2 pager = (ViewPager2) ((PagerActions) subject).pager;
		// The page only advances while user input is enabled on the pager. True is returned either way.
		if (pager.isUserInputEnabled()) {
			pager.setCurrentItem(next, true);
		}
		return true;
	}

	@Override
	public short readByte() throws IOException {
		// Returns the byte as 0 to 255. The end of the stream throws StreamEndException instead of
		// returning -1.
		int read = ((InputStream) subject).read();
		if (read == -1) {
			throw new StreamEndException();
		}
		return (short) read;
	}

	@Override
	public DataFetcher buildUriFetcher(Uri uri) {
		return new StreamLocalUriFetcher((ContentResolver) subject, uri);
	}

	@Override
	public void subscribe(ImageClickListener emitter) {
		// The relay carries the emitter and is registered with the connector under "fiam". The
		// handle that comes back is stored on the subject.
		InfoLog.log("Subscribing to analytics events.");
		AnalyticsEvents events = (AnalyticsEvents) subject;
		AnalyticsConnector connector = events.connector;
		ListenerRelay relay = new ListenerRelay(21, false);
		relay.emitter = emitter;
		events.handle = connector.register("fiam", relay);
	}

	@Override
	public DataFetcher buildAssetFetcher(AssetManager manager, String path) {
		return new StreamAssetPathFetcher(manager, path);
	}

	@Override
	public void onDestroyActionMode(ActionMode actionMode) {
		// Replacing the selection array drops every selected position before `c()` runs on the
		// adapter. The static action mode is then cleared so that a new one can start.
		MediaAdapter adapter = (MediaAdapter) subject;
		adapter.selectedPositions = new SparseBooleanArray();
		adapter.c();
		if (FileListFragment.actionMode != null) {
			FileListFragment.actionMode = null;
		}
	}

	@Override
	public int readShort() throws IOException {
		// Java evaluates the left operand first, so the first byte is the high one (big-endian).
		// Bytes 0x01 and 0x02 give 0x0102, which is 258.
		return readByte() << 8 | readByte();
	}

	@Override
	public ModelLoader build(MultiModelLoaderFactory registry) {
		// Kind 6 needs an AssetManager subject and kind 7 a Resources subject; any other kind
		// builds a UriLoader that calls back into `buildUriFetcher`.
		switch (kind) {
			case 6:
				{
					AssetManager assets = (AssetManager) subject;
					return new AssetUriLoader(assets, this);
				}
			case 7:
				{
					ModelLoader factory = UnitModelLoader.getInstance();
					Resources resources = (Resources) subject;
					return new ResourceLoader(resources, factory);
				}
			default:
				return new UriLoader(this);
		}
	}

	@Override
	public int read(int count, byte[] buffer) throws IOException {
		int total = 0;
		int read = 0;
		for (; total < count; total += read) {
			read = ((InputStream) subject).read(buffer, total, count - total);
			if (read == -1) {
				break;
			}
		}
		if (total == 0 && read == -1) {
			throw new StreamEndException();
		}
		return total;
	}

	@Override
	public Object then(Task task) {
		AppSetClient client = (AppSetClient) subject;
		if (!task.isSuccessful() && !task.isCanceled()) {
			Exception e = task.getException();
			if (e instanceof ApiException) {
				int code = ((ApiException) e).getStatusCode();
				if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
					if (code == 43000) {
						task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
					} else if (code == 15) {
						task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
					}
				} else {
					task = ((FallbackClient) client.fallback).getInfo();
				}
			}
		}
		return task;
	}

	@Override
	public void onPositionChanged(int position) {
		// Toggles on every position change, unlike `onSelected`, which checks for an open
		// selection first.
		ImagesFragment.toggleSelection((ImagesFragment) subject, position);
	}

	@Override
	public void onReleased(int position) {}

	@Override
	public void onScrolled(int position, float offset) {}

	@Override
	public boolean onCreateActionMode(ActionMode actionMode, android.view.Menu menu) {
		actionMode.getMenuInflater().inflate(2131623936, menu);
		return true;
	}

	@Override
	public void onSelected(int position) {
		// A tap toggles the row only while the images tab's selection is open.
		if (ImagesFragment.actionMode != null) {
			ImagesFragment.toggleSelection((ImagesFragment) subject, position);
		}
	}

}
