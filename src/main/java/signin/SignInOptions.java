package signin;

/**
 * Used to configure the sign-in feature.
 */
public final class SignInOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    /** Always throws a {@link NullPointerException}. */
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    /** Always throws a {@link NullPointerException}. */
    @Override
    public final int hashCode() {
        // Hash-based sets and maps cannot hold instances of this type.
        throw null;
    }
}
