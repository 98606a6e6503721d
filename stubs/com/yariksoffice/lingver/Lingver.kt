// Stand-in for the Lingver library (com.yariksoffice.lingver), which no registry serves. Only the
// members the app calls, doing the real work: the chosen locale is kept in SharedPreferences and
// applied to the application's Configuration and to Locale.setDefault.
package com.yariksoffice.lingver

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

class Lingver private constructor(private val application: Application, defaultLocale: Locale) {

    private val prefs: SharedPreferences =
        application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    init {
        if (!prefs.contains(KEY_LANGUAGE)) persist(defaultLocale)
        // The locale is applied only here and in setLocale, whereas Lingver also reapplies it to
        // each activity and after configuration changes.
        apply(application, getLocale())
    }

    fun getLocale(): Locale = Locale(prefs.getString(KEY_LANGUAGE, null) ?: Locale.getDefault().language)

    fun getLanguage(): String = getLocale().language

    fun setLocale(context: Context, locale: Locale) {
        persist(locale)
        apply(context, locale)
        if (context.applicationContext !== context) apply(context.applicationContext, locale)
    }

    private fun persist(locale: Locale) {
        // Only the language is kept, so a locale's country and variant are lost on reading back,
        // while Lingver stores all three.
        prefs.edit().putString(KEY_LANGUAGE, locale.language).apply()
    }

    @Suppress("DEPRECATION")
    private fun apply(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    companion object {
        private const val PREFS_NAME = "lingver_preference"
        private const val KEY_LANGUAGE = "language_key"
        private var instance: Lingver? = null

        @JvmStatic
        fun getInstance(): Lingver =
            instance ?: throw IllegalStateException("Lingver instance is not initialized")

        @JvmStatic
        @JvmOverloads
        fun init(application: Application, defaultLocale: Locale = Locale.getDefault()): Lingver =
            Lingver(application, defaultLocale).also { instance = it }
    }
}
