package app.home;

import com.mm.montyjets.presentation.activities.HomeActivity;

import ac.f_2;
import app.tasks.b_2;
import zb.l_2;

/**
 * Forwards every b(p0) call to handler.invoke(p0), passing the argument through unchanged.
 */
public final class ConsumerDelegate implements b_2 {
    public final l_2 handler;

    @Override
    public final void b(Object p0) {
        l_2 this_ = this.handler;
        int defaultCode = HomeActivity.defaultCode;
        f_2.f(this_, "$tmp0");
        this_.invoke(p0);
    }

    public ConsumerDelegate(l_2 handler) {
        this.handler = handler;
    }
}
