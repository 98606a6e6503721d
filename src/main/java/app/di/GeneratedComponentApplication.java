/*
 * Application base that owns the app-wide Hilt component and injects App at startup; the supplier
 * creates the component on the first generatedComponent() call, and onCreate injects before
 * calling super.onCreate().
 */
package app.di;

import android.app.Application;

import com.mm.montyjets.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneratedComponentApplication extends Application
        implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(GeneratedComponentApplication.this));
        }
    });

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate from injecting twice; the casts require the component
        // to implement ComponentInjector and this object to be an App, or they throw
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((ComponentInjector) generatedComponent()).inject((App) this);
        }
        super.onCreate();
    }
}
