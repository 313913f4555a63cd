/*
 * Keeps a view's height equal to the bottom edge of the window's visible display frame, so the
 * view shrinks when the soft keyboard covers part of the window. assistActivity creates an
 * instance that is kept alive only by the global layout listener it registers. On each layout
 * pass, possiblyResizeChildOfContent compares the new bottom with the last one. Only when it
 * changed does it write the value into the view's layout params and request layout.
 */
package com.lorvelia.module_share.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 *
 * 解决 Android bug 5497: 弹出软键盘时遮挡了一部分界面元素.
 * 使用方法：调用` MSAndroidBug5497Workaround.assistActivity(view);`，传入需要随可见区域调整高度的View
 *
 */
public class MSAndroidBug5497Workaround {

    /**
     * 需要被真正立刻的布局的View
     */
    private  View mChildOfContent;

    /**
     * 上一次计算的可见区域底部位置
     */
    private int usableHeightPrevious;

    /**
     * mChildOfContent 的布局参数
     */
    private ViewGroup.LayoutParams frameLayoutParams;

    /**
     * The new object is not returned; the listener registered in the constructor holds it for as
     * long as the view's tree observer keeps that listener.
     */
    public static void assistActivity(View activity){
        new MSAndroidBug5497Workaround(activity);
    }

    /**
     * 给传入的View添加全局布局监听，以便在软键盘状态变化时调整高度
     */
    private MSAndroidBug5497Workaround(View activity) {
        // With a null view, nothing is registered.
        if (activity == null){
            return;
        }
        try {
            mChildOfContent = activity;
            this.mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            possiblyResizeChildOfContent();
                        }
                    });
            // The params are captured once; each later resize writes its height into this same
            // object.
            frameLayoutParams = mChildOfContent.getLayoutParams();

        }catch(Exception e){
            e.printStackTrace();
        }


    }

    private void possiblyResizeChildOfContent() {
        try {
            int usableHeightNow = computeUsableHeight();
            // usableHeightPrevious starts at 0, so the first pass writes the height. Example:
            // bottom 1920 gives height 1920; the keyboard opens, bottom becomes 1100, and the
            // height becomes 1100. An unchanged value skips requestLayout, so the layout pass it
            // triggers does not loop.
            if (usableHeightNow != usableHeightPrevious) {
                frameLayoutParams.height = usableHeightNow;
                mChildOfContent.requestLayout();
                usableHeightPrevious = usableHeightNow;
            }
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 获取用户可以看到的View的大小
     */
    private int computeUsableHeight() {
        int h= 0 ;
        try {
            Rect r = new Rect();
            mChildOfContent.getWindowVisibleDisplayFrame(r);
             // This is the frame's bottom coordinate in the window, not the rect's height. It
             // stays 0 if the call throws.
             h = r.bottom;
        }catch(Exception e){
            e.printStackTrace();
        }

        return h;
    }

}
