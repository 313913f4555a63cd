package textcodec;

/**
 * Turns a text into its sent form and back; the app registers its processor at start-up through
 * ml.TextProcessorRegistry.
 */
public interface TextProcessor {
    String encode(String source);

    String decode(String source);
}
