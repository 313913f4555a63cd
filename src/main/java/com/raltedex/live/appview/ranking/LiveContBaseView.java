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
import com.raltedex.live.databinding.ItemContBinding;
import com.raltedex.live.model.Ranking_meritsActModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * One period's contribution ranking of a user (the subclass names the period), page by page: the
 * users who sent them the most tickets, each row with the place, the nick name and the tickets. A
 * pull from the top asks for the first page again, one from the bottom for the next while has_next
 * is 1. The header above the list can be hidden.
 */
public abstract class LiveContBaseView extends LiveRankingBaseView
{
    private final List<UserModel> mUsers = new ArrayList<>();
    private final ContAdapter mAdapter = new ContAdapter();
    private final FPullToRefreshView mPullToRefreshView;
    private final View mHeader;
    private String mUserId;
    private int mPage = 1;
    private int mHasNext;

    public LiveContBaseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final ListView list = findViewById(R.id.list);
        list.setAdapter(mAdapter);
        final ViewGroup content = (ViewGroup) list.getParent();
        mHeader = LayoutInflater.from(context).inflate(R.layout.frag_cont_head, content, false);
        content.addView(mHeader, 0);
        mPullToRefreshView = findViewById(R.id.view_pull_to_refresh);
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
        return R.layout.frag_cont_list;
    }

    /**
     * The period the server ranks by (rank_name).
     */
    protected abstract String getRankName();

    /**
     * Whose contributors are listed; asks for the first page.
     */
    public void setUser_id(String user_id)
    {
        mUserId = user_id;
        requestData(false);
    }

    public void setShowHeader(boolean showHeader)
    {
        mHeader.setVisibility(showHeader ? View.VISIBLE : View.GONE);
    }

    public void requestData(final boolean isLoadMore)
    {
        final int page = isLoadMore ? mPage + 1 : 1;
        AreaApi.requestRankingContribution(mUserId, getRankName(), page, new HttpCallback<Ranking_meritsActModel>()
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

    private class ContAdapter extends BaseAdapter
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
            final ItemContBinding binding = convertView == null
                    ? ItemContBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ItemContBinding.bind(convertView);
            final UserModel user = getItem(position);
            binding.tvPositionOther.setText(String.valueOf(position + 1));
            binding.tvNickName.setText(user.getNick_name());
            binding.tvNumOther.setText(String.valueOf(user.getTicket()));
            return binding.getRoot();
        }
    }
}
