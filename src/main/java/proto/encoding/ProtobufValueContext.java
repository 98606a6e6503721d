/*
 * Serves a value encoder that emits a single field: add writes to output under fieldName and
 * passes skipDefault along, so both must be set before the value encoder runs.
 */
package proto.encoding;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

import java.io.IOException;

/**
 * Value encoder context that accepts exactly one value and forwards it to the data encoder context.
 */
public final class ProtobufValueContext implements ValueEncoderContext {
    public final ProtobufDataEncoderContext output;
    /**
     * Once set, every later add throws, so an instance serves one value until valueSet is cleared
     * again.
     */
    public boolean valueSet = false;
    public FieldDescriptor fieldName;
    public boolean skipDefault = false;

    public ProtobufValueContext(ProtobufDataEncoderContext output) {
        this.output = output;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        if (valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueSet = true;
        output.add(fieldName, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        if (valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueSet = true;
        // Booleans go out as the int 1 or 0, so with skipDefault set a false value is treated as
        // the default zero.
        output.add(fieldName, value ? 1 : 0, skipDefault);
        return this;
    }

}
