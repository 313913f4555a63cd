// Stand-in for the image look of com.sd.lib.selection (com.sd.lib selection library; the name the code calls): a
// view look plus the image (a(resId)) of an ImageView in one selection state.
package com.sd.lib.selection.d;

import android.view.View;
import android.widget.ImageView;

public class b_2 extends g
{
    private Integer mImageRes;

    public b_2 a(int imageRes)
    {
        mImageRes = imageRes;
        return this;
    }

    @Override
    public void apply(View view)
    {
        super.apply(view);
        if (mImageRes != null && view instanceof ImageView)
            ((ImageView) view).setImageResource(mImageRes);
    }
}
