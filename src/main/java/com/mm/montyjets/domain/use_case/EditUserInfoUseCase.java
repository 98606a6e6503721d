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
        // Fields are assigned before registering, so the counter never sees an instance with unset
        // dependencies.
        idlingResourceManager.register(this);
    }

    public final Flow<Resource<UserResponse>> editUserInfo(EditUserInfoRequest request) {
        // The request runs inside ApiFlowWrapper, and nothing executes until the returned flow is
        // collected.
        Flow c = new ApiFlowWrapper<>().invoke(cont -> new EditUserInfoUseCaseInvoke1(this, request).invoke(cont));
        EditUserInfoUseCaseInvoke2 o = new EditUserInfoUseCaseInvoke2(this);
        // invoke$2 runs when collection starts, before the request is made.
        Flow o1 = FlowKt.onStart(c, (collector, cont) -> o.invoke(collector, cont));
        EditUserInfoUseCaseInvoke3 o2 = new EditUserInfoUseCaseInvoke3(this);
        // invoke$3 runs when the flow ends, whether it completes, fails or is cancelled.
        return FlowKt.onCompletion(o1, (collector, e, cont) -> o2.invoke(collector, e, cont));
    }
}
