package mvvm

/**
 * What a view model holds while its screen is alive: the host it shows toasts, dialogs, the
 * loader and navigation on.
 */
class UiMediator(val host: MvvmHost<*, *>)
