package signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

/**
 * Holds the sign-in key; the client builder and the profile and email scopes are created when the
 * class is loaded.
 */
public final class SignInScopes {
    public static final Api.ClientKey<com.google.android.gms.signin.internal.SignInClientImpl> KEY = new Api.ClientKey<>();

    static {
        // The instances built here are discarded; this class keeps none of them.
        new SignInClientBuilder();
        new Scope("profile");
        new Scope("email");
    }
}
