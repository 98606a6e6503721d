/*
 * Factory that builds a LibraryVersionValue on demand, taking the version from a provider that
 * reads the Context held by the component container.
 */
package app.version;

import android.content.Context;

import app.version.LibraryVersionComponents.ComponentNameProvider;

import components.ComponentLookup;
import components.InstanceFactory;

public final class LibraryVersionComponent implements InstanceFactory {
    public final String libraryName;
    public final ComponentNameProvider componentNameProvider;

    public LibraryVersionComponent(String libraryName, ComponentNameProvider componentNameProvider) {
        this.libraryName = libraryName;
        this.componentNameProvider = componentNameProvider;
    }

    @Override
    public final Object create(ComponentLookup container) {
        String libraryName = this.libraryName;
        // If the provider returns null, the LibraryVersionValue constructor throws a
        // NullPointerException with the message "Null version".
        String version = this.componentNameProvider.provideName(container.get(Context.class));
        return new LibraryVersionValue(libraryName, version);
    }
}
