package com.mm.montyjets.presentation.loginflow

import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.mm.montyjets.R
import app.databinding.SimpleDataBinding as ActivityOnboardingFlowBinding
import com.mm.montyjets.presentation.core.BaseActivity
import com.mm.montyjets.presentation.core.BaseViewModel
import com.scottyab.rootbeer.RootBeerNative
import q7.d_2
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.Scanner

/**
 * Shows a toast and finishes itself as soon as any root check in onCreate reports root.
 */
class OnBoardingFlowActivity : BaseActivity() {

    private val viewModel: LoginFlowViewModel by viewModels()

    private val binding: ActivityOnboardingFlowBinding by lazy {
        ActivityOnboardingFlowBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun setupObservers() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            j0.b_2(this).a()
        } else {
            j0.c(this).a()
        }

        // The steps above run before the base activity's onCreate.
        super.onCreate(savedInstanceState)

        val rootBeer = za.a_2(this)
        // Runs the root checks in order and stops at the first one that reports root
        val rooted = run rootCheck@{
            if (rootBeer.b(ArrayList(Arrays.asList(*t5.a_2.g0)))) return@rootCheck true

            val dangerousApps = ArrayList<String>()
            dangerousApps.addAll(Arrays.asList(*t5.a_2.h0))
            if (rootBeer.b(dangerousApps)) return@rootCheck true

            if (za.a_2.a("su")) return@rootCheck true

            val dangerousProps = HashMap<String, String>()
            dangerousProps["ro.debuggable"] = "1"
            dangerousProps["ro.secure"] = "0"
            val propLines: List<String>? = try {
                val inputStream = Runtime.getRuntime().exec("getprop").inputStream
                if (inputStream != null) {
                    // The "\\A" delimiter makes next() return the whole output as one token. Empty
                    // output throws NoSuchElementException, which is caught below and treated as
                    // no data.
                    Scanner(inputStream).useDelimiter("\\A").next().split("\n").dropLastWhile { it.isEmpty() }
                } else {
                    null
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
                null
            }
            var dangerousPropFound = false
            if (propLines != null) {
                // Matching is by substring, so a line like "[ro.debuggable]: [1]" contains both
                // the key and "[1]" and counts. Scanning continues through every line after a hit.
                for (line in propLines) {
                    for (key in dangerousProps.keys) {
                        if (line.contains(key)) {
                            val badValue = "[${dangerousProps[key]}]"
                            if (line.contains(badValue)) {
                                d_2.k("$key = $badValue detected!")
                                dangerousPropFound = true
                            }
                        }
                    }
                }
            }
            if (dangerousPropFound) return@rootCheck true

            val mountLines: List<String>? = try {
                val inputStream = Runtime.getRuntime().exec("mount").inputStream
                if (inputStream != null) {
                    Scanner(inputStream).useDelimiter("\\A").next().split("\n").dropLastWhile { it.isEmpty() }
                } else {
                    null
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
                null
            }
            var rwPathFound = false
            if (mountLines != null) {
                for (line in mountLines) {
                    // Expects lines like "dev on /system type ext4 (rw,seclabel)": index 2 is the
                    // mount point and index 5 the options. Lines with fewer than six fields are
                    // logged and skipped.
                    val parts = line.split(" ").dropLastWhile { it.isEmpty() }
                    if (parts.size < 6) {
                        d_2.g("Error formatting mount line: $line")
                    } else {
                        val mountPoint = parts[2]
                        var mountOptions = parts[5]
                        val pathsThatShouldNotBeWritable = t5.a_2.j0
                        for (i in 0 until 7) {
                            val path = pathsThatShouldNotBeWritable[i]
                            if (mountPoint.equals(path, ignoreCase = true)) {
                                // Strips the parentheses so "(rw,seclabel)" splits into "rw" and
                                // "seclabel".
                                mountOptions = mountOptions.replace("(", "").replace(")", "")
                                for (option in mountOptions.split(",")) {
                                    if (option.equals("rw", ignoreCase = true)) {
                                        d_2.k("$path path is mounted with rw permissions! $line")
                                        rwPathFound = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (rwPathFound) return@rootCheck true

            val tags = Build.TAGS
            // A null Build.TAGS counts as not rooted.
            if (tags != null && tags.contains("test-keys")) return@rootCheck true

            var process: Process? = null
            val suExists = try {
                process = Runtime.getRuntime().exec(arrayOf("which", "su"))
                // Any output line from "which su" means found. Any failure, including a missing
                // "which", means not found.
                BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
            } catch (e: Throwable) {
                false
            } finally {
                // Runs in finally so the child process is destroyed whether reading succeeded or
                // threw.
                process?.destroy()
            }
            if (suExists) return@rootCheck true

            // If the native library did not load, this check yields false instead of failing.
            val nativeRootFound = if (!RootBeerNative.a) {
                d_2.g("We could not load the native library to test for root")
                false
            } else {
                val paths = t5.a_2.G()
                // "su" is appended with no separator, so an entry "/sbin/" becomes "/sbin/su".
                val suPaths = Array(paths.size) { paths[it] + "su" }
                val rootBeerNative = RootBeerNative()
                try {
                    rootBeerNative.setLogDebugMessages(true)
                    // A positive count from the native check means root.
                    rootBeerNative.checkForRoot(suPaths) > 0
                } catch (e: UnsatisfiedLinkError) {
                    false
                }
            }
            // Reached only when every earlier check came back negative.
            nativeRootFound || za.a_2.a("magisk")
        }

        if (rooted) {
            Toast.makeText(this, R.string.Root_Detected, Toast.LENGTH_LONG).show()
            finish()
        }
    }
}
