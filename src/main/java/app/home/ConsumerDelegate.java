/*
 * Adapts a Kotlin one-argument function into a Play services OnSuccessListener, so a lambda
 * receives a successful task's result.
 */
package app.home;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every onSuccess(result) call to handler.invoke(result), passing the argument through unchanged.
 */
public final class ConsumerDelegate implements OnSuccessListener {
    public final Function1 handler;

    @Override
    public final void onSuccess(Object result) {
        Function1 handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        // Any value returned by invoke is discarded.
        handler.invoke(result);
    }

    public ConsumerDelegate(Function1 handler) {
        this.handler = handler;
    }
}
