/*
 * Executor that runs each command synchronously on the calling thread, so any exception reaches
 * the caller.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    
    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
