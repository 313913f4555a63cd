/*
 * Implements ScrollDriver by forwarding fling, stop and position queries to one OverScroller built
 * from the given context. fling starts the motion within its bounds and overscroll, forceFinish
 * stops it, and getCurrentX and getCurrentY read the latest position. That position advances only
 * when computeScrollOffset runs, as ComputeScroller's computeOffset does.
 */
package scroll;

import android.content.Context;
import android.widget.OverScroller;

public class ScrollerImpl extends ScrollDriver {
    private boolean isScrolling = false;
    protected final OverScroller scroller;

    public ScrollerImpl(Context context) {
        scroller = new OverScroller(context);
    }

    @Override
    public void fling(int currentX, int currentY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        scroller.fling(currentX, currentY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    @Override
    public void forceFinish(boolean immediate) {
        scroller.forceFinished(immediate);
    }

    @Override
    public int getCurrentX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrentY() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }

}
