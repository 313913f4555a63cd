/*
 * Holds the images of a set of diary items and binds one diary's pictures into a nine-cell grid,
 * sending taps either to the video page or to a full-screen picture viewer. The builder collects
 * the activity, page and diary identifiers and the locale. The constructor flattens the builder's
 * items through setDiaryItems into index-aligned lists of pictures, image URLs and thumbnail URLs,
 * plus the diaries that supplied them. bindImages is called per diary with that diary's own
 * pictures. Its click handler reports a tracking event, then either navigates to the video route
 * or calls startViewer, which maps the tapped cell onto the flattened lists and hands them to the
 * viewer.
 */
package app.diary2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.entity.TPicProxyBean;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;
import com.lorvelia.housekeeper.diary.utils.TDiaryPicViewNew;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.ArrayList;
import java.util.List;

import app.core.InteractionComponents;
import common.DensityUtil;
import ui.actionbar.NineGridExtensionsKt;

/**
 * 日记图片组件
 */
public class DiaryPhotoGrid {

    private final Activity activity;
    private final ForegroundColorSpan highlightSpan;
    private final Drawable placeholder;
    private final String diaryId;
    private final String pageUid;
    private final TLocaleDetail locale;
    // 关联日记集合
    private final List<TPic> pics = new ArrayList<>();
    /**
     * Details of each item that had images, in the same order as their pictures appear in pics,
     * urls and thumbnailUrls.
     */
    private final List<TDiaryDetail> diaries = new ArrayList<>();

    /**
     * Copies the builder's values and fills the image lists from its items; a null or empty item
     * list leaves all four lists empty.
     */
    private DiaryPhotoGrid(Builder builder) {
        this.activity = builder.activity;
        this.highlightSpan = builder.highlightSpan;
        this.placeholder = builder.placeholder;
        this.diaryId = builder.getDiaryId();
        this.pageUid = builder.pageUid;
        this.locale = builder.locale;
        setDiaryItems(builder.items);
    }

    /**
     * Every setter returns the builder for chaining; any field left unset stays null and is copied
     * as null by build().
     */
    public static final class Builder {

        Activity activity;
        ForegroundColorSpan highlightSpan;
        Drawable placeholder;
        List<TLocaleDetailItem> items;
        String diaryId;
        String pageUid;
        TLocaleDetail locale;

        public DiaryPhotoGrid build() {
            return new DiaryPhotoGrid(this);
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHighlightSpan(ForegroundColorSpan highlightSpan) {
            this.highlightSpan = highlightSpan;
            return this;
        }

        String getDiaryId(){
            return diaryId;
        }

        public Builder setLocale(TLocaleDetail locale) {
            this.locale = locale;
            return this;
        }

        public Builder setPageUid(String pageUid) {
            this.pageUid = pageUid;
            return this;
        }

        public Builder setDiaryId(String diaryId) {
            this.diaryId = diaryId;
            return this;
        }

        public Builder setItems(List<TLocaleDetailItem> items) {
            this.items = items;
            return this;
        }
    }

    // 关联日记对应的图片集合(日记缩略图/详情大图)
    private final List<String> urls = new ArrayList<>();
    // 关联日记对应的缩略图集合(列表缩略图展示)
    private final List<String> thumbnailUrls = new ArrayList<>();

