/*
 * Shows a recommendation card by inflating one layout into itself and handing out its cover image
 * and a wrapper container, so the caller fills in both image and content; each getter looks its
 * view up through findViewById on every call.
 */
package com.lorvelia.housekeeper.base.flowcard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvelia.housekeeper.base.R;

public class FlowRecommendCardView extends FrameLayout {
    public FlowRecommendCardView(Context context, AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }

    public FlowRecommendCardView(Context context,
                                 AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(attrs);
    }

    private void inflateLayout(AttributeSet attrs) {
        // The true flag attaches the inflated tree to this card, so the ids used by the getters
        // belong to its own children.
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //this,一定要传的
        inflater.inflate(R.layout.layout_flow_recommend_card_view, this, true);
    }

    public ImageView getCoverImgView() {
        return findViewById(R.id.layout_flow_recommend_card_view_iv_cover);
    }

    public ViewGroup getWrapper() {
        return findViewById(R.id.layout_flow_recommend_card_view_wrapper);
    }
}
