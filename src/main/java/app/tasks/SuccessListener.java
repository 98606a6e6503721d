/*
 * Completion listener that acts only when isSuccessful is false, which covers both failed tasks
 * and tasks not yet complete. In that case, if a listener was supplied, it schedules a
 * SwitchRunnable on its executor.
 */
package app.tasks;

import runnables.SwitchRunnable;

import java.util.concurrent.Executor;

public final class SuccessListener implements OnCompleteListener {
    public final Object lock = new Object();
    public final Executor executor;
    public final FailureCallback listener;
    
    public SuccessListener(Executor executor, FailureCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) return;
        synchronized (this.lock) {
            if (this.listener == null) return;
        }

        this.executor.execute(new SwitchRunnable(this, task, 11));



    }
}
