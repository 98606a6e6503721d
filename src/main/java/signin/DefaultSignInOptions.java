package signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

/**
 * Sign-in options whose values are all defaults.
 */
public final class DefaultSignInOptions implements Api.ApiOptions {
    /** The default sign-in options. */
    public static final DefaultSignInOptions DEFAULT = new DefaultSignInOptions();

    /**
     * Returns whether the specified object is equal to this {@link DefaultSignInOptions} object.
     *
     * @param obj The object to compare for equality.
     * @return {@code true} if this object equals {@code obj}; {@code false}, otherwise.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; skips the calls below when an instance is compared with itself.
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof DefaultSignInOptions)) {
            return false;
        }

        // Every call passes only nulls, so the result never depends on the state of obj; any two
        // instances get the same answer.
        return Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null);
    }

    /**
     * Returns an integer hash code for this {@link DefaultSignInOptions} object.
     *
     * @return An integer hash code for this {@link DefaultSignInOptions} object.
     */
    @Override
    public final int hashCode() {
        // A fixed array gives every instance the same hash, whatever the instance.
        return Arrays.hashCode(new Object[] {false, false, null, false, false, null, null, null, null});
    }
}
