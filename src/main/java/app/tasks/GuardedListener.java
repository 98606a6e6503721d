/*
 * Completion listener that forwards every task, whatever its outcome, to its executor as a
 * DispatchRunnable, provided a listener was supplied; the null check is made under its lock.
 */
package app.tasks;

import com.airbnb.epoxy.w_2;

import listeners.CompleteCallback;
import runnables.DispatchRunnable;

import java.util.concurrent.Executor;

public final class GuardedListener implements OnCompleteListener {
    public final Object lock = new Object();
    public final Executor executor;
    public final CompleteCallback listener;

    /**
     * The executor parameter has type w_2, the same type as TaskExecutors.defaultExecutor.
     */
    public GuardedListener(w_2 executorService, CompleteCallback listener) {
        this.executor =executorService;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        synchronized (lock) {
            if (this.listener == null) return;
        }
        this.executor.execute(new DispatchRunnable(this, task,13));
    }
}
