/*
 * Exposes registration as a flow with the same shape as the edit flow: the API call wrapped by
 * ApiFlowWrapper, then an onStart stage, then an onCompletion stage. Here the stages are built
 * directly as flow objects, so the method returns the concrete onCompletion flow type rather than
 * Flow.
 */
package com.mm.montyjets.domain.use_case;

import com.mm.montyjets.data.remote.ApiFlowWrapper;
import com.mm.montyjets.data.remote.model.RegisterRequest;
import com.mm.montyjets.data.remote.repository.UserRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt__EmittersKt$onCompletion$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1;

import app.injection.IdlingResourceCounter;

public final class RegisterUseCase {

    public final UserRepository userRepository;
    public final IdlingResourceCounter idlingResourceManager;

    public RegisterUseCase(
            UserRepository userRepository,
            IdlingResourceCounter idlingResourceManager
    ) {
        this.userRepository = userRepository;
        this.idlingResourceManager = idlingResourceManager;
        // Registers with the counter during construction, as EditUserInfoUseCase does.
        idlingResourceManager.register(this);
    }

    public final FlowKt__EmittersKt$onCompletion$$inlined$unsafeFlow$1 register(RegisterRequest request) {
        Flow apiFlow = new ApiFlowWrapper<>().invoke(new RegisterUseCase$invoke$1(this, request, null));
        RegisterUseCase$invoke$2 onStartAction = new RegisterUseCase$invoke$2(this, null);
        // The start action runs before apiFlow is collected.
        FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1 startedFlow = new FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1(onStartAction, apiFlow);
        RegisterUseCase$invoke$3 onCompletionAction = new RegisterUseCase$invoke$3(this, null);
        // The completion action wraps startedFlow, so it runs after the start action and the API
        // flow have finished, failed or been cancelled.
        return new FlowKt__EmittersKt$onCompletion$$inlined$unsafeFlow$1(startedFlow, onCompletionAction);
    }
}
