/*
 * Click listeners for the thank-you dialog's two buttons; both do nothing but dismiss the
 * BaseDialog they were built with.
 */
package explore

import android.view.View
import app.dialog.BaseDialog

/** The thank-you dialog's close button: dismisses the dialog. */
class DismissListener(private val dialog: BaseDialog) : View.OnClickListener {
    override fun onClick(view: View) = dialog.dismiss()
}

/** The thank-you dialog's plan-a-flight button: dismisses the dialog as well. */
class PlanFlightListener(private val dialog: BaseDialog) : View.OnClickListener {
    override fun onClick(view: View) = dialog.dismiss()
}
