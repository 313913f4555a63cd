/*
 * Shows one live room with its cover, a level icon, distance text and two badges. The paid label
 * appears when getIs_live_pay is 1, and the new marker when getToday_create is 1. Any other value
 * for either flag hides that badge. A null model hides the whole view and leaves the stored model
 * null.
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
import com.raltedex.live.module.common.utils.NumberFormatter;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.context.b_2;
import com.sd.lib.utils.u;

public class ItemLiveTabNewSingle extends BaseAppView
{
    public ItemLiveTabNewSingle(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private ImageView roomImage;
    private ImageView levelIcon;
    private TextView cityView;
    private TextView stateView;
    private TextView newView;
    private LiveRoomModel model;

    protected void initView()
    {
        setContentView(R.layout.item_live_tab_new_single);
        roomImage = (ImageView) findViewById(R.id.iv_room_image);
        levelIcon = (ImageView) findViewById(R.id.iv_level);
        cityView = (TextView) findViewById(R.id.tv_city);
        stateView = (TextView) findViewById(R.id.tv_live_state);
        newView = (TextView) findViewById(R.id.tv_is_new);
    }

    public LiveRoomModel getModel()
    {
        return model;
    }

    public void setModel(LiveRoomModel model)
    {
        this.model = model;
        if (model != null)
        {
            u.m(this, VISIBLE);
            Glide.with(b_2.a()).load(model.getLive_image())
                    .apply(new ImageOptions()).into(roomImage);

            // NumberFormatter turns the user level into a drawable resource id, which becomes the
            // level icon.
            levelIcon.setImageResource(NumberFormatter.getLevelImageResId(model.getUser_level()));
            // The view named cityView receives the formatted distance, not a city.
            cityView.setText(model.getDistanceFormat());

            // Both branches set the badge, because setModel can be called again with another room.
            // Setting it only on 1 would leave the previous room's badge showing.
            if (model.getIs_live_pay() == 1)
            {
                u.m(stateView, VISIBLE);
                stateView.setText("付费");
            } else
            {
                u.m(stateView, GONE);
            }

            // Same pattern as the paid badge: 1 shows the marker, and 0 or any other value hides
            // it.
            if (model.getToday_create() == 1)
            {
                u.m(newView, VISIBLE);
            } else
            {
                u.m(newView, GONE);
            }
        } else
        {
            u.m(this, GONE);
        }
    }
}
