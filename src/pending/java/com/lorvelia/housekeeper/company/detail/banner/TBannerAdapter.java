/*
 * Pager adapter that turns each banner item into its page fragment, choosing the fragment type
 * from the item's kind.
 */
package com.lorvelia.housekeeper.company.detail.banner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;

import java.util.List;

public class TBannerAdapter extends FragmentStatePagerAdapter {
    List<TCompanyDetailHead.BannerItem> items;
    private int companyId;

    public TBannerAdapter(@NonNull FragmentManager fm, List<TCompanyDetailHead.BannerItem> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        if (items != null)
            return items.size();
        return 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        TCompanyDetailHead.BannerItem item = items.get(position);
        // Video is checked first, so a LiveItem that reports isVideo gets the video page. Other
        // LiveItems get the live page, and everything else gets the image page.
        if (item.isVideo()) {
            return TBannerVideoFragment.newInstance(item);
        } else if (item instanceof TCompanyDetailHead.LiveItem){
          return  TCompanyLiveItemFragment.newInstance((TCompanyDetailHead.LiveItem) item);
        }
        return TBannerFragment.newInstance(items.get(position));

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so a
        // replaced list never shows stale fragments.
        return POSITION_NONE;
    }
}
