package app.home;

import com.mm.montyjets.presentation.activities.HomeActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every onSuccess(p0) call to handler.invoke(p0), passing the argument through unchanged.
 */
public final class ConsumerDelegate implements OnSuccessListener {
    public final Function1 handler;

    @Override
    public final void onSuccess(Object p0) {
        Function1 this_ = this.handler;
        int defaultCode = HomeActivity.defaultCode;
        Intrinsics.checkNotNullParameter(this_, "$tmp0");
        this_.invoke(p0);
    }

    public ConsumerDelegate(Function1 handler) {
        this.handler = handler;
    }
}
