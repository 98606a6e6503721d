package proto.encoding;

import java.io.OutputStream;

/**
 * Output stream that discards its data and only counts how many bytes were written.
 */
public final class ByteCounter extends OutputStream {
    public long count = 0;

    @Override
    public final void write(int b) {
        count += 1;
    }

    @Override
    public final void write(byte[] b) {
        count += b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // The last test catches int overflow: off 1 with len Integer.MAX_VALUE wraps to a negative
        // sum and is rejected.
        if ((off < 0) || (off > b.length) || (len < 0) || ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        }
        count += len;
    }
}
