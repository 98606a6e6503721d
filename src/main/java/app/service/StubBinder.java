/*
 * Binder that acts as its own IInterface and registers itself under the given descriptor. An
 * incoming transaction is either handled by Binder itself or checked against the descriptor and
 * then passed to dispatchRequest, which branches on kind.
 */
package app.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class StubBinder extends Binder implements IInterface{
    public final int kind;
    public StubBinder(String descriptor, int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            default:
                // attachInterface makes queryLocalInterface return this object for the descriptor,
                // so callers in the same process receive it directly.
                this.attachInterface(this, descriptor);
                break;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply,
                                        int flags) throws RemoteException {
        switch (kind) {
            default:
                // Codes above the user range are offered to Binder first
                if (code > 0xffffff) {
                    if (super.onTransact(code, data, reply, flags)) return true;
                }
                else {
                    // User-range codes must carry the matching descriptor token written by the
                    // caller; enforceInterface throws otherwise.
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.dispatchRequest(code, data, reply, flags);
        }
    }

    private void handleRequest(int code, Parcel data, Parcel reply,
                                int flags) {
        throw null;
    }


    public boolean dispatchRequest(int code, Parcel data, Parcel reply,
                                  int flags){
        switch (kind) {
            case 0:
                // Kind 0 reports every code as unhandled.
                return false;
            default:
                handleRequest(code, data, reply, flags);
                throw null;
        }
    }
}
