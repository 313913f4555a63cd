package com.lorvelia.radar.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.radar.R;
import com.lorvelia.radar.module.okhttp.OKHttpData;

import java.util.ArrayList;
import java.util.List;

import radar.report.DataReporter;

/**
 * The network overview: how many API calls were recorded, how many failed and how many were slow
 * (over 500 ms, as the list marks them).
 */
public class RadarNetSituationTabFragment extends BaseConsoleFragment {

    private View rootView;
    private List<OKHttpData> datas = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.radar_fragment_net_situation, container, false);
        return rootView;
    }

    @Override
    protected void loadData() {
        datas = DataReporter.getInstance().getNetDatas();
        show();
    }

    private void show() {
        int failed = 0;
        int slow = 0;
        for (OKHttpData data : datas) {
            if (!data.isSuccessful()) {
                failed++;
            }
            if (data.costTime > 500) {
                slow++;
            }
        }
        ((TextView) rootView.findViewById(R.id.tv_net_total)).setText(String.valueOf(datas.size()));
        ((TextView) rootView.findViewById(R.id.tv_net_failed)).setText(String.valueOf(failed));
        ((TextView) rootView.findViewById(R.id.tv_net_slow)).setText(String.valueOf(slow));
    }

    @Override
    public void clearData() {
        datas = new ArrayList<>();
        if (rootView != null) {
            show();
        }
    }

    @Override
    public List<OKHttpData> getData() {
        return datas;
    }
}
