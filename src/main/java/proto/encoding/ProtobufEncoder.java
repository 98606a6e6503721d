/*
 * Serializes one object to protobuf bytes: it wraps the stream in a ProtobufDataEncoderContext
 * that carries all the encoder tables, then runs the object encoder registered for the value's
 * exact class.
 */
package proto.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    public ProtobufEncoder(HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final void encode(Object value, ByteArrayOutputStream stream) throws IOException {
        ProtobufDataEncoderContext context = new ProtobufDataEncoderContext(stream, objectEncoders, valueEncoders, fallbackEncoder);
        // A null value writes nothing and returns quietly, leaving the stream as it was.
        if (value == null) {
            return;
        }

        // The lookup uses getClass(), so an encoder registered for a supertype or interface does
        // not match a subclass instance, and such a value lands in the exception below.
        ObjectEncoder encoder = objectEncoders.get(value.getClass());
        if (encoder != null) {
            encoder.encode(value, context);
        } else {
            throw new EncodingException(
                    new StringBuilder("No encoder for ").append(value.getClass()).toString());
        }
    }

    public static final class Config implements EncoderConfig<Config> {
        public static final FallbackEncoder defaultFallback = new FallbackEncoder();
    }
}
