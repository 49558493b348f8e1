/*
 * A coroutine step that shows the emptyView of the ImagesFragment given to its constructor. invoke
 * does not suspend: it creates a new task carrying the same fragment and the given completion,
 * then runs invokeSuspend on it with the unit value.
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
public final class ShowEmptyUnreadableFolderSuspend extends SuspendTask implements BinaryFunction {

    /**
     * Copied into each new task, so every task made from this one acts on the same fragment.
     */
    public final ImagesFragment fragment;

    public ShowEmptyUnreadableFolderSuspend(ImagesFragment fragment, ContinuationHandle completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EventParcel event = (EventParcel) scope;
        // create ignores the event, so only the completion and the fragment reach the new task.
        ShowEmptyUnreadableFolderSuspend task = (ShowEmptyUnreadableFolderSuspend) create((ContinuationHandle) completion, event);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
        return new ShowEmptyUnreadableFolderSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Checked before the view lookup, so this check runs before the view is touched.
        ResultChecks.throwOnFailure(result);

        View emptyView = this.fragment.emptyView;
        // A null emptyView on the fragment ends in a throw before the visibility is set.
        if (emptyView == null) {
            NullCheckHelper.throwUninitialized("text");
            throw null;
        }

        emptyView.setVisibility(View.VISIBLE);
        return UnitValue.INSTANCE;
    }
}
