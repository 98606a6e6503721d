/*
 * Handler bound to a Looper chosen by the caller, optionally with a Callback that receives its
 * messages.
 */
package app.service;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) { super(looper); }
    public LooperHandler(Looper looper, Handler.Callback lambdaCallback) {super(looper, lambdaCallback);}
}
