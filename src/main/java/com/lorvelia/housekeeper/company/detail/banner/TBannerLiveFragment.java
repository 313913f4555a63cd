/*
 * Shows one live-broadcast banner page: a cover image, a status label and a status view, with a
 * tap that routes to the item's target URL. newInstance packs the LiveItem into the arguments and
 * onCreate reads it back into mBannerItem. onViewCreated then binds the views from it, so the item
 * has to be read before the view is built. netInit and the click handler share the item's
 * detailHasShow flag and the public isClickToLive field.
 */
package com.lorvelia.housekeeper.company.detail.banner;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import imageload.ImageLoader;
import com.lorvelia.tianeye.annotation.TrackPage;

@TrackPage
public class TBannerLiveFragment extends TLazyFragment {

    private static final String KEY_BANNER_ITEM = "BannerItem";

    private static final String KEY_COMPANY_ID = "companyId";
    private TCompanyDetailHead.LiveItem mBannerItem;
    private ImageView ivcover;
    private TextView tvLiveStatus;
    private View vLiveStatus;

    public boolean isClickToLive;

    /**
     * A null item is replaced by an empty LiveItem, so a fragment built through this factory
     * always has a non-null item in its arguments.
     */
    public static TBannerLiveFragment newInstance(TCompanyDetailHead.LiveItem item) {
        TBannerLiveFragment fragment = new TBannerLiveFragment();

        Bundle args = new Bundle();
        args.putSerializable(KEY_BANNER_ITEM, item == null ? new TCompanyDetailHead.LiveItem() : item);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void netInit() {
        // detailHasShow lives on the item, so the show event is raised once per item rather than
        // on every netInit call.
        if (!mBannerItem.detailHasShow) {
            point("appWidgetShow");
            mBannerItem.detailHasShow = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            mBannerItem = (TCompanyDetailHead.LiveItem) bundle.getSerializable(KEY_BANNER_ITEM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.company_detail_banner_item_live, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ivcover = view.findViewById(R.id.iv_cover);
        tvLiveStatus = view.findViewById(R.id.tv_live_flag);
        vLiveStatus = view.findViewById(R.id.animal_live_flag);

        if (mBannerItem != null) {
            tvLiveStatus.setText(mBannerItem.getLiveStatus());

            // Only status 1 shows the status view; any other value, such as 0 or 2, hides it.
            vLiveStatus.setVisibility(mBannerItem.status == 1 ? View.VISIBLE : View.GONE);
            ImageLoader.with(view)
                    .placeholder(R.drawable.company_bg_rounded_rect_f4f4f4_8dp)
                    .load(mBannerItem.liveCover).into(ivcover);

            view.findViewById(R.id.ll_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  point("appWidgetClick");
                  // With an empty targetUrl a tap still raises the click event, but it neither
                  // routes nor sets isClickToLive.
                  if (!TextUtils.isEmpty(mBannerItem.targetUrl)) {
                     isClickToLive = true;
                     TRoute.go(mBannerItem.targetUrl);
                  }
                }
            });
        }
    }

    private void point(String eventName) {
    }
}
