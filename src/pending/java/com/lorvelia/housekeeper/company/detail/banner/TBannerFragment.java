/*
 * Shows one image banner page and reports its first display. newInstance stores the item in the
 * fragment arguments and onCreate reads it back. onCreateView looks up the image view, and
 * onViewCreated loads the item's image into it with a placeholder and corners rounded by 8.
 * netInit reports the show event at most once per item through the item's detailHasShow flag.
 */
package com.lorvelia.housekeeper.company.detail.banner;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.company.detail.CompanyDetailContext;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.utils.EventTracker;
import imageload.ImageLoader;
import com.lorvelia.tianeye.x.TrackPage;

@TrackPage
public class TBannerFragment extends TLazyFragment {

    private static final String KEY_BANNER_ITEM = "BannerItem";
    private TCompanyDetailHead.BannerItem mBannerItem;
    private ImageView mBannerImage;

    public static TBannerFragment newInstance(TCompanyDetailHead.BannerItem item) {
        TBannerFragment fragment = new TBannerFragment();

        Bundle args = new Bundle();
        // Null becomes an empty BannerItem, so onCreate never reads a null item from arguments set
        // here.
        args.putSerializable(KEY_BANNER_ITEM, item == null ? new TCompanyDetailHead.BannerItem() : item);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void netInit() {
        // The show event carries the page and company id from the shared CompanyDetailContext, the
        // item id and image URL, and the item's position as widget index, under widget uid
        // photo_btn.
        if (!mBannerItem.detailHasShow) {
            new EventTracker("appWidgetShow").setPage(CompanyDetailContext.getInstance().getPageId(), CompanyDetailContext.getInstance().getCompanyId()).
                    setContent(mBannerItem.id, mBannerItem.imgUrl).build().setWidgetUid("photo_btn").setWidgetIndex(String.valueOf(mBannerItem.position)).report();
            mBannerItem.detailHasShow = true;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            mBannerItem = (TCompanyDetailHead.BannerItem) bundle.getSerializable(KEY_BANNER_ITEM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.company_detail_banner_item, container, false);
        mBannerImage = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (mBannerItem != null) {
            String url = mBannerItem.imgUrl;
            // An empty URL skips the load entirely, leaving the image view as the layout set it.
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.with(view)
                        .placeholder(R.drawable.company_bg_rounded_rect_f4f4f4_8dp)
                        .load(url)
                        .round(8)
                        .into(mBannerImage);
            }
        }
    }
}
