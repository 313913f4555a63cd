/*
 * Descriptor for tag 0x06 holding one unsigned byte, the predefined value. parse reads it,
 * setPredefined sets it, serialize writes tag, header and the byte, and equality and hashing use
 * only that value.
 */
package mpeg4.descriptor;

import tools.ByteBufferReader;
import tools.ByteBufferWriter;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * SLConfigDescriptor, only predefined types are supported
 */
@Descriptor(tags = 0x06)
public class SLConfigDescriptor extends BaseDescriptor {

    /**
     * Range 0 to 255 when parsed; setPredefined stores any int, and serialize writes it as one
     * byte.
     */
    int predefined;

    public SLConfigDescriptor() {
        tag = 0x06;
    }

    @Override
    int getSizeOfInstance() {
        // The payload is always one byte, passed to writeHeader in serialize.
        return 1;
    }

    @Override
    public void parse(ByteBuffer bb) throws IOException {
        predefined = ByteBufferReader.readUnsignedByte(bb);

    }

    @Override
    public boolean equals(Object object) {
        if(this == object) return true;
        if(object == null || getClass() != object.getClass()) return false;

        SLConfigDescriptor that = (SLConfigDescriptor) object;

        return predefined == that.predefined;
    }

    /**
     * Allocates getSize() bytes and writes the tag, then the header and then the value. The buffer
     * is returned with its position at the end, not rewound.
     */
    public ByteBuffer serialize() {
        ByteBuffer bb = ByteBuffer.allocate(getSize());
        ByteBufferWriter.writeUnsignedByte(bb, 0x06);
        writeHeader(bb, getSizeOfInstance());
        ByteBufferWriter.writeUnsignedByte(bb, predefined);
        return bb;
    }

    public void setPredefined(int predefined) {
        this.predefined = predefined;
    }

    @Override
    public int hashCode() {
        // Returning the value itself matches equals, which compares only predefined.
        return predefined;
    }

    @Override
    public String toString() {
        return "SLConfigDescriptor" +
                "{predefined=" + predefined +
                '}';
    }
}
