/*
 * Shows one live room as a cover image with its city. setModel stores the model. A non-null model
 * shows the view, loads the image with Glide and sets the city text; a null model hides the view.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.image.ImageOptions;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.context.b_2;

public class ItemLiveTabCategorySingle extends BaseAppView
{
    public ItemLiveTabCategorySingle(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private ImageView roomImage;
    private TextView cityView;
    private LiveRoomModel model;

    /**
     * This runs from the constructor, so both views are found before setModel can use them.
     */
    protected void initView()
    {
        setContentView(R.layout.item_live_tab_category_single);
        roomImage = (ImageView) findViewById(R.id.iv_room_image);
        cityView = (TextView) findViewById(R.id.tv_city);
    }

    public LiveRoomModel getModel()
    {
        return model;
    }

    public void setModel(LiveRoomModel model)
    {
        // The model is stored before the null check, so after a null call getModel returns null
        // and the view is hidden.
        this.model = model;
        if (model != null)
        {
            setVisibility(VISIBLE);
            Glide.with(b_2.a()).load(model.getLive_image())
                    .apply(new ImageOptions()).into(roomImage);
            // The city text is only written for a non-null model. Hiding the view leaves the
            // previous text in place.
            cityView.setText(model.getCity());

        } else
        {
            setVisibility(GONE);
        }
    }
}
