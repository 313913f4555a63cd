/*
 * A title bar that inflates a fixed layout containing a title, a return area and an optional
 * right-hand image button. Clicks on both areas come to this view's onClick, which forwards them
 * to listeners set through the setters. With no return listener, a tap on the return area finishes
 * the hosting Activity.
 */
package com.lorvelia.housekeeper.base.custom.bar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;


public class TActionBarLayout extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private View rootView;
    private TextView titleView;
    private RelativeLayout returnLayout;
    private RelativeLayout rightLayout;
    private ImageView rightImage;
    /**
     * When null, a tap on the return area finishes the Activity instead of calling a listener.
     */
    private OnClickListener returnClickListener = null;
    private OnClickListener rightClickListener = null;
    public TActionBarLayout(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Every constructor calls this to build the same view tree. The layout is inflated without a
     * parent and then added as the single child.
     */
    private void initViews(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.actionbar_layout02, null);
        titleView = findView(rootView, R.id.txt_title);
        rightImage = findView(rootView, R.id.img_right);
        returnLayout = findView(rootView, R.id.layout_return);
        rightLayout = findView(rootView, R.id.layout_right);
        returnLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        addView(rootView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_return) {
            if (returnClickListener != null) {
                returnClickListener.onClick(v);
            } else {
                // Finish runs only when the context is an Activity; any other context makes the
                // tap do nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }

        } else if (id == R.id.layout_right) {
            if (rightClickListener != null) {
                rightClickListener.onClick(v);
            }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TActionBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TActionBarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * The return type is inferred from the assignment target, so a view of a different type fails
     * with a ClassCastException at that assignment.
     */
    private <K extends View> K findView(View targetView, int id) {
        View view = targetView.findViewById(id);
        return (K) view;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnReturnClickListener(OnClickListener listener) {
        returnClickListener = listener;
    }
    /**
     * Makes the right-hand area visible, sets its image and replaces any earlier right-button
     * listener.
     */
    public void showRightButton(int resId, OnClickListener listener){
        rightLayout.setVisibility(VISIBLE);
        rightImage.setImageResource(resId);
        this.rightClickListener = listener;
    }

}
