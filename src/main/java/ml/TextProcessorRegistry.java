package ml;

import textcodec.TextProcessor;

/**
 * Holds the process's text processor, made once from its class at start-up.
 */
public class TextProcessorRegistry {

    private static volatile TextProcessor processor;

    /**
     * Makes one instance of the class (it needs a no-argument constructor); it replaces the one
     * registered before.
     */
    public void register(Class<? extends TextProcessor> type) {
        try {
            processor = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make " + type.getName(), e);
        }
    }
}
