package codec;

import java.util.Base64;

/**
 * Decodes standard Base64 text; line breaks and other whitespace in the text are skipped.
 */
public class Base64Decoder {

    public byte[] decode(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
