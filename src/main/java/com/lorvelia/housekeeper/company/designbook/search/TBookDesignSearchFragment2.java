/*
 * Shows paged search results for one keyword string and opens a designer's detail screen on tap.
 * The adapter's PagingConfig calls request for each page, which asks the activity-scoped
 * TBookDesignSearchViewModel to load. The view model's designers LiveData then drives the
 * observer, which feeds pages into the adapter or reports failure. The adapter reports the first
 * page's outcome through the FirstLoadListener methods, which switch between the list and the
 * no-results message.
 */
package com.lorvelia.housekeeper.company.designbook.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.api.shejiben.entity.designerbean.TDesigner;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.company.designbook.detail.TBookDesignerDetailActivity;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;

import java.util.List;

public class TBookDesignSearchFragment2 extends Fragment implements DataRequester, FirstLoadListener {

    private TBookDesignSearchViewModel mViewModel;
    private RecyclerView mSearchList;
    private TBookDesignSearchAdapter mAdapter;
    private ProgressBar mLoadingView;
    private LinearLayout mEmptyLayout;
    private String keywords;
    private TextView mEmptyMsg;

    /**
     * The keywords travel in the arguments bundle rather than a constructor, so they are restored
     * when the system recreates the fragment.
     */
    public static TBookDesignSearchFragment2 newInstance(String keywords) {
        TBookDesignSearchFragment2 fragment = new TBookDesignSearchFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the host activity, so every search fragment created there
        // shares one view model and its LiveData.
        mViewModel = ViewModelProviders.of(getActivity()).get(TBookDesignSearchViewModel.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key falls back to an empty string, and keywords stays unset only when
            // there are no arguments at all.
            keywords = arguments.getString("keywords", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.company_design_book_search_fragment_layout2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSearchList = view.findViewById(R.id.book_design_search_list);
        mLoadingView = view.findViewById(R.id.loading_view);
        mEmptyLayout = view.findViewById(R.id.book_design_search_empty_layout);
        mEmptyMsg = view.findViewById(R.id.book_design_search_error_msg);
        // Pages start at 1 with 10 items each, and this fragment supplies both the data requests
        // and the first-load callbacks.
        PagingConfig pagingConfig = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(10)
                .setRequester(this)
                .setListener(this)
                .build();
        mAdapter = new TBookDesignSearchAdapter(mSearchList, pagingConfig);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object object = adapter.getItem(position);
                // Only TDesigner items open the detail screen, and the uid is sent as a String
                // extra under the key uid.
                if (object != null && object instanceof TDesigner) {
                    TDesigner designer = (TDesigner) object;
                    Intent intent = new Intent(getActivity(), TBookDesignerDetailActivity.class);
                    intent.putExtra("uid", String.valueOf(designer.uid));
                    startActivity(intent);
                }
            }
        });
        mSearchList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSearchList.setAdapter(mAdapter);
        mViewModel.getDesignersLiveData().observe(this, new Observer<TDataResource<List<TDesigner>>>() {
            @Override
            public void onChanged(@Nullable TDataResource<List<TDesigner>> listTDataResource) {
                // 1: success, 2: error, 3: loading
                switch (listTDataResource.status) {
                    case 1:
                        mLoadingView.setVisibility(View.GONE);
                        mSearchList.setVisibility(View.VISIBLE);
                        mAdapter.onPagingLoadSuccess(listTDataResource.data, false);
                        break;
                    case 2:
                        mLoadingView.setVisibility(View.GONE);
                        mAdapter.onPagingLoadFail();
                        break;
                    case 3:
                        // A loading state only shows the spinner, and the list keeps whatever it
                        // already displays.
                        mLoadingView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Paging starts after the observer is attached, so the page requested here reaches the
        // adapter.
        mAdapter.startFirstLoad();
    }

    @Override
    public void request(int startPage, int pageSize) {
        // Only startPage and keywords reach the view model, and pageSize from the config is not
        // forwarded.
        mViewModel.loadSearchData(startPage, keywords);
    }

    @Override
    public void onFirstLoadEmpty() {
        mLoadingView.setVisibility(View.GONE);
        mSearchList.setVisibility(View.INVISIBLE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        SpannableString ss = new SpannableString("暂时没有找到" + keywords + "的搜索结果哦");
        // The span styles just the keywords. It starts after the fixed six-character prefix and
        // ends after the keywords, so keywords "sofa" cover characters 6 to 10.
        ss.setSpan(new TextAppearanceSpan(getContext(), R.style.T42_6), "暂时没有找到".length(), "暂时没有找到".length() + keywords.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEmptyMsg.setText(ss);
    }

    @Override
    public void onFirstLoadFail() {
        // A failed first load shows the same no-results message as an empty one, so the user sees
        // no separate error text.
        mLoadingView.setVisibility(View.GONE);
        mSearchList.setVisibility(View.INVISIBLE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        SpannableString ss = new SpannableString("暂时没有找到" + keywords + "的搜索结果哦");
        ss.setSpan(new TextAppearanceSpan(getContext(), R.style.T42_6), "暂时没有找到".length(), "暂时没有找到".length() + keywords.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEmptyMsg.setText(ss);
    }

    @Override
    public void onFirstLoadSuccess() {
        // Reverses the empty and failure states, hiding the message layout in case an earlier load
        // had shown it.
        mLoadingView.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mSearchList.setVisibility(View.VISIBLE);
    }
}
