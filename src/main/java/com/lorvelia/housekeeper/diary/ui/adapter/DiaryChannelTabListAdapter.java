/*
 * Binds a mixed diary list in a RecyclerView: diary cards, inline ad cards and a recommend-book
 * row. Each row is drawn by its own bind method, chosen in convert from the holder's view type.
 * Diary cards combine a styled subtitle, an expandable description, a nine-grid or video preview
 * and an interaction bar whose callbacks write like, comment and collect counts back into the
 * item, so later rebinds show current values. Child clicks go through onItemChildClick to the
 * author page, the ad target or the locale detail page, and each reports a click event. A data
 * observer requests ads for the fourth and ninth slots whenever the data changes; the ads are
 * inserted into the list and followed by notifyDataSetChanged, so setAdKey4 and setAdKey9 must be
 * called before data arrives, and a counter caps the attempts.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.actionbar.NineGridExtensionsKt;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;
import app.ad.AdJumper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TFixWidthImageView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.entity.TPicProxyBean;
import com.lorvelia.housekeeper.base.util.ResourceUtil;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.commentsdk.view.interaction.EmojjTextView;
import android.text.style.TypefaceSpan;
import com.lorvelia.housekeeper.diary.ui.fragment.TDiaryListFragment;
import com.lorvelia.interaction.bar.TBaseInteractionBar;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.bean.MSShareData;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import imageload.ImageLoader;

import common.DensityUtil;

import common.CollectionUtils;
import common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import app.diary2.TextFormatUtils;

public class DiaryChannelTabListAdapter extends BaseMultiItemQuickAdapter<TDiaryDetail, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * View-type ids passed to addItemType in the constructor; convert dispatches on the same
     * values, so a new type needs both a layout registration and a branch there.
     */
    private static final int ITEM_TYPE_DIARY = 0;
    private static final int ITEM_TYPE_AD = 1;
    private static final int ITEM_TYPE_RECOMMEND_BOOK = 3;
    /**
     * One color span instance is created here and reused for every comment line built in
     * addCommentArea.
     */
    private final ForegroundColorSpan mFontColorSpan;
    /**
     * The two typefaces and the more icon are filled lazily on the first convert call, so
     * addCommentArea and addAllCommentView depend on at least one row having been bound first.
     */
    private Typeface mPingFangBoldTypeface;
    private Typeface mPingFangRegularTypeface;
    private Drawable mIconMore;
    /**
     * Page id for event reports and the interaction bar; when it is empty, those places fall back
     * to the canonical name of TDiaryListFragment.
     */
    private String mPageUid;
    //首页第四个和第九个位置广告key
    private String adKey4;
    private String adKey9;
    //首页第四个和第九个位置广告获取次数
    private int mGetLatestListAdTimes;
    /**
     * Written by bindRecommendBook each time that row binds, so it reflects the last bound
     * recommend-book item; onItemChildClick uses it to shift the reported widget index.
     */
    public boolean hasRecommendBook = false;

    /**
     * The flag decides whether data changes trigger ad loading, and the lambda-free observer
     * captures it for the adapter's whole lifetime.
     */
    public DiaryChannelTabListAdapter(boolean isNeedLatestListAds) {
        // No initial items are passed; rows arrive later through the adapter's data methods.
        super(null);
        // Full refreshes and range inserts both re-check the ad slots; insertLatestListAd ends
        // with notifyDataSetChanged, which comes back through onChanged, and that repeat is
        // stopped by the hasAd4/hasAd9 check and the attempt counter in getLatestListAd.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (isNeedLatestListAds) {
                    getLatestListAd();
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                if (isNeedLatestListAds) {
                    getLatestListAd();
                }
            }
        });
        addItemType(ITEM_TYPE_DIARY, R.layout.diary_item_diary_new);
        addItemType(ITEM_TYPE_AD, R.layout.diary_item_list_ad);
        addItemType(ITEM_TYPE_RECOMMEND_BOOK, R.layout.diary_item_list_recommend_book);
        // Gray used for the reply marker and comment text in addCommentArea.
        mFontColorSpan = new ForegroundColorSpan(Color.parseColor("#5F6277"));
        // The adapter is its own child-click listener, so every id registered with
        // addOnClickListener in the bind methods ends up in onItemChildClick.
        setOnItemChildClickListener(this);
    }

    /**
     * Default form keeps ad loading on and leaves the page id empty, so reports use the fallback
     * page id.
     */
    public DiaryChannelTabListAdapter() {
        this(true);
    }

    /**
     * Delegates to the one-argument constructor first so the observer and item types are set up
     * before the page id is stored.
     */
    public DiaryChannelTabListAdapter(boolean isNeedLatestListAds, String pageUid) {
        this(isNeedLatestListAds);
        mPageUid = pageUid;
    }

    public String getPageUid() {
        return mPageUid;
    }

    @Override
    protected void convert(BaseViewHolder holder, TDiaryDetail item) {
        // A null item leaves the recycled view exactly as it was last bound.
        if (item == null) {
            return;
        }

        // The default typefaces are used in place of dedicated font files; they and the icon are
        // cached in fields so they are created once per adapter, not once per bind.
        if (mPingFangBoldTypeface == null) {
            mPingFangBoldTypeface = Typeface.DEFAULT_BOLD;
        }
        if (mPingFangRegularTypeface == null) {
            mPingFangRegularTypeface = Typeface.DEFAULT;
        }
        if (mIconMore == null) {
            mIconMore = ResourceUtil.getDrawable(R.drawable.diary_icon_more);
        }

        // Types outside the three registered ids fall through and are left unbound.
        if (holder.getItemViewType() == ITEM_TYPE_DIARY) {
            bindDiaryItem(holder, item);
        } else if (holder.getItemViewType() == ITEM_TYPE_AD) {
            bindAdCompanyItem(holder, item);
        } else if (holder.getItemViewType() == ITEM_TYPE_RECOMMEND_BOOK) {
            bindRecommendBook(holder, item);
        }
    }

    private void bindAdCompanyItem(BaseViewHolder holder, TDiaryDetail item) {
        // In this library setGone(id, false) hides a view; both are hidden first so a recycled
        // view does not keep pictures or a subtitle from a previous ad when this ad has none or
        // the method returns early.
        holder.setGone(R.id.pic_layout, false)
                .setGone(R.id.tv_desc, false);

        // Registered before the empty check, so even an ad row without entities still reports
        // clicks; onItemChildClick then returns early for it.
        holder.addOnClickListener(R.id.ad_root_layout);
        List<AdEntity> adEntities = item.getAdEntities();
        if (adEntities == null || adEntities.size() <= 0) {
            return;
        }
        // Only the first entity of the list is displayed and reported.
        AdEntity adEntity = adEntities.get(0);
        holder.setText(R.id.tv_title, adEntity.getTitle())
                .setGone(R.id.tv_desc, !TextUtils.isEmpty(adEntity.getSubTitle()))
                .setText(R.id.tv_desc, adEntity.getSubTitle())
                .setGone(R.id.tv_ad_symbol, "1".equals(adEntity.getPutType()));

        List<AdPicture> pics = adEntity.getPics();

        if (pics != null && pics.size() > 0) {
            //图片解析
            holder.setVisible(R.id.pic_layout, true);
            TFixWidthImageView pic1View = holder.getView(R.id.pic_1);
            TFixWidthImageView pic2View = holder.getView(R.id.pic_2);
            TFixWidthImageView pic3View = holder.getView(R.id.pic_3);
            // The three-picture layout is used only for exactly three pictures; with one, two or
            // more than three, only the first picture is shown.
            if (pics.size() == 3) {
                pic2View.setVisibility(View.VISIBLE);
                pic3View.setVisibility(View.VISIBLE);
                // Ratios are height divided by width in float arithmetic, e.g. a 300 wide, 200
                // high picture gives 0.67, which the fixed-width view uses to size its height.
                pic2View.setRatio((float) pics.get(1).getHeight() / pics.get(1).getWidth());
                pic3View.setRatio((float) pics.get(2).getHeight() / pics.get(2).getWidth());
                ImageLoader.with(holder.itemView)
                        .load(pics.get(1).getPicUrl())
                        .corner(3)
                        .placeholder(R.drawable.diary_bg_corner_3dp)
                        .error(R.drawable.diary_bg_corner_3dp)
                        .into(pic2View);
                ImageLoader.with(holder.itemView)
                        .corner(3)
                        .placeholder(R.drawable.diary_bg_corner_3dp)
                        .error(R.drawable.diary_bg_corner_3dp)
                        .load(pics.get(2).getPicUrl())
                        .into(pic3View);
            } else {
                pic2View.setVisibility(View.GONE);
                pic3View.setVisibility(View.GONE);
            }

            // The first picture is always loaded whenever the list is non-empty, and without the
            // 3-unit corner the other two get.
            pic1View.setRatio((float) pics.get(0).getHeight() / pics.get(0).getWidth());
            ImageLoader.with(holder.itemView)
                    .placeholder(R.drawable.diary_bg_corner_3dp)
                    .error(R.drawable.diary_bg_corner_3dp)
                    .load(pics.get(0).getPicUrl())
                    .into(pic1View);
        }

        // The flag lives on the entity, so scrolling the same ad back into view does not report a
        // second show event.
        if (!adEntity.getHasShow()) {
            adEntity.setHasShow(true);
            AppWidgetShowEvent.build()
                    .setWidgetUid("diary_list_ad_" + (holder.getAdapterPosition() + 1)) // 广告在日记列表的位置
                    .setWidgethref(adEntity.getLinkUrl())
                    .putString("ad_type", "ad") //广告类型
                    .putString("ad_id", adEntity.getAdPicture().getAdId()) // 广告id
                    .report();
        }
    }

    private void bindDiaryItem(BaseViewHolder holder, TDiaryDetail item) {
        TDiaryDetail diaryVO = item.getDiaryVO();
        // Empty parts are dropped by passing null; budget is skipped when empty or "0" and
        // otherwise gets the 万 suffix, e.g. "15" becomes "15万"; area is skipped when getAreaF() is
        // 0 but printed from getArea() with m².
        String subTitleStr = TextFormatUtils.joinArray("  |  ", item.getCity(), item.getHouseType(), (!TextUtils.isEmpty(item.budget) && !"0".equals(item.budget) ? item.budget + "万" : null), item.getHouseStyle(), (item.getAreaF() == 0 ? null : item.getArea() + "m²"));
        SpannableString styleSpanStr = new SpannableString(subTitleStr);
        // Each separator bar is shrunk to 10dp and grayed, leaving the surrounding text in the
        // view's own style.
        for (int i = 0; i < subTitleStr.length(); i++) {
            if (TextUtils.equals("" + subTitleStr.charAt(i), "|")) {
                // A span over a single character ends at i + 1, which never passes the string
                // length while i is a valid index.
                int end = Math.min(i + 1, subTitleStr.length());
                styleSpanStr.setSpan(
                        new AbsoluteSizeSpan(DensityUtil.dip2px(mContext, 10)),
                        i, end,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
                styleSpanStr.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#C9CBC9")),
                        i, end,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
            }
        }

        // Images are read from the nested diary object, not from the outer item.
        boolean hasNineGridImage = diaryVO.getImgs() != null && diaryVO.getImgs().size() > 0;
        TMUIExpandTextView tv_desc = holder.getView(R.id.tv_desc);
        // The description shows when there is content or a second-stage name; otherwise the view
        // is gone.
        boolean showDesc = !TextUtils.isEmpty(diaryVO.getContent()) || !TextUtils.isEmpty(diaryVO.getSecondStageName());
        String originStage = "";
        if (!TextUtils.isEmpty(diaryVO.getSecondStageName())) {
            originStage = "#" + diaryVO.getSecondStageName() + "# ";
        }
        // Text handed to the expand view starts with the diary id in brackets and the stage in
        // parentheses, e.g. id 42 with stage "水电" and content "ok" gives "[42](#水电# )ok"; with no
        // stage the parentheses are empty.
        String sb = "[" + diaryVO.diaryId + "]" +
                "(" + originStage + ")";
        String putOriginStage = sb;
        if (!TextUtils.isEmpty(diaryVO.getContent())) {
            putOriginStage += diaryVO.getContent().trim();
        }

        tv_desc.setVisibility(showDesc ? View.VISIBLE : View.GONE);
        // The expanded or collapsed state is stored on the diary object rather than in the view,
        // so a recycled view restores each item's own state.
        tv_desc.bind(new TMUIExpandTextView.ExpandStatusCallback() {
            @Override
            public void setStatus(TMUIExpandTextView.StatusType statusType) {
                diaryVO.statusType = statusType;
            }

            @Override
            public TMUIExpandTextView.StatusType getStatus() {
                return diaryVO.statusType;
            }
        });
        tv_desc.setContent(putOriginStage);

        // Each setGone call takes a show condition, so visibility is recalculated on every bind
        // and no stale state survives recycling.
        holder.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_style, styleSpanStr)
                .setGone(R.id.tv_style, !TextUtils.isEmpty(styleSpanStr))
                .setGone(R.id.nineGridView, hasNineGridImage)
                .setGone(R.id.iv_contract_icon, item.isSigner)
                .setGone(R.id.iv_material_list_icon, item.hasProducts)
                .setGone(R.id.tv_material_list, item.hasProducts)
                .setGone(R.id.diliver_material, item.hasProducts && !TextUtils.isEmpty(styleSpanStr))
                .addOnClickListener(R.id.tv_comment)
                .addOnClickListener(R.id.tv_name)
                .addOnClickListener(R.id.tv_style)
                .addOnClickListener(R.id.iv_material_list_icon)
                .addOnClickListener(R.id.tv_material_list);

        THeadView headView = holder.getView(R.id.iv_avatar);

        headView.setHeadInfo(item.getUserAvatar(), item.getIdentificationType(), item.subCategory);
        // The avatar gets a direct listener instead of a child-click registration, so its click
        // goes straight to the author page.
        headView.setOnClickListener(v -> toUserPersonalPage(item));

        if (hasNineGridImage) {
            // Only called when images exist, so the hidden-grid branch in addNineGridImage is not
            // reached from here.
            addNineGridImage((TMUINineGridView) holder.getView(R.id.nineGridView), diaryVO.getImgs(), holder.getAdapterPosition(), item);
        }
        // Bound for every diary row so the bar always shows this item's counts and listener.
        handleInteraction(holder, item);
    }

    private void bindRecommendBook(BaseViewHolder holder, TDiaryDetail item) {
        RecyclerView recommendBookRecycler = holder.getView(R.id.recommend_book_recycler);
        // A new layout manager and adapter are created on every bind, giving a three-column grid
        // over the item's book list.
        recommendBookRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        DiaryRecommendBookAdapter recommendBookAdapter = new DiaryRecommendBookAdapter(item.bookRecommendList);
        hasRecommendBook = item.bookRecommendList != null && item.bookRecommendList.size() > 0;
        recommendBookRecycler.setAdapter(recommendBookAdapter);
    }

    private void addNineGridImage(TMUINineGridView nineGridView, List<TPic> data, int position, TDiaryDetail diaryDetail) {
        if (data != null && data.size() > 0) {
            // Video diaries use a single full-size preview whose aspect ratio comes from the first
            // picture; other diaries use the grid with up to three pictures.
            if (diaryDetail.isVideoDiary()) {
                //视频日记样式
                nineGridView.setSingleItemSize(-1);
                float ratio = 1;
                try {
                    TPic firstTPic = data.get(0);
                    if (diaryDetail.isVideoDiary()) {
                        // Portrait video (taller than wide) is fixed at 0.75; landscape uses width
                        // over height, e.g. 1920 by 1080 gives about 1.78; when the height is not
                        // positive the ratio stays 1.
                        if (firstTPic.imageHeight > firstTPic.imageWidth) {
                            //竖屏
                            ratio = 0.75f;
                        } else if (firstTPic.imageHeight > 0) {
                            //横屏
                            ratio = firstTPic.imageWidth * 1.0f / firstTPic.imageHeight;
                        }
                    } else {
                        ratio = firstTPic.imageWidth * 1.0f / firstTPic.imageHeight;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                nineGridView.setSingleItemRatio(ratio);

            } else {
                //正常样式
                nineGridView.setSingleItemSize(1);
                nineGridView.setMaxSize(3);
            }
            // Each picture is wrapped in a TPicProxyBean, the item type the default grid adapter
            // is fed.
            List<TPicProxyBean> list = new ArrayList<>();
            for (TPic pic : data) {
                list.add(new TPicProxyBean(pic));
            }
            NineGridExtensionsKt.setItemsDefaultAdapter(nineGridView, list);
        } else {
            nineGridView.setVisibility(View.GONE);
        }
    }

    private void addCommentArea(LinearLayoutCompat layout, List<TDiaryDetail.IxraNia> comments) {
        // The layout is cleared first because rows are recycled; every call rebuilds all comment
        // lines from the list.
        layout.removeAllViews();
        LinearLayoutCompat.LayoutParams contentParam = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        // Each comment becomes a single-line text ending in an ellipsis, formed as name, optional
        // reply marker and parent name, a colon, then the content.
        for (int i = 0; i < comments.size(); i++) {
            EmojjTextView commentItem = new EmojjTextView(mContext);
            commentItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            commentItem.setTextColor(Color.parseColor("#5F6277"));
            commentItem.setMaxLines(1);
            commentItem.setEllipsize(TextUtils.TruncateAt.END);
            commentItem.setLayoutParams(contentParam);
            TDiaryDetail.IxraNia ixraNia = comments.get(i);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if (!TextUtils.isEmpty(ixraNia.getNickName())) {
                spannableStringBuilder.append(ixraNia.getNickName());
                spannableStringBuilder.setSpan(
                        new TypefaceSpan(mPingFangBoldTypeface),
                        0, spannableStringBuilder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
            if (!TextUtils.isEmpty(ixraNia.getParentNickName())) {
                // spanOffset marks where the reply marker begins; the marker " 回复 " is four
                // characters, so spanOffset + 4 is where the parent nickname starts.
                int spanOffset = spannableStringBuilder.toString().length();
                spannableStringBuilder.append(" 回复 ");
                spannableStringBuilder.setSpan(
                        new TypefaceSpan(mPingFangRegularTypeface),
                        spanOffset, spannableStringBuilder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannableStringBuilder.setSpan(
                        mFontColorSpan,
                        spanOffset, spannableStringBuilder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannableStringBuilder.append(ixraNia.getParentNickName());
                spannableStringBuilder.setSpan(
                        new TypefaceSpan(mPingFangBoldTypeface),
                        spanOffset + 4, spannableStringBuilder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            // The colon is always added, even when both nicknames are empty, so every line starts
            // its content after it.
            int index = spannableStringBuilder.length();
            spannableStringBuilder.append("：");
            spannableStringBuilder.setSpan(
                    new TypefaceSpan(mPingFangBoldTypeface),
                    index, spannableStringBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // Empty content leaves the line ending at the colon.
            int commentOffset = spannableStringBuilder.length();
            if (!TextUtils.isEmpty(ixraNia.getContent())) {
                spannableStringBuilder.append(ixraNia.getContent());
                spannableStringBuilder.setSpan(
                        new TypefaceSpan(mPingFangRegularTypeface),
                        commentOffset, spannableStringBuilder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannableStringBuilder.setSpan(
                        mFontColorSpan,
                        commentOffset, spannableStringBuilder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
            commentItem.setText(spannableStringBuilder);
            layout.addView(commentItem);
        }
    }

    private void addAllCommentView(LinearLayoutCompat layout, int totalComment) {
        // The link is added only when there are more than three comments and exactly three lines
        // are already in the layout, so calling it twice adds at most one link.
        if (totalComment > 3 && layout.getChildCount() == 3) {
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            AppCompatTextView moreCommentTextView = new AppCompatTextView(mContext);
            moreCommentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            moreCommentTextView.setTextColor(Color.parseColor("#5F6277"));
            moreCommentTextView.setLayoutParams(params);
            moreCommentTextView.setGravity(Gravity.CENTER_VERTICAL);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // intrinsic size first.
            mIconMore.setBounds(0, 0, mIconMore.getIntrinsicWidth(), mIconMore.getIntrinsicHeight());
            moreCommentTextView.setCompoundDrawables(null, null, mIconMore, null);
            moreCommentTextView.setCompoundDrawablePadding(DensityUtil.dp2px(5));
            // The format string receives the total comment count, not the number of lines shown.
            moreCommentTextView.setText(String.format(mContext.getString(R.string.diary_all_comment), totalComment));
            layout.addView(moreCommentTextView);
        }
    }

    private void handleInteraction(BaseViewHolder helper, TDiaryDetail diary) {
        TDiaryDetail detail = diary.getDiaryVO();
        TBaseInteractionBar interactionBar = helper.getView(R.id.layout_interaction_bar);
        // The first image's url becomes the collect cover; an empty image list gives an empty
        // string.
        String coverImageUrl = CollectionUtils.isNotEmpty(detail.getImgs()) ? detail.getImgs().get(0).getUrl() : "";
        Bundle bundle = new Bundle();
        bundle.putString("diary_type", "sheet");
        bundle.putString("diary_id", detail.getId());
        new TBaseInteractionBar.InteractionBarBuilder(interactionBar)
                .setLoveCount(detail.getLikeNumber())
                .setIsLove(detail.isPraise)
                .setCollectCount(detail.collectNum)
                .setIsCollect(detail.isCollect)
                .setCommentCount(detail.getCommentNumber())
                .setAuthorUid(String.valueOf(diary.getOwnerId()))
                .setCollectCoverUrl(coverImageUrl)
                .setModuleCode("diary")
                .setExtinfo(bundle)
                .setPageUid(ObjectUtil.isEmpty2(mPageUid) ? TDiaryListFragment.class.getCanonicalName() : mPageUid)
                .setObjectId(!TextUtils.isEmpty(detail.getId()) ? Integer.parseInt(detail.getId()) : 0)
                .setActivity(mContext instanceof Activity ? ((Activity) mContext) : null)
                .apply();
        // The listener is replaced on every bind, so its callbacks always write into the item
        // currently shown by this bar.
        interactionBar.setOnInteractionListener(new TBaseInteractionBar.InteractionListener() {
            @Override
            public boolean onInteractionClick(int type) {
                // 分享
                if (type == 4) {
                    // Report fields are added to the item's share data when present, and the share
                    // itself is started by diary type and id whether or not that data exists.
                    MSShareData shareData = diary.getShareData();
                    if (shareData != null) {
                        shareData.addTianEyeReportData("diary_type", "sheet")
                                .addTianEyeReportData("diary_id", diary.getId());
                    }
                    MSTShareHelper.getInstance().setShareBody("diary", diary.getDiaryVO().getId()).share(mContext);
                }
                // Returns false for every type, share included.
                return false;
            }

            @Override
            public void onCommentChanged(int newCount, int changeAmount) {
                // Counts and flags are written back into the diary object so a later rebind of
                // this item shows the new values instead of the ones it was first loaded with.
                detail.setCommentNumber(newCount);
            }

            @Override
            public void onLikeChanged(boolean isLike, int newCount, int changeAmount) {
                detail.setLikeNumber(newCount);
                detail.isPraise = isLike;
            }

            @Override
            public void onCollectChanged(boolean isCollect, int newCount, int changeAmount) {
                detail.collectNum = newCount;
                detail.isCollect = isCollect;
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks whose position is -1 or outside the data list are dropped.
        if (position == -1 || position >= mData.size()) {
            return;
        }
        TDiaryDetail data = mData.get(position);

        if (view.getId() == R.id.tv_name || view.getId() == R.id.iv_avatar || view.getId() == R.id.tv_style) {
            toUserPersonalPage(data);
        } else if (view.getId() == R.id.ad_root_layout) {
            //广告
            List<AdEntity> adEntities = data.getAdEntities();
            if (adEntities == null || adEntities.size() <= 0) {
                return;
            }

            AdEntity adEntity = adEntities.get(0);

            // The jump uses the first entity, the same one shown and reported by
            // bindAdCompanyItem.
            AdJumper.jump(mContext, adEntity);

            AppWidgetClickEvent.build()
                    .setPageUid(ObjectUtil.isEmpty2(mPageUid) ? TDiaryListFragment.class.getCanonicalName() : mPageUid)
                    .setWidgetUid("diary_list_ad_" + (position + 1)) // 广告在日记列表的位置
                    .setWidgethref(adEntity.getLinkUrl())
                    .putString("ad_type", "ad") //广告类型
                    .putString("ad_id", adEntity.getAdPicture().getAdId()) // 广告id
                    .report();
        } else if (view.getId() == R.id.iv_material_list_icon || view.getId() == R.id.tv_material_list) {
            // Opens the locale detail page for this item's id and passes whether the item has
            // products.
            TRoute.obtain("/locale/detail/act")
                    .withString("localeid", data.getId())
                    .withBoolean("should_show_material_list", data.hasProducts)
                    .navigation();

            AppWidgetClickEvent.build()
                    .putAll(data.getReportBundle())
                    .setWidgetIndex(String.valueOf(hasRecommendBook ? position - 1 : position))
                    .putString("widget_uid", "decorate_list")
                    .putString("content_title", "装修清单")
                    .putString("diary_id", data.getDiaryVO().getId())
                    .putString("diary_type", "sheet")
                    .report();
        }
    }

    private void toUserPersonalPage(TDiaryDetail item) {
        // The click is reported before navigation, with the owner id turned into a string for both
        // the report and the route.
        AppWidgetClickEvent.build()
                .setPageUid(ObjectUtil.isEmpty2(mPageUid) ? TDiaryListFragment.class.getCanonicalName() : mPageUid)
                .setWidgetUid("list_diary_author")
                .putString("diary_type", "sheet")
                .putString("diary_id", item.getDiaryVO().getId())
                .putString("diary_author", item.getOwnerId() + "")
                .report();

        ARouter.getInstance()
                .build("/ucenter/homePage")
                .withString("target_uid", item.getOwnerId() + "")
                .navigation();
    }

    /**
     * Ad keys must be set before data arrives; if both stay empty, getLatestListAd makes no
     * request.
     */
    public void setAdKey4(String adKey4) {
        this.adKey4 = adKey4;
    }

    public void setAdKey9(String adKey9) {
        this.adKey9 = adKey9;
    }

    public void setPageUid(String mPageUid) {
        this.mPageUid = mPageUid;
    }

    /**
     * 获取首页第四个和第九个的最新广告
     */
    private void getLatestListAd() {
        // The counter goes up on every call, including early returns, and is never reset, so
        // requests are made only while it is at most 3 over the adapter's lifetime.
        mGetLatestListAdTimes++;
        List<TDiaryDetail> data = getData();

        // An ad slot counts as filled when the item at index 3 or 8 has a non-null ad list; with
        // fewer items, that slot counts as missing.
        boolean hasAd4 = data.size() >= 4 && data.get(3).getAdEntities() != null;

        boolean hasAd9 = data.size() >= 9 && data.get(8).getAdEntities() != null;

        if (hasAd4 && hasAd9) {
            //如果已经存在，不再请求
            return;
        }
        //有列表并且没有广告的情况
        if (data.size() >= 4 && mGetLatestListAdTimes <= 3) {
            if (TextUtils.isEmpty(adKey4) && TextUtils.isEmpty(adKey9)) {
                //无广告key，不做请求
                return;
            }

            // Errors are ignored; the slots stay empty until a later data change triggers another
            // attempt within the counter limit.
            AdLoadCallback callback = new AdLoadCallback() {
                @Override
                public void onAdError(Error e) {
                }

                @Override
                public void onAdLoaded(List<TNewAdEntity> list) {
                    if (list != null && list.size() > 0) {
                        // Results are matched to slots by ads key, and the fourth slot is handled
                        // in its own loop first, so inserting there shifts the list before the
                        // ninth slot is checked; e.g. with ten items an ad inserted at 3 means
                        // index 8 then counts that ad.
                        for (TNewAdEntity tAdCompanyEntity : list) {
                            if (adKey4 != null && adKey4.equals(tAdCompanyEntity.getAdsKey())) {
                                //如果第四个位置没有广告，添加广告的item
                                insertLatestListAd(tAdCompanyEntity.getAdEntities(), 3);
                            }
                        }
                        for (TNewAdEntity tAdCompanyEntity : list) {
                            if (adKey9 != null && adKey9.equals(tAdCompanyEntity.getAdsKey())) {
                                //如果第九个位置没有广告，添加广告的item
                                insertLatestListAd(tAdCompanyEntity.getAdEntities(), 8);
                            }
                        }
                    }
                }
            };
            // Both keys go in one load call, and either may be empty.
            AdLoader.loadAds(mContext, callback, adKey4, adKey9);
        }
    }

    /**
     * 添加日记列表直接展示的广告
     */
    private void insertLatestListAd(List<AdEntity> adEntities, int index) {
        // Empty results insert nothing and skip the refresh.
        if (adEntities == null || adEntities.size() == 0) {
            return;
        }
        TDiaryDetail tDiaryDetail = new TDiaryDetail();
        tDiaryDetail.setAdEntities(adEntities);
        List<TDiaryDetail> data = getData();
        // The list must be longer than the index, e.g. index 8 needs at least nine items.
        if (data == null || data.size() <= index) {
            return;
        }
        // Inserts only when the item already at that index has no ad list, so a slot holding an ad
        // row is not filled twice.
        if (index == 3) {
            if (data.get(3).getAdEntities() == null) {
                //第四个位置没有广告
                data.add(index, tDiaryDetail);
            }
        } else if (index == 8) {
            if (data.get(8).getAdEntities() == null) {
                //第9位置没有广告
                data.add(index, tDiaryDetail);
            }
        }

        // Runs even when nothing was inserted, and this full refresh goes back through the
        // observer's onChanged and calls getLatestListAd again.
        notifyDataSetChanged();
    }
}
