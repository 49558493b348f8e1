/*
 * A coroutine step that sets the emptyView of the ImagesFragment it holds to VISIBLE. create
 * copies that fragment into a fresh task, and invoke runs the fresh task straight away with the
 * unit value, so the view changes on the calling thread.
 */
package app.fragments;

import android.view.View;

import app.async.EventParcel;

import app.continuation.ContinuationHandle;

import app.coroutine.SuspendTask;

import app.functions.BinaryFunction;

import app.results.ResultChecks;

import app.nullsafety.NullCheckHelper;

import app.unit.UnitValue;

// Shows the empty-state view of the given fragment
public final class ShowEmptyMissingFolderSuspend extends SuspendTask implements BinaryFunction {

    /**
     * The fragment whose emptyView is shown; create passes it on unchanged.
     */
    public final ImagesFragment fragment;

    public ShowEmptyMissingFolderSuspend(ImagesFragment fragment, ContinuationHandle completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EventParcel event = (EventParcel) scope;
        // The event argument is handed to create, which does not store it.
        ShowEmptyMissingFolderSuspend task = (ShowEmptyMissingFolderSuspend) create((ContinuationHandle) completion, event);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
        return new ShowEmptyMissingFolderSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is checked first, so this check comes before any view change.
        ResultChecks.throwOnFailure(result);

        View emptyView = this.fragment.emptyView;
        // If the fragment's emptyView is still null, the task throws here without changing any
        // view.
        if (emptyView == null) {
            NullCheckHelper.throwUninitialized("text");
            throw null;
        }

        emptyView.setVisibility(View.VISIBLE);
        return UnitValue.INSTANCE;
    }
}
