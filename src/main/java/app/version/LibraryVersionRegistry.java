/*
 * Holder for a set of library versions; UserAgentBuilder synchronizes on that set while reading
 * it.
 */
package app.version;

import java.util.HashSet;

public final class LibraryVersionRegistry {
    public static volatile LibraryVersionRegistry instance = null;
    public final HashSet<LibraryVersion> versions = new HashSet<>();

}
