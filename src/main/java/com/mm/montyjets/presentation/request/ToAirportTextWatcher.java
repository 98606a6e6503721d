package com.mm.montyjets.presentation.request;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;


/**
 * Only onTextChanged does work. Each change replaces the fragment's single search job with one for
 * the new text.
 */
public final class ToAirportTextWatcher implements TextWatcher {
    public final RequestFragment fragment;
    public final AirportsEpoxyPagerController controller;

    public ToAirportTextWatcher(RequestFragment fragment, AirportsEpoxyPagerController controller) {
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
        Job job = this.fragment.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        RequestFragment requestFragment = this.fragment;
        // Storing the job lets the next change reach it. FromAirportTextWatcher writes the same
        // searchJob field, so typing in either field replaces the other's pending search.
        requestFragment.searchJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> SearchQueryDebounceKt.debounceSearch(requestFragment, s, this.controller, continuation));
    }
}
