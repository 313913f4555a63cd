package app.module.smv.event;

/**
 * Back pressed on a user home opened inside the video list: the list closes its side menu.
 */
public class BackPressedEvent
{
}
