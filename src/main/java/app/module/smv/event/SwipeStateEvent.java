package app.module.smv.event;

import com.sd.lib.swipemenu.SwipeMenu;

/**
 * The video list's swipe menu changed state (e.g. the user home opened to the right).
 */
public class SwipeStateEvent
{
    public final SwipeMenu.State state;

    public SwipeStateEvent(SwipeMenu.State state)
    {
        this.state = state;
    }
}
