/*
 * Adds offset computation to ScrollerImpl by advancing the wrapped OverScroller and reporting
 * whether motion continues.
 */
package scroll;

import android.content.Context;

public class ComputeScroller extends ScrollerImpl {

    public ComputeScroller(Context context) {
        super(context);
    }


    @Override
    public boolean computeOffset() {
        return scroller.computeScrollOffset();
    }
}
