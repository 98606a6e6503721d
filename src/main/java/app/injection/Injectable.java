/*
 * Component type that ScratchPadActivityInjector casts to and calls to inject its host.
 */
package app.injection;

public interface Injectable {

    void injectScratchPadActivity();
}
