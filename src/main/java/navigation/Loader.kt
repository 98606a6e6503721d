/*
 * Loading-state callbacks. show and dismiss default to doing nothing, so implementers need only
 * provide the two outcome methods.
 */
package navigation

/**
 * A loading indicator a screen may supply in place of its loader dialog: the view model shows and
 * dismisses it around a call, and the screen learns whether loading ended well or with an error.
 */
interface Loader {
    fun show() {}
    fun dismiss() {}
    fun onLoaded()
    fun onError()
}
