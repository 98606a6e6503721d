package vc;

import java.io.IOException;

import okhttp3.internal.connection.RouteException;

import rc.p_2;
import rc.s_2;
import rc.x;

public final class a_2 implements p_2 {

    public static final a_2 a = new a_2();

    @Override
    public final x intercept(p_2.a_2 chain) {
        try {
            wc.f_2 realChain = (wc.f_2) chain;
            d_2 call = realChain.b;
            // Fails unless B is set and both A and z are clear. The later block sets z and A under
            // the same lock.
            synchronized (call) {
                if (!call.B) {
                    throw new IllegalStateException("released");
                }
                if (call.A) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.z) {
                    throw new IllegalStateException("Check failed.");
                }
            }
            c exchangeFinder = call.v;
            s_2 client = call.F;
            wc.d_2 codec;
            try {
                // The final argument depends on checking the request method against "GET".
                codec = exchangeFinder.a(realChain.g, realChain.h, realChain.i, client.v, !ac.f_2.a(realChain.f.c_3, "GET")).j(client, realChain);
            } catch (RouteException e) {
                exchangeFinder.c(e.q);
                throw e;
            } catch (IOException e) {
                exchangeFinder.c(e);
                throw new RouteException(e);
            }
            // The exchange is stored in y and D before z and A are set.
            b_2 exchange = new b_2(call, call.r, exchangeFinder, codec);
            call.y = exchange;
            call.D = exchange;
            synchronized (call) {
                call.z = true;
                call.A = true;
            }
            // If C is set by now, the call fails with IOException("Canceled") even though the
            // exchange is already recorded.
            if (call.C) {
                throw new IOException("Canceled");
            }
            return wc.f_2.d(realChain, 0, exchange, null, 61).b(realChain.f);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at runtime, so any Throwable is thrown unchanged without a checked-exception
        // declaration.
        throw (T) thrown;
    }
}
