/*
 * A frame holding a ViewFlipper that rotates its children on a fixed interval. setFactory asks a
 * ViewFactory for the child views, swaps them into the flipper and starts flipping; subclasses
 * provide the factory and the views. ViewFactory is an inner class, so each factory must be
 * created bound to a view instance.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

import java.util.List;

public class TAutoGlobalScrollView<T extends View> extends FrameLayout {

    /**
     * Milliseconds between flips; 3000 unless the layout attribute at index 0 overrides it.
     */
    private int interval=3000;

    private TAutoGlobalScrollView<T>.ViewFactory<T> factory;

    private ViewFlipper flipper;

    public TAutoGlobalScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    private void initView(Context context,AttributeSet attrs) {

        View view= LayoutInflater.from(context).inflate(R.layout.ucenter_auto_global_scroll_layout,this,true);
        flipper=view.findViewById(R.id.global_view_flipper);

        if(attrs!=null){
            TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.ucenter_TAutoScrollView);

            //滚动时间
            interval=typedArray.getInteger(0,3000);
            typedArray.recycle();


        }
        flipper.setFlipInterval(interval);
    }

    public ViewFlipper getViewFlipper(){

        return flipper;

    }




    public void setFactory(TAutoGlobalScrollView<T>.ViewFactory<T> viewFactory) {

        this.factory=viewFactory;
        List<T> views= factory.createViews();

        if(views!=null){
           // Old children are cleared first, so calling setFactory again replaces the rows instead
           // of adding to them. A null list keeps the old children, and flipping starts either
           // way.
           flipper.removeAllViews();
            for (T view : views) {
                flipper.addView(view);
            }
        }
        flipper.startFlipping();

    }


    abstract class ViewFactory<T extends  View> {

        public  abstract List<T> createViews();
    }
}
