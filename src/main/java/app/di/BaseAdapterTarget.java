package app.di;

/**
 * Declares no members; only joins these two interfaces into one type.
 */
public abstract class BaseAdapterTarget implements startup.AppEntryPoint, mb.a_2 {
}
