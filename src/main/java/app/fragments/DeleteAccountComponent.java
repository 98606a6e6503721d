/*
 * Declares the single injection entry point for the delete-account fragment.
 */
package app.fragments;

/** InjectableFragment casts the fragment component to this and injects once. */
public interface DeleteAccountComponent {
    void inject();
}
