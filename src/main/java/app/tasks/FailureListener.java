/*
 * Completion listener that acts only on successful tasks. After checking under its lock that a
 * listener is present, it hands a CallbackRunnable for the task to the executor.
 */
package app.tasks;

import callbacks.CallbackRunnable;

import java.util.concurrent.Executor;

public final class FailureListener implements OnCompleteListener {
    public final Object lock = new Object();
    public final Executor executor;
    public final SuccessCallback listener;

    public FailureListener(Executor executor, SuccessCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) return;
        synchronized (this.lock) {
            if (this.listener == null) return;
        }
        // execute runs outside the lock; with DirectExecutor, the runnable runs inline on this
        // thread.
        this.executor.execute(new CallbackRunnable(this, task, 10));
    }
}
