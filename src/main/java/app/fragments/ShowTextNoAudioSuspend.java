/*
 * A coroutine step that sets FileListFragment.emptyText to VISIBLE. invoke ignores the parcel,
 * builds a new task through create with the given completion, and runs it at once with the unit
 * value.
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
public final class ShowTextNoAudioSuspend extends SuspendTask implements BinaryFunction {
    /**
     * The arity is passed to SuspendTask as given; create always uses 2.
     */
    public ShowTextNoAudioSuspend(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EventParcel parcel = (EventParcel) scope;
        // The parcel is passed to create but not kept.
        ShowTextNoAudioSuspend task = (ShowTextNoAudioSuspend) create((ContinuationHandle) completion, parcel);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
        return new ShowTextNoAudioSuspend(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is checked before the view is changed.
        ResultChecks.throwOnFailure(result);

        // Static view assigned in FileListFragment.onCreateView; reading it before then ends in a
        // throw.
        View text = FileListFragment.emptyText;
        if (text == null) {
            NullCheckHelper.throwUninitialized("text");
            throw null;
        }

        text.setVisibility(View.VISIBLE);
        return UnitValue.INSTANCE;
    }
}
