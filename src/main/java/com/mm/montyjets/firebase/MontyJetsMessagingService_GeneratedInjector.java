/*
 * Declares how the service component fills in the messaging service's dependencies.
 */
package com.mm.montyjets.firebase;

/** The service component injects the messaging service through this. */
public interface MontyJetsMessagingService_GeneratedInjector {
  void injectMontyJetsMessagingService(MontyJetsMessagingService montyJetsMessagingService);
}
