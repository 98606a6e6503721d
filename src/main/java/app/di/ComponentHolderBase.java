package app.di;

import components.ComponentMarker;
import factories.ComponentFactories;

/**
 * Declares no members; subclasses must implement both listed interfaces.
 */
public abstract class ComponentHolderBase implements ComponentFactories.Accessor, ComponentMarker {}
