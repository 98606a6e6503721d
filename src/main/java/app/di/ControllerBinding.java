package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Pairs two components in final fields set once by the constructor, which does not check for null.
 */
public final class ControllerBinding implements ActivityComponentBuilder {
    public final AppComponent controller;
    public final ActivityModule options;

    public ControllerBinding(AppComponent controller, ActivityModule options) {
        this.controller = controller;
        this.options = options;
    }

    /** The activity component needs no activity binding, so it is not kept. */
    @Override
    public ControllerBinding activity(Activity activity) {
        return this;
    }

    @Override
    public ViewModelFactoryModule build() {
        return new ViewModelFactoryModule(controller, options);
    }
}
