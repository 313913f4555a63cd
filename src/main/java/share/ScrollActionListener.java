/*
 * Single callback through which a page hands over comment text to be sent.
 */
package share;

public interface ScrollActionListener {
    void submitComment(String commentText);
}
