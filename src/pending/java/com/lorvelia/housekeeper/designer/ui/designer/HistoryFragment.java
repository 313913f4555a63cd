/*
 * Lists up to three saved search terms from the SearchHistoryBean table, read through LitePal, in
 * a plain ListView with an extra "clear" row at the end. Tapping a term asks the host
 * SearchActivity to search for it. Tapping the clear row empties the list and deletes every saved
 * row. The history is read once each time the view is created.
 */
package com.lorvelia.housekeeper.designer.ui.designer;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.database2.dbentity.SearchHistoryBean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.designer.util.ViewHelper2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * A simple {@link Fragment} subclass.
 */
@Instrumented
public class HistoryFragment extends Fragment {


    private SearchActivity searchActivity;

    /**
     * 展示的历史记录Bean列表
     */
    List<SearchHistoryBean> searchHistory;
    /**
     * 最近的历史记录Bean
     */
    private List<SearchHistoryBean> recentHistory;
    HistoryAdapter adapter;

    public HistoryFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Casting here means the fragment must be hosted by SearchActivity, or a
        // ClassCastException is thrown.
        searchActivity = (SearchActivity) getActivity();

        ListView listView = new ListView(ViewHelper2.getContext());
        listView.setDivider(new ColorDrawable(0));// 分割线颜色，粗细
        listView.setSelector(new ColorDrawable(0));// 去除按下的背景
        listView.setBackgroundColor(0xffffffff);
        searchHistory = DataSupport.findAll(SearchHistoryBean.class);
        // Reversing puts the rows the query returned last at the front, so the trimming below
        // keeps those.
        Collections.reverse(searchHistory);

        // For example, with five saved rows, indices 0 to 2 of the reversed list are kept. With
        // three or fewer rows, the list is used unchanged.
        if(searchHistory.size()>3){
            recentHistory = new ArrayList<>();
            for(int i = 0;i<3;i++){
                recentHistory.add(searchHistory.get(i));
            }
            searchHistory = recentHistory;
        }

        adapter = new HistoryAdapter();
        // With no history no adapter is set, so the list stays blank instead of showing a lone
        // clear row.
        if (searchHistory.size() > 0){
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Instrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Position equal to the list size is the trailing clear row added by getCount.
                // With three terms, positions 0 to 2 are terms and position 3 is the clear row.
                if (position == searchHistory.size()) {
                    // Setting the list to null makes getCount return 0, so the list empties right
                    // away; then all saved rows are deleted.
                    searchHistory = null;
                    adapter.notifyDataSetChanged();
                    DataSupport.deleteAll(SearchHistoryBean.class);
                } else {
                    searchActivity.showSearchFragment(searchHistory.get(position).getName());
                }
            }
        });



        return listView;
    }

    class HistoryAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            // One extra row is counted for the clear action, and a cleared (null) list counts as
            // zero rows.
            return searchHistory == null ? 0 : searchHistory.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is not reused.
            View inflate = ViewHelper2.inflate(R.layout.item_search_history);
            TextView textView = (TextView) inflate.findViewById(R.id.textView_history);
            TextView tv_del = (TextView) inflate.findViewById(R.id.textView_del_history);
            // The clear row hides the term layout and its icon and shows only the delete text.
            if (position == searchHistory.size()) {
                inflate.findViewById(R.id.linearLayout).setVisibility(View.GONE);
                inflate.findViewById(R.id.imag).setVisibility(View.GONE);
                tv_del.setVisibility(View.VISIBLE);

            } else {
                textView.setText(searchHistory.get(position).getName());
                tv_del.setVisibility(View.GONE);

            }
            return inflate;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

}
