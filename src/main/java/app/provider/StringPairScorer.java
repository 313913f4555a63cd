/*
 * Declares d and i, each returning an int from a pair of strings.
 */
package app.provider;

public interface StringPairScorer {
    int d(String a, String b);
    int i(String a, String b);
}
