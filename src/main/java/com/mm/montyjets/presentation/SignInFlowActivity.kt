/*
 * Hosts the sign-in flow on an empty binding. Its LoginFlowViewModel comes from viewModels, so it
 * is scoped to this activity.
 */
package com.mm.montyjets.presentation

import androidx.activity.viewModels
import app.databinding.AbstractEmptyBinding
import app.injection.InjectableGenericActivity
import com.mm.montyjets.presentation.core.BaseViewModel
import com.mm.montyjets.presentation.loginflow.LoginFlowViewModel

class SignInFlowActivity : InjectableGenericActivity<AbstractEmptyBinding, BaseViewModel>() {

    override val viewModel by viewModels<LoginFlowViewModel>()

    /**
     * Inflated on first access.
     */
    override val binding by lazy {
        AbstractEmptyBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {

    }

}
