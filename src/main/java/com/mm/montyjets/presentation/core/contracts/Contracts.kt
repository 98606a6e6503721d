/*
 * Extension functions on MvvmHost that navigate and show dialogs and toasts through the host's
 * navController, hostActivity and dialogStack. Each dialog function first checks the top of
 * dialogStack so that a dialog of the same kind is not stacked on one already showing. If the
 * check passes, it shows the new dialog, sets a dismiss listener that gets the host, and pushes
 * the dialog. showLogoutDialog is showConfirmDialog with fixed resources.
 */
@file:JvmName("DialogExtensionsKt")

package com.mm.montyjets.presentation.core.contracts

import android.view.View
import android.widget.Toast
import androidx.navigation.NavDirections
import app.dialog.BaseDialog
import app.dialog.ContentDialog
import app.dialog.FormDialog
import app.dialog.YesNoDialog
import com.mm.montyjets.R
import mvvm.ContentDismissListener
import mvvm.FormDismissListener
import mvvm.MvvmHost
import mvvm.YesNoDismissListener

/**
 * Navigation runs first. If navController is null, nothing navigates, but clearTask still
 * finishes this activity and those below it in the task.
 */
internal fun MvvmHost<*, *>.navigateAndClearTask(directions: NavDirections?, clearTask:Boolean) {
    navController?.navigate(directions!!)
    if(clearTask)
        hostActivity.finishAffinity()
}

/**
 * navigateAndClearTask, taken only when the current destination has the action, so a second quick
 * tap does not throw.
 */
fun MvvmHost<*, *>.navigateSafely(directions: NavDirections, clearTask: Boolean) {
    if (navController?.currentDestination?.getAction(directions.actionId) != null)
        navigateAndClearTask(directions, clearTask)
}

internal fun MvvmHost<*, *>.showCustomDialog( contentBuilder: ((BaseDialog) -> View)?, cancelable: Boolean = false, fullScreen: Boolean = false, tag: String = "", onDismiss: () -> Unit = {}) {
    // With a ContentDialog on top, an empty tag always blocks a new one, and a tag equal to that
    // dialog's message blocks a repeat. With any other dialog on top, or an empty stack, the
    // dialog is shown.
    if (!dialogStack.isEmpty() && dialogStack.peek() is ContentDialog) {
        if (tag.isEmpty())
            return
        if (tag == (dialogStack.peek() as ContentDialog).message) {
            return
        }
    }

    val dialog = ContentDialog(
        hostActivity,
        contentBuilder,
        false,
        cancelable,
        fullScreen,
    )
    // The listener gets the host along with onDismiss, and pushing after show makes this dialog
    // the top that later calls check.
    dialog.setOnDismissListener(ContentDismissListener(onDismiss, this))
    dialog.show()
    dialogStack.push(dialog)
}

internal fun MvvmHost<*, *>.showContentDialog(title: String?, onDismiss: (() -> Unit)?, contentBuilder: ((BaseDialog) -> View)?) {
    // A call made while a FormDialog is on top does nothing, so its onDismiss is never attached to
    // any dialog.
    if (dialogStack.isEmpty() || dialogStack.peek() !is FormDialog) {
        val dialog = FormDialog(hostActivity, title, contentBuilder)
        dialog.setOnDismissListener(FormDismissListener(onDismiss, this))
        dialog.show()
        dialogStack.push(dialog)
    }
}

internal fun MvvmHost<*, *>.showToast(message: String, messageResource: Int) {
    // -1 marks "no resource": showToast("Saved", -1) shows "Saved", while any other value is
    // looked up and message is ignored.
    val msg = if(messageResource != -1) hostActivity.getString(messageResource) else message
    val toast = Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT)
    toast.show()
}

fun MvvmHost<*, *>.showConfirmDialog(
    title: Int,
    question: Int,
    yesText: Int,
    noText: Int,
    icon: Int,
    yesClick: () -> Unit,
    noClick: () -> Unit,
    content: (() -> View)?,
) {
    // The four ids are resolved to text here, before the stack check, while icon is passed on as a
    // raw drawable id.
    val titleStr = hostActivity.getString(title)
    val questionStr = hostActivity.getString(question)
    val yesTextStr = hostActivity.getString(yesText)
    val noTextStr = hostActivity.getString(noText)
    // A confirm dialog is skipped while another YesNoDialog is on top, so that call's yesClick and
    // noClick never get a dialog.
    if (dialogStack.isEmpty() || dialogStack.peek() !is YesNoDialog) {
        val dialog = YesNoDialog(
            hostActivity,
            titleStr,
            questionStr,
            icon,
            yesTextStr,
            yesClick,
            noTextStr,
            noClick,
            content,
        )
        dialog.setOnDismissListener(YesNoDismissListener(this))
        dialog.show()
        dialogStack.push(dialog)
    }
}

internal fun MvvmHost<*, *>.showLogoutDialog(yesClick: () -> Unit, noClick: () -> Unit) {
    // Uses the logout strings and icon with no extra content view.
    showConfirmDialog(
        R.string.logout,
        R.string.are_you_sure_logout,
        R.string.logout_yes,
        R.string.logout_no,
        R.drawable.logout_icon,
        yesClick,
        noClick,
        null,
    )
}
