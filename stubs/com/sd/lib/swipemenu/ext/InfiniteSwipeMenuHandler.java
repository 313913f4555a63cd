// Stand-in for com.sd.lib.swipemenu.ext.InfiniteSwipeMenuHandler (com.sd.lib swipe menu, not served): turns a
// SwipeMenu into an endless pager of three views (the content and the menus beside it, each tagged with its
// Direction). When the menu settles open to a side that a(state) accepts, the content is bound with that side's
// data, the menu closes at once, the data index moves (a(direction)), the views on that axis are bound again and
// b(direction) is told. a(viewTag, dataTag) binds one view with one side's data.
package com.sd.lib.swipemenu.ext;

import com.sd.lib.swipemenu.SwipeMenu;

public abstract class InfiniteSwipeMenuHandler
{
    public enum Direction
    {
        Left, Top, Center, Right, Bottom
    }

    /** Binds the view of viewTag with the data of dataTag; isInfinite when it follows a page turn. */
    protected abstract void a(Direction viewTag, Direction dataTag, boolean isInfinite);

    /** Moves the data index one step to the side opened. */
    protected abstract void a(Direction direction);

    /** Told once a page turn to the side is done. */
    protected void b(Direction direction)
    {
    }

    /** Whether settling open in the state turns a page. */
    protected boolean a(SwipeMenu.State state)
    {
        return state != SwipeMenu.State.Close;
    }

    public final void a(Direction viewTag, Direction dataTag)
    {
        a(viewTag, dataTag, false);
    }

    public final void a(final SwipeMenu menu)
    {
        menu.setOnScrollStateChangeCallback(new SwipeMenu.a_2()
        {
            @Override
            public void a(SwipeMenu view, SwipeMenu.ScrollState oldState, SwipeMenu.ScrollState newState)
            {
                final SwipeMenu.State state = view.getState();
                if (newState != SwipeMenu.ScrollState.Idle || !InfiniteSwipeMenuHandler.this.a(state))
                    return;
                final Direction side = directionOf(state);
                InfiniteSwipeMenuHandler.this.a(Direction.Center, side, true);
                view.setState(SwipeMenu.State.Close, false);
                InfiniteSwipeMenuHandler.this.a(side);
                final boolean vertical = side == Direction.Top || side == Direction.Bottom;
                for (Direction other : vertical ? new Direction[]{Direction.Top, Direction.Bottom}
                        : new Direction[]{Direction.Left, Direction.Right})
                    InfiniteSwipeMenuHandler.this.a(other, other, true);
                b(side);
            }
        });
    }

    private static Direction directionOf(SwipeMenu.State state)
    {
        switch (state)
        {
            case OpenLeft:
                return Direction.Left;
            case OpenTop:
                return Direction.Top;
            case OpenRight:
                return Direction.Right;
            default:
                return Direction.Bottom;
        }
    }
}
