/*
 * A titled flipper that cycles through strings, one styled TextView per string. setContent stores
 * the list and passes a TextViewFactory to setFactory in the base class, which calls back
 * createTextViews and starts flipping. The constructor sets the roll animations and pads the view
 * by 12dp on the sides and top and 15dp at the bottom.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

public class TAutoScrollTextView extends TAutoScrollView<TextView> {

    public List<String> content;

    public TAutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewAnimator viewFlipper = getViewFlipper();
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.ucenter_auto_roll_in);
        Animation outanim = AnimationUtils.loadAnimation(getContext(), R.anim.ucenter_auto_roll_out);
        viewFlipper.setOutAnimation(outanim);
        viewFlipper.setInAnimation(anim);
        int padding = DensityUtil.dp2px(12);
        setPadding(padding, padding, padding, DensityUtil.dp2px(15));
    }


    /**
     * Each string gets a 17sp gray text view fixed at two lines, centred vertically, with text
     * past the second line cut off by an ellipsis at the end. An empty list yields no views,
     * leaving the flipper nothing to show.
     */
    public List<TextView> createTextViews(List<String> content) {

        List<TextView> viewList = new ArrayList<>();
        //设置文字属性，适应UI图
        for (String s : content) {
            TextView textView = new TCustomPingFangRegularTextView(getContext());
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(s);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            textView.setTextColor(Color.parseColor("#8E8E93"));
            textView.setLines(2);
            viewList.add(textView);

        }
        return viewList;
    }


    public void setContent(List<String> content) {
        this.content = content;
        setFactory(new TextViewFactory(this, content));
    }

}
