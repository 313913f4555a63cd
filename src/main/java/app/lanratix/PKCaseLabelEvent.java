/*
 * Event pairing a label string with an int code; the constructor stores its first argument as the
 * label.
 */
package app.lanratix;

public class PKCaseLabelEvent {
    private String label;
    private int code;

    public PKCaseLabelEvent(String recommend, int code) {
        this.label = recommend;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
