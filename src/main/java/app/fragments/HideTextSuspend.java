/*
 * A coroutine step that hides FileListFragment.emptyText. invoke builds a fresh task through
 * create, ignoring the parcel, and runs its invokeSuspend at once with the unit value, so the view
 * changes on whatever thread calls invoke.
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

// Hides the empty-state text of FileListFragment
public final class HideTextSuspend extends SuspendTask implements BinaryFunction {
    public HideTextSuspend(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EventParcel parcel = (EventParcel) scope;
        // create keeps only the completion and always passes arity 2, whatever arity this task was
        // built with.
        HideTextSuspend task = (HideTextSuspend) create((ContinuationHandle) completion, parcel);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
        return new HideTextSuspend(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is checked before the view is touched.
        ResultChecks.throwOnFailure(result);

        // Set by FileListFragment.onCreateView; a run before that ends in a throw.
        View text = FileListFragment.emptyText;
        if (text == null) {
            NullCheckHelper.throwUninitialized("text");
            throw null;
        }

        text.setVisibility(View.GONE);
        return UnitValue.INSTANCE;
    }
}
