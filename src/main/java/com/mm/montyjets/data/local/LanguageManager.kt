/*
 * Switches the app locale through the shared Lingver instance and announces each real language
 * change on a shared flow that collectors can observe.
 */
package com.mm.montyjets.data.local

import android.content.Context

import kotlinx.coroutines.flow.MutableSharedFlow

import com.yariksoffice.lingver.Lingver

import kotlinx.coroutines.runBlocking

import java.util.Locale

class LanguageManager(private val context: Context) {
    private val lingver = Lingver.getInstance()

    val langSharedFlow = MutableSharedFlow<String>()

    fun changeLanguage(language: String) {
        runBlocking {
            // A request for the language already in use changes nothing and emits nothing, so
            // repeated calls produce no duplicate events.
            if (lingver.getLanguage() != language) {
                Lingver.getInstance().setLocale(context, Locale(language))
                langSharedFlow.emit(language)
            }
        }
    }

    fun getLanguage() = lingver.getLanguage()
}
