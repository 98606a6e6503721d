/*
 * Installs the splash screen before super.onCreate, then runs a chain of root checks and closes
 * the activity with a Root_Detected toast if any check reports root. The chain mixes RootBeer
 * calls with its own checks: it parses getprop output, runs "which su" and tests Build.TAGS. The
 * first positive check ends the chain, so later checks run only while earlier ones report nothing.
 * setUpViews does nothing, and the binding is inflated lazily on first use.
 */
package com.mm.montyjets.presentation.loginflow

import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.home.HiltBaseActivity
import com.mm.montyjets.R
import app.databinding.SimpleDataBinding
import com.scottyab.rootbeer.RootBeer
import com.scottyab.rootbeer.util.QLog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.Scanner

class OnBoardingFlowActivity : HiltBaseActivity<SimpleDataBinding, LoginFlowViewModel>() {

    override val viewModel: LoginFlowViewModel by viewModels()

    override val binding: SimpleDataBinding by lazy {
        SimpleDataBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen library requires, so the splash theme
        // is applied before the activity sets up its views.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        val rootBeer = RootBeer(this)
        // Runs the root checks in order and stops at the first one that reports root
        val rooted = run rootCheck@{
            if (rootBeer.detectRootManagementApps()) return@rootCheck true

            if (rootBeer.detectPotentiallyDangerousApps()) return@rootCheck true

            if (rootBeer.checkForBinary("su")) return@rootCheck true

            // Pairs each property with the value that counts as rooted, so a getprop line such as
            // "[ro.secure]: [0]" matches ro.secure with "[0]".
            val dangerousProps = HashMap<String, String>()
            dangerousProps["ro.debuggable"] = "1"
            dangerousProps["ro.secure"] = "0"
            val propLines: List<String>? = try {
                val process = Runtime.getRuntime().exec("getprop")
                val inputStream = process.inputStream
                if (inputStream != null) {
                    try {
                        // The "\A" delimiter makes next() return the whole output as one token.
                        // Empty output throws NoSuchElementException, which is caught below and
                        // gives null. Trailing empty lines are dropped.
                        Scanner(inputStream).useDelimiter("\\A").next().split("\n").dropLastWhile { it.isEmpty() }
                    } finally {
                        // Closing the stream closes what the scanner reads; the process is ended either way.
                        inputStream.close()
                        process.destroy()
                    }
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
            // Every line is checked against every key before the result is used, so each match is
            // logged even after the first.
            var dangerousPropFound = false
            if (propLines != null) {
                for (line in propLines) {
                    for (key in dangerousProps.keys) {
                        // Both tests look for substrings anywhere in the line: "[ro.debuggable]:
                        // [1]" contains both "ro.debuggable" and "[1]".
                        if (line.contains(key)) {
                            val badValue = "[${dangerousProps[key]}]"
                            if (line.contains(badValue)) {
                                QLog.v("$key = $badValue detected!")
                                dangerousPropFound = true
                            }
                        }
                    }
                }
            }
            if (dangerousPropFound) return@rootCheck true

            if (rootBeer.checkForRWPaths()) return@rootCheck true

            val tags = Build.TAGS
            // Build.TAGS can be null, so it is checked first. A build signed with test-keys counts
            // as rooted.
            if (tags != null && tags.contains("test-keys")) return@rootCheck true

            var process: Process? = null
            // Any Throwable from exec or from reading counts as su not found. A non-null first
            // line means which printed a path, and the process is destroyed in every case.
            val suExists = try {
                process = Runtime.getRuntime().exec(arrayOf("which", "su"))
                BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
            } catch (e: Throwable) {
                false
            } finally {
                process?.destroy()
            }
            if (suExists) return@rootCheck true

            val nativeRootFound = rootBeer.checkForRootNative()
            // This last expression is the run block's result, and the magisk binary is checked
            // only when the native check finds nothing.
            nativeRootFound || rootBeer.checkForBinary("magisk")
        }

        // Root is checked only after super.onCreate has run, so when root is found the toast is
        // shown and the created activity then finishes.
        if (rooted) {
            Toast.makeText(this, R.string.Root_Detected, Toast.LENGTH_LONG).show()
            finish()
        }
    }
}
