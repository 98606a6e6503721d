package signin;

import android.content.Context;
import android.os.Looper;

/**
 * Client builder for sign-in; building a client is not supported and throws.
 */
public final class SignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3<j6.a_2, SignInOptions> {
    @Override
    public final com.google.android.gms.common.api.a_2.e_2 a(Context context, Looper looper, o5.b_2 clientSettings,
            com.google.android.gms.common.api.a_2.c options, com.google.android.gms.common.api.c.a_2 callbacks,
            com.google.android.gms.common.api.c.b_2 onConnectionFailedListener) {
        // Throws ClassCastException before the throw below if options is not SignInOptions.
        SignInOptions signInOptions = (SignInOptions) options;
        // Throwing null raises NullPointerException, so this method never returns a client.
        throw null;
    }
}
