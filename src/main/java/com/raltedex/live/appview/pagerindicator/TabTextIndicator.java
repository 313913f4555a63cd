/*
 * Wraps a single FTabText in a LinearLayout as a pager tab whose selection comes through
 * a(boolean), which forwards to the FTabText's setSelected. initView sets the text to 16sp,
 * registers textStateStyle for the text view, adds the child and ends with a(false), so a new tab
 * starts unselected.
 */
package com.raltedex.live.appview.pagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.raltedex.live.R;
import com.sd.lib.indicator.c.a_2;
import com.sd.lib.selection.b.c_2;
import com.sd.lib.selection.b.e_2;
import com.sd.lib.selection.d.f;
import com.sd.lib.selection.views.FTabText;

public class TabTextIndicator extends LinearLayout implements a_2 {
    private FTabText tabText;
    /**
     * Field initializers run after super() and before the rest of any constructor body, so this
     * callback already exists when initView uses it; getContext() is read only when the callback
     * runs.
     */
    final e_2<f> textStateStyle = new e_2<f>() {
        @Override
        public void a(f normal, f selected) {
            // Normal gets res_text_gray_s and selected gets white; r, q and e receive identical
            // values in both states, so color and the n and b calls are what set the two states
            // apart.
            normal.l(getContext().getResources().getColor(R.color.res_text_gray_s));
            selected.l(getContext().getResources().getColor(R.color.white));
            normal.n(5);
            selected.b(com.sd.lib.utils.v.e_2.a(5.0F));
            selected.n(0);

            normal.r(com.sd.lib.utils.v.e_2.a(16.0F));
            selected.r(com.sd.lib.utils.v.e_2.a(16.0F));

            normal.q(com.sd.lib.utils.v.e_2.a(16.0F));
            selected.q(com.sd.lib.utils.v.e_2.a(16.0F));

            normal.e(com.sd.lib.utils.v.e_2.c(16.0F));
            selected.e(com.sd.lib.utils.v.e_2.c(16.0F));
        }
    };

    public TabTextIndicator(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        tabText = new FTabText(getContext(), null);
        tabText.a.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
        c_2.a(tabText.a)
                .a(textStateStyle)
                .a(false);

        addView(tabText);
        a(false);
    }

    public FTabText getTabUnderline() {
        return tabText;
    }

    @Override
    public void a(float enterPercent, boolean leftToRight, boolean enterSelected) {

    }

    @Override
    public void a(boolean selected) {
        getTabUnderline().setSelected(selected);
    }

    @Override
    public com.sd.lib.indicator.d.a_2 getPositionData() {
        return null;
    }


    public TabTextIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TabTextIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
