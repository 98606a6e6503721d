package com.mm.montyjets.presentation.searchdestination;

import android.text.Editable;
import android.text.TextWatcher;

import com.mm.montyjets.presentation.request.AirportsEpoxyPagerController;

import app.coroutines.e0_2;
import app.coroutines.r0_2;

import k4.t_2;

/**
 * Restarts the airport search on every text change. It keeps at most one job at a time in the
 * activity's navigator field.
 */
public final class FromDestinationTextWatcher implements TextWatcher {
    public final SearchDestinationActivity activity;
    public final AirportsEpoxyPagerController controller;

    public FromDestinationTextWatcher(SearchDestinationActivity searchDestinationActivity, AirportsEpoxyPagerController airportsEpoxyPagerController) {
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
        r0_2 job = this.activity.navigator;
        if (job != null) {
            job.b(null);
        }
        SearchDestinationActivity searchDestinationActivity = this.activity;
        // The navigator field holds the running search job. ToDestinationTextWatcher writes the
        // same field, so a change in either field replaces the job started by the other.
        searchDestinationActivity.navigator = t_2.x(b8.a_2.c(e0_2.b), null, null, new SearchDestinationActivity$showFromDialog$1$3$1(s, searchDestinationActivity, this.controller, null), 3);
    }
}
