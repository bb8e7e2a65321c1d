/*
 * Read-side interface that extends i0_2 and ReadableByteChannel. Alongside members named by one or
 * two letters it declares peek, request, readByte, readShort, readInt, readLong, skip and
 * readFully. Every method except n, o, peek and C0 declares IOException.
 */
package okio;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface e_2  extends i0_2, ReadableByteChannel {
    c_2 n();

    c_2 o();

    e_2 peek();

    boolean z() throws IOException;

    /**
     * request reports its outcome as a boolean, whereas y0 and skip take a byte count and return
     * nothing.
     */
    boolean request(long byteCount) throws IOException;

    void E(c_2 sink, long byteCount) throws IOException;

    f_2 f(long byteCount) throws IOException;

    byte[] j0(long byteCount) throws IOException;

    f_2 b0() throws IOException;

    String h0() throws IOException;

    String d(long byteCount) throws IOException;

    String S(Charset charset) throws IOException;

    byte readByte() throws IOException;

    short readShort() throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    int i0() throws IOException;

    short q0() throws IOException;

    long t0() throws IOException;

    long A0() throws IOException;

    long I() throws IOException;

    void y0(long byteCount) throws IOException;

    void skip(long byteCount) throws IOException;

    long u0(g0_2 sink) throws IOException;

    String J(long limit) throws IOException;

    int D0(x_2 choices) throws IOException;

    long G(f_2 bytes) throws IOException;

    long y(f_2 bytes) throws IOException;

    boolean R(long offset, f_2 bytes) throws IOException;

    byte[] w() throws IOException;

    void readFully(byte[] sink) throws IOException;

    /**
     * Declares no IOException, unlike the reading methods.
     */
    InputStream C0();

}
