/*
 * Holds a text label together with an int code; the constructor takes the code first.
 */
package app.pair;

public class TextCodePair {
    String text;
    int code;

    public TextCodePair(int code, String text) {
        this.text = text;
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public int getCode() {
        return code;
    }

}
