/*
 * A coroutine step that sets FileListFragment.emptyText to VISIBLE, the reverse of
 * HideTextSuspend. invoke makes a fresh task through create, ignoring the parcel, and runs its
 * invokeSuspend at once with the unit value.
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

// Shows the empty-state text of FileListFragment
public final class ShowTextSuspend extends SuspendTask implements BinaryFunction {
    /**
     * create passes 2 here no matter which arity the calling task has.
     */
    public ShowTextSuspend(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EventParcel parcel = (EventParcel) scope;
        // Only the completion reaches the new task; the parcel goes to create but is dropped.
        ShowTextSuspend task = (ShowTextSuspend) create((ContinuationHandle) completion, parcel);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
        return new ShowTextSuspend(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is checked before the view is changed.
        ResultChecks.throwOnFailure(result);

        // Null until FileListFragment.onCreateView runs, in which case the task throws before any
        // view change.
        View text = FileListFragment.emptyText;
        if (text == null) {
            NullCheckHelper.throwUninitialized("text");
            throw null;
        }

        text.setVisibility(View.VISIBLE);
        return UnitValue.INSTANCE;
    }
}
