/*
 * Exposes the single call through which a generated component injects the activity's dependencies.
 */
package calendar;

public interface ActivityEntryPoint {
    void injectActivity();
}
