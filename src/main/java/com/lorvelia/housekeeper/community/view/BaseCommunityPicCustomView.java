/*
 * Provides a base ConstraintLayout page that holds one data item of type T. Subclasses build their
 * content in initView, which runs on the first attach to a window instead of in the constructor.
 * Subclasses also react to back presses and page selection. The owner supplies the activity and
 * the current page index through the setters.
 */
package com.lorvelia.housekeeper.community.view;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseCommunityPicCustomView<T> extends ConstraintLayout {

    protected int currentItemPos;
    protected AppCompatActivity activity;
    private boolean isAttach;
    private boolean isInit;
    /**
     * Fixed at construction, because no setter exists.
     */
    protected T data;

    public BaseCommunityPicCustomView(Context context, T t) {
        super(context);
        data = t;
    }

    public T getData() {
        return data;
    }

    public abstract void initView();

    /**
     * The activity is stored only here. If a subclass's initView needs it, call this before the
     * view is first attached, or initView will see null.
     */
    public void initActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initView runs once per view. isAttach is reset on detach, but a view that is detached
        // and re-attached keeps the content already built.
        if(!isAttach){
            if (!isInit) {
                initView();
                isInit = true;
            }
            isAttach = true;
        }
    }

    public abstract void onBackPress();

    public abstract void onPageSelected(int position);

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttach = false;
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }
}
