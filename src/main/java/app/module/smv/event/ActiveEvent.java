package app.module.smv.event;

/**
 * Tells the swiped video lists whether their page is the one shown: active plays, inactive pauses.
 */
public class ActiveEvent
{
    public boolean active;

    public ActiveEvent(boolean active)
    {
        this.active = active;
    }
}
