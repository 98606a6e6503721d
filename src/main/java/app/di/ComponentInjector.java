/*
 * Lets the application component inject App; GeneratedComponentApplication.onCreate calls it once.
 */
package app.di;

import com.mm.montyjets.App;

public interface ComponentInjector {
    void inject(App app);
}
