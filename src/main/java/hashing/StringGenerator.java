/*
 * Declares one operation that maps a source string to a generated string.
 */
package hashing;

public interface StringGenerator {
    String generate(String src);
}
