/*
 * Immutable name and version pair whose equality holds against any LibraryVersion.
 */
package app.version;

public final class LibraryVersionValue extends LibraryVersion {
    private final String libraryName;
    private final String version;

    public LibraryVersionValue(String libraryName, String version) {
        // The name is checked first, so if both arguments are null the message is "Null
        // libraryName".
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    /**
     * Equality uses the other object's getters, so any LibraryVersion with the same two strings
     * counts as equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LibraryVersion)) {
            return false;
        } else {
            LibraryVersion that = (LibraryVersion) o;
            return this.libraryName.equals(that.getLibraryName()) && this.version.equals(that.getVersion());
        }

    }

    public int hashCode() {
        // The hash depends only on the two strings, so two LibraryVersionValue objects that are
        // equal here always produce the same hash.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
