/*
 * Runs the explore screen as a pager item. On each start, it attaches itself as the view of its
 * view model, then sets up the search field, the list controller and the toolbar subtitle; it
 * detaches when the view is destroyed. The view model calls back through the view interface to
 * scroll the shared home screen, launch sign-in or open the enquiry form. The form's next action
 * stacks a non-cancelable thank-you dialog on top of it. Dismissing that dialog also dismisses the
 * form, and dismissing the form calls clearAllFields.
 */
package com.mm.montyjets.presentation.explore

import explore.DismissListener
import explore.ExploreView
import explore.PlanFlightListener
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.mm.montyjets.R
import com.mm.montyjets.presentation.SignInFlowActivity
import com.mm.montyjets.presentation.activities.HomeViewModel
import com.mm.montyjets.presentation.core.contracts.showCustomDialog
import com.mm.montyjets.presentation.settings.termsandconditions.TermsAndConditionsFragment
import com.mm.montyjets.utils.DialogUtils
import app.databinding.FragmentExploreBinding
import app.databinding.FormFragmentBinding
import app.databinding.ThankYouViewBinding
import trips.HiltPagerItemFragment

class ExploreFragment : HiltPagerItemFragment<FragmentExploreBinding, ExploreViewModel>(), ExploreView {

    override val exploreViewModel: ExploreViewModel by viewModels()

    /**
     * Returns the same instance as exploreViewModel, so the base class and the view interface
     * share one view model.
     */
    override val viewModel: ExploreViewModel
        get() = exploreViewModel
    /**
     * The lazy binding is inflated once per fragment instance and reused after the view is
     * destroyed and recreated.
     */
    override val binding: FragmentExploreBinding by lazy {
        FragmentExploreBinding.inflate(layoutInflater)
    }
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Looks up the controller on every access rather than caching it.
     */
    override val navController: NavController
        get() = findNavController()

    override fun onDestroyView() {
        // Pairs with the attach call in onStart and runs before the base teardown.
        exploreViewModel.detach()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Attachment and every listener below are redone on each start, so they replace the ones
        // set before.
        exploreViewModel.attach(this)
        binding.apply {

            tvSearchView.setOnClickListener {
                navController.navigate(R.id.searchFragment)
            }

            rvExplore.setController(exploreViewModel.exploreController)

            tvToolbarSubtitle.apply {
                // Rebuilds the subtitle from its current text, styling the flying string in the
                // bold Lato font.
                text =
                    DialogUtils.createFontSpan(
                        R.font.lato_bold,
                        text.toString(),
                        getString(R.string.flying),
                        false
                    )
            }
        }
    }

    // The screen is set up in onStart.
    override fun setUpViews() {}

    override fun onScrollRequested(position: Int) {
        // The home view model is scoped to the activity, so the scroll is handled outside this
        // fragment.
        homeViewModel.scrollTo(position)
    }

    override fun navigateToSignIn() {
        val intent = Intent(requireContext(), SignInFlowActivity::class.java).apply {
            // Passes the flag under the PREVENT_BACK_PRESS key to the sign-in activity.
            putExtra(PREVENT_BACK_PRESS, true)
        }
        signInLauncher.launch(intent)
    }

    override fun showEnquireDialog() {
        showCustomDialog(
            onDismiss = { exploreViewModel.clearAllFields() },
            tag = CURRENT_DIALOG,
            cancelable = true,
            fullScreen = false,
            contentBuilder = { dialog ->
                val enquireBinding = FormFragmentBinding.inflate(layoutInflater)
                DialogUtils.bindDialog(
                    enquireBinding,
                    viewModel = exploreViewModel,
                    dialog = dialog,
                    onNextClicked = {
                        showCustomDialog(
                            tag = SECOND_DIALOG,
                            cancelable = false,
                            fullScreen = false,
                            contentBuilder = { sendDialog ->
                                ThankYouViewBinding.inflate(layoutInflater).apply {
                                    closeButton.setOnClickListener(DismissListener(sendDialog))
                                    planFlightButton.setOnClickListener(PlanFlightListener(sendDialog))
                                }.root
                            },
                            onDismiss = { dialog.dismiss() }
                        )
                    },
                    onTermsAndConditionsClicked = {
                        startActivity(
                            Intent(
                                requireActivity(),
                                TermsAndConditionsFragment::class.java
                            )
                        )
                    },
                    onDialogError = {
                        Toast.makeText(
                            requireContext(),
                            it,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                )
                enquireBinding.root
            }
        )

    }

    /**
     * Registered as a property initializer so registration happens during construction, as the
     * Activity Result API requires; the result callback is empty.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    companion object {
        /**
         * Each key is used once, in this fragment: CURRENT_DIALOG tags the form and SECOND_DIALOG
         * tags the stacked thank-you dialog.
         */
        private const val PREVENT_BACK_PRESS = "preventBackPress"
        private const val CURRENT_DIALOG = "CurrentDialog"
        private const val SECOND_DIALOG = "SecondDialog"
    }

}
