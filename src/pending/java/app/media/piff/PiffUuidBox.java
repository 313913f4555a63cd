/*
 * Keeps a raw ByteBuffer; its static block passes defaultUuid and this class to a_2.a.put when the
 * class first loads.
 */
package app.media.piff;

import com.googlecode.mp4parser.boxes.piff.a_2;

import java.nio.ByteBuffer;
import java.util.UUID;

public class PiffUuidBox extends a_2 {
    public static UUID defaultUuid = UUID.fromString("00000000-0000-0000-0000-000000000000");

    static {
        a_2.a.put(defaultUuid, PiffUuidBox.class);
    }

    ByteBuffer data;

    @Override
    public ByteBuffer b() {
        // The same buffer object c stored, or null before c runs.
        return data;
    }

    @Override
    public void c(ByteBuffer data) {
        this.data = data;
    }
}
