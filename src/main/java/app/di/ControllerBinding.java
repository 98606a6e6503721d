package app.di;

/**
 * Pairs two components in final fields set once by the constructor, which does not check for null.
 */
public final class ControllerBinding {
    public final AppComponent controller;
    public final ApplicationComponent options;

    public ControllerBinding(AppComponent controller, ApplicationComponent options) {
        this.controller = controller;
        this.options = options;
    }
}
