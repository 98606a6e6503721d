/*
 * Supplies the shared MvvmHost wiring for activities. onCreate attaches the view model to a lazily
 * built UiMediator, sets the binding root as content and then runs setUpViews. onDestroy detaches
 * the mediator and dismisses every stacked dialog. The base context gets a locale taken from
 * Lingver's current language. Each languageChangedEvent from the view model restarts the task so
 * that locale is applied. Subclasses supply binding and viewModel, which are read in onCreate.
 */
package com.mm.montyjets.presentation.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import com.mm.montyjets.R
import com.yariksoffice.lingver.Lingver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvvm.MvvmHost
import mvvm.UiMediator
import navigation.Loader
import java.util.Locale
import java.util.Stack

abstract class BaseActivity<T : ViewBinding, V : BaseViewModel> : AppCompatActivity(), MvvmHost<T, V> {

    private val stackOfDialogs = Stack<Dialog>()

    private val mediator by lazy {
        UiMediator(this)
    }


    /**
     * Built only on first access through loader, as a progress-bar dialog the user cannot dismiss
     * by cancelling.
     */
    private val loaderDialog by lazy {
        val builder = AlertDialog.Builder(this, R.style.CustomAlert)
        val progressBar = ProgressBar(this)
        builder.setView(progressBar)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog
    }

    final override fun attachBaseContext(newBase: Context) {
        val context = ContextWrapper(newBase)
        val language = Lingver.getInstance().getLanguage()
        val locale = Locale(language)
        context.resources.configuration.setLocale(locale)
        super.attachBaseContext(context)
    }

    final override val loader: Dialog get() = loaderDialog

    final override val hostActivity: Activity get() = this

    final override val dialogStack: Stack<Dialog> get() = stackOfDialogs

    override val navController: NavController? get() = null

    final override val navigator: Loader? get() = null

    // Restarts the task so the new locale is applied everywhere
    @SuppressLint("ObsoleteSdkInt")
    final override fun recreate() {
        startActivity(Intent.makeRestartActivityTask(intent.component))
    }

    abstract fun setUpViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attachMediator(mediator)
        setContentView(binding.root)
        // launchWhenStarted suspends collection while the activity is below STARTED. Events are
        // collected on IO, and recreate is switched back to Main because it starts an activity.
        lifecycleScope.launchWhenStarted {
            launch(Dispatchers.IO) {
                viewModel.languageChangedEvent.collect {
                    withContext(Dispatchers.Main) { recreate() }
                }
            }
        }
        // Runs after the mediator is attached and the content is set, so subclasses can use both.
        setUpViews()
    }

    final override fun onDestroy() {
        viewModel.detachMediator()
        // Pops until the stack is empty so no tracked dialog stays shown after the activity is
        // destroyed.
        while (!dialogStack.isEmpty()) {
            dialogStack.pop().dismiss()
        }
        super.onDestroy()
    }
}
