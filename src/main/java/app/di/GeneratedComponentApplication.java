package app.di;

import android.app.Application;

import com.mm.montyjets.App;

public abstract class GeneratedComponentApplication extends Application
        implements mb.b_2 {
    public final dagger.hilt.android.internal.managers.c componentManager = new dagger.hilt.android.internal.managers.c(new dagger.hilt.android.internal.managers.d_2() {
    });

    public boolean injected = false;

    @Override
    public final Object h() {
        return componentManager.h();
    }

    @Override
    public void onCreate() {
        // Injects only once and before super.onCreate, so App's fields are filled first; this must
        // be an App or the cast fails.
        if (!injected) {
            injected = true;
            ((ComponentInjector) h()).inject((App) this);
        }
        super.onCreate();
    }
}
