/*
 * Holds one StringPairScorer, created at class load, and returns it from getInstance.
 */
package app.provider;

public final class ServiceLocator {
    private static StringPairScorer instance = new DefaultStringPairScorer();

    public static StringPairScorer getInstance() {
        return instance;
    }
}
