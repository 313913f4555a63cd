/*
 * Fixed-capacity char buffer; append silently drops characters once count reaches capacity minus
 * one, so capacity 4 holds at most 3 characters.
 */
package app.util;

public class TextBuffer {
    private int   count;
    private char[] chars;

    public TextBuffer(int capacity) {
        chars = new char[capacity];
    }

    public void append(char c) {
        if(count < chars.length - 1) {
            chars[count++] = c;
        }
    }

    /**
     * Keeps the array, so the old characters stay until they are overwritten.
     */
    public void reset() {
        count = 0;
    }

    public int length() { return count; }

    @Override
    public String toString() {
        return new String(chars, 0, count);
    }
}
