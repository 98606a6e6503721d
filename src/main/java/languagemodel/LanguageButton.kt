package languagemodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One choice on a language screen: its name, locale code, flag and whether it is the chosen one. */
data class LanguageButton(
    val id: Int,
    @StringRes val language: Int,
    val localCode: String,
    var isSelected: Boolean,
    @DrawableRes val languageImage: Int,
)
