/*
 * Offers five playback speeds, slowest to fastest, as RecordSpeedItemViews that each carry their
 * own VideoSpeedModel. The constructor builds the models, attaches them to the items, makes this
 * view every item's click listener, and hands the items to a lazily built select manager. An item
 * click goes to the manager, whose listener redraws the item's selected state. For a newly
 * selected item, and only if a callback is set, the listener also reports that item's model and
 * view. The normal speed starts out selected.
 */
package com.raltedex.live.module.smv.record.appview.speed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.model.VideoSpeedModel;
import com.raltedex.live.module.smv.record.sdk.IVideoSDK;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.selectmanager.b_2;
import com.sd.lib.selectmanager.c_2;
import com.sd.libcore.view.FAppView;

public class RecordSpeedView extends FAppView
{
    private RecordSpeedItemView slowestItemView;
    private RecordSpeedItemView slowItemView;
    private RecordSpeedItemView normalItemView;
    private RecordSpeedItemView fastItemView;
    private RecordSpeedItemView fastestItemView;

    /**
     * Can stay null; the selection listener checks it before reporting.
     */
    private SpeedCallback callback;

    private b_2<RecordSpeedItemView> selectManager;

    public RecordSpeedView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_speed);

        slowestItemView = (RecordSpeedItemView) findViewById(R.id.view_slowest);
        slowItemView = (RecordSpeedItemView) findViewById(R.id.view_slow);
        normalItemView = (RecordSpeedItemView) findViewById(R.id.view_normal);
        fastItemView = (RecordSpeedItemView) findViewById(R.id.view_fast);
        fastestItemView = (RecordSpeedItemView) findViewById(R.id.view_fastest);

        slowestItemView.setOnClickListener(this);
        slowItemView.setOnClickListener(this);
        normalItemView.setOnClickListener(this);
        fastItemView.setOnClickListener(this);
        fastestItemView.setOnClickListener(this);

        // Models are attached before the manager receives the items, so an item's getData() is
        // already non-null whenever the listener reports it.
        initSpeedData();

        getSelectManager().a(new RecordSpeedItemView[]{slowestItemView, slowItemView, normalItemView, fastItemView, fastestItemView});
        // No callback can be set yet inside the constructor, so this initial normal selection only
        // updates the item's look and is never reported.
        getSelectManager().d(normalItemView);

    }

    private b_2<RecordSpeedItemView> getSelectManager()
    {
        if (selectManager == null)
        {
            selectManager = new c_2<>();
            selectManager.a(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
            selectManager.a(new SelectManager.a_2<RecordSpeedItemView>()
            {
                @Override
                public void a(boolean selected, RecordSpeedItemView item)
                {
                    // The listener handles both states, so a deselected item gets its unselected
                    // colours back here as well.
                    item.setSelected(selected);
                    if (selected && callback != null)
                    {
                        callback.onSpeedSelected(item.getData(), item);
                    }
                }
            });
        }
        return selectManager;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Clicks from any other view go only to the base handler; item clicks are routed to the
        // manager rather than changing selection directly.
        if (v instanceof RecordSpeedItemView)
        {
            getSelectManager().d((RecordSpeedItemView) v);
        }
    }

    public void setCallback(SpeedCallback callback)
    {
        this.callback = callback;
    }

    /**
     * Each model pairs an IVideoSDK speed value with its display string, and setData then shows
     * those strings as the item labels.
     */
    private void initSpeedData()
    {
        VideoSpeedModel slowest = new VideoSpeedModel(IVideoSDK.VideoSpeed.Slowest);
        slowest.setName(getResources().getString(R.string.smv_record_speed_slowest));

        VideoSpeedModel slow = new VideoSpeedModel(IVideoSDK.VideoSpeed.Slow);
        slow.setName(getResources().getString(R.string.smv_record_speed_slow));

        VideoSpeedModel normal = new VideoSpeedModel(IVideoSDK.VideoSpeed.Normal);
        normal.setName(getResources().getString(R.string.smv_record_speed_normal));

        VideoSpeedModel fast = new VideoSpeedModel(IVideoSDK.VideoSpeed.Fast);
        fast.setName(getResources().getString(R.string.smv_record_speed_fast));

        VideoSpeedModel fastest = new VideoSpeedModel(IVideoSDK.VideoSpeed.Fastest);
        fastest.setName(getResources().getString(R.string.smv_record_speed_fastest));

        slowestItemView.setData(slowest);
        slowItemView.setData(slow);
        normalItemView.setData(normal);
        fastItemView.setData(fast);
        fastestItemView.setData(fastest);
    }

    public interface SpeedCallback
    {
        void onSpeedSelected(VideoSpeedModel videoSpeed, View view);
    }
}
