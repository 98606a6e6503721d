/*
 * Holds the password rule as a regex string for callers to compile; the private constructor stops
 * the class from being instantiated.
 */
package util;

/** The password rule of the sign-up, reset and change-password forms. */
public final class PasswordPatterns {
    /** At least one digit, one lower-case and one upper-case letter and one symbol, no spaces. */
    public static final String PASSWORD =
            "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9\\s])(?=\\S+$).+$";

    private PasswordPatterns() {
    }
}
