package com.mm.montyjets.presentation.settings.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import trips.HiltPagerItemFragment
import com.mm.montyjets.R
import com.mm.montyjets.data.remote.model.FaqsResponse
import databinding.FragmentFaqBinding
import kotlinx.coroutines.launch

class FaqFragment : HiltPagerItemFragment<FragmentFaqBinding, FaqViewModel>() {

    internal val faqEpoxyController by lazy {
        EpoxyFaqItemController()
    }

    override val viewModel: FaqViewModel by viewModels<FaqViewModel>()
    private val faqViewModel get() = viewModel

    /**
     * Lazy, so this fragment instance inflates one view hierarchy and returns it from every
     * onCreateView call.
     */
    override val binding by lazy {
        FragmentFaqBinding.bind(
                layoutInflater.inflate(R.layout.fragment_faq, null, false)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fetch starts before setUpViews attaches the controller. faqList is a
        // StateFlow, so the latest list still reaches the controller once collection begins.
        faqViewModel.callFetchFaq()
        return binding.root
    }

    override fun setUpViews() {
        binding.epoxyFaq.setController(faqEpoxyController)

        binding.ivArrowBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // This collection runs in the view's lifecycle scope, so it ends with the view, and each
        // new view starts its own.
        viewLifecycleOwner.lifecycleScope.launch {
            faqViewModel.faqList.collect(FaqListCollector<List<FaqsResponse>>(this@FaqFragment))
        }
    }
}
