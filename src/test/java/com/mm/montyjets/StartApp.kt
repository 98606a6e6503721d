/*
 * Runs the app end to end under Robolectric against a StubServer, whose URL is passed through the
 * api.baseUrl system property. Each step idles the main looper for three seconds, switches to any
 * activity just started, saves an image and a text dump of the visible screen, and then taps the
 * view showing the next queued text. The server is stopped in finally, even when a step throws.
 */
package com.mm.montyjets

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the stub backend, launches the launcher activity under
 * Robolectric as a phone would, lets it run, follows the activities it starts, and writes each
 * screen it reaches as target/screens/NN-Activity.png with the texts it shows in NN-Activity.txt.
 * After each screen it taps, as a new user would, the next text of -Dtaps (comma-separated; by
 * default the start-up flow: Continue, Allow notifications, Skip), with notifications granted.
 * Not part of the test run (its name does not end in Test): run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // -Dport sets the port, 0 by default. The base URL is then read back from the server
        // rather than built from that number.
        val server = StubServer.start(Integer.getInteger("port", 0))
        // Set before the launcher activity is built, so code that reads api.baseUrl at start-up
        // sees the stub.
        System.setProperty("api.baseUrl", server.baseUrl())
        // Screens from earlier runs are deleted, so the folder holds only this run's files.
        val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
        val app = RuntimeEnvironment.getApplication()
        // Granted before launch, so a permission check during the flow finds it already held.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // Blank entries are dropped, so -Dtaps=Continue,,Skip gives Continue and then Skip.
        val taps = ArrayDeque(System.getProperty("taps", "Continue,Allow notifications,Skip").split(",").filter { it.isNotBlank() })
        // The launcher class comes from the package manager's launch intent, so the run starts at
        // whatever activity the manifest marks as the launcher.
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
                .asSubclass(Activity::class.java)
        ).setup().get()
        try {
            // Robolectric runs the splash animation's frames out while the window first shows, so the
            // first screen written is the one the splash leads to.
            for (step in 1..Integer.getInteger("steps", 4)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
                // nextStartedActivity takes the oldest intent started since the previous call, so
                // at most one new activity is followed per step.
                val next = shadowOf(app).nextStartedActivity
                if (next != null) {
                    // The intent is passed along so the new activity sees its extras.
                    activity = Robolectric.buildActivity(
                        Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
                    ).setup().get()
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
                }
                // Files are named by step, zero-padded to two digits with the ROOT locale; step 3
                // on OnBoardingFlowActivity gives 03-OnBoardingFlowActivity.
                write(activity, File(out, "%02d-%s".format(java.util.Locale.ROOT, step, activity.javaClass.simpleName)))
                // A text is removed from the queue only once a visible view shows it, so a text
                // not yet on screen waits for a later step.
                if (taps.isNotEmpty()) find(activity.window.decorView, taps.first())?.let {
                    taps.removeFirst()
                    // The nearest view that listens: the text itself, or a row that holds it.
                    (generateSequence(it) { view -> view.parent as? View }.firstOrNull(View::hasOnClickListeners) ?: it).performClick()
                }
            }
        } finally {
            server.stop()
        }
    }

    /**
     * Depth-first search for the first visible TextView whose whole text equals the given text. A
     * hidden parent hides its whole subtree, and children are searched in order.
     */
    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Draws the decor view into a bitmap at its current size, at least 1×1 because createBitmap
     * rejects zero sizes. It then saves the visible texts in tree order.
     */
    private fun write(activity: Activity, base: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument of 100 has no effect.
        File(base.path + ".png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view.visibility != View.VISIBLE) return
            // Blank texts are skipped, so empty labels add no empty lines.
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        // One text per line with a final newline. The console line below joins the same texts with
        // | for a quick trace.
        File(base.path + ".txt").writeText(texts.joinToString("\n") + "\n")
        println("screen ${base.name}: ${texts.joinToString(" | ")}")
    }
}
