/*
 * Pairs the text and underline children of one FTabUnderline with separate state callbacks and
 * shows it as a pager tab inside a LinearLayout. initView sets 14sp text, registers textStateStyle
 * for field a and underlineStyle for field b, adds the view and calls a(false) so the tab starts
 * unselected. After that, a(boolean) calls setSelected on the FTabUnderline.
 */
package com.raltedex.live.appview.pagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.raltedex.live.R;
import com.sd.lib.indicator.c.a_2;
import com.sd.lib.selection.b.c_2;
import com.sd.lib.selection.b.e_2;
import com.sd.lib.selection.d.f;
import com.sd.lib.selection.d.g;
import com.sd.lib.selection.views.FTabUnderline;

public class TabUnderlineIndicator extends LinearLayout implements a_2 {
    private FTabUnderline tabUnderline;
    /**
     * Unlike TabTextIndicator, selected uses res_main_color, and e differs by state, built from
     * e_2.c(12.0F) for normal and e_2.c(14.0F) for selected, while r and q stay equal at
     * e_2.a(15.0F).
     */
    final e_2<f> textStateStyle = new e_2<f>() {
        @Override
        public void a(f normal, f selected) {
            normal.l(getContext().getResources().getColor(R.color.res_text_gray_s));
            selected.l(getContext().getResources().getColor(R.color.res_main_color));
            normal.n(5);
            selected.b(com.sd.lib.utils.v.e_2.a(5.0F));
            selected.n(0);

            normal.r(com.sd.lib.utils.v.e_2.a(15.0F));
            selected.r(com.sd.lib.utils.v.e_2.a(15.0F));

            normal.q(com.sd.lib.utils.v.e_2.a(15.0F));
            selected.q(com.sd.lib.utils.v.e_2.a(15.0F));

            normal.e(com.sd.lib.utils.v.e_2.c(12.0F));
            selected.e(com.sd.lib.utils.v.e_2.c(14.0F));
        }
    };

    final e_2<g> underlineStyle = new e_2<g>() {
        @Override
        public void a(g normal, g selected) {
            // The normal underline only gets a transparent background; the selected one gets the
            // gradient drawable, then o and j values built from e_2.a(30.0F) and e_2.a(3.0F) on
            // the object that setBackgroundDrawable returns.
            normal.setBackgroundColor(Color.TRANSPARENT);
            selected.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.res_layer_main_color_gradient_0_corner_l))
                    .o(com.sd.lib.utils.v.e_2.a(30.0F))
                    .j(com.sd.lib.utils.v.e_2.a(3.0F));
        }
    };

    public TabUnderlineIndicator(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        tabUnderline = new FTabUnderline(getContext(), null);
        tabUnderline.a.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);

        c_2.a(tabUnderline.a)
                .a(textStateStyle)
                .a(false);

        c_2.a(tabUnderline.b)
                .a(underlineStyle)
                .a(false);

        addView(tabUnderline);
        a(false);
    }

    public FTabUnderline getTabUnderline() {
        return tabUnderline;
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


    public TabUnderlineIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TabUnderlineIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
