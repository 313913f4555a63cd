/*
 * Passes bytes through from a source stream and copies each byte read for the first time into a
 * 100 KB buffer. Full chunks are written to a StreamCache under one key, and the constructor opens
 * that key with empty content. Array reads and skips fall back to InputStream's defaults, so every
 * byte goes through read(). read() compares the position with the count already copied, so bytes
 * replayed after reset are not copied twice.
 */
package io.cache;

import dk.StreamCache;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * 一个带缓存功能的 InputStream
 */
class CachingInputStream extends InputStream {

    private int bufferSize = 1024 * 100;
    private ByteBuffer buffer = ByteBuffer.allocate(bufferSize);

    private boolean active = true;

    /**
     * pos is the logical read position and written the number of bytes copied; pos below written
     * means bytes are being replayed after reset.
     */
    private long pos;
    private long written;
    private long markPos;

    private InputStream source;
    private String key;
    private StreamCache cache;

    public CachingInputStream(InputStream inputStream, String key, StreamCache cache) {
        this.source = inputStream;
        this.key = key;
        this.cache = cache;
        //用空内容初始化cache
        cache.open(key, new ByteArrayInputStream("".getBytes()));
    }

    /**
     * Expects a flipped buffer: it copies position through limit out and then clears the buffer
     * for refilling. The cast to Buffer binds the call to Buffer's own method signature.
     */
    private byte[] drainBuffer(ByteBuffer buffer) {
        int len = buffer.remaining();
        byte[] bytes = new byte[len];
        buffer.get(bytes, 0, len);
        ((Buffer) buffer).clear();
        return bytes;
    }

    public int available() throws IOException {
        return source.available();
    }

    public void close() throws IOException {
        source.close();
    }

    public synchronized void mark(int readlimit) {
        source.mark(readlimit);
        markPos = pos;
    }

    public boolean markSupported() {
        return source.markSupported();
    }

    public int read(byte[] b) throws IOException {

        return super.read(b);
    }

    public synchronized void reset() throws IOException {
        source.reset();
        pos = markPos;
    }

    public long skip(long n) throws IOException {
        return super.skip(n);
    }

    public int read(byte[] b, int off, int len) throws IOException {

        return super.read(b, off, len);
    }

    public int read() throws IOException {
        int read = source.read();

        if (read != -1) {
            if (pos == written) {
                buffer.put((byte) read);
                written++;
            }
            pos++;
        }

        // Flushes when the position reaches bufferSize - 1, after 102399 new bytes, or at end of
        // stream when bytes are pending. The buffer's last slot is never filled.
        if ((read == -1 && buffer.position() > 0) || buffer.position() == (bufferSize - 1)) {
            ((Buffer) buffer).flip();
            byte[] bytes = drainBuffer(buffer);
            cache.write(key, new ByteArrayInputStream(bytes));
        }

        return read;
    }

}
