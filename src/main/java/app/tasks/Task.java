/*
 * Task state guarded by lock: a completion flag, a result and an exception. isSuccessful requires
 * completion and no exception. notifyListeners does nothing until the task is complete, then calls
 * completionNotifier outside the lock.
 */
package app.tasks;

import com.facebook.imagepipeline.producers.i1_2;

public final class Task<ResultT> {

    public final i1_2 completionNotifier = new i1_2();
    public final Object lock = new Object();
    public boolean isComplete;
    public Object result;
    public Exception exception;

    public final void notifyListeners() {
        synchronized (this.lock) {
            if (!this.isComplete) return;
        }
        this.completionNotifier.c(this);
    }
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.isComplete && this.exception == null;
        }
    }
}
