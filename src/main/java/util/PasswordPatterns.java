package util;

/** Password rule of please_use_a_valid_password: upper and lower case letters, a digit and a symbol. */
public final class PasswordPatterns {
    public static final String PASSWORD = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9]).*$";

    private PasswordPatterns() {
    }
}
