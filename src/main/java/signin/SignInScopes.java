package signin;

import com.google.android.gms.common.api.Scope;

/**
 * Holds the sign-in key; the client builder and the profile and email scopes are created when the
 * class is loaded.
 */
public final class SignInScopes {
    public static final SignInKey KEY = new SignInKey();

    static {
        // The instances built here are discarded; this class keeps none of them.
        new SignInClientBuilder();
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
