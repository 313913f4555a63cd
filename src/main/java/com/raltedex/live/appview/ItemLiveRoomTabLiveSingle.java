/*
 * Shows one live room's cover image. setModel stores the model, then either shows the view and
 * loads getLive_image through Glide into the room image, or hides the view when the model is null.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.image.ImageOptions;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.context.b_2;
import com.sd.libcore.f.j;

public class ItemLiveRoomTabLiveSingle extends BaseAppView
{
    public ItemLiveRoomTabLiveSingle(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private ImageView roomImage;
    private LiveRoomModel model;

    /**
     * This is called from the constructor, so roomImage exists before any setModel call.
     */
    protected void initView()
    {
        setContentView(R.layout.item_live_room_tab_live_single);
        roomImage = (ImageView) findViewById(R.id.iv_room_image);
    }

    public LiveRoomModel getModel()
    {
        return model;
    }

    public void setModel(LiveRoomModel model)
    {
        // The model is stored even when it is null, so getModel reflects the last call and a
        // hidden view returns null.
        this.model = model;
        if (model != null)
        {
            setVisibility(VISIBLE);
            j.d(model.getLive_image());
            Glide.with(b_2.a()).load(model.getLive_image())
                    .apply(new ImageOptions()).into(roomImage);
        } else
        {
            setVisibility(GONE);
        }
    }
}
