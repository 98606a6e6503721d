package com.mm.montyjets.presentation.request;

import android.text.Editable;
import android.text.TextWatcher;

import app.coroutines.e0_2;
import app.coroutines.r0_2;

import k4.t_2;

/**
 * Only onTextChanged does work. Each change replaces the fragment's single search job with one for
 * the new text.
 */
public final class FromAirportTextWatcher implements TextWatcher {
    public final RequestFragment fragment;
    public final AirportsEpoxyPagerController controller;

    public FromAirportTextWatcher(RequestFragment fragment, AirportsEpoxyPagerController controller) {
        this.fragment = fragment;
        this.controller = controller;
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
        r0_2 job = this.fragment.jobScope;
        if (job != null) {
            job.b(null);
        }
        RequestFragment requestFragment = this.fragment;
        // Storing the job lets the next change reach it. ToAirportTextWatcher writes the same
        // jobScope field, so typing in either field replaces the other's pending search.
        requestFragment.jobScope = t_2.x(b8.a_2.c(e0_2.b), null, null, new RequestFragment$showFromDialog$1$3$1(s, requestFragment, this.controller, null), 3);
    }
}
