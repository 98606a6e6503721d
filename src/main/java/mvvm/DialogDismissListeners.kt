/*
 * Three OnDismissListener variants that keep a host's dialogStack matching what is on screen.
 * Whenever a dialog closes, whether by button, back or code, it is removed from the stack, and the
 * content and form variants then call back.
 */
package mvvm

import android.app.Dialog
import android.content.DialogInterface

// The dismiss listeners of the dialogs shown through the host: each drops its dialog from the
// host's dialog stack, then runs the caller's onDismiss.

class ContentDismissListener(
    private val onDismiss: () -> Unit,
    private val host: MvvmHost<*, *>,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // The cast requires the DialogInterface to be an android.app.Dialog. Removing a dialog
        // that isn't on the stack leaves the stack unchanged.
        host.dialogStack.remove(dialog as Dialog)
        onDismiss()
    }
}

class FormDismissListener(
    private val onDismiss: (() -> Unit)?,
    private val host: MvvmHost<*, *>,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        host.dialogStack.remove(dialog as Dialog)
        // The form callback is optional; when it is null, only the stack is updated.
        onDismiss?.invoke()
    }
}

class YesNoDismissListener(
    private val host: MvvmHost<*, *>,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        host.dialogStack.remove(dialog as Dialog)
    }
}
