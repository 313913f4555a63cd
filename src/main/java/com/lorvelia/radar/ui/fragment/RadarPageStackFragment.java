package com.lorvelia.radar.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.radar.R;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import java.util.Map;

/**
 * The radar's page stack: the id of each page the app has open, oldest first.
 */
public class RadarPageStackFragment extends BaseRadarFragment {

    @Override
    public int getLayoutViewId() {
        return R.layout.radar_fragment_page_stack;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public void initData() {
        LinearLayout container = rootView.findViewById(R.id.ll_page_nodes);
        container.removeAllViews();
        for (Map.Entry<String, SimplePageHandler.PageNode> node : SimplePageHandler.dumpPageNodes().entrySet()) {
            TextView text = new TextView(getContext());
            text.setText(node.getValue().pageId);
            container.addView(text);
        }
    }

    @Override
    public String getTitle() {
        return "页面层级";
    }
}
