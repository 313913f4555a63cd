package com.lorvelia.housekeeper.index.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.index.bean.THomeHeadBanner;
import com.lorvelia.housekeeper.index.home.module.adapter.THomeHeadContentType1Adapter;

import java.util.List;

/**
 * The home head's content banner: its title and a row of entrance cards in the head's content
 * frame, hidden when the answer holds no card or when it is closed. A card's subtitle can be
 * replaced by a message for the card of that title.
 */
public class THomeHeadBannerHelper {

    private final Fragment fragment;
    private final FrameLayout container;
    private TextView titleView;
    private THomeHeadContentType1Adapter adapter;
    private List<THomeHeadBanner.TopBannerEntrancesBean> entrances;

    public THomeHeadBannerHelper(Fragment fragment, FrameLayout container) {
        this.fragment = fragment;
        this.container = container;
    }

    public void bindBanner(THomeHeadBanner banner) {
        if (container == null) {
            return;
        }
        if (banner == null || banner.topBannerEntrances == null || banner.topBannerEntrances.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        if (adapter == null) {
            View root = LayoutInflater.from(container.getContext()).inflate(R.layout.home_top_content_type_1, container, false);
            container.removeAllViews();
            container.addView(root);
            RecyclerView recyclerView = root.findViewById(R.id.id_recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new THomeHeadContentType1Adapter(banner.topBannerEntrances, recyclerView);
            recyclerView.setAdapter(adapter);
            titleView = root.findViewById(R.id.tv_banner_title);
            root.findViewById(R.id.img_banner_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    container.setVisibility(View.GONE);
                }
            });
        }
        entrances = banner.topBannerEntrances;
        titleView.setText(banner.title);
        adapter.setFlowItems(entrances);
        container.setVisibility(View.VISIBLE);
    }

    public void updateItemMessage(String name, String message) {
        if (adapter == null || entrances == null || TextUtils.isEmpty(name)) {
            return;
        }
        for (int i = 0; i < entrances.size(); i++) {
            THomeHeadBanner.TopBannerEntrancesBean entrance = entrances.get(i);
            if (entrance != null && TextUtils.equals(name, entrance.getContent().title)) {
                adapter.update(i, message);
            }
        }
    }

    /**
     * Back on the home page the cards are drawn again, with the messages that came meanwhile.
     */
    public void onFragmentResume(Fragment fragment) {
        if (adapter != null && fragment == this.fragment) {
            adapter.notifyDataSetChanged();
        }
    }
}
