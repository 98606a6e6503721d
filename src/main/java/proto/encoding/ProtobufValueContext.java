package proto.encoding;

import com.google.firebase.encoders.EncodingException;

import j8.g_2;

import java.io.IOException;

/**
 * Value encoder context that accepts exactly one value and forwards it to the data encoder context.
 */
public final class ProtobufValueContext implements g_2 {
    public final com.google.firebase.encoders.proto.b_2 output;
    /**
     * Once true, any further value is rejected; it is never cleared, so each instance takes
     * exactly one value.
     */
    public boolean valueSet = false;
    public j8.c fieldName;
    public boolean skipDefault = false;

    public ProtobufValueContext(com.google.firebase.encoders.proto.b_2 output) {
        this.output = output;
    }

    @Override
    public final g_2 b(String value) throws IOException {
        if (valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // Set before forwarding, so a write that throws still uses up the one allowed value.
        valueSet = true;
        output.b(fieldName, value, skipDefault);
        return this;
    }

    @Override
    public final g_2 c(boolean value) throws IOException {
        if (valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueSet = true;
        // Booleans go out as 1 or 0.
        output.c(fieldName, value ? 1 : 0, skipDefault);
        return this;
    }

}
