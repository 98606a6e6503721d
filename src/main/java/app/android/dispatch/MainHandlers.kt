/*
 * Builds a Handler for a Looper whose messages are asynchronous, using reflection. On Android P
 * and later it calls Handler.createAsync. On older versions it uses the three-argument constructor
 * with its async flag set to true. It falls back to a plain Handler(looper) only when that
 * constructor is missing. The file-level suppression lets this object refer to the internal
 * HandlerContext of kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.android.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerContext

object MainHandlers {
    const val INITIAL_ID: Int = 0

    init {
        // runCatching turns any failure while building the main-thread HandlerContext into null,
        // so the object's initializer does not throw.
        kotlin.runCatching {
            return@runCatching HandlerContext(this.createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            val constructor: Constructor<Handler>
            try {
                constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Only NoSuchMethodException is caught here; any other reflection failure on
                // either branch reaches the caller.
                return Handler(looper)
            }
            return constructor.newInstance(looper, null, true)
        }
    }
}
