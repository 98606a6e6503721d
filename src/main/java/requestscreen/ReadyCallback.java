/*
 * Callback that HiltBaseFragment casts its generated component to and calls on the first attach.
 */
package requestscreen;

public interface ReadyCallback {
    void onReady();
}
