/*
 * Descriptor for tag 0x14 holding one unsigned byte, the profile level indication index. It reads
 * that byte in parse, writes tag, header and byte in serialize, and compares and hashes by the
 * index alone.
 */
package mpeg4.descriptor;

import tools.ByteBufferReader;
import tools.ByteBufferWriter;

import java.io.IOException;
import java.nio.ByteBuffer;

@Descriptor(tags = 0x14)
public class ProfileLevelIndicationDescriptor extends BaseDescriptor {

    /**
     * Range 0 to 255, as read by readUnsignedByte.
     */
    int profileLevelIndicationIndex;

    public ProfileLevelIndicationDescriptor() {
        tag = 0x14;
    }

    @Override
    public int getSizeOfInstance() {
        // The payload is always a single byte, which writeHeader records as the size.
        return 1;
    }

    @Override
    public void parse(ByteBuffer bb) throws IOException {
        profileLevelIndicationIndex = ByteBufferReader.readUnsignedByte(bb);
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) return true;
        if(object == null || getClass() != object.getClass()) return false;

        ProfileLevelIndicationDescriptor that = (ProfileLevelIndicationDescriptor) object;

        return profileLevelIndicationIndex == that.profileLevelIndicationIndex;
    }

    /**
     * The buffer is sized by getSize() and filled with the tag 0x14, the header for a one-byte
     * payload and the index. Its position is left after the last byte, so callers must rewind or
     * flip it before reading.
     */
    public ByteBuffer serialize() {
        ByteBuffer bb = ByteBuffer.allocate(getSize());
        ByteBufferWriter.writeUnsignedByte(bb, 0x14);
        writeHeader(bb, getSizeOfInstance());
        ByteBufferWriter.writeUnsignedByte(bb, profileLevelIndicationIndex);
        return bb;
    }

    @Override
    public int hashCode() {
        // Using the index itself keeps hashCode consistent with equals.
        return profileLevelIndicationIndex;
    }

    @Override
    public String toString() {
        return "ProfileLevelIndicationDescriptor" +
                "{profileLevelIndicationIndex=" + Integer.toHexString(profileLevelIndicationIndex) +
                '}';
    }
}
