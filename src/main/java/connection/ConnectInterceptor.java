/*
 * Opens the connection for an OkHttp call inside the interceptor chain. After checking the call's
 * state, it finds a healthy connection and codec, records a new Exchange on the call, marks both
 * bodies open, and proceeds down the chain with that exchange. INSTANCE is shared, and the class
 * holds no state of its own.
 */
package connection;

import java.io.IOException;

import okhttp3.internal.connection.RouteException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.http.ExchangeCodec;
import okhttp3.internal.http.RealInterceptorChain;

public final class ConnectInterceptor implements Interceptor {

    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            // The chain must be a RealInterceptorChain, because its call holds the flags and
            // finder used below.
            RealCall call = realChain.call;
            // Fails unless expectMoreExchanges is set and both body flags are clear. The later block
            // sets the body flags under the same lock.
            synchronized (call) {
                if (!call.expectMoreExchanges) {
                    throw new IllegalStateException("released");
                }
                if (call.responseBodyOpen) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.requestBodyOpen) {
                    throw new IllegalStateException("Check failed.");
                }
            }
            // The finder and client come from the call, so each call uses its own finder.
            ExchangeFinder exchangeFinder = call.exchangeFinder;
            OkHttpClient client = call.client;
            ExchangeCodec codec;
            try {
                // The final argument depends on checking the request method against "GET".
                codec = exchangeFinder.findHealthyConnection(realChain.connectTimeoutMillis, realChain.readTimeoutMillis, realChain.writeTimeoutMillis, client.v, !kotlin.jvm.internal.Intrinsics.areEqual(realChain.request.method, "GET")).newCodec(client, realChain);
            } catch (RouteException e) {
                exchangeFinder.trackFailure(e.lastConnectException);
                throw e;
            } catch (IOException e) {
                exchangeFinder.trackFailure(e);
                throw new RouteException(e);
            }
            // Both exchange fields are stored before the body flags are set.
            Exchange exchange = new Exchange(call, call.eventListener, exchangeFinder, codec);
            call.interceptorScopedExchange = exchange;
            call.exchange = exchange;
            synchronized (call) {
                call.requestBodyOpen = true;
                call.responseBodyOpen = true;
            }
            // If canceled is set by now, the call fails with IOException("Canceled") even though the
            // exchange is already recorded.
            if (call.canceled) {
                throw new IOException("Canceled");
            }
            // The rest of the chain runs on a copy that carries the exchange, with the request
            // unchanged.
            return RealInterceptorChain.copy$okhttp$default(realChain, 0, exchange, null, 0, 0, 0, 61, null).proceed(realChain.request);
        } catch (Throwable thrown) {
            // The helper never returns; its RuntimeException return type only lets this line be a
            // throw statement.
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
