/*
 * The contract between a screen and the shared view-model code. Implementers expose their typed
 * binding and view model, the loader dialog and activity to show UI on, optional navigation, and
 * the dialogStack that dismiss listeners remove closed dialogs from.
 */
package mvvm

import android.app.Activity
import android.app.Dialog
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import com.mm.montyjets.presentation.core.BaseViewModel
import navigation.Loader
import java.util.Stack

/**
 * A screen (activity or fragment) that a view model drives through its UiMediator: the screen's
 * view model and binding, the loader dialog, the activity it lives in, the stack of dialogs it
 * shows, and its navigation.
 */
interface MvvmHost<T : ViewBinding, V : BaseViewModel> {
    val viewModel: V
    val binding: T
    val loader: Dialog
    val hostActivity: Activity
    val dialogStack: Stack<Dialog>
    /**
     * Nullable, so a host without navigation returns null here.
     */
    val navController: NavController?
    val navigator: Loader?
}
