/*
 * Interface that HiltPagerItemFragment casts its generated component to, calling injectPagerItem
 * once on the first attach.
 */
package trips;

public interface PagerItemInjector {

    void injectPagerItem();

}
