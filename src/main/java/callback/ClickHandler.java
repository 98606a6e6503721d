/*
 * Wraps a listener and a fixed source id so that one callback can serve many views; each click
 * passes the view and that id through unchanged.
 */
package callback;

import android.view.View;

/** The data-binding click callback: forwards a view click with its source id to the binding. */
public final class ClickHandler implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(callbackArg_0, mSourceId);
    }

    public interface ClickCallback {
        void onClick(View callbackArg_0, int sourceId);
    }
}
