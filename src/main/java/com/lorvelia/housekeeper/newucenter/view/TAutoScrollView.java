/*
 * A frame with a title above a ViewFlipper that rotates its children on a fixed interval. The
 * title and interval come from layout attributes; setFactory asks a ViewFactory for child views,
 * appends them to the flipper and starts flipping. ViewFactory is an inner class, so each factory
 * is bound to a view instance.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lorvelia.housekeeper.R;

import java.util.List;

public class TAutoScrollView<T extends View> extends FrameLayout {

    /**
     * Milliseconds between flips; 1000 unless the attribute at index 0 overrides it. Index 1 of
     * the same styleable holds the title.
     */
    private int interval=1000;

    private TextView titleView;

    private TAutoScrollView<T>.ViewFactory<T> factory;

    private ViewFlipper flipper;

    public TAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    private void initView(Context context,AttributeSet attrs) {

        View view= LayoutInflater.from(context).inflate(R.layout.ucenter_auto_scroll_layout,this,true);
        titleView=view.findViewById(R.id.title);
        flipper=view.findViewById(R.id.view_flipper);



        if(attrs!=null){
            TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.ucenter_TAutoScrollView);

            //标题
            String title=typedArray.getString(1);
            //滚动时间
            interval=typedArray.getInteger(0,1000);
            typedArray.recycle();
            titleView.setText(title);


        }
        flipper.setFlipInterval(interval);
    }

    public ViewFlipper getViewFlipper(){

        return flipper;

    }

    public void setFactory(TAutoScrollView<T>.ViewFactory<T> viewFactory) {

        this.factory=viewFactory;
        List<T> views= factory.createViews();

        // Views are appended to whatever the flipper already holds, so a second setFactory call
        // adds rows after the first set.
        if(views!=null){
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
