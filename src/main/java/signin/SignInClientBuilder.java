/*
 * Declares a Play services client builder whose client type is SignInClientImpl and whose options
 * type is SignInOptions.
 */
package signin;

import android.content.Context;
import android.os.Looper;

/**
 * Client builder for sign-in; building a client is not supported and throws.
 */
public final class SignInClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder<com.google.android.gms.signin.internal.SignInClientImpl, SignInOptions> {
    @Override
    public final com.google.android.gms.signin.internal.SignInClientImpl buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings,
            SignInOptions options, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks,
            com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Throwing null raises a NullPointerException, so every buildClient call ends here without
        // creating a client.
        throw null;
    }
}
