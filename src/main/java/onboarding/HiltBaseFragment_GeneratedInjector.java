/*
 * A single injection entry point with no arguments, used by HiltBaseFragment.
 */
package onboarding;

/** HiltBaseFragment casts the fragment component to this and injects once. */
public interface HiltBaseFragment_GeneratedInjector {
    void injectHiltBaseFragment();
}
