/*
 * A settings row with a title, an optional subtitle, top and bottom divider lines and a switch.
 * Every constructor inflates the row through init; only the two-argument constructor, used from
 * XML, also reads styled attributes and fills the row through bindData. When interceptEnabled is
 * set, touches are taken from the children, including the switch, and turned into clicks on
 * itemClickListener: a tap, or a horizontal drag past the touch slop. The remaining setters
 * forward to the switch and text views, so they need init to have run.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

public class SettingSwitchItem extends RelativeLayout {



    private TextView titleView;

    private TextView subTitleView;

    private TSwitch toggleSwitch;

    public View bottomLine;

    public View topLine;

    /**
     * 判断是否拦截事件
     */
    public boolean interceptEnabled;

    /**
     * System touch slop in pixels, used to tell a tap from a drag.
     */
    int touchSlop;

    private float downX;
    private float downY;
    private float moveX;
    private float moveY;
    /**
     * Set once a drag has fired the listener in the current gesture, so it fires at most once per
     * gesture and the release does not fire again.
     */
    private boolean dragging;

    public OnItemClickListener2 itemClickListener;

    public SettingSwitchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
         init(context);
         initAttrs(context,attrs);

    }

    public SettingSwitchItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
       init(context);
    }



    public SettingSwitchItem(Context context) {
        super(context);
      init(context);
    }


    public void initAttrs(Context context, AttributeSet attributeSet){

        // Indices used here: 0 bottom line, 1 top line, 2 subtitle, 3 title. Both lines default to
        // shown, and the switch starts unchecked.
        TypedArray typedArray=context.obtainStyledAttributes(attributeSet, R.styleable.settting_switch);
        boolean isShowTopline=typedArray.getBoolean(1,true);
        boolean isShowbottomLine=typedArray.getBoolean(0,true);
        String title=typedArray.getString(3);
        String subTitle=typedArray.getString(2);
        typedArray.recycle();
        this.bindData(title,subTitle,isShowTopline,isShowbottomLine,false);

    }


    /**
     * Writes to the inflated views, so init must have run. An empty or null subtitle hides the
     * subtitle view instead of leaving a blank line.
     */
    public void bindData(String title, String subTitle, boolean isShowTopline, boolean isShowbottomLine, boolean check) {

        bottomLine.setVisibility(isShowbottomLine?VISIBLE:GONE);
        topLine.setVisibility(isShowTopline?VISIBLE:GONE);
        titleView.setText(title);
        subTitleView.setText(subTitle);
        subTitleView.setVisibility(TextUtils.isEmpty(subTitle) ? GONE : VISIBLE);
        toggleSwitch.setChecked(check);

    }

    public void init(Context context) {

        touchSlop= ViewConfiguration.get(context).getScaledTouchSlop();

        View view=LayoutInflater.from(context).inflate(R.layout.view_setting_switch_item,this);
        titleView=view.findViewById(R.id.tv_title);
        subTitleView=view.findViewById(R.id.tv_subTitle);
        toggleSwitch=view.findViewById(R.id.mswitch);
        bottomLine=view.findViewById(R.id.tv_botomline);
        topLine=view.findViewById(R.id.tv_topline);

    }


    public  boolean getSwitchStatus(){

        // Returns false when the switch view was not found in the inflated layout.
        return toggleSwitch!=null?toggleSwitch.isChecked():false;

    }

    public TextView getTvsubTitle(){
        return subTitleView;
    }

    public Switch getaSwitch(){
        return toggleSwitch;
    }


    public  void setChecked(boolean check) {
        toggleSwitch.setChecked(check);
    }
    /**
     * 设置ItemView可以响应事件
     */
    public void setInterceptEvetEnable(boolean isenable) {
        this.interceptEnabled = isenable;
    }

    public void setItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When enabled, all touches are taken from the children, so the switch itself can no
        // longer be toggled by touch.
        return interceptEnabled ? true : super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed only when interception is on and a listener is set; otherwise the
        // RelativeLayout default handling applies. Example with a slop of 8px: moving 10px right
        // fires on ACTION_MOVE and the release is then ignored; moving 20px straight down fires
        // nothing, since the move check looks only at the horizontal axis and the release fails
        // the vertical test.
        if (interceptEnabled && itemClickListener != null) {

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveX = event.getRawX();
                    moveY = event.getRawY();

                    // A horizontal drag of at least touchSlop fires the listener once per gesture.
                    if (Math.abs(moveX - downX) >= touchSlop && !dragging) {
                        dragging = true;
                        itemClickListener.onItemClick(SettingSwitchItem.this);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    moveX = event.getRawX();
                    moveY = event.getRawY();

                    // A release within touchSlop on both axes counts as a tap, unless the drag
                    // already fired; with a slop of 8px, moving 5px right and 3px down is a tap.
                    if (!dragging && Math.abs(moveX - downX) < touchSlop && Math.abs(moveY - downY) < touchSlop) {
                        itemClickListener.onItemClick(SettingSwitchItem.this);
                    }
                    break;

            }

            // Returning true keeps the rest of the gesture coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }


    public  void setSwitchEnable(boolean isEnable){

        this.toggleSwitch.setEnabled(isEnable);
    }

    public  void setSubTitle(String subTitle){
        this.subTitleView.setText(subTitle);
    }

    public  void  setTvTitle(String title){
        this.titleView.setText(title);
    }

    public  void setSwitchToggleIntercepter(TSwitch.ToggleInterceptor toggleIntercepter){

        this.toggleSwitch.setToggleIntercepter(toggleIntercepter);
    }


    public void setSwitchInterceptenable(boolean enable){
        this.toggleSwitch.setInterceptenable(enable);
    }


    public interface  OnItemClickListener2{
        void  onItemClick(View view);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        toggleSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
