/*
 * Inflates the scratch pad layout by hand and checks that its details and title text views exist
 * before showing it. If either is missing, it throws instead.
 */
package com.mm.montyjets.presentation

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.injection.InjectableActivity
import com.mm.montyjets.R

class ScratchPadActivity : InjectableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.activity_scratch_pad, null, false)
        // Both text views must be present before the layout is shown
        var missingId = R.id.tv_prep_details
        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_prep_details) != null) {
            missingId = R.id.tv_prep_title
            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_prep_title) != null) {
                // The cast requires the layout's root to be a RelativeLayout.
                setContentView(view as RelativeLayout)
                return
            }
        }
        // The resource name, rather than the raw id, goes into the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
