package proto.encoding;

import util.BracketFormatter;

import com.google.firebase.encoders.EncodingException;

public final class FallbackEncoder implements j8.d_2 {
    @Override
    public final void encode(Object obj, Object ctx) {
        j8.e_2 context = (j8.e_2) ctx;
        // Always throws, and getCanonicalName is null for anonymous and local classes, so the
        // message may end in null.
        throw new EncodingException(
                BracketFormatter.newBuilder("Couldn't find encoder for type ").append(obj.getClass().getCanonicalName())
                        .toString());
    }
}
