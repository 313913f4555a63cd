/*
 * Builds the top carousel of a case detail list from a case's video, 3D images and zone pictures.
 * On first bind it flattens these into one ordered list of banner items, and it groups the zone
 * pictures by zone name for a scrollable tab strip. A horizontal RecyclerView with a pager snap
 * shows the items. A shared page-change listener keeps the "n/total" counter, the dot indicator
 * and the tab strip in step with the visible page, and it sends report events. Tab clicks jump the
 * banner to a zone's first picture through that same listener, and playback control depends on the
 * videoShown flag that page selection updates.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.RecyclerViewPageChangeListenerHelper;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
import com.lorvelia.housekeeper.welnovik.detail.adapter.BannerPreAdapterNew;
import com.lorvelia.housekeeper.welnovik.detail.adapter.ItemActionListener;
import com.lorvelia.housekeeper.welnovik.detail.view.DotIndicatorView;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailBannerType;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailThreeD;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtils;
import com.lorvelia.housekeeper.search.TPagerPingFangMediumTitleView;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.DensityUtil;

import app.welnovik.detail.CaseDetailCallbacks;

import nj.TestLogger;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.util.toast.TsdkLogger;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class BannerPreviewProvider extends BaseItemProvider<TCaseDetailItemType, BaseViewHolder> {

    /**
     * Set after the first successful convert, after which convert returns at once, so the banner
     * is built once per provider instance and later data is not picked up.
     */
    private boolean bound;

    private RecyclerView bannerRecyclerView;

    private TextView pageNumView;

    private BannerPreAdapterNew bannerAdapter;

    /**
     * Ordered items shown by the banner; an index here is the page position used by the counter,
     * the dots, the reports and picPosition.
     */
    private List<TCaseDetailBannerType> bannerItems = new ArrayList<>();

    /**
     * Passed unchanged to the banner adapter.
     */
    private CaseDetailCallbacks imageLoader;

    private TCaseDetail caseDetail;

    private DotIndicatorView dotIndicatorView;
    // 快速定位锚点
    MagicIndicator magicIndicator;

    /**
     * Reassigned to the first picture of each non-empty body content block, so after
     * initBannerData it holds the first picture of the last such block.
     */
    private TCaseDetail.BodyContentBean.ZoneDataBean firstZoneData;

    // 记录耳标
    private final List<String> zoneNames = new ArrayList<>();

    /**
     * Maps each zone name to its pictures in banner order; a tab click scrolls to the first
     * entry's picPosition.
     */
    private final HashMap<String, List<TCaseDetail.BodyContentBean.ZoneDataBean>> zoneGroups = new HashMap<>();

    /**
     * Forwards adapter item clicks to onItemClick, which sends a click report.
     */
    ItemActionListener itemClickListener = (position, action, data) -> onItemClick(position, action, data);

    /**
     * True while the selected page holds a video, and only then do pausePlayback and startPlayback
     * act; set during init when a video item is added and updated on each page selection.
     */
    private boolean videoShown = false;

    /**
     * Id compared with a zone picture's oldAid or pid to choose the starting page.
     */
    private int targetId;

    /**
     * Page last passed to onPageSelected; read again when the scroll state changes.
     */
    private int currentPosition;

    /**
     * Optional; told of each page selection and whether that page is a video.
     */
    private OnBannerSelectListener selectListener;

    public BannerPreviewProvider(CaseDetailCallbacks imageLoader, int targetId) {
        this.imageLoader = imageLoader;
        this.targetId = targetId;
    }

    /**
     * Appends items in a fixed order: first the first video (type 3), then, for caseSource 3, the
     * first 3D image (type 2) and every custom picture of every 3D image (type 1), and last the
     * bodyContent zone pictures (type 1) with picType 4 blocks moved after all others. It appends
     * rather than replaces, so a second call would duplicate items; the bound flag in convert
     * keeps it to one call. Example: a video, block A with 2 pictures and a picType 4 block P with
     * 1 gives [video, A1, A2, P1].
     */
    private void initBannerData(TCaseDetail tCaseDetail) {
        // hasVideo alone is not enough: the list must also be non-null and non-empty, and only its
        // first entry is used.
        if (tCaseDetail.hasVideo()) {
            List<TCaseDetail.VideoBean> videoList = tCaseDetail.video;
            if (videoList != null && !videoList.isEmpty()) {
                TCaseDetail.VideoBean video = videoList.get(0);
                TCaseDetailBannerType item = new TCaseDetailBannerType();
                item.setData(video);
                item.setBannerItemType(3);
                bannerItems.add(item);
                // 主要处理播放
                videoShown = true;
            }
        }
        if (tCaseDetail.caseSource == 3) {
            if (tCaseDetail.images != null && tCaseDetail.images.size() > 0) {
                TCaseDetailThreeD.ImagesBean first3D = tCaseDetail.images.get(0);
                // Changes the shared 3D image bean in place, so the label is visible to any other
                // holder of this detail object.
                first3D.typeName = "3D";
                TCaseDetailBannerType item = new TCaseDetailBannerType();
                item.setData(first3D);
                item.setBannerItemType(2);
                bannerItems.add(item);
                // 3D的普通banner指向下一张自定义的图片
                for (int i = 0; i < tCaseDetail.images.size(); i++) {
                    TCaseDetailThreeD.ImagesBean imagesBean = tCaseDetail.images.get(i);
                    if (ObjectUtil.isNotEmpty(imagesBean) && ObjectUtil.isNotEmpty(imagesBean.zdyImgs)) {
                        for (TCaseDetailThreeD.ImagesBean.ZdyImageBean zdyImg : imagesBean.zdyImgs) {
                            TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean = new TCaseDetail.BodyContentBean.ZoneDataBean(imagesBean.room_name, zdyImg.pic, zdyImg.width, zdyImg.height);
                            bannerItems.add(new TCaseDetailBannerType(1, zoneDataBean));
                        }
                    }
                }
            }
        }
        if (tCaseDetail.bodyContent != null) {
            // picType 4 items are held here and appended after every other block, so they always
            // come last whatever the block order.
            List<TCaseDetailBannerType> otherImgs = new ArrayList<>();
            for (TCaseDetail.BodyContentBean bodyContent : tCaseDetail.bodyContent) {
                if (bodyContent == null) {
                    continue;
                }
                List<TCaseDetail.BodyContentBean.ZoneDataBean> zoneData = bodyContent.zoneData;
                if (zoneData != null && zoneData.size() > 0) {
                    for (int i = 0; i < bodyContent.zoneData.size(); i++) {
                        TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean = bodyContent.zoneData.get(i);
                        if (i == 0) {
                            firstZoneData = zoneDataBean;
                        }
                        // Zone name used for the tabs: picTypeName for picType 4 blocks and
                        // zoneName otherwise, written into the bean in place.
                        zoneDataBean.zoneName = bodyContent.picType == 4 ? bodyContent.picTypeName : bodyContent.zoneName;
                        TCaseDetailBannerType item = new TCaseDetailBannerType();
                        item.setData(zoneDataBean);
                        item.setBannerItemType(1);
                        if (bodyContent.picType == 4) {
                            otherImgs.add(item);
                        } else {
                            bannerItems.add(item);
                        }
                    }
                }
            }
            bannerItems.addAll(otherImgs);
        }
        // Second pass over the final list: it stores each zone bean's page index in picPosition
        // and groups beans with a name, keeping the names in first-seen order. Beans with an empty
        // name get a position but no tab. Example: [video, A1, A2, B1] gives picPosition 1, 2, 3,
        // names [A, B], and A mapped to two beans.
        List<String> tempXbNames = new ArrayList();
        HashMap<String, List<TCaseDetail.BodyContentBean.ZoneDataBean>> tempZoneGroups = new HashMap<>();
        if (!bannerItems.isEmpty()) {
            for (int i = 0; i < bannerItems.size(); i++) {
                TCaseDetailBannerType item = bannerItems.get(i);
                if (item.getData() instanceof TCaseDetail.BodyContentBean.ZoneDataBean) {
                    TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean = (TCaseDetail.BodyContentBean.ZoneDataBean) item.getData();
                    String zoneName = zoneDataBean.zoneName;
                    zoneDataBean.picPosition = i;
                    if (!TextUtils.isEmpty(zoneName)) {
                        List<TCaseDetail.BodyContentBean.ZoneDataBean> zoneDataBeans = tempZoneGroups.get(zoneDataBean.zoneName);
                        if (zoneDataBeans == null) {
                            tempXbNames.add(zoneDataBean.zoneName);
                            zoneDataBeans = new ArrayList<>();
                            tempZoneGroups.put(zoneName, zoneDataBeans);
                        }
                        zoneDataBeans.add(zoneDataBean);
                    }
                }
            }
        }
        // Shared tab data is replaced only when at least one name was found; otherwise earlier
        // names and groups are kept.
        if (!tempXbNames.isEmpty()) {
            zoneNames.clear();
            zoneNames.addAll(tempXbNames);
            zoneGroups.clear();
            zoneGroups.putAll(tempZoneGroups);
        }
    }

    /**
     * Positions already sent by reportPhotoShow, so each page's photo-view event goes out at most
     * once per provider instance.
     */
    private final HashSet<Integer> reportedPositions = new HashSet<>();

    private void reportPhotoShow(int position) {
        if (!reportedPositions.contains(position)) {
            AppWidgetShowEvent.build()
                              .setWidgetUid("v11_case_detail_photo_view")
                              .setWidgetIndex("" + position)
                              .report();
            reportedPositions.add(position);
        }
    }

    /**
     * Sets the banner's ConstraintLayout dimensionRatio to "width:height" from the first zone
     * picture with a positive height; for example, 1080 and 1440 give "1080:1440". Video and 3D
     * items are skipped, and if no picture has a height the existing ratio stays.
     */
    private void setBannerLayoutParams2(BaseViewHolder holder) {
        if (bannerItems == null || bannerItems.isEmpty()) {
            return;
        }
        RecyclerView banner = holder.getView(R.id.rv_banner);
        // 按第一张有高度的图片设置宽高比
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        for (int i = 0; i < bannerItems.size(); i++) {
            TCaseDetailBannerType bannerType = bannerItems.get(i);
            if (bannerType.getData() instanceof TCaseDetail.BodyContentBean.ZoneDataBean) {
                TCaseDetail.BodyContentBean.ZoneDataBean zoneBean = (TCaseDetail.BodyContentBean.ZoneDataBean) bannerType.getData();
                if (zoneBean.height > 0) {
                    // A formatting failure falls back to 3:4.
                    try {
                        layoutParams.dimensionRatio = String.format("%s:%s", zoneBean.width, zoneBean.height);
                    } catch (Exception e) {
                        layoutParams.dimensionRatio = "3:4";
                    }
                    // Logs at error level; the break means only the first matching picture sets
                    // the ratio.
                    Log.e("BannerPreviewProvider", "setBannerLayoutParams() bbc>> with: minRatio = [" + layoutParams.dimensionRatio + "], width = [" + zoneBean.width + "], height = [" + zoneBean.height + "], webpThumb = [" + zoneBean.webpThumb + "]");
                    break;
                }
            }
        }
        // Params are set again so the changed ratio is applied to the view.
        banner.setLayoutParams(layoutParams);
    }

    /**
     * onPageSelected marks the tab as selected, and onPageScrolled with zero offset moves the line
     * indicator under it without a drag.
     */
    private void selectIndicatorPage(int position) {
        if (magicIndicator != null) {
            magicIndicator.onPageSelected(position);
            magicIndicator.onPageScrolled(position, 0f, 0);
        }
    }

    /**
     * Does nothing until the dot view is bound in convert.
     */
    private void setDotIndex(int index) {
        if (dotIndicatorView != null) {
            dotIndicatorView.setSelectedIndex(index);
        }
    }

    private void onScrollEnd(boolean isScrollEnd) {

    }

    /**
     * Fed by RecyclerViewPageChangeListenerHelper from convert. It is also called directly after
     * scrollToPosition in convert and in tab clicks, so programmatic jumps update the counter,
     * dots, tabs and reports too.
     */
    RecyclerViewPageChangeListenerHelper.OnPageChangeListener pageChangeListener = new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
        @Override
        public void onScrolled2(RecyclerView recyclerView, int dx, int dy) {
            TsdkLogger.debugTagged("Banner", "onScrolled dx = " + dx + " , dy = " + dy);
        }

        @Override
        public void onScrollStateChanged2(RecyclerView recyclerView, int newState) {
            TsdkLogger.debugTagged("Banner", "onScrollStateChanged newState = " + newState);
            // caseDetail is set only in convert, so earlier events are ignored.
            if (caseDetail == null) {
                return;
            }
            // For caseSource 2 and 5 the last-page check uses currentPosition, the page last given
            // to onPageSelected.
            if (caseDetail.caseSource == 2 || caseDetail.caseSource == 5) {
                int currentSelectItemPosition = currentPosition;
                if (currentSelectItemPosition == bannerItems.size() - 1) {
                    onScrollEnd(true);
                } else {
                    onScrollEnd(false);
                }
            }
            // Passes the scroll state on so the tab strip can animate along with the banner.
            if (magicIndicator != null) {
                // 联动指示器
                magicIndicator.onPageScrollStateChanged(newState);
            }
        }

        @Override
        public void onPageSelected(int position

        ) {
            TsdkLogger.debugTagged("Banner", "onPageSelected position = " + position);
            // Guard for an empty list, because get(position) below would throw.
            if (bannerItems.size() == 0) {
                return;
            }
            currentPosition = position;
            // The counter is 1-based: position 0 of 5 items shows "1/5".
            pageNumView.setText(position + 1 + "/" + bannerItems.size());
            // 同步底部指示器
            setDotIndex(position);
            // Stays empty for a 3D item that has no models.
            String photoId = "";
            TCaseDetailBannerType item = bannerItems.get(position);
            Object itemConcrete = item.getData();
            if (itemConcrete instanceof TCaseDetail.BodyContentBean.ZoneDataBean) {
                TCaseDetail.BodyContentBean.ZoneDataBean zoneBean = (TCaseDetail.BodyContentBean.ZoneDataBean) itemConcrete;
                // videoShown follows the selected page, so leaving a video page stops pause and
                // start handling.
                videoShown = false;
                photoId = zoneBean.pid + "";
                if (!TextUtils.isEmpty(zoneBean.zoneName)) {
                    // 联动指示器
                    if (magicIndicator != null) {
                        // Tab index is the zone's place in zoneNames; an unknown name gives -1 and
                        // leaves the tab unchanged.
                        int index = zoneNames.indexOf(zoneBean.zoneName);
                        if (index > -1 && index < zoneNames.size()) {
                            selectIndicatorPage(index);
                        }
                    }
                }
            } else if (itemConcrete instanceof TCaseDetail.VideoBean) {
                TCaseDetail.VideoBean videoBean = (TCaseDetail.VideoBean) itemConcrete;
                videoShown = true;
                photoId = videoBean.id + "";
            } else if (itemConcrete instanceof TCaseDetailThreeD.ImagesBean) {
                TCaseDetailThreeD.ImagesBean imagesBean = (TCaseDetailThreeD.ImagesBean) itemConcrete;
                videoShown = false;
                if (imagesBean.models != null && imagesBean.models.size() > 0) {
                    photoId = imagesBean.models.get(0).id;
                }
            }
            // The listener receives videoShown after this page has updated it.
            if (selectListener != null) {
                selectListener.onItemSelected(position, videoShown);
            }
            // The photo-view event goes out once per position, while reportBanner below sends a
            // show event on every selection.
            reportPhotoShow(position);
            reportBanner(position, photoId, 0);
        }
    };

    /**
     * Action 0 sends a show event, 1 a click event, and any other value sends nothing. caseSource
     * 1, 2, 3 and 5 map to fixed case_type and author_type strings, and other sources send both
     * empty. widget_position is 1-based and widget_value is the item count, and the same id goes
     * out as photo_id and video_id. It reads caseDetail, so it needs convert to have run.
     */
    private void reportBanner(int position, String photoId, int action) {
        String case_type = "";
        String author_type = "";
        if (caseDetail.caseSource == 2) {
            case_type = "case";
            author_type = "cmp";
        } else if (caseDetail.caseSource == 3) {
            case_type = "3d_case";
            author_type = "";
        } else if (caseDetail.caseSource == 1) {
            case_type = "des_case";
            author_type = "designer";
        } else if (caseDetail.caseSource == 5) {
            case_type = "tsj_case";
            author_type = "t8t_designer";
        }
        if (action == 0) {
            AppWidgetShowEvent.build()
                              .setPageUid(TCaseDetailActivity.class)
                              .setWidgetUid("case_top_content")
                              .putInt("widget_position", position + 1)
                              .putInt("widget_value", bannerItems.size())
                              .putString("case_type", case_type)
                              .putString("case_id", "" + caseDetail.caseId)
                              .putString("author_type", author_type)
                              .putInt("author_id", caseDetail.designerId)
                              .putString("photo_id", photoId)
                              .putString("video_id", photoId)
                              .report();
        } else if (action == 1) {
            AppWidgetClickEvent.build()
                               .setPageUid(TCaseDetailActivity.class)
                               .setWidgetUid("case_top_content")
                               .putInt("widget_position", position + 1)
                               .putInt("widget_value", bannerItems.size())
                               .putString("case_type", case_type)
                               .putString("case_id", "" + caseDetail.caseId)
                               .putString("author_type", author_type)
                               .putInt("author_id", caseDetail.designerId)
                               .putString("photo_id", photoId)
                               .putString("video_id", photoId)
                               .report();
        }
    }

    /**
     * 找到banner初始位置的角标
     *
     * @return 角标下标
     */
    private int findTargetPosition() {
        // Stays 0 when no zone picture matches; the first match wins.
        int target = 0;
        for (int i = 0; i < bannerItems.size(); i++) {
            TCaseDetailBannerType item = bannerItems.get(i);
            Object itemConcrete = item.getData();
            if (itemConcrete instanceof TCaseDetail.BodyContentBean.ZoneDataBean) {
                TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean = (TCaseDetail.BodyContentBean.ZoneDataBean) itemConcrete;
                // A picture matches when either its oldAid or its pid equals targetId.
                if (zoneDataBean.oldAid == targetId || zoneDataBean.pid == targetId) {
                    target = i;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * 找到指示器初始选中的下标
     *
     * @return 角标下标
     */
    private int findIndicatorPosition(int bannerIndex) {
        // Returns the tab index of the zone shown on the given banner page. It returns 0 when that
        // page has no named zone bean or magicIndicator is unset; setupIndicator stores the
        // indicator before calling this.
        int target = 0;
        if (!bannerItems.isEmpty() && bannerIndex <= bannerItems.size()) {
            TCaseDetailBannerType item = bannerItems.get(bannerIndex);
            Object itemConcrete = item.getData();
            if (itemConcrete instanceof TCaseDetail.BodyContentBean.ZoneDataBean) {
                TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean = (TCaseDetail.BodyContentBean.ZoneDataBean) itemConcrete;
                if (!TextUtils.isEmpty(zoneDataBean.zoneName)) {
                    // 联动指示器
                    if (magicIndicator != null) {
                        int index = zoneNames.indexOf(zoneDataBean.zoneName);
                        if (index > 0 && index < zoneNames.size()) {
                            target = index;
                        }
                    }
                }
            }
        }
        return target;
    }

    /**
     * Stores the indicator first, because tab syncing in findIndicatorPosition and onPageSelected
     * runs only when magicIndicator is non-null. With adjust mode off the tabs keep their own
     * widths and the strip scrolls sideways; titles and count come from zoneNames.
     */
    private void setupIndicator(MagicIndicator indicator, int currentBannerPosition) {
        this.magicIndicator = indicator;
        CommonNavigator commonNavigator = new CommonNavigator(indicator.getContext());
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows zoneNames.
                return zoneNames.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setLineHeight(DensityUtil.dpToPx(1));
                return lineIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TPagerPingFangMediumTitleView simpleTitleView = new TPagerPingFangMediumTitleView(context);
                simpleTitleView.setNormalColor(Color.parseColor("#99FFFFFF"));
                simpleTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                simpleTitleView.setSelectedTextSize(14);
                simpleTitleView.setNormalTextSize(14);
                simpleTitleView.setmMinScale(1);
                simpleTitleView.setText(zoneNames.get(index));
                simpleTitleView.setPadding(DensityUtil.dpToPx(10), 0, DensityUtil.dpToPx(10), DensityUtil.dpToPx(10));
                // A tab click jumps straight to the zone's first picture by picPosition and calls
                // onPageSelected itself, so the counter, dots, tab and reports update.
                simpleTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String zoneKey = zoneNames.get(index);
                        List<TCaseDetail.BodyContentBean.ZoneDataBean> bodyContentBeans = zoneGroups.get(zoneKey);
                        if (bodyContentBeans != null && !bodyContentBeans.isEmpty()) {
                            TCaseDetail.BodyContentBean.ZoneDataBean bodyContentBean = bodyContentBeans.get(0);
                            bannerRecyclerView.scrollToPosition(bodyContentBean.picPosition);
                            pageChangeListener.onPageSelected(bodyContentBean.picPosition);
                        }
                    }
                });
                return simpleTitleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        // The starting tab comes from the banner's starting page.
        int targetIndicatorIndex = findIndicatorPosition(currentBannerPosition);
        selectIndicatorPage(targetIndicatorIndex);
    }

    /**
     * Reports a click on a banner item, taking the id in the same way as onPageSelected; it does
     * nothing when isReportEnabled returns false.
     */
    private void onItemClick(int position, int action, Object imageData) {
        if (!isReportEnabled()) {
            return;
        }
        String photoId = "";
        if (imageData instanceof TCaseDetail.BodyContentBean.ZoneDataBean) {
            photoId = ((TCaseDetail.BodyContentBean.ZoneDataBean) imageData).pid + "";
        } else if (imageData instanceof TCaseDetail.VideoBean) {
            photoId = ((TCaseDetail.VideoBean) imageData).id + "";
        } else if (imageData instanceof TCaseDetailThreeD.ImagesBean) {
            TCaseDetailThreeD.ImagesBean concreteData = (TCaseDetailThreeD.ImagesBean) imageData;
            if (concreteData != null && concreteData.models != null && concreteData.models.size() > 0) {
                photoId = concreteData.models.get(0).id;
            }
        }
        reportBanner(position, photoId, 1);
    }

    /**
     * Releases the adapter if it was created, then calls the onRelease hook.
     */
    public void release() {
        if (bannerAdapter != null) {
            bannerAdapter.release();
        }
        onRelease();
    }

    /**
     * Receives page selections from this provider.
     */
    public interface OnBannerSelectListener {
        void onItemSelected(int currentPos, boolean isVideo);
    }

    public void onRelease() {

    }

    public void setSelectListener(OnBannerSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public int viewType() {
        // View type under which this provider is registered; it must not clash with other
        // providers in the same adapter.
        return 260;
    }

    @Override
    public int layout() {
        return R.layout.house_case_detail_item_preview_banner_new;
    }

    /**
     * Returns true; when false, item clicks are not reported, but show events still are.
     */
    public boolean isReportEnabled() {
        return true;
    }

    /**
     * Acts only on TCaseDetailBannerPreviewItem data and only on the first bind. It builds the
     * items, binds the counter and dots, sets up the pager and page listener, then picks and
     * selects the start page. After marking the provider bound it sets up the tabs and the aspect
     * ratio.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, TCaseDetailItemType data, int position) {
        if (bound) {
            return;
        }
        if (data instanceof TCaseDetail.TCaseDetailBannerPreviewItem) {
            TCaseDetail.TCaseDetailBannerPreviewItem item = (TCaseDetail.TCaseDetailBannerPreviewItem) data;
            this.caseDetail = item.data;
            initBannerData(item.data);
            bannerRecyclerView = helper.getView(R.id.rv_banner);
            pageNumView = helper.getView(R.id.tv_page_num);
            // The counter is hidden for zero or one item, while the dots are hidden only when
            // there are no items.
            if (bannerItems.size() > 1) {
                pageNumView.setText("1/" + bannerItems.size());
            } else {
                pageNumView.setVisibility(View.GONE);
            }
            dotIndicatorView = helper.getView(R.id.bot_indicator);
            if (bannerItems.isEmpty()) {
                dotIndicatorView.setVisibility(View.GONE);
            } else {
                dotIndicatorView.setVisibility(View.VISIBLE);
                dotIndicatorView.setCount(bannerItems.size());
            }
            bannerRecyclerView.setLayoutManager(new LinearLayoutManager(bannerRecyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            SnapHelper snapHelper = new PagerSnapHelper();
            // PagerSnapHelper makes each swipe settle on one page; the same helper is given to the
            // page-change helper to find the snapped page.
            snapHelper.attachToRecyclerView(bannerRecyclerView);
            bannerAdapter = new BannerPreAdapterNew(bannerItems, caseDetail, imageLoader);
            bannerRecyclerView.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(snapHelper, pageChangeListener));
            bannerRecyclerView.setAdapter(bannerAdapter);
            bannerAdapter.setOnItemClickListener(itemClickListener);
            // Cases with a video or caseSource 3 always start at page 0, which holds that item;
            // other cases start at the picture matching targetId.
            int targetPosition = (caseDetail.hasVideo() || caseDetail.caseSource == 3) ? 0 : findTargetPosition();
            bannerRecyclerView.scrollToPosition(targetPosition);
            // Called directly so the first page updates state and is reported right after the
            // jump.
            pageChangeListener.onPageSelected(targetPosition);
            // 已绑定
            bound = true;
            TextUtils.isEmpty(caseDetail.carouselVideoRouter);
            CaseSourceUtils.isDesignerSource(caseDetail.caseSource);
            // 添加指示器
            setupIndicator(helper.getView(R.id.magic_indicator), targetPosition);
            setBannerLayoutParams2(helper);
        }
    }

    /**
     * Pauses only when the adapter exists and the selected page is a video.
     */
    public void pausePlayback() {
        TestLogger.info("test", "isVideo: " + videoShown);
        if ((bannerAdapter != null) && videoShown) {
            bannerAdapter.pause();
        }
    }

    /**
     * Resumes only when the adapter exists and the selected page is a video.
     */
    public void startPlayback() {
        TestLogger.info("test", "isVideo: " + videoShown);
        if ((bannerAdapter != null) && videoShown) {
            bannerAdapter.play();
        }
    }
}
