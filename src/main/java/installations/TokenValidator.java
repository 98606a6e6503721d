/*
 * Decides whether a persisted installation auth token should be treated as expired, through one
 * shared instance created lazily.
 */
package installations;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.time.SystemClock;

public final class TokenValidator {
    public final SystemClock clock;
    public static TokenValidator instance;
    public static final Pattern TOKEN_PATTERN;
    public static final long MAX_AGE_SECONDS;



    public TokenValidator(SystemClock clock) {
        this.clock = clock;
    }

    public static TokenValidator getInstance() {
        final SystemClock clock = SystemClock.getInstance();
        // The instance is created on the first call; later calls return it and ignore the clock
        // fetched here.
        if (TokenValidator.instance == null)
            TokenValidator.instance = new TokenValidator(clock);
        return TokenValidator.instance;
    }



    public boolean isExpired(PersistedInstallationEntry token) {
        if (TextUtils.isEmpty(token.getAuthToken())) return true;

        long lifetime = token.getExpiresInSecs();
        long tokenCreationTime = token.getTokenCreationEpochInSecs();
        long expirationTime = tokenCreationTime + lifetime;

        // A token counts as expired once less than MAX_AGE_SECONDS of its lifetime remains.
        // Example: created at 1000 with a lifetime of 3600, it expires at 4600; at now 1500 the
        // limit is 5100, so it is expired.
        return expirationTime < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + MAX_AGE_SECONDS;
    }

    static {
        MAX_AGE_SECONDS = TimeUnit.HOURS.toSeconds(1L);
        // Matches an "A" followed by exactly 38 letters, digits, underscores or hyphens, with
        // nothing before or after.
        TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    }
}
