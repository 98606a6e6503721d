/*
 * Callback given a Task; the implementations here forward it to an executor.
 */
package app.tasks;

public interface OnCompleteListener {
    public abstract void onComplete(Task task);

}
