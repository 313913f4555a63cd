/*
 * Full-screen photo viewer page for a case's zone pictures. initView inflates the layout, wires
 * the expandable description and its dim layer, shows the page counter and calls initTag to build
 * a strip of zone tags. Paging callbacks keep the counter, description and selected tag in step
 * with the current picture, and tag clicks move the pager to a picture of the chosen zone.
 * positionTagMap links each picture index to its tag text, and arrayMap records which indices
 * already had a show event reported so each is reported once.
 */
package com.lorvelia.housekeeper.welnovik.View;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.view.BigPicViewerScrollTagView;
import com.lorvelia.housekeeper.base.view.HorizontalScrollTagView;
import com.lorvelia.housekeeper.base.view.TExpandTextView;
import com.lorvelia.housekeeper.base.view.TipItem;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail.BodyContentBean.ZoneDataBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.DensityUtil;
import ui.actionbar.ActionBarExtensionsKt;
import app.screenshot.ScreenShotShare;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;

public class TCaseDetailBigPicView extends BaseCommunityPicCustomView {

    private TextView indicatorView;
    private View contentView;
    private TExpandTextView expandTextView;
    private View layerView;
    private TCaseDetail data;
    public boolean hideIndicator;
    ArrayList<ZoneDataBean> bigPicList;
    private int position;
    /**
     * Used as a set of positions whose show event has been reported; the stored value only marks
     * presence.
     */
    private final ArrayMap arrayMap = new ArrayMap<>();
    public BigPicViewerScrollTagView bigPicViewerScrollTagView;
    /**
     * Maps picture index to tag text of the form zone name, space, count of pictures in that zone;
     * filled by initTag.
     */
    public Map<Integer, String> positionTagMap = new HashMap<>();

    public TCaseDetailBigPicView(Context context) {
        super(context);
    }

    public TCaseDetailBigPicView(Activity activity, int position, ArrayList<ZoneDataBean> bigPicList, TCaseDetail data) {
        super(activity);
        this.data = data;
        this.position = position;
        this.bigPicList = bigPicList;
    }

