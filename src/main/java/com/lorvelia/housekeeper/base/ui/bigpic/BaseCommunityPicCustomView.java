/*
 * Base class for a custom view driven by a view pager. Subclasses build their content in initView,
 * which runs only on the first attach to a window. They can override the no-op hooks to react to
 * page scrolls, page changes, clicks and back presses. The host activity and the current item
 * position are set from outside, and position requests are passed on to a registered listener.
 */
package com.lorvelia.housekeeper.base.ui.bigpic;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseCommunityPicCustomView extends ConstraintLayout {

    private boolean isAttach;
    private boolean isInit;
    private OnPositionChangeListener listener;
    /**
     * Set only through setCurrentItemPos and never read in this class, so subclasses decide what
     * it means.
     */
    protected int currentItemPos;

    public AppCompatActivity activity;


    public BaseCommunityPicCustomView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flags keep initView to one call per view; after a detach isAttach is cleared, but
        // reattaching reuses the content already built.
        if (!isAttach) {
            if (!isInit) {
                initView();
                isInit = true;
            }
            isAttach = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttach = false;
    }

    public void onBackPress() {
    }

    public void onPageScrolled(int position) {

    }

    public void onPageScrollStateChanged(int state) {

    }

    public void onLongClickPhotoView() {

    }

    public void onClickPhotoView() {

    }

    /**
     * Only passes the request on: with no listener set the call is dropped, and currentItemPos is
     * not updated here.
     */
    public void changeViewPagerItemPosition(int position) {
        if (listener != null) {
            listener.onPositionChanged(position);
        }
    }

    public void initActivity(AppCompatActivity activity){
        this.activity = activity;
    }

    public void setListener(OnPositionChangeListener listener) {
        this.listener = listener;
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;

    }

    /**
     * Runs from onAttachedToWindow, so initActivity and setListener must be called before the view
     * is attached if the subclass relies on them.
     */
    public abstract void initView();

    public abstract void onPageSelected(int position);

    public interface OnPositionChangeListener {
        void onPositionChanged(int position);
    }
}
