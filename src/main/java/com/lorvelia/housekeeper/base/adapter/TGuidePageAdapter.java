/*
 * Feeds an endless guide pager built from three drawable backgrounds paired with string-array
 * titles and subtitles. The page list is built once, in the constructor, before any page is
 * requested. Each requested position is reduced modulo the real count to choose the page to
 * inflate, so position 4 with three pages shows the second page, index 1.
 */
package com.lorvelia.housekeeper.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;

import java.util.ArrayList;
import java.util.List;

public class TGuidePageAdapter extends TBaseCyclePagerAdapter {

    /**
     * Its fields are filled directly by initPageList and have no setters; only the title and
     * subtitle have getters.
     */
    public static class GuidePageInfo {

        private int imageResId;
        private String title;
        private String subTitle;

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

    }

    private final Context context;

    private List<GuidePageInfo> pageInfos;

    public TGuidePageAdapter(Context context) {
        this.context = context;
        this.initPageList();
    }

    /**
     * Reads both string arrays from resources each time it runs and replaces any earlier list.
     */
    private void initPageList() {
        pageInfos = new ArrayList<>();
        String[] titles = context.getResources().getStringArray(R.array.guide_titles);
        String[] subTitles = context.getResources().getStringArray(R.array.guide_sub_titles);
        int[] bgs = new int[]{R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};
        GuidePageInfo pageInfo;
        // The page count is the smaller of the drawable count and the title count. Subtitles are
        // read with the same i, so the subtitle array needs at least that many entries.
        for (int i = 0; i < Math.min(bgs.length, titles.length); i++) {
            pageInfo = new GuidePageInfo();
            pageInfo.imageResId = bgs[i];
            pageInfo.title = titles[i];
            pageInfo.subTitle = subTitles[i];
            pageInfos.add(pageInfo);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getRealCount() {
        return pageInfos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Turns the huge virtual position into a real index. An empty page list would make this an
        // integer division by zero, so at least one title must exist.
        int realPos = position % pageInfos.size();
        View itemView = View.inflate(context, R.layout.guide_viewpager_item, null);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.viewpager_img);
        TextView txtTile = (TextView) itemView.findViewById(R.id.txt_item_title);
        TextView txtSubTitle = (TextView) itemView.findViewById(R.id.txt_sub_item_title);
        GuidePageInfo pageInfo = pageInfos.get(realPos);
        imageView.setImageResource(pageInfo.imageResId);
        txtTile.setText(pageInfo.getTitle());
        txtSubTitle.setText(pageInfo.getSubTitle());
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
