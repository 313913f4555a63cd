package com.raltedex.live.appview.ranking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.raltedex.live.R;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.databinding.ItemRankingListBinding;
import com.raltedex.live.model.Ranking_meritsActModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * One period's merits ranking (the rank name: day, month or all), page by page: a pull from the top
 * asks for the first page again, one from the bottom for the next while has_next is 1. Each row
 * shows the place, the nick name and the tickets.
 */
public class LiveRankingListMeritsView extends LiveRankingBaseView
{
    private final List<UserModel> mUsers = new ArrayList<>();
    private final RankingAdapter mAdapter = new RankingAdapter();
    private FPullToRefreshView mPullToRefreshView;
    private String mRankName;
    private int mPage = 1;
    private int mHasNext;

    public LiveRankingListMeritsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        ((ListView) findViewById(R.id.lv_content)).setAdapter(mAdapter);
        mPullToRefreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        mPullToRefreshView.setOnRefreshCallback(new PullToRefreshView.a_2()
        {
            @Override
            public void a(PullToRefreshView view)
            {
                requestData(false);
            }

            @Override
            public void b(PullToRefreshView view)
            {
                if (mHasNext == 1)
                {
                    requestData(true);
                } else
                {
                    mPullToRefreshView.stopRefreshing();
                }
            }
        });
    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.frag_live_ranking_list;
    }

    public void setRankName(String rankName)
    {
        mRankName = rankName;
    }

    public void requestData(final boolean isLoadMore)
    {
        final int page = isLoadMore ? mPage + 1 : 1;
        AreaApi.requestRankingMerits(mRankName, page, new HttpCallback<Ranking_meritsActModel>()
        {
            @Override
            public void onSuccess()
            {
                final Ranking_meritsActModel model = getActModel();
                if (!model.isOk())
                {
                    return;
                }
                mPage = page;
                mHasNext = model.getHas_next();
                if (!isLoadMore)
                {
                    mUsers.clear();
                }
                if (model.getList() != null)
                {
                    mUsers.addAll(model.getList());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish()
            {
                mPullToRefreshView.stopRefreshing();
            }
        });
    }

    private class RankingAdapter extends BaseAdapter
    {
        @Override
        public int getCount()
        {
            return mUsers.size();
        }

        @Override
        public UserModel getItem(int position)
        {
            return mUsers.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            final ItemRankingListBinding binding = convertView == null
                    ? ItemRankingListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ItemRankingListBinding.bind(convertView);
            final UserModel user = getItem(position);
            binding.tvPositionOther.setText(String.valueOf(position + 1));
            binding.tvNicknameOther.setText(user.getNick_name());
            binding.tvNumOther.setText(String.valueOf(user.getTicket()));
            return binding.getRoot();
        }
    }
}
