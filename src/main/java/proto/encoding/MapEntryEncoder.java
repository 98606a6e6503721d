package proto.encoding;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements j8.d_2 {
    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        j8.e_2 objectEncoderContext = (j8.e_2) ctx;
        objectEncoderContext.a(com.google.firebase.encoders.proto.b_2.g, entry.getKey());
        objectEncoderContext.a(com.google.firebase.encoders.proto.b_2.h, entry.getValue());
    }
}
