/*
 * Injects the messaging service's dependencies before the platform service starts. onCreate runs
 * inject, which gets the service component from a manager built once on first use and casts it to
 * the service's injector.
 */
package com.mm.montyjets.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Base of the messaging service: injects it from the service component in onCreate. */
public abstract class Hilt_MontyJetsMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are set before the base class's own
    // onCreate runs.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check keeps two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeat call does nothing.
      injected = true;
      ((MontyJetsMessagingService_GeneratedInjector) this.generatedComponent()).injectMontyJetsMessagingService(UnsafeCasts.<MontyJetsMessagingService>unsafeCast(this));
    }
  }
}
