/*
 * Bus event with a single status field that starts at 1.
 */
package app.push;

public class MessageArrivedEvent {
    public int status=1;
}
