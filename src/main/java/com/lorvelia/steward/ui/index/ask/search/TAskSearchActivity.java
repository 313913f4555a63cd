package com.lorvelia.steward.ui.index.ask.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.android.volley.VolleyError;
import com.lorvelia.api.AskApi;
import com.lorvelia.api.entity.ask.TAskData;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.bar.TSearchBar;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.databinding.AskActivitySearchBinding;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.ui.index.ask.adapter.AskAdapter;
import com.lorvelia.steward.ui.index.ask.base.BaseAskActivity;
import com.lorvelia.steward.ui.index.ask.detail.TAskDetailActivity;
import com.lorvelia.steward.ui.index.ask.issue.TIssueActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The question search: the typed keyword's questions ({@link AskApi#searchAsk}, its first page) in the questions'
 * rows, a tapped one opening its page; none found shows the empty view. "我要提问" opens the issue page.
 */
public class TAskSearchActivity extends BaseAskActivity implements TSearchBar.SearchBarListener {

    private AskActivitySearchBinding binding;
    private final List<TAskData> asks = new ArrayList<>();
    private AskAdapter adapter;
    private String keyword;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, TAskSearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AskActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.searchBar.setSearchBarListener(this);
        binding.searchBar.setHintText(getString(R.string.ask_search_hint));
        adapter = new AskAdapter(this, asks);
        binding.idListView.setAdapter(adapter);
        binding.refreshView.setShowView(binding.idListView);
        binding.refreshView.setEmptyContent(R.drawable.empty_collect, "没有找到相关问题");
        binding.idListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TAskDetailActivity.startActivity(TAskSearchActivity.this, asks.get(position).getAsk_id(), 0, false);
            }
        });
        binding.layoutPutQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TLoginRetardationActivity.clickCheckLogin(TAskSearchActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        TIssueActivity.startActivity(TAskSearchActivity.this);
                    }
                });
            }
        });
    }

    @Override
    public void onSearch(String key, boolean isSubmit) {
        if (isSubmit) {
            hideSoftInput();
        }
        if (key == null || key.trim().isEmpty() || key.equals(keyword)) {
            return;
        }
        keyword = key;
        binding.progressBar.setVisibility(View.VISIBLE);
        AskApi.searchAsk(key, 1, new ActivityResponseHandler<TAskSearchActivity, List<TAskData>>(this) {
            @Override
            public void onActivityResponse(TAskSearchActivity activity, TDataResult<List<TAskData>> result) {
                activity.asks.clear();
                if (result.getData() != null) {
                    activity.asks.addAll(result.getData());
                }
                activity.adapter.notifyDataSetChanged();
            }

            @Override
            public void onActivityErrorResponse(TAskSearchActivity activity, VolleyError error) {
                super.onActivityErrorResponse(activity, error);
                // A failed search is not kept, so sending the same keyword again retries it.
                activity.keyword = null;
            }

            @Override
            protected void netFinish(TAskSearchActivity activity) {
                super.netFinish(activity);
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.refreshView.updateEmptyState();
            }
        });
    }

    @Override
    public void onClearInput() {
        keyword = null;
        asks.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {
        finish();
    }
}
