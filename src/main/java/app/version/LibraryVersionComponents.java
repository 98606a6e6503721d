/*
 * Builds component specs that publish a LibraryVersion: one with a fixed name and version, and one
 * whose version is computed from a Context when the container creates it.
 */
package app.version;

import android.content.Context;

import components.ComponentSpec;
import components.ConstantFactory;
import components.DependencySpec;

public final class LibraryVersionComponents {

    public static ComponentSpec<?> create(String libraryName, String version) {
        LibraryVersionValue libraryVersion=new LibraryVersionValue(libraryName,version);
        ComponentSpec.Builder library=ComponentSpec.builder(LibraryVersion.class);
        library.type = 1;
        library.factory = new ConstantFactory(libraryVersion,0);
        return library.build();
    }

    public static ComponentSpec<?> createWithContext(String libraryName, ComponentNameProvider<Context> provider) {
        ComponentSpec.Builder library=ComponentSpec.builder(LibraryVersion.class);
        library.type = 1;
        // The Context dependency is declared so the container can pass it to
        // LibraryVersionComponent.create.
        library.add(new DependencySpec(1, 0, Context.class));
        library.factory = new LibraryVersionComponent(libraryName, provider);
        return library.build();
    }

    public interface ComponentNameProvider<T> {
        /**
         * Whatever T is, provideName always takes a Context.
         */
        String provideName(Context context);
    }
}
