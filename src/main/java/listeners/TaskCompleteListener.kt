/*
 * Logs under the tag TaskCompleteListener whether a Play services Task finished successfully, or
 * its exception if it failed, labelling the line with the id given at construction.
 */
package listeners

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion listener of the app's start-up tasks; [id] 4 is the "emptyLeg" topic subscription,
 * whose outcome is only logged.
 */
class TaskCompleteListener(private val id: Int) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        Log.d("TaskCompleteListener", "task $id " + if (task.isSuccessful) "succeeded" else "failed: ${task.exception}")
    }
}
