/*
 * Shows a designer card whose whole content comes from one layout inflated into this view at
 * construction; it exposes no accessors, so callers can only place it and treat it as a single
 * view.
 */
package com.lorvelia.housekeeper.base.flowcard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lorvelia.housekeeper.base.R;

public class FlowDesignerCardView extends FrameLayout {
    public FlowDesignerCardView(Context context, AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }

    public FlowDesignerCardView(Context context,
                                AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout(attrs);
    }

    private void inflateLayout(AttributeSet attrs) {
        // Attaching to this makes the layout's views children of the card itself.
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //this,一定要传的
        inflater.inflate(R.layout.layout_flow_designer_card_view, this, true);
    }

}
