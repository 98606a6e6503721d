/*
 * Exposes editing a user's info as a Flow of Resource<UserResponse>. The constructor registers the
 * use case with the IdlingResourceCounter. editUserInfo wraps the API call in ApiFlowWrapper, then
 * attaches a start action and a completion action, and this use case is passed to both.
 */
package com.mm.montyjets.domain.use_case;

import com.mm.montyjets.data.remote.ApiFlowWrapper;
import com.mm.montyjets.data.remote.model.EditUserInfoRequest;
import com.mm.montyjets.data.remote.model.Resource;
import com.mm.montyjets.data.remote.model.UserResponse;
import com.mm.montyjets.data.remote.repository.UserRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.injection.IdlingResourceCounter;

public final class EditUserInfoUseCase {

    public final UserRepository userRepository;
    public final IdlingResourceCounter idlingResourceManager;

    public EditUserInfoUseCase(UserRepository userRepository, IdlingResourceCounter idlingResourceManager) {
        this.userRepository = userRepository;
        this.idlingResourceManager = idlingResourceManager;
        // Registration happens during construction, so every instance is known to the counter
        // before editUserInfo is ever called.
        idlingResourceManager.register(this);
    }

    public final Flow<Resource<UserResponse>> editUserInfo(EditUserInfoRequest request) {
        // Each time the lambda runs, it builds a fresh EditUserInfoApiCall that carries this use
        // case and the request, and invokes it with the given continuation.
        Flow apiFlow = new ApiFlowWrapper<>().invoke(cont -> new EditUserInfoApiCall(this, request).invoke(cont));
        EditUserInfoOnStart onStartAction = new EditUserInfoOnStart(this);
        // EditUserInfoOnStart runs when collection starts, before the request is made.
        Flow startedFlow = FlowKt.onStart(apiFlow, (collector, cont) -> onStartAction.invoke(collector, cont));
        EditUserInfoOnCompletion onCompletionAction = new EditUserInfoOnCompletion(this);
        // EditUserInfoOnCompletion runs when the flow ends, whether it completes, fails or is cancelled.
        return FlowKt.onCompletion(startedFlow, (collector, e, cont) -> onCompletionAction.invoke(collector, e, cont));
    }
}
