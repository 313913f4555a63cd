/*
 * Custom tab strip that builds one text view per title and adds a fixed-size colored bar view
 * after them. setTab rebuilds all children and styles the first tab as selected. selectTab later
 * restyles the text children so only the given position is bold and darker, and it casts every
 * child before the bar to TCustomTypefaceTextView, which holds for children added by setTab.
 */
package com.lorvelia.housekeeper.company.plan.company.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.custom.TCaseTabLayout;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.custom.FontStyler;

import java.util.List;

public class TCompanyCaseTabLayout extends TCaseTabLayout {
  private int dividerHeight;
  private int dividerWidth;
  private Context context2;
  public TCompanyCaseTabLayout(Context context) {
    this(context,null);
  }

  public TCompanyCaseTabLayout(Context context, AttributeSet attrs) {
    this(context, attrs,0);
  }

  public TCompanyCaseTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    context2 = context;
    // The bar size is converted from dp to pixels once, as 61 dp by 2 dp; on a display with
    // density 2.0 that gives 122 by 4 pixels, and the int cast drops any fraction.
    dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,61,getResources().getDisplayMetrics());
    dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,2,getResources().getDisplayMetrics());

  }

  @Override
  public void selectTab(int position) {
    int count = getChildCount();
    for (int i = 0; i < count; i++) {
        View view = getChildAt(i);
        // setTab appends the bar after all text tabs, so reaching it ends the whole method rather
        // than skipping one child.
        if(view instanceof ImageView)return;
        TCustomTypefaceTextView textView = (TCustomTypefaceTextView)view;
        textView.setGravity(Gravity.CENTER);

        if (i == position) {
            textView.setTextColor(0xFF222222);
            new FontStyler().setBold(textView);
        } else {
            textView.setTextColor(0xFF444444);
            new FontStyler().clearBold(textView);
        }
    }
}

@Override
public void setTab(List<String> list) {
    removeAllViews();
    for (int i = 0; i < list.size(); i++) {
        TextView textView = new TCustomTypefaceTextView(context2);
        // Each tab is tagged with its list index, and its clicks go to this layout's own
        // OnClickListener implementation.
        textView.setTag(i);
        textView.setText(list.get(i));
        if (i == 0) {
            textView.setTextColor(0xFF222222);
            new FontStyler().setBold(textView);
        } else {
            textView.setTextColor(0xFF444444);
            new FontStyler().clearBold(textView);
        }
        textView.setTextSize(14);
        textView.setOnClickListener(this);
        addView(textView, i);
    }
    ImageView imageView = new ImageView(context2);
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(dividerWidth,dividerHeight);
    imageView.setLayoutParams(layoutParams);
    imageView.setBackgroundColor(0xFF34C083);
    addView(imageView,getChildCount());
    invalidate();
}
}
