/*
 * Image-request tab. loadData sets up a RecyclerView with a RadarNetWorkAdapter, then fetches
 * image request records from DataReporter on a new thread, sorts them newest first and hands them
 * to the adapter on the UI thread. onCreateView must have set rootView before loadData runs, and
 * getData and clearData have no adapter to act on until loadData has created it.
 */
package com.lorvelia.radar.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.radar.R;
import com.lorvelia.radar.module.okhttp.OKHttpData;
import com.lorvelia.radar.ui.adapter.RadarNetWorkAdapter;

import radar.report.DataReporter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 网络图片请求 fragment
 */
public class RadarNetImageTabFragment extends BaseConsoleFragment {

    private List<OKHttpData> netInfos;
    private RadarNetWorkAdapter adapter;
    private ViewGroup rootView;


    @Override
    public void clearData() {
        if (adapter != null){
            adapter.clear();
        }
    }

    @Override
    public List<OKHttpData> getData() {
        if (adapter != null){
            return adapter.getData();
        }
        // Null before loadData creates the adapter; RadarNetMainFragment's dump treats null as no
        // data.
        return null;
    }

    @Override
    protected void loadData() {
        final RecyclerView recyclerView = rootView.findViewById(R.id.fragment_image_recView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RadarNetWorkAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        //获取图片请求数据

        new Thread(new Runnable() {
            @Override
            public void run() {


                // Collections.sort sorts the list returned by getImageDatas in place, off the main
                // thread.
                netInfos = DataReporter.getInstance().getImageDatas();
                //降序排列
                Collections.sort(netInfos, new Comparator<OKHttpData>() {
                    @Override
                    public int compare(OKHttpData o1, OKHttpData o2) {
                        // Orders by requestTime, latest first: times 200 and 100 compare as -1,
                        // which puts 200 first. Entries with equal times keep their relative order
                        // because the sort is stable.
                        if (o1.requestTime == o2.requestTime) {
                            return 0;
                        }
                        return o1.requestTime > o2.requestTime ? -1 : 1;
                    }
                });

                // Stops if the fragment was detached while the thread ran, since there is then no
                // activity to post to.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // setDatas copies netInfos into the adapter and refreshes the list, here
                        // on the main thread.
                        adapter.setDatas(netInfos);
                    }
                });
            }
        }).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.radar_fragment_net_image,container,false);

        return rootView;
    }



}
