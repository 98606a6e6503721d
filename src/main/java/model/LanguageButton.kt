package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One language choice of the settings language screen: its name, its code and its flag. */
data class LanguageButton(
    val id: Int,
    @StringRes val language: Int,
    val localCode: String,
    var selected: Boolean,
    @DrawableRes val languageImage: Int,
)
