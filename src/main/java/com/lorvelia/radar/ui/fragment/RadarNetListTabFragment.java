/*
 * Full request-list tab. onCreateView inflates the layout and hooks a search box so that every
 * edit feeds the adapter's filter. loadData builds the RecyclerView and fills it once with
 * DataReporter's network records in reverse order. Text typed before loadData runs is not filtered
 * because the adapter is still null, and onDestroy detaches the watcher from the search box.
 */
package com.lorvelia.radar.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.radar.R;
import com.lorvelia.radar.module.okhttp.OKHttpData;
import com.lorvelia.radar.ui.adapter.RadarNetWorkAdapter;

import radar.report.DataReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 *  网络请求列表 fragment
 */
public class RadarNetListTabFragment extends BaseConsoleFragment implements View.OnClickListener,Observer {


    private RadarNetWorkAdapter mAdapter;
    private ViewGroup mRootView;
    private EditText mEditSearchText;
    @Override
    public void clearData() {
        if (mAdapter != null){
            mAdapter.clear();
        }
    }

    @Override
    public List<OKHttpData> getData() {

        if (mAdapter != null){
            // Returns the adapter's unfiltered list, so an export holds every request even while a
            // search narrows the rows.
            return mAdapter.getNetDatas();
        }
        return null;
    }

    public void getDatas() {
        //获取 netData，最新的排在前面
        List<OKHttpData> httpDataList = new ArrayList<>(DataReporter.getInstance().getNetDatas());
        // Copying into a new list first keeps the reversal from changing DataReporter's own list;
        // e.g. stored [a, b, c] is shown as c, b, a.
        Collections.reverse(httpDataList);
        // Does nothing before loadData creates the adapter.
        if (mAdapter != null){
            mAdapter.setDatas(httpDataList);
        }


    }



    @Override
    protected void loadData() {

        final RecyclerView recyclerView = mRootView.findViewById(R.id.fragment_net_recView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new RadarNetWorkAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // 填充数据
        getDatas();

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.radar_fragment_net_network,container,false);
        mEditSearchText = mRootView.findViewById(R.id.network_list_filter);
        mEditSearchText.addTextChangedListener(mTextWatcher);


        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the watcher that onCreateView added; mEditSearchText is set only in
        // onCreateView, so that method must have run.
        mEditSearchText.removeTextChangedListener(mTextWatcher);
    }

    @Override
    public void update(Observable o, Object arg) {
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }


        // Each edit filters with the whole current text. The filter matches off the main thread
        // and replaces the shown rows, and an empty box restores the full list.
        @Override
        public void afterTextChanged(Editable s) {

            if (mAdapter != null){
                mAdapter.getFilter().filter(s);
            }
        }
    };
}
