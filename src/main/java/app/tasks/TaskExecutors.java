/*
 * Shared static executors: a w_2 instance as the default and a DirectExecutor.
 */
package app.tasks;

import com.airbnb.epoxy.w_2;

public final class TaskExecutors {
    public static final w_2 defaultExecutor = new w_2();
    public static final DirectExecutor directExecutor = new DirectExecutor(); // Выполнение в текущем потоке
}
