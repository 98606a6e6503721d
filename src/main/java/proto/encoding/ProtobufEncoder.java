package proto.encoding;

import util.BracketFormatter;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder {
    public final Map<Class<?>, j8.d_2<?>> objectEncoders;
    public final Map<Class<?>, j8.f_2<?>> valueEncoders;
    public final j8.d_2<Object> fallbackEncoder;

    /**
     * Keeps the given maps themselves rather than copies, so later changes to them change how
     * values are encoded.
     */
    public ProtobufEncoder(HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final void encode(Object value, ByteArrayOutputStream stream) throws IOException {
        com.google.firebase.encoders.proto.b_2 context = new com.google.firebase.encoders.proto.b_2(stream, objectEncoders, valueEncoders, fallbackEncoder);
        // A null value writes nothing to the stream.
        if (value == null) {
            return;
        }

        // Lookup is by exact class, so a subclass of a registered type is not matched, and the
        // fallback encoder is not tried here.
        j8.d_2 encoder = objectEncoders.get(value.getClass());
        if (encoder != null) {
            encoder.encode(value, context);
        } else {
            throw new EncodingException(
                    BracketFormatter.newBuilder("No encoder for ").append(value.getClass()).toString());
        }
    }

    public static final class Config implements k8.b_2<Config> {
        public static final FallbackEncoder defaultFallback = new FallbackEncoder();
    }
}
