/*
 * Interface that HiltCancelledTripsFragment casts its generated component to, calling
 * injectCancelledTrips once on the first attach.
 */
package trips;

public interface CancelledTripsInjector {

    void injectCancelledTrips();

}