    /**
     * 绑定日记图片到九宫格
     */
    public void bindImages(TDiaryDetail diaryDetail, TMUINineGridView photoGrid, List<TPic> pics, TLocaleDetail locale, int position) {
        // With no pictures the grid is hidden and the rest is skipped, so no adapter is installed
        // for this diary.
        if (pics == null || pics.size() <= 0) {
            photoGrid.setVisibility(View.GONE);
            return;
        }

        // Video diaries pass -1 as the single item size, while photo diaries pass 250 dp converted
        // to pixels.
        if (diaryDetail.isVideoDiary()) {
            photoGrid.setSingleItemSize(-1);
        } else {
            photoGrid.setSingleItemSize(DensityUtil.dp2px(250));
        }
        // The single-cell aspect ratio comes from the first picture and stays 1 when nothing below
        // changes it, for example a photo with zero height.
        float ratio = 1f;
        try {
            TPic tPic = pics.get(0);
            if (diaryDetail.isVideoDiary()) {
                // A taller-than-wide video cover gets a fixed 0.75 ratio; otherwise a positive
                // height gives width over height, so 1920 by 1080 becomes about 1.78.
                if (tPic.imageHeight > tPic.imageWidth) {
                    ratio = 0.75f;
                } else if(tPic.imageHeight>0) {
                    ratio = 1f * tPic.imageWidth / tPic.imageHeight;
                }
            } else {
                // Photo diaries divide only when the height is positive; with floats a zero height
                // would give Infinity or NaN, not an exception, so the catch would not cover it.
                if (tPic.imageHeight > 0) {
                    // For example, 800 wide by 1200 high gives about 0.67.
                    ratio = 1f * tPic.imageWidth / tPic.imageHeight;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        photoGrid.setSingleItemRatio(ratio);
        // Each TPic is wrapped in a TPicProxyBean, so the grid adapter receives the pictures in
        // the same order as the input.
        List<TPicProxyBean> list = new ArrayList<>();
        for (TPic pic : pics) {
            list.add(new TPicProxyBean(pic));
        }
        // The anonymous adapter captures diaryDetail and the locale parameter, which shadows the
        // field of the same name; diaryId and pageUid come from the fields.
        TMUINineGridView.NineImageAdapter adapter = new TMUINineGridView.NineImageAdapter(photoGrid,list) {
            @Override
            public void onItemClick(@NonNull Context context, int index, @NonNull List<TMUINineGridView.ImageInfo2> infos) {
                super.onItemClick(context,index,infos);
                // Every tap is reported before any navigation, with the cell index as the widget
                // index; the author fields fall back to 0 and an empty string when locale is null.
                AppWidgetEvent.build("photoView")
                        .setPageUid(pageUid)
                        .setWidgetIndex(index + "")
                        .setWidgetUid("view_photo")
                        .putString("photo_type", "photo")
                        .putString("diary_type", "sheet")
                        .putString("diary_id", diaryId)
                        .putInt("author_type", locale != null ? locale.getAuthorType() : 0)
                        .putString("author_id", locale != null ? locale.getOwnerId() : "")
                        .report();
                // 跳转视频
                if (diaryDetail.isVideoDiary()) {
                    // Navigation happens only for a positive video id; a video diary without one
                    // does nothing beyond the report.
                    if (diaryDetail.videoId > 0) {
                        String className = activity != null ? activity.getClass().getCanonicalName() : "";
                        String interactionToast = "";
                        // Status 2 or 3 produces a toast text that is sent to the video page; any
                        // other status sends an empty string.
                        if (TextUtils.equals(String.valueOf(2), diaryDetail.getStatus())) {
                            interactionToast = "日记审核不通过，无法进行此操作！";
                        } else if (TextUtils.equals(String.valueOf(3), diaryDetail.getStatus())) {
                            interactionToast = "日记被屏蔽，无法进行此操作！";
                        }
                        TRoute.obtain("/video/slide")
                                .withString("videoId", diaryDetail.videoId + "")
                                .withString("type", "diary")
                                .withString("interactionToast",interactionToast)
                                .withString("classCanonicalName", className)
                                .withString(diaryDetail.isVideoDiary() ? "bizId" : "", diaryDetail.isVideoDiary() ? diaryDetail.getId() + "" : "")
                                .withString(diaryDetail.isVideoDiary() ? "bizType" : "", diaryDetail.isVideoDiary() ? "b0011" : "")
                                .navigation(activity);
                    }
                } else {
                    // 大图预览
                    Bundle bundle = new Bundle();
                    // The bundle carries the same diary and author values as the report, for the
                    // custom view on the big-picture page.
                    bundle.putString("diary_id", diaryId);
                    bundle.putString("diary_type", "sheet");
                    bundle.putInt("author_type", locale != null ? locale.getAuthorType() : 0);
                    bundle.putString("author_id", locale != null ? locale.getOwnerId() : "");
                    startViewer(photoGrid, index, bundle, diaryDetail);
                }
            }
        };
        // The play button overlay appears only for video diaries.
        adapter.setShowPlayButton(diaryDetail.isVideoDiary());
        NineGridExtensionsKt.setItemsWithAdapter(photoGrid, list, adapter);
    }

    private void startViewer(TMUINineGridView photoGrid, int index, Bundle bundle, TDiaryDetail diaryDetail) {
        // Returns without opening anything when the grid or the diary is missing.
        if (photoGrid == null || diaryDetail == null) return;
        List<View> childViews = NineGridExtensionsKt.getImageViews(photoGrid);
        // position indexes the flattened urls list and defaults to 0 when the tapped image is not
        // found there.
        int position = 0;
        // Looks up the tapped image's URL among all collected URLs; the bounds check keeps index
        // inside this diary's image count before getImgs().get(index) runs. For example, tapping
        // cell 1 of a diary whose second image is the fourth URL collected gives position 3.
        // indexOf returns the first match, so a URL present twice maps to its earlier slot.
        for (String url : urls) {
            if (diaryDetail.getImageNum() > 0
                    && index >= 0
                    && index < diaryDetail.getImageNum()
                    && TextUtils.equals(url, diaryDetail.getImgs().get(index).url)) {
                position = urls.indexOf(url);
                break;
            }
        }
        // pic comes from the flattened pics field, not the list passed to bindImages, so position
        // indexes across all collected diaries; an out-of-range position gives null.
        TPic pic = ObjectUtil.isNotEmpty(pics) && position < pics.size() ? pics.get(position) : null;
        // The viewer opens only when the grid has image views, at least one URL is collected and
        // the activity is non-null; the bottom bar is made visible just before launch.
        if (!ObjectUtil.isEmpty2(childViews) && !ObjectUtil.isEmpty2(urls) && activity != null) {
            InteractionComponents.getInstance().setBottomBarVisible(true);
            TPic finalPic = pic;
            TCommunityPictureActivity.startActivityWithoutEndTrans(activity, childViews,
                    urls, thumbnailUrls, index, position, new TCommunityPictureActivity.CustomViewBinder() {
                        // Each big-picture page gets a TDiaryPicViewNew built from this diary, the
                        // matched picture, the flattened pictures and diaries, and the tracking
                        // bundle.
                        @Override
                        public BaseCommunityPicCustomView onCustomViewBinder(Context context) {
                            // 自定义大图页视图
                            return new TDiaryPicViewNew(context, diaryDetail, finalPic,pics,diaries, bundle);
                        }
                    });
        }
    }

    /**
     * A null or empty list returns early and keeps whatever the lists held before; otherwise all
     * four lists are rebuilt from scratch.
     */
    public void setDiaryItems(List<TLocaleDetailItem> items) {
        if (ObjectUtil.isEmpty2(items)) return;
        diaries.clear();
        urls.clear();
        thumbnailUrls.clear();
        pics.clear();
        for (TLocaleDetailItem item : items) {
            // Items without a detail or without images are skipped entirely, so diaries holds only
            // items that supplied pictures.
            if (ObjectUtil.isNotEmpty(item) && ObjectUtil.isNotEmpty(item.diaryDetail) && ObjectUtil.isNotEmpty(item.diaryDetail.getImgs())) {
                diaries.add(item.diaryDetail);
                // One URL and one thumbnail are added per picture, which keeps urls, thumbnailUrls
                // and pics index-aligned; for example, items with 2 and 3 images give five entries
                // in each list, with the second diary's images at indices 2 to 4.
                for (TPic pic : item.diaryDetail.getImgs()) {
                    urls.add(pic.url);
                    thumbnailUrls.add(pic.thumbnailUrl);
                }
                pics.addAll(item.diaryDetail.getImgs());
            }
        }
    }
}
