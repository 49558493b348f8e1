/*
 * A coroutine step that makes the emptyView of a given ImagesFragment visible. The fragment passed
 * to the constructor is copied into each task that create makes, and invoke runs that new task at
 * once with the unit value instead of suspending.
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
public final class ShowEmptyListFailedSuspend extends SuspendTask implements BinaryFunction {

    /**
     * Carried unchanged into every task built by create.
     */
    public final ImagesFragment fragment;

    public ShowEmptyListFailedSuspend(ImagesFragment fragment, ContinuationHandle completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EventParcel event = (EventParcel) scope;
        // The event is passed to create but not kept by the new task.
        ShowEmptyListFailedSuspend task = (ShowEmptyListFailedSuspend) create((ContinuationHandle) completion, event);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
        return new ShowEmptyListFailedSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is checked before any view change.
        ResultChecks.throwOnFailure(result);

        View emptyView = this.fragment.emptyView;
        // An emptyView that is not yet set ends in a throw and leaves the view unchanged.
        if (emptyView == null) {
            NullCheckHelper.throwUninitialized("text");
            throw null;
        }

        emptyView.setVisibility(View.VISIBLE);
        return UnitValue.INSTANCE;
    }
}
