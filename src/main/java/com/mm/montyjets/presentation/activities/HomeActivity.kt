/*
 * Hosts the home screen: it wires a bottom navigation bar to the navigation host, sends the
 * Firebase messaging token to the view model for logged-in users, and drives Play in-app updates.
 * setUpViews creates the update manager and one update-info task, which each onResume reuses to
 * choose an immediate or flexible update. onResume also shows the welcome dialog when the view
 * model asks for it. A fresh query resumes an immediate update already in progress. Both update
 * flows report back to onActivityResult through two request codes, and an unfinished immediate
 * update closes the app.
 */
package com.mm.montyjets.presentation.activities

import android.content.Intent
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.mm.montyjets.R
import com.mm.montyjets.presentation.core.contracts.showCustomDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityHomeBinding
import app.databinding.WelcomeDialogBinding
import app.home.AppUpdateStateListener
import app.home.BottomNavVisibilityListener
import app.home.HiltBaseActivity

@AndroidEntryPoint
class HomeActivity : HiltBaseActivity<ActivityHomeBinding, HomeViewModel>() {
    lateinit var bottomNavigationView: BottomNavigationView

    override val binding by lazy { ActivityHomeBinding.inflate(layoutInflater) }

    override val viewModel: HomeViewModel by viewModels()

    /**
     * Although typed nullable, this never yields null: the cast throws if the container holds no
     * NavHostFragment.
     */
    override val navController: NavController? by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_home_container) as NavHostFragment
        navHostFragment.navController
    }


    lateinit var appUpdateManager: AppUpdateManager

    lateinit var appUpdateInfo: AppUpdateInfo

    /**
     * Created once, so each onResume sees the update state cached when setUpViews ran, not a new
     * query.
     */
    private lateinit var appUpdateInfoTask: Task<AppUpdateInfo>

    private val immediateUpdateRequestCode = 8001

    private val flexibleUpdateRequestCode = 8002

    /**
     * Limits the flexible prompt to once per activity instance, while the immediate prompt may
     * reappear on every resume.
     */
    private var shouldShowFlexibleUpdate = true

    fun getViewBinding(): ViewBinding = binding

    override fun setUpViews() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // onResume reads appUpdateManager and appUpdateInfoTask, so both must be assigned before
        // the first onResume or the lateinit access throws.
        appUpdateInfoTask = appUpdateManager.appUpdateInfo

        bottomNavigationView = binding.bottomNav
        // A null tint list lets menu icons keep their own colors instead of the bar's tint.
        bottomNavigationView.itemIconTintList = null
        navController?.addOnDestinationChangedListener(
            BottomNavVisibilityListener(
                this
            )
        )

        // The !! relies on the lazy navController above never producing null.
        bottomNavigationView.setupWithNavController(navController!!)

        viewModel.attachScrollToFunction {
            bottomNavigationView.setSelectedItemId(it)
        }

        if (viewModel.isLoggedIn) {
            // A failed token request is dropped silently, and a null result skips sending; the
            // token is stored on the view model before sendFCMToken is called.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                task.result?.let {
                    viewModel.token = it
                    viewModel.sendFCMToken()
                }
            }
        }

        appUpdateManager.registerListener(
            AppUpdateStateListener(
                this
            )
        )
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both update kinds show the same success message; the failure handling below differs per
        // kind.
        if (requestCode == immediateUpdateRequestCode || requestCode == flexibleUpdateRequestCode) {
            if (resultCode == RESULT_OK) {
                Snackbar.make(
                    findViewById(R.id.activity_main_layout),
                    getString(R.string.app_updated), Snackbar.LENGTH_LONG
                ).show()
            }
        }

        if (requestCode == immediateUpdateRequestCode) {
            // An immediate update that was not completed closes the app.
            if (resultCode != RESULT_OK) {
                finishAffinity()
            }
        } else if (requestCode == flexibleUpdateRequestCode) {

            if (resultCode != RESULT_OK) {
                Snackbar.make(
                    findViewById(R.id.activity_main_layout),
                    getString(R.string.update_cancelled), Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }


    override fun onResume() {
        super.onResume()

        appUpdateInfoTask.addOnSuccessListener {
            this.appUpdateInfo = it

            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Immediate is preferred whenever allowed; flexible is only tried when immediate
                // is not allowed.
                if (it.availableVersionCode() > -1 && (it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))) {
                    launchUpdateFlow(AppUpdateType.IMMEDIATE)
                }
                else if (it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // Request a flexible update.
                    if (shouldShowFlexibleUpdate) {
                        launchUpdateFlow(AppUpdateType.FLEXIBLE)
                        // Cleared after launching, so later resumes within this instance skip the
                        // flexible prompt even if the user declined it.
                        shouldShowFlexibleUpdate = false
                    }

                }
            }
        }


        if (viewModel.showDialog) {
            viewModel.setIsSeen()
            showCustomDialog({ dialog ->
                val welcomeBinding =
                    WelcomeDialogBinding.inflate(
                        layoutInflater
                    )
                welcomeBinding.actionButton.setOnClickListener {
                    dialog.dismiss()
                }
                welcomeBinding.setTitle(viewModel.userName)
                welcomeBinding.root
            })
        }

        // This is a new query, not the cached task, so an immediate update the user left midway is
        // resumed with current state.
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    it,
                    AppUpdateType.IMMEDIATE,
                    this@HomeActivity,
                    immediateUpdateRequestCode
                )
            }
        }
    }

    /**
     * Reads appUpdateInfo, so it must only run after the success listener has assigned it; for
     * example FLEXIBLE maps to request code 8002, which onActivityResult handles with the cancel
     * message.
     */
    private fun launchUpdateFlow(appUpdateType: Int) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            appUpdateType,
            this@HomeActivity,
            if (appUpdateType == AppUpdateType.IMMEDIATE) immediateUpdateRequestCode else flexibleUpdateRequestCode
        )
    }
}
