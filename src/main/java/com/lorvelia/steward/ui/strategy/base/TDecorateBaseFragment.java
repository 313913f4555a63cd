package com.lorvelia.steward.ui.strategy.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.lorvelia.api.ApiClient;
import com.lorvelia.api.entity.strategy.TStrategy;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.strategy.adapter.StrategyListAdapter;
import com.lorvelia.steward.ui.strategy.detail.TDecorateDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the stage and lucky guides: the articles of its category and type ({@code ApiClient.getStrategyList}),
 * a page at a time as the list scrolls to its end; a row opens the article.
 */
public class TDecorateBaseFragment extends Fragment implements AbsListView.OnScrollListener {
    private int category;
    private int btype;
    private String stype;
    private int windtype;

    private final List<TStrategy> data = new ArrayList<>();
    private StrategyListAdapter adapter;
    private int page;
    private boolean loading;
    private boolean hasMore = true;

    public void setCategory(int category) {
        this.category = category;
    }

    public void setBtype(int btype) {
        this.btype = btype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public void setWindtype(int windtype) {
        this.windtype = windtype;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_decorate_list, container, false);
        ListView listView = view.findViewById(R.id.list_decorate);
        adapter = new StrategyListAdapter(getContext(), data);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                TStrategy strategy = data.get(position);
                TDecorateDetailActivity.startActivity(getActivity(), strategy.getId(), strategy.getTitle(), strategy.getTag());
            }
        });
        if (data.isEmpty()) {
            loadPage();
        }
        return view;
    }

    private void loadPage() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        final int next = page + 1;
        ApiClient.getStrategyList(category, btype, stype, windtype, next, new ResponseCallback<List<TStrategy>>() {
            @Override
            public void onResponse(TDataResult<List<TStrategy>> result) {
                loading = false;
                page = next;
                List<TStrategy> list = result.getData();
                hasMore = list != null && !list.isEmpty();
                if (hasMore) {
                    data.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCacheResponse(TDataResult<List<TStrategy>> result) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                loading = false;
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadPage();
        }
    }
}
