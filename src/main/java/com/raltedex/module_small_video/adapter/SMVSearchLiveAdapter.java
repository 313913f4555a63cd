/*
 * Binds live-room search results into list rows and opens the room when a row is tapped. Each row
 * shows the cover, a title that falls back to the host's nickname, the watcher count, the city, a
 * live-state label whose icon depends on its text, the pay fee, and an optional game name. The
 * holder looks up its views once in onCreate, and the adapter's onBindData fills them for each
 * position. A tap passes the row's model and the adapter's context, cast to Activity, to
 * LiveRoomLauncher.joinRoom.
 */
package com.raltedex.module_small_video.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.image.ImageLoader;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.s;
import com.sd.lib.utils.u;

/**
 * 小视频搜索-直播Adapter
 */
public class SMVSearchLiveAdapter extends FRecyclerAdapter<LiveRoomModel>
{
    @Override
    public FRecyclerViewHolder<LiveRoomModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        // Every row uses the same layout, and viewType is ignored.
        return new SearchLiveHolder(R.layout.smv_item_search_live, parent);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<LiveRoomModel> holder, int position, final LiveRoomModel model)
    {
        SearchLiveHolder searchLiveHolder = (SearchLiveHolder) holder;
        ImageLoader.load(model.getLive_image()).into(searchLiveHolder.roomImage);

        // An empty or null title falls back to the nickname, so a room with title "" and nickname
        // "Ann" is listed as "Ann".
        String title = model.getTitle();
        if (TextUtils.isEmpty(title))
        {
            title = model.getNick_name();
        }
        searchLiveHolder.roomTitle.setText(title);
        searchLiveHolder.watcherCount.setText(String.valueOf(model.getWatch_number()));
        searchLiveHolder.roomPlace.setText(model.getCity());

        String liveState = model.getLive_state();
        s.a(searchLiveHolder.liveState, liveState);
        // The icon is set on both branches because holders are recycled. A state containing 付费
        // gets the fee icon, and any other state, including an empty or null one, gets the plain
        // live icon.
        if (!TextUtils.isEmpty(liveState) && liveState.contains("付费"))
        {
            searchLiveHolder.liveState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_fee,0,0,0);
        }
        else
        {
            searchLiveHolder.liveState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_state,0,0,0);
        }
        s.a(searchLiveHolder.liveFee, model.getLivePayFee());

        // Only an is_gaming value of exactly 1 shows the game label, and every other value hides
        // it. The hide branch matters because a recycled row may have shown a game before.
        if (model.getIs_gaming() == 1)
        {
            u.m(searchLiveHolder.gameState, View.VISIBLE);
            searchLiveHolder.gameState.setText(model.getGame_name());
        }
        else
        {
            u.m(searchLiveHolder.gameState, View.GONE);
        }

        // The listener is replaced on each bind, so it holds the model of the room now bound to
        // this row and not the room bound there earlier.
        searchLiveHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The cast needs the adapter to have been built with an Activity context, or the
                // tap throws ClassCastException.
                LiveRoomLauncher.joinRoom(model, (Activity) getContext());
            }
        });
    }

    /**
     * Caches the row's views. Its own onBindData is empty because the outer adapter does all the
     * binding.
     */
    private static class SearchLiveHolder extends FRecyclerViewHolder<LiveRoomModel>
    {
        // 直播间
        private ImageView roomImage;
        private TextView roomTitle;
        private TextView watcherCount;
        private TextView roomPlace;
        private TextView liveState;
        private TextView liveFee;
        private TextView gameState;

        @Override
        public void onCreate()
        {
            roomImage = (ImageView) findViewById(R.id.iv_room_image);
            roomTitle = (TextView) findViewById(R.id.tv_room_title);
            watcherCount = (TextView) findViewById(R.id.tv_room_watcher);
            roomPlace = (TextView) findViewById(R.id.tv_room_place);
            liveState = (TextView) findViewById(R.id.tv_live_state);
            liveFee = (TextView) findViewById(R.id.tv_live_fee);
            gameState = (TextView) findViewById(R.id.tv_game_state);
        }

        private SearchLiveHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onBindData(int position, LiveRoomModel data)
        {

        }
    }
}
