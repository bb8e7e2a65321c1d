/*
 * Write contract combining g0_2 with java.nio WritableByteChannel; most of its methods return the
 * same interface type, which lets calls be chained.
 */
package okio;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface d_2 extends g0_2, WritableByteChannel {
    c_2 n();

    c_2 o();

    d_2 H() throws IOException;

    d_2 t() throws IOException;

    d_2 n0(f_2 data) throws IOException;

    d_2 U(byte[] source, int offset, int length) throws IOException;

    /**
     * Returns a long instead of d_2, so it ends a chain of calls.
     */
    long Z(i0_2 source) throws IOException;

    d_2 l0(byte[] source) throws IOException;

    d_2 P(String string) throws IOException;

    d_2 X(String string, int start, int end) throws IOException;

    d_2 u(int value) throws IOException;

    d_2 v(int value) throws IOException;

    d_2 A(int value) throws IOException;

    d_2 z0(long value) throws IOException;

    d_2 a0(long value) throws IOException;

    /**
     * Callers must handle IOException when flushing.
     */
    @Override
    void flush() throws IOException;
}
