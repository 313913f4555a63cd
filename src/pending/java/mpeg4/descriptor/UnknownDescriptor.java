/*
 * Fallback descriptor that keeps its payload unparsed as a buffer view and reports tag, declared
 * size and buffer in toString; asking for its instance size throws.
 */
package mpeg4.descriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.logging.Logger;

public class UnknownDescriptor extends BaseDescriptor {
    private static Logger logger = Logger.getLogger(UnknownDescriptor.class.getName());
    private ByteBuffer data;

    @Override
    int getSizeOfInstance() {
        throw new RuntimeException("sdjlhfl");
    }

    @Override
    public void parse(ByteBuffer bb) throws IOException {
        // slice shares content with bb from its current position onward, without copying and
        // without advancing bb.
        data = bb.slice();
    }

    @Override
    public String toString() {
        return "UnknownDescriptor{" +
                "tag=" + tag +
                ", sizeOfInstance=" + sizeOfInstance +
                ", data=" + data +
                '}';
    }
}
