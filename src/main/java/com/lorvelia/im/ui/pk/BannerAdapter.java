/*
 * Feeds a ViewPager with pages that each show one or two ObjBean cards, taken from the first two
 * entries of each inner list. When there are more than two pages, getCount reports 500 copies of
 * the list. Positions are folded back with a modulo, so callers can start at getStartIndex and
 * swipe either way. Clicking a card passes that bean's router string to the registered
 * OnClickCallback.
 */
package com.lorvelia.im.ui.pk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.im.R;

import java.util.List;

import imageload.ImageLoader;

public class BannerAdapter extends PagerAdapter {
    /**
     * Multiplier for the looping page count; 3 real pages become 1500 virtual ones.
     */
    private static final int looperCount = 500;
    private List<List<ObjBean>> list;
    private OnClickCallback clickCallback;

    public interface OnClickCallback {
        void onClickCallback(String router);
    }

    public void setOnClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public BannerAdapter(List<List<ObjBean>> list) {
        this.list = list;
    }

    /**
     * Binds one bean into a card's views. The listener reads clickCallback when the click happens,
     * so a callback set after binding still receives clicks. When click is null, only the
     * background takes clicks.
     */
    private void setData(ObjBean objBean, PKImageView bg, ImageView com, TextView name, TMUIRoundButton tip, View click){
        ImageLoader.with(com).load(objBean.getCompanyIcon()).circleCrop().into(com);
        ImageLoader.with(bg).load(objBean.getCover()).into(bg);
        name.setText(objBean.getCompanyName());
        tip.setText(objBean.getTopTip());
        View.OnClickListener clickLister = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallback != null) {
                    clickCallback.onClickCallback(objBean.getRouter());
                }
            }
        };
        bg.setOnClickListener(clickLister);
        if (click != null) {
            click.setOnClickListener(clickLister);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Only lists with more than two pages loop; with two or fewer the real count is used and
        // there is no wrap-around.
        int count = getRealCount();
        return count > 2 ? count * looperCount : count;
    }

    public int getRealCount() {
        return list == null ? 0 : list.size();
    }

    public int getStartIndex() {
        int count = getRealCount();
        // Starts in the middle of the virtual range so there are copies on both sides. The result
        // is count*250, always a multiple of count, so it maps to real page 0; for example, 3
        // pages give 750, and 750 % 3 = 0.
        return count > 2 ? count * looperCount / 2 : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.im_pk_item, null);
        // Folds a virtual position back to a real index; for example, 751 with 3 pages gives 1.
        position = position % getRealCount();
        List<ObjBean> currentList = list.get(position);
        // A null or empty inner list leaves the page as the unbound layout. Only the first two
        // beans are used, and the second card has its background flipped with setScale and no
        // separate click view.
        if (currentList != null && currentList.size() > 0) {
            ObjBean objBean = currentList.get(0);
            setData(objBean, view.findViewById(R.id.iv_com_bg1), view.findViewById(R.id.iv_com1), view.findViewById(R.id.txt_com1), view.findViewById(R.id.tv_tip1), view.findViewById(R.id.v_com_bg1_click));
            if (currentList.size() > 1) {
                ObjBean objBean1 = currentList.get(1);
                PKImageView bg = view.findViewById(R.id.iv_com_bg2);
                bg.setScale(true);
                setData(objBean1, bg, view.findViewById(R.id.iv_com2), view.findViewById(R.id.txt_com2), view.findViewById(R.id.tv_tip2), null);
            }
        }
        // The inflated view is returned as the page key, which isViewFromObject and destroyItem
        // compare against.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
