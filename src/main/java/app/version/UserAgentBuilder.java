/*
 * Builds a user-agent string of name/version tokens: a fixed part formatted from the constructor's
 * set, plus whatever the registry holds at call time.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentBuilder implements UserAgentSource {
    public final String userAgent;
    public final LibraryVersionRegistry registry;

    public UserAgentBuilder(Set<LibraryVersion> set, LibraryVersionRegistry registry) {
        this.userAgent = UserAgentBuilder.formatVersions(set);
        this.registry = registry;
    }

    /**
     * Tokens are joined by a single space in iteration order, with no trailing space; e.g. {a:1,
     * b:2} may give "a/1 b/2", and an empty set gives "".
     */
    public static String formatVersions(Set<LibraryVersion> versions) {

        StringBuilder sb = new StringBuilder();

        Iterator<LibraryVersion> iter = versions.iterator();

        while(iter.hasNext()) {
            LibraryVersion lib = iter.next();
            sb.append(lib.getLibraryName()).append('/').append(lib.getVersion());
            if(iter.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public final String getUserAgent() {
        LibraryVersionRegistry registry = this.registry;

        Set<LibraryVersion> sourceVersion;
        synchronized(registry.versions) {
            // This view is live and is used only to test whether the registry is empty.
            sourceVersion = Collections.unmodifiableSet(registry.versions);
        }
        if (sourceVersion.isEmpty()) {
            return this.userAgent;
        } else {
            String sourceName = this.userAgent;
            registry = this.registry;
            synchronized(registry.versions) {
                // The set is copied under the lock, so formatting iterates a private snapshot;
                // e.g. base "a/1" with registry {c:3} gives "a/1 c/3".
                sourceVersion = Collections.unmodifiableSet(new HashSet<>(registry.versions));
            }
            return sourceName + ' ' + formatVersions(sourceVersion);
        }
    }
}
