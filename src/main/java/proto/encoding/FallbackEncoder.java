/*
 * Last-resort encoder for unregistered types: encode writes nothing and always throws an
 * EncodingException naming the value's canonical class name.
 */
package proto.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FallbackEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object ctx) {
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw new EncodingException(
                new StringBuilder("Couldn't find encoder for type ").append(obj.getClass().getCanonicalName())
                        .toString());
    }
}
