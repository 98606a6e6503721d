/*
 * Abstract Hilt service-component base that also carries the messaging service's injector
 * interface.
 */
package app.di;

public abstract class BaseAdapterTarget implements com.mm.montyjets.firebase.MontyJetsMessagingService_GeneratedInjector,
        dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
