/*
 * Descriptor registered under tag 0x13 that keeps its payload as raw bytes and prints them in hex;
 * asking for its instance size throws.
 */
package mpeg4.descriptor;

import tools.ByteUtil;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Extension descriptor
 */
@Descriptor(tags = 0x13)
public class ExtensionDescriptor extends BaseDescriptor {
    byte[] bytes;

    public ExtensionDescriptor() {
        tag = 0x13;
    }

    @Override
    int getSizeOfInstance() {
        throw new RuntimeException("Not Implemented");
    }

    @Override
    public void parse(ByteBuffer bb) throws IOException {
        // Copies exactly getSize() bytes; with size zero, bytes stays null and toString prints
        // "null". Fewer remaining bytes make bb.get throw BufferUnderflowException.
        if (getSize() > 0) {
            bytes = new byte[getSize()];

            bb.get(bytes);
        }
    }


    @Override
    public String toString() {
        return "ExtensionDescriptor" +
                "{bytes=" + (bytes == null ? "null" : ByteUtil.toHexString(bytes)) +
                '}';

    }
}
