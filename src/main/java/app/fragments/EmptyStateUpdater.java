/*
 * A suspendable block that shows ImagesFragment's empty-state text when the shared static media
 * list is empty and hides it otherwise. It then posts a UI update carrying that list on the host
 * activity's thread. invoke builds a fresh copy bound to the given continuation through create and
 * runs it at once with the unit value.
 */
package app.fragments;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import checks.NullChecks;
import app.async.EventParcel;
import continuations.Resumable;
import app.functions.BinaryFunction;
import app.results.ResultChecks;
import runnables.UiUpdateRunnable;
import suspend.SuspendBlock;
import app.unit.UnitValue;

public final class EmptyStateUpdater extends SuspendBlock implements BinaryFunction {
    public final ImagesFragment fragment;

    public EmptyStateUpdater(ImagesFragment imagesFragment, Resumable continuation) {
        super(2, continuation);
        this.fragment = imagesFragment;
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        return new EmptyStateUpdater(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyStateUpdater emptyStateUpdater = (EmptyStateUpdater) create((Resumable) obj2, (EventParcel) obj);
        UnitValue unit = UnitValue.INSTANCE;
        emptyStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is thrown here, before any view is touched.
        ResultChecks.throwOnFailure(obj);
        ImagesFragment imagesFragment = this.fragment;
        View view = imagesFragment.emptyView;
        if (view == null) {
            NullChecks.throwUninitialized("text");
            throw null;
        }
        ArrayList arrayList = ImagesFragment.mediaFiles;
        // 0 is View.VISIBLE and 8 is View.GONE, so an empty list shows the text and any entry
        // hides it.
        view.setVisibility(arrayList.isEmpty() ? 0 : 8);
        Activity activity = imagesFragment.getActivity();
        // A fragment that is no longer attached has no activity, and the update is then skipped.
        if (activity != null) {
            activity.runOnUiThread(new UiUpdateRunnable(3, arrayList));
        }
        return UnitValue.INSTANCE;
    }
}
