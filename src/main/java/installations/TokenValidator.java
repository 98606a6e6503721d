package installations;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import shared.SharedStore;

public final class TokenValidator {
    public final SharedStore store;
    public static TokenValidator instance;
    public static final Pattern TOKEN_PATTERN;
    public static final long MAX_AGE_SECONDS;



    public TokenValidator(SharedStore prefsStore) {
        this.store = prefsStore;
    }

    public static TokenValidator getInstance() {
        if (SharedStore.instance == null) {
            SharedStore.instance = new SharedStore(8);
        }
        final SharedStore preferences = SharedStore.instance;
        if (TokenValidator.instance == null)
            TokenValidator.instance = new TokenValidator(preferences);
        return TokenValidator.instance;
    }



    /**
     * Null-free token fields assumed. An empty token string always counts as expired.
     */
    public boolean isExpired(com.google.firebase.installations.local.a_2 token) {
        if (TextUtils.isEmpty(token.d)) return true;

        long lifetime = token.g;
        long tokenCreationTime = token.f;
        long expirationTime = tokenCreationTime + lifetime;

        // Expired when it lapses within the next hour. Created at 1000 s with lifetime 3600 gives
        // expiry 4600: at now 1000 it is still valid, at 1001 it is expired.
        return expirationTime < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + MAX_AGE_SECONDS;
    }

    static {
        MAX_AGE_SECONDS = TimeUnit.HOURS.toSeconds(1L);
        // Whole input must be "A" plus exactly 38 word or hyphen characters, 39 in total.
        TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    }
}