    /**
     * Builds tags in two passes: the first counts pictures per zone name, the second adds a tag at
     * the start of each run of equal names. For zones A, A, B, A the counts are A=3 and B=1, the
     * tags are A, B, A, and positions 0 to 3 map to 'A 3', 'A 3', 'B 1', 'A 3'.
     */
    public void initTag() {
        List<TipItem> tipItems = new ArrayList<>();
        Map<String, Integer> typeCount = new HashMap<>();
        for (int i = 0; i < bigPicList.size(); i++) {
            ZoneDataBean bean = bigPicList.get(i);
            if (typeCount.containsKey(bean.zoneName)) {
                typeCount.put(bean.zoneName, typeCount.get(bean.zoneName) + 1);
            } else {
                typeCount.put(bean.zoneName, 1);
            }
        }
        String lastZoneName = null;
        for (int i = 0; i < bigPicList.size(); i++) {
            String zoneName = bigPicList.get(i).zoneName;
            if (lastZoneName == null || !zoneName.equals(lastZoneName)) {
                TipItem tipItem = new TipItem(zoneName, false);
                tipItem.type = typeCount.get(zoneName);
                tipItems.add(tipItem);
            }
            positionTagMap.put(i, zoneName + " " + typeCount.get(zoneName));
            lastZoneName = zoneName;
        }
        bigPicViewerScrollTagView = (BigPicViewerScrollTagView) findViewById(R.id.scrollTag);
        // Top padding is the status bar height less 16 dp.
        int paddingTop = StatusBarUtils.getStatusBarHeight(activity) - DensityUtil.dpToPx(16);
        bigPicViewerScrollTagView.setPadding(0, paddingTop, 0, 0);
        bigPicViewerScrollTagView.items = tipItems;
        bigPicViewerScrollTagView.refresh();
        bigPicViewerScrollTagView.setItemClickListener(new HorizontalScrollTagView.ItemClickListener() {
            @Override
            public void onItemClick(View tView, int position) {
                TextView curTagView = (TextView) tView;
                String title = curTagView.getText().toString();
                try {
                    // Only the text before the first space is reported as the tag title.
                    title = title.split(" ")[0];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppWidgetClickEvent.build().setWidgetUid("photo_top_select_bar")
                        .setWidgetTitle(title).setWidgetIndex("" + position).report();
                // A jump happens only when the tag's text equals one of the map strings; HashMap
                // key order isn't defined, so when several positions share that text the first one
                // found wins, not necessarily the lowest.
                for (Integer index : positionTagMap.keySet()) {
                    if (positionTagMap.get(index).equals(curTagView.getText())) {
                        changeViewPagerItemPosition(index);
                        return;
                    }
                }
            }
        });
        // Preselects and centers the tag of the starting position.
        String curTitle = positionTagMap.get(position);
        bigPicViewerScrollTagView.selectTag(curTitle);
        View tagView = bigPicViewerScrollTagView.selectedTextView;
        bigPicViewerScrollTagView.scrollToCenter(tagView);
    }

    @Override
    public void initView() {
        // Inflated without a parent, so match_parent layout params are set explicitly before
        // adding.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_case_detail_big_pic, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(contentView);
        new CaseDetailHeader(activity, data, data.caseSource);
        layerView = contentView.findViewById(R.id.community_pic_view_alpha_layer);
        // Tapping the dim layer hides it and collapses the text.
        layerView.setOnClickListener(v -> {
            layerView.setVisibility(GONE);
            expandTextView.collapse();
        });
        expandTextView = (TExpandTextView) contentView.findViewById(R.id.community_pic_tv_describe);
        if (bigPicList != null && !bigPicList.isEmpty()) {
            expandTextView.setText(bigPicList.get(0).description);
        }
        // Layer visibility tracks expansion only for text long enough to be expandable.
        expandTextView.setOnExpandClickListener(isExpand -> {
            //遮罩
            if (expandTextView.isExpandable()) {
                if (isExpand) {
                    layerView.setVisibility(VISIBLE);
                } else {
                    layerView.setVisibility(GONE);
                }
            }
        });
        indicatorView = (TextView) contentView.findViewById(R.id.tv_total_pic_index);
        if (data.bigPicUrls != null) {
            int total = data.bigPicUrls.size();
            indicatorView.setVisibility(VISIBLE);
            ActionBarExtensionsKt.setCountText(indicatorView, currentItemPos, total);
        }
        // Hiding takes effect here only if setHideIndicator was called before initView.
        if (hideIndicator) indicatorView.setVisibility(GONE);

        // Reports the first picture as shown, with id 0 when there are no pictures.
        AppWidgetShowEvent.build()
                .putString("widget_uid", "photo_case_item")
                .putString("photo_type", "photo")
                .putInt("photo_id", bigPicList != null && !bigPicList.isEmpty() ? bigPicList.get(0).pid : 0)
                .report();
        // Marks position 0 as reported to match the event above, so selecting it later won't send
        // the event again.
        arrayMap.put(0, "a");
        // Runs after the layout is added, since it looks up the tag strip through findViewById.
        initTag();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ScreenShotShare.release();
    }
    @Override
    public void onPageScrolled(int position) {
        super.onPageScrolled(position);
        if (bigPicViewerScrollTagView != null) {
            String text = positionTagMap.get(position);
            if (text != null) {
                // The tag is reselected and centered only when this page's text differs from the
                // current selection, which avoids redundant scrolling while paging within one
                // zone.
                if (bigPicViewerScrollTagView.selectedTextView != null && !text.equals(bigPicViewerScrollTagView.selectedTextView.getText())) {
                    bigPicViewerScrollTagView.selectTag(text);
                    bigPicViewerScrollTagView.scrollToCenter(bigPicViewerScrollTagView.selectedTextView);
                }
            }
        }
    }
    @Override
    public void onPageSelected(int position) {
        // The counter is updated only while it is visible and a URL list exists.
        if (!hideIndicator && data.bigPicUrls != null) {
            int total = data.bigPicUrls.size();
            ActionBarExtensionsKt.setCountText(indicatorView, position, total);
        }
        if (bigPicList != null && !bigPicList.isEmpty() && expandTextView != null) {
            expandTextView.setText(bigPicList.get(position).description);
        }
        // Each position's show event is sent at most once for the life of this view.
        if (arrayMap.get(position) != null) return;
        arrayMap.put(position, "a");
        AppWidgetShowEvent.build()
                .putString("widget_uid", "photo_case_item")
                .putString("photo_type", "photo")
                .putInt("photo_id", bigPicList.get(position).pid)
                .report();
    }

    public void setHideIndicator() {
        this.hideIndicator = true;
    }
}
