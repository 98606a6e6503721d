package com.mm.montyjets.presentation.searchdestination;

import android.text.Editable;
import android.text.TextWatcher;

import com.mm.montyjets.presentation.request.AirportsEpoxyPagerController;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Restarts the airport search on every text change. It keeps at most one job at a time in the
 * activity's searchJob field.
 */
public final class ToDestinationTextWatcher implements TextWatcher {
    public final SearchDestinationActivity activity;
    public final AirportsEpoxyPagerController controller;

    public ToDestinationTextWatcher(SearchDestinationActivity searchDestinationActivity, AirportsEpoxyPagerController airportsEpoxyPagerController) {
        this.activity = searchDestinationActivity;
        this.controller = airportsEpoxyPagerController;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cancel the previous search before starting a new one.
        Job job = this.activity.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        SearchDestinationActivity searchDestinationActivity = this.activity;
        // The searchJob field holds the running search job. FromDestinationTextWatcher writes the
        // same field, so a change in either field replaces the job started by the other.
        searchDestinationActivity.searchJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new ToSearchQueryUpdate(s, searchDestinationActivity, this.controller).invoke(continuation));
    }
}
