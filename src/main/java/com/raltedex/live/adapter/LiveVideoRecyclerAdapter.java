/*
 * Shows live rooms as grid cards and, for the live tab, can place a list of header views above
 * them. The type passed to the constructor decides whether headers count: for TYPE_HOT
 * getHeaderCount is zero, and isHeader reports headers only for TYPE_LIVE. Header positions are
 * encoded as non-positive view types so that onCreateVHolder can recover which header view to
 * wrap. getData shifts data positions down by the header count. Binding fills a card from the room
 * model and sets a click that opens the live room through ARouter with the room's creator id, live
 * flag, room id and cover image.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltedex.live.R;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.module_live.activity.FanLiveActivity;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoRecyclerAdapter extends FRecyclerAdapter<LiveRoomModel>
{
    /**
     * 热门
     */
    public static final int TYPE_HOT = 1;
    /**
     * 直播
     */
    public static final int TYPE_LIVE = 2;
    private static final int ITEM_TYPE_HEADER = 0;
    private static final int ITEM_TYPE_NORMAL = 1;

    /**
     * Holds the header views in display order; an index here equals both the header's adapter
     * position and its negated view type. addHeaderView and removeHeaderView do not notify the
     * adapter, so a change appears only after the next notify or data refresh.
     */
    private List<View> mHeaderViewList = new ArrayList<>();
    private int mType;

    public void addHeaderView(View view)
    {
        mHeaderViewList.add(view);
    }

    public void removeHeaderView(View view)
    {
        mHeaderViewList.remove(view);
    }

    public LiveVideoRecyclerAdapter(Activity activity, int videoType)
    {
        super(activity);
        mType = videoType;
    }

    //----------getItemXXX start----------

    public LiveRoomModel getData(int position)
    {
        // Returns null for header positions. Other positions lose the headers in front of them:
        // with two headers, position 5 reads data item 3.
        if (isHeader(position))
        {
            return null;
        }

        position -= getHeaderCount();
        return getDataHolder().get(position);
    }

    public int getHeaderCount()
    {
        // For TYPE_HOT headers are ignored and this returns 0; for any other type it returns the
        // number of header views in the list.
        if (mType == TYPE_HOT)
        {
            return 0;
        } else
        {
            return mHeaderViewList.size();
        }
    }

    @Override
    public int getItemCount()
    {
        // Example: 10 rooms and 2 headers give 12 rows for TYPE_LIVE but 10 for TYPE_HOT.
        final int itemCount = super.getItemCount();
        if (mType == TYPE_HOT)
        {
            return itemCount;
        }
        return itemCount + getHeaderCount();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Each header gets its own view type, 0 minus its position, so header 0 is type 0, header
        // 1 is -1 and header 2 is -2. None of these equals ITEM_TYPE_NORMAL (1), and since
        // RecyclerView pools holders by view type, one header's holder is never reused for another
        // header.
        if (isHeader(position))
        {
            return ITEM_TYPE_HEADER - position;
        } else
        {
            return ITEM_TYPE_NORMAL;
        }
    }

    private View getHeaderView(int viewType)
    {
        // viewType is already a header index at this point. Returns null for an empty list or for
        // an index outside 0 to header count minus 1.
        if (mHeaderViewList.isEmpty() || viewType < 0 || viewType >= getHeaderCount())
        {
            return null;
        }
        return mHeaderViewList.get(viewType);
    }

    //----------getItemXXX end----------

    public boolean isHeader(int position)
    {
        // A position is a header only when it lies below the header count and the type is
        // TYPE_LIVE. With two headers, positions 0 and 1 qualify.
        if (position < getHeaderCount() && mType == TYPE_LIVE)
        {
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView)
    {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Acts only when the layout manager is already a GridLayoutManager when the adapter is
        // attached; otherwise span sizes are left as they are.
        if (!(layoutManager instanceof GridLayoutManager))
        {
            return;
        }
        final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        final GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();

        final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                // Header rows take the whole span count so each header sits on a row of its own;
                // room cards take one column.
                if (isHeader(position))
                {
                    return gridLayoutManager.getSpanCount();
                }

                if (originalLookup != null)
                {
                    originalLookup.getSpanSize(position);
                }
                return 1;
            }
        };
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        //重新设置spanCount使新的SpanSizeLookup生效
        gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
    }

    @Override
    public FRecyclerViewHolder<LiveRoomModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        if (viewType == ITEM_TYPE_NORMAL)
        {
            return new HotGridViewHolder(parent, R.layout.item_live_hot_grid);
        } else
        {
            // Reverses the encoding from getItemViewType: type -2 gives header index 0 - (-2) = 2.
            return new HeaderViewHolder(getHeaderView(ITEM_TYPE_HEADER - viewType));
        }
    }

    @Override
    public void onBindData(FRecyclerViewHolder<LiveRoomModel> holder, int position, LiveRoomModel model)
    {
        // Header holders pass through without binding. The room is read with getData so the header
        // offset is applied; the model parameter is not used.
        if (holder instanceof HotGridViewHolder)
        {
            final HotGridViewHolder holderHot = (HotGridViewHolder) holder;
            final LiveRoomModel room = getData(position);
            //直播图片
            ImageLoader.load(room.getLive_image()).into(holderHot.roomImage);

            //直播标题
            String title = room.getTitle();
            // Falls back to the room's nick_name when the title is null or empty.
            if (TextUtils.isEmpty(title))
            {
                title = room.getNick_name();
            }
            holderHot.titleView.setText(title);
            //在线人数量
            holderHot.watcherView.setText(String.valueOf(room.getWatch_number()));

            //主播位置
            holderHot.placeView.setText(room.getCity());
            //是否有红包
            final boolean hasRed = room.hasRed();
            com.sd.lib.utils.u.a(holderHot.redEnvelopeView, hasRed);

            //直播状态，收费直播
            final String live_state = room.getLive_state();
            com.sd.lib.utils.s.a(holderHot.liveStateView, live_state);
            // A live state containing 付费 gets the fee icon, and an empty or any other state gets
            // the normal state icon; the isEmpty check keeps contains from being called on null.
            if (!TextUtils.isEmpty(live_state) && live_state.contains("付费"))
            {
                holderHot.liveStateView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_fee, 0, 0, 0);
            } else
            {
                holderHot.liveStateView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_state, 0, 0, 0);
            }
            com.sd.lib.utils.s.a(holderHot.liveFeeView, room.getLivePayFee());

            //游戏状态
            if (room.getIs_gaming() == 1)
            {
                //游戏中
                com.sd.lib.utils.u.m(holderHot.gameStateView, 0);
                // The game name is shown only while is_gaming equals 1; any other value hides the
                // game view so a recycled card does not keep an old name.
                holderHot.gameStateView.setText(room.getGame_name());
            } else
            {
                com.sd.lib.utils.u.m(holderHot.gameStateView, View.GONE);
            }

            //pk状态
            if (room.getIs_pk() == 1)
            {
                // is_pk equal to 1 shows the PK icon and any other value hides it, which also
                // resets recycled cards.
                holderHot.pkView.setVisibility(View.VISIBLE);
            } else
            {
                holderHot.pkView.setVisibility(View.GONE);
            }
            //点击进入直播间
            holderHot.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Builds the route from values captured from this room at bind time. A new
                    // listener is set on every bind, so a recycled card always opens the room it
                    // currently shows.
                    ARouter.getInstance()
                            .build("/fan/liveRoom")
                            .withString(FanLiveActivity.EXTRA_CREATOR_ID, room.getUser_id())
                            .withInt(FanLiveActivity.EXTRA_LIVE_IN, room.getLive_in())
                            .withInt(FanLiveActivity.EXTRA_ROOM_ID, room.getRoom_id())
                            .withString(FanLiveActivity.EXTRA_LOADINGIMG_URL, room.getLive_image())
                            .navigation();
                }
            });
        }
    }

    /**
     * Caches the card's views once per holder so that the adapter's onBindData can fill them
     * directly; every id must exist in item_live_hot_grid.
     */
    private static class HotGridViewHolder extends FRecyclerViewHolder<LiveRoomModel>
    {
        /**
         * 直播背景图
         **/
        private ImageView roomImage;
        /**
         * 直播标题
         **/
        private TextView titleView;

        /**
         * 直播观看人数
         **/
        private TextView watcherView;

        /**
         * 直播城市
         **/
        private TextView placeView;

        /**
         * 红包
         **/
        private View redEnvelopeView;
        /**
         * 直播状态
         **/
        private TextView liveStateView;
        /**
         * 付费金额
         **/
        private TextView liveFeeView;
        /**
         * 游戏状态
         **/
        private TextView gameStateView;

        private ImageView pkView;

        @Override
        public void onCreate()
        {
            roomImage = (ImageView) findViewById(R.id.iv_room_image);
            titleView = (TextView) findViewById(R.id.tv_room_title);
            watcherView = (TextView) findViewById(R.id.tv_room_watcher);
            placeView = (TextView) findViewById(R.id.tv_room_place);
            redEnvelopeView = findViewById(R.id.iv_red_envelope);
            liveStateView = (TextView) findViewById(R.id.tv_live_state);
            liveFeeView = (TextView) findViewById(R.id.tv_live_fee);
            gameStateView = (TextView) findViewById(R.id.tv_game_state);

            pkView = (ImageView) findViewById(R.id.iv_is_pk);
        }

        /**
         * Empty because the adapter's onBindData does all the binding.
         */
        @Override
        public void onBindData(int position, LiveRoomModel data)
        {
        }

        private HotGridViewHolder(ViewGroup parent, int layoutId)
        {
            super(layoutId, parent);
        }
    }

    /**
     * Wraps one header view as it is, with nothing to inflate or bind.
     */
    private static class HeaderViewHolder extends FRecyclerViewHolder<LiveRoomModel>
    {
        private HeaderViewHolder(View view)
        {
            super(view);
        }

        @Override
        public void onCreate()
        {
        }

        @Override
        public void onBindData(int position, LiveRoomModel model)
        {
        }
    }
}
