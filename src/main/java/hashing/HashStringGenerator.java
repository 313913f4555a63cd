/*
 * Returns the decimal text of the source's hashCode; a null source throws.
 */
package hashing;

public class HashStringGenerator implements StringGenerator {
    @Override
    public String generate(String src) {
        return String.valueOf(src.hashCode());
    }
}
