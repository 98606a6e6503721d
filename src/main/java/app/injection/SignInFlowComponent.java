/*
 * Declares the single injection entry point for the sign-in flow activity.
 */
package app.injection;

/** SignInFlowActivityInjector casts the activity component to this and injects once. */
public interface SignInFlowComponent {
    void inject();
}
