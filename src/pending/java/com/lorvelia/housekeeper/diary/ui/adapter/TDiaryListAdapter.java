/*
 * Binds a mixed list of decoration diaries and ad cards into a RecyclerView through
 * BaseMultiItemQuickAdapter, then routes taps to analytics, navigation and like requests. Two
 * backing lists are kept, recommended and latest, and changeDiaryDataSet copies one of them into
 * the displayed data. The latest list is observable, so every append or wholesale change asks the
 * owning fragment to fetch ads for it again. convert picks bindDiaryItem or bindAdItem by view
 * type, and those methods register the child views that onItemChildClick later dispatches on.
 * handlePraise flips the like state through LikeManager and uses a flag on the item to block
 * repeat taps while a request is in flight.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.api.entity.locale.TDiaryDetail;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.base.custom.TFixWidthImageView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.util.ActionGuard;
import com.lorvelia.housekeeper.base.util.ItemPositionUtil;
import com.lorvelia.housekeeper.commentsdk.core.LikeManager;
import com.lorvelia.housekeeper.commentsdk.core.ResponseCallback;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.event.TLikeEvent;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.commentsdk.view.TCommentListActivity;
import com.lorvelia.housekeeper.diary.entity.TImageInfo;
import com.lorvelia.housekeeper.diary.utils.DiaryNumberUtils;
import com.lorvelia.housekeeper.diary.ui.custom.TNineGridView;
import com.lorvelia.housekeeper.diary.ui.custom.DiaryTypefaceSpan;
import com.lorvelia.housekeeper.diary.ui.diary.TDiaryListForCompanyActivity;
import com.lorvelia.housekeeper.diary.ui.fragment.TDiaryListFragment;
import com.lorvelia.housekeeper.router.AdClickHandler;
import com.lorvelia.retrofit.base.exception.ApiError;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is its own child-click listener, and both constructors register it. Only ids passed
 * to addOnClickListener during binding reach onItemChildClick.
 */
public class TDiaryListAdapter extends BaseMultiItemQuickAdapter<TDiaryDetail, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * View types returned by the items. Type 0 maps to the diary layout, and type 1 maps to the ad
     * layout. Only the fragment constructor registers type 1.
     */
    private static final int ITEM_TYPE_AD = 1;
    private static final int ITEM_TYPE_DIARY = 0;
    /**
     * Values accepted by changeDiaryDataSet to choose which backing list is displayed.
     */
    public static final int LIST_TYPE_RECOMMEND = 1;
    public static final int LIST_TYPE_LATEST = 2;

    /**
     * Backing store for the recommended tab. It is a plain list, so changes to it never trigger
     * the ad refresh. Only the fragment constructor creates it up front; the add methods create it
     * lazily otherwise.
     */
    private List<TDiaryDetail> mRecommendList;
    /**
     * Backing store for the latest tab. Every place that creates it also attaches mCallback, so
     * appends always notify the fragment.
     */
    private ObservableList<TDiaryDetail> mLatestList;
    /**
     * Null when the no-argument constructor is used. Many analytics branches pick their page uid,
     * and decide whether to report at all, by testing this field.
     */
    private TDiaryListFragment mFragment;

    /**
     * A single span instance that is reused for the colored segments of every comment line built
     * in addCommentArea.
     */
    private ForegroundColorSpan mFontColorSpan;
    /**
     * Filled lazily in convert and later read by addCommentArea. Comment text is only built from
     * bindDiaryItem, which runs after convert has set these fields.
     */
    private Typeface mPingFangBoldTypeface;
    private Typeface mPingFangRegularTypeface;
    /**
     * Arrow icon for the "all comments" footer. It is loaded in convert before any footer can be
     * built.
     */
    private Drawable mIconMore;

    /**
     * When set, item exposure goes to this listener instead of the analytics event, and
     * getPointDiaryType reports "note".
     */
    private DiaryDetailListener mToDiaryDetailListener;

    /**
     * Only a wholesale change or an insertion asks the fragment for ads. Range changes, moves and
     * removals are ignored, so removing diaries does not refresh ad placement.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<TDiaryDetail>> mCallback = new ObservableList.OnListChangedCallback<ObservableList<TDiaryDetail>>() {
        @Override
        public void onChanged(ObservableList<TDiaryDetail> sender) {

            // The fragment may be absent with the no-argument constructor, so the call is skipped
            // then.
            if (mFragment != null) mFragment.getLatestListAd();

        }

        @Override
        public void onItemRangeChanged(ObservableList<TDiaryDetail> sender, int positionStart, int itemCount) {
        }

        @Override
        public void onItemRangeInserted(ObservableList<TDiaryDetail> sender, int positionStart, int itemCount) {
            // Both addLatestDiary and addLatestDiaryToHead end up here through addAll. For
            // example, appending 10 diaries fires one insertion with itemCount 10 and one ad
            // request.
            if (mFragment != null) mFragment.getLatestListAd();
        }

        @Override
        public void onItemRangeMoved(ObservableList<TDiaryDetail> sender, int fromPosition, int toPosition, int itemCount) {

        }

        @Override
        public void onItemRangeRemoved(ObservableList<TDiaryDetail> sender, int positionStart, int itemCount) {

        }
    };

    /**
     * Constructor used without a fragment. It registers only the diary view type, leaves
     * mRecommendList null and sets no preload count.
     */
    public TDiaryListAdapter() {
        // Starts with no displayed rows. Content appears only through changeDiaryDataSet or direct
        // addData calls.
        super(null);
        mLatestList = new ObservableArrayList<>();
        // The callback is attached before any data arrives, so the first addLatestDiary already
        // notifies observers.
        mLatestList.addOnListChangedCallback(mCallback);
        addItemType(ITEM_TYPE_DIARY, R.layout.diary_item_diary);
        mFontColorSpan = new ForegroundColorSpan(Color.parseColor(""));
        setOnItemChildClickListener(this);
    }

    /**
     * Fragment-backed constructor. It creates both backing lists and registers the ad view type
     * alongside the diary type.
     */
    public TDiaryListAdapter(TDiaryListFragment fragment) {
        super(null);
        mFragment = fragment;
        mRecommendList = new ArrayList<>();
        mLatestList = new ObservableArrayList<>();
        mLatestList.addOnListChangedCallback(mCallback);
        addItemType(ITEM_TYPE_DIARY, R.layout.diary_item_diary);
        addItemType(ITEM_TYPE_AD, R.layout.diary_item_list_ad);
        mFontColorSpan = new ForegroundColorSpan(Color.parseColor(""));
        setOnItemChildClickListener(this);
        setPreLoadNumber(5); // 配置预加载
    }

    /**
     * Appends to the latest backing list only. The displayed rows in mData do not change until
     * changeDiaryDataSet is called again. A null argument is ignored.
     */
    public void addLatestDiary(List<TDiaryDetail> list) {
        if (list != null) {
            // Recreating the list must re-attach mCallback, or the fragment would stop receiving
            // ad refresh requests.
            if (mLatestList == null) {
                mLatestList = new ObservableArrayList<>();
                mLatestList.addOnListChangedCallback(mCallback);
            }
            mLatestList.addAll(list);
        }
    }

    /**
     * Prepends to the latest list. addAll at index 0 fires an insertion with positionStart 0,
     * which also triggers the ad request.
     */
    public void addLatestDiaryToHead(List<TDiaryDetail> list) {
        if (list != null) {
            if (mLatestList == null) {
                mLatestList = new ObservableArrayList<>();
                mLatestList.addOnListChangedCallback(mCallback);
            }
            mLatestList.addAll(0, list);
        }
    }

    /**
     * Appends to the recommended list. That list is not observed, so no ad request follows.
     */
    public void addRecommendDiary(List<TDiaryDetail> list) {
        if (list != null) {
            if (mRecommendList == null)
                mRecommendList = new ArrayList<>();
            mRecommendList.addAll(list);
        }
    }

    /**
     * Prepends to the recommended list. Null input is ignored, and the list is created if absent.
     */
    public void addRecommendDiaryToHead(List<TDiaryDetail> list) {
        if (list != null) {
            if (mRecommendList == null)
                mRecommendList = new ArrayList<>();
            mRecommendList.addAll(0, list);
        }
    }

    /**
     * Clears mData in place, then hands the chosen backing list to addData, which appends its
     * items and notifies the view. For example, with 20 latest diaries, calling this with
     * LIST_TYPE_LATEST leaves 20 displayed rows. Any other value leaves the list empty.
     */
    public void changeDiaryDataSet(@IntRange(from = 1, to = 2) int listType) {
        mData.clear();
        if (listType == LIST_TYPE_RECOMMEND) {
            addData(mRecommendList);
        } else if (listType == LIST_TYPE_LATEST) {
            addData(mLatestList);
        }
    }

    /**
     * Returns the live backing list, not a copy. Adding to it directly still fires mCallback.
     */
    public List<TDiaryDetail> getLatestList() {
        return mLatestList;
    }

    /**
     * Returns the live recommended list, which is null if the no-argument constructor was used and
     * nothing was added yet.
     */
    public List<TDiaryDetail> getRecommendList() {
        return mRecommendList;
    }

    /**
     * Detaches the callback so later list changes no longer call into a destroyed fragment. The
     * list contents are kept.
     */
    public void onFragmentDestroy() {
        if (mLatestList != null) mLatestList.removeOnListChangedCallback(mCallback);
    }

    /**
     * Null items produce no binding. The typefaces and the more-icon are resolved once, on the
     * first bind, and then reused for every row.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, TDiaryDetail diaryDetail) {
        if (diaryDetail == null) return;
        if (mPingFangBoldTypeface == null) {
            mPingFangBoldTypeface = Typeface.DEFAULT_BOLD;
        }
        if (mPingFangRegularTypeface == null) {
            mPingFangRegularTypeface = Typeface.DEFAULT;
        }
        if (mIconMore == null) {
            mIconMore = mContext.getResources().getDrawable(R.drawable.diary_icon_more);
        }
        // Items of any other view type are left unbound.
        if (holder.getItemViewType() == ITEM_TYPE_DIARY) {
            bindDiaryItem(holder, diaryDetail);
        } else if (holder.getItemViewType() == ITEM_TYPE_AD) {
            bindAdItem(holder, diaryDetail);
        }
    }

    /**
     * Diary text, counts, images and comments come from the nested getDiaryVO(), while the author
     * and house fields come from the outer item. The nested object must therefore be non-null.
     */
    private void bindDiaryItem(BaseViewHolder holder, TDiaryDetail detail) {
        TDiaryDetail diaryDetail = detail.getDiaryVO();
        // Padding is set on every bind, so recycled ad rows cannot leave their own spacing behind.
        holder.itemView.setPadding(0, DensityUtils.dp(15), 0, DensityUtils.dp(8));

        holder.setText(R.id.tv_desc, diaryDetail.getContent())
                .setText(R.id.tv_name, detail.getNickname())
                .setText(R.id.tv_period, diaryDetail.getProgressName())
                .setVisible(R.id.tv_period, !TextUtils.isEmpty(diaryDetail.getProgressName()));

        // An empty budget and a zero area are passed as null rather than as text, so
        // DiaryNumberUtils.format receives no value for them.
        String houseStyle = DiaryNumberUtils.format("",
                detail.getCity(),
                detail.getHouseType(),
                !TextUtils.isEmpty(detail.budget) && !"".equals(detail.budget) ? detail.budget + "" : null,
                detail.getHouseStyle(),
                detail.getArea() != 0 ? detail.getArea() + "" : null);

        // A count of zero or less shows empty text instead of "0". For example, 0 likes shows
        // nothing, and 12 likes shows the formatted 12.
        holder.setText(R.id.tv_style, houseStyle)
                .setText(R.id.tv_praise, diaryDetail.getLikeNumber() > 0 ? DiaryNumberUtils.format(diaryDetail.getLikeNumber()) : "")
                .setText(R.id.tv_comment, diaryDetail.getCommentNumber() > 0 ? DiaryNumberUtils.format(diaryDetail.getCommentNumber()) : "");


        // In BaseViewHolder, setGone with true makes the view visible. So the style line is hidden
        // only when the formatted text is empty.
        if (TextUtils.isEmpty(houseStyle)) {
            holder.setGone(R.id.tv_style, false);
        } else {
            holder.setGone(R.id.tv_style, true);
        }
        THeadView headView = holder.getView(R.id.iv_avatar);
        headView.setIdentify(detail);
        ImageLoader.with(mContext).config().placeholder(R.drawable.icon_rabbit).error(R.drawable.icon_rabbit).load(detail.getUserAvatar()).into(headView.getHeadImageView());

        // The string "1" in isZan means the user already liked the diary. The view is set without
        // animation because this is a rebind, not a tap.
        boolean liked = "1".equals(diaryDetail.getIsZan());
        TAnimateLikeView likeView = holder.getView(R.id.iv_like);
        likeView.setSelected(liked, false);

        // Each id registered here is dispatched in onItemChildClick by view id. The avatar is not
        // registered; it gets its own listener below.
        holder.addOnClickListener(R.id.tv_comment)
                .addOnClickListener(R.id.tv_name)
                .addOnClickListener(R.id.tv_style)
                .addOnClickListener(R.id.layout_item_diary_section_interaction)
                .addOnClickListener(R.id.layout_list)
                .addOnClickListener(R.id.nineGridView)
                .addOnClickListener(R.id.layout_comment)
                .addOnClickListener(R.id.tv_desc);

        // The avatar goes straight to the author page through its own listener, bypassing
        // onItemChildClick.
        headView.setOnClickListener(v -> {
            toUserPersonalPage(detail);
        });

        // Each optional section is shown only when it has data: a product card, at least one
        // image, or at least one comment.
        boolean showList = diaryDetail.productVO != null;
        boolean showNineGrid = diaryDetail.getImgs() != null && diaryDetail.getImgs().size() > 0;
        boolean showComment = diaryDetail.getComments() != null && diaryDetail.getComments().size() > 0;

        // Visibility is set for all three sections before any is filled. A recycled row therefore
        // hides sections that the new item lacks.
        holder.setGone(R.id.layout_list, showList)
                .setGone(R.id.layout_comment, showComment)
                .setGone(R.id.nineGridView, showNineGrid);

        if (showList)
            addListView(holder.getView(R.id.layout_list), diaryDetail.productVO);
        if (showNineGrid)
            addNineGridImage(holder.getView(R.id.nineGridView), diaryDetail.getImgs(), holder.getAdapterPosition(), detail);
        // addCommentArea clears the layout before adding the comment lines. addAllCommentView must
        // run after it, or the clear would also remove the footer.
        if (showComment) {
            addCommentArea(holder.getView(R.id.layout_comment), diaryDetail.getComments());
            addAllCommentView(holder.getView(R.id.layout_comment), diaryDetail.getCommentNumber());
        }

        // The shown flag lives on the item itself, so exposure is reported once per item object,
        // even when scrolling rebinds the row many times.
        if (!detail.isHasShown()) {
            detail.setHasShown(true);
            if (mToDiaryDetailListener != null) {
                mToDiaryDetailListener.onItemShow(detail, holder.getAdapterPosition());
            } else {
                // widget_value is "recomender" when the fragment's list type is 1, "latest" for
                // any other type, and empty without a fragment.
                AppWidgetShowEvent.build().setWidgetUid("diary_list")
                        .putString("widget_value", mFragment != null ? (mFragment.getDiaryListType() == 1 ? "recomender" : "latest") : "")
                        .putString("diary_type", getPointDiaryType())
                        .putString("diary_id", detail.getDiaryVO().getId())
                        .report();
            }
        }
    }

    /**
     * The picture block and subtitle are hidden first, so a recycled row never shows stale content
     * when the ad has no entities or no pictures. Only the first AdEntity is rendered.
     */
    private void bindAdItem(BaseViewHolder holder, TDiaryDetail detail) {
        holder.setGone(R.id.pic_layout, false)
                .setGone(R.id.tv_desc, false);
        holder.addOnClickListener(R.id.ad_root_layout);
        List<AdEntity> list = detail.getAdEntities();
        if (list != null && list.size() > 0) {
            AdEntity entity = list.get(0);
            holder.setText(R.id.tv_title, entity.getTitle())//广告标题
                    .setGone(R.id.tv_desc, !TextUtils.isEmpty(entity.getSubTitle()))//广告副标题
                    .setText(R.id.tv_desc, entity.getSubTitle())//广告副标题
                    .setGone(R.id.tv_ad_symbol, "1".equals(entity.getPutType()));//广告投放标记
            List<AdPicture> picture = entity.getPics();
            if (picture != null && picture.size() > 0) {
                holder.setVisible(R.id.pic_layout, true);
                TFixWidthImageView imageView1 = holder.getView(R.id.pic_1);
                TFixWidthImageView imageView2 = holder.getView(R.id.pic_2);
                TFixWidthImageView imageView3 = holder.getView(R.id.pic_3);
                // Exactly three pictures show all three slots. Any other count (1, 2, 4 or more)
                // shows only the first picture.
                if (picture.size() == 3) {
                    imageView2.setVisibility(View.VISIBLE);
                    imageView3.setVisibility(View.VISIBLE);
                    // Each ratio is height divided by width. For example, a 600 wide by 400 high
                    // picture gives 0.667.
                    imageView2.setRatio(picture.get(1).getHeight() * 1.0f / picture.get(1).getWidth());
                    imageView3.setRatio(picture.get(2).getHeight() * 1.0f / picture.get(2).getWidth());
                    ImageLoader.with(holder.itemView)
                            .load(picture.get(1).getPicUrl())
                            .radius(3)
                            .placeholder(R.drawable.diary_bg_corner_3dp)
                            .error(R.drawable.diary_bg_corner_3dp)
                            .into(imageView2);
                    ImageLoader.with(holder.itemView)
                            .radius(3)
                            .placeholder(R.drawable.diary_bg_corner_3dp)
                            .error(R.drawable.diary_bg_corner_3dp)
                            .load(picture.get(2).getPicUrl())
                            .into(imageView3);
                } else {
                    imageView2.setVisibility(View.GONE);
                    imageView3.setVisibility(View.GONE);
                }
                imageView1.setRatio(picture.get(0).getHeight() * 1.0f / picture.get(0).getWidth());
                ImageLoader.with(holder.itemView)
                        .radius(3)
                        .placeholder(R.drawable.diary_bg_corner_3dp)
                        .error(R.drawable.diary_bg_corner_3dp)
                        .load(picture.get(0).getPicUrl())
                        .into(imageView1);
            }
            // Ad exposure is reported only in the fragment-backed list, and only once per entity.
            // The uid uses the 1-based adapter position: an ad at position 4 reports
            // "diary_list_ad_5".
            if (mFragment != null && !entity.getHasShow()) {
                entity.setHasShow(true);
                String uid = "diary_list_ad_" + (holder.getAdapterPosition() + 1);
                AppWidgetShowEvent.build().setWidgetUid(uid)
                        .setWidgethref(entity.getLinkUrl())
                        .putString("ad_type", "")
                        .putString("", entity.getAdPicture().getAdId())
                        .report();
            }
        }
    }

    /**
     * Adds a trailing "all comments" line only when the diary has more than 3 comments. For
     * example, 3 adds nothing, while 8 adds a line formatted with 8.
     */
    private void addAllCommentView(LinearLayoutCompat layout, int commentCount) {
        if (commentCount > 3) {
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            AppCompatTextView allCommentView = new AppCompatTextView(mContext);
            allCommentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            allCommentView.setTextColor(Color.parseColor(""));
            allCommentView.setLayoutParams(params);
            allCommentView.setGravity(Gravity.CENTER_VERTICAL);
            // setCompoundDrawables draws using the drawable's existing bounds. The bounds are
            // therefore set to the intrinsic size first, or the icon would not be drawn at that
            // size.
            mIconMore.setBounds(0, 0, mIconMore.getIntrinsicWidth(), mIconMore.getIntrinsicHeight());
            allCommentView.setCompoundDrawables(null, null, mIconMore, null);
            allCommentView.setCompoundDrawablePadding(DensityUtils.dp(5));
            allCommentView.setText(String.format(mContext.getString(R.string.diary_all_comment), commentCount));
            layout.addView(allCommentView);
        }
    }

    /**
     * Rebuilds the comment block from scratch, one TextView per comment, each capped at two lines
     * with an end ellipsis. Each line is a spannable: the nickname in bold, an optional reply
     * segment, a bold separator, then regular colored content.
     */
    private void addCommentArea(LinearLayoutCompat layout, List<TDiaryDetail.IxraNia> commentList) {
        layout.removeAllViews();
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < commentList.size(); i++) {
            AppCompatTextView textView = new AppCompatTextView(mContext);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(Color.parseColor(""));
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLayoutParams(params);
            TDiaryDetail.IxraNia comment = commentList.get(i);
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            if (!TextUtils.isEmpty(comment.getNickName())) {
                spannableString.append(comment.getNickName());
                spannableString.setSpan(new DiaryTypefaceSpan(mPingFangBoldTypeface), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!TextUtils.isEmpty(comment.getParentNickName())) {
                // The start offset is captured before the appends, so the following spans cover
                // only the reply segment.
                int start = spannableString.toString().length();
                spannableString.append("");
                spannableString.setSpan(new DiaryTypefaceSpan(mPingFangRegularTypeface), start, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(mFontColorSpan, start, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.append(comment.getParentNickName());
                spannableString.setSpan(new DiaryTypefaceSpan(mPingFangBoldTypeface), start + 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The index first marks where the separator starts. It is then moved to where the
            // comment content starts.
            int index = spannableString.length();
            spannableString.append("");
            spannableString.setSpan(new DiaryTypefaceSpan(mPingFangBoldTypeface), index, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = spannableString.length();
            // Empty content adds no text and no span. The line then holds only the names and the
            // separator.
            if (!TextUtils.isEmpty(comment.getContent())) {
                spannableString.append(comment.getContent());
                spannableString.setSpan(new DiaryTypefaceSpan(mPingFangRegularTypeface), index, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(mFontColorSpan, index, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
            layout.addView(textView);
        }
    }

    /**
     * Reuses the first child if one exists, so rebinding a recycled row updates one product card
     * instead of stacking new ones. The card is inflated and padded only on the first bind.
     */
    private void addListView(LinearLayoutCompat layout, TList list) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View itemView = null;
        if (layout.getChildCount() > 0) {
            itemView = layout.getChildAt(0);
        } else {
            itemView = View.inflate(mContext, R.layout.diary_item_list, null);
            itemView.setLayoutParams(params);
            itemView.setPadding(dp10, dp8, dp10, dp8);
            itemView.setBackgroundResource(R.drawable.diary_list_bg);
            layout.addView(itemView);
        }
        TextView productName = itemView.findViewById(R.id.tv_product_name);
        TextView brandSpec = itemView.findViewById(R.id.tv_brand);
        TextView price = itemView.findViewById(R.id.tv_price);

        productName.setText(list.getName());

        // Brand and spec are combined by DiaryNumberUtils.format and then inserted into the
        // localized brand template.
        String brand = DiaryNumberUtils.format("", list.getBrand(), list.getSpec());

        brandSpec.setText(String.format(mContext.getString(R.string.diary_list_brand), brand));
        price.setText(String.format(mContext.getString(R.string.diary_list_price), DiaryNumberUtils.format(list.getPrice())));
    }

    /**
     * For video diaries, a single item spans the full width. For image diaries, a single item is
     * 250dp wide. The grid shows at most three tiles.
     */
    private void addNineGridImage(TNineGridView nineGridView, List<TPic> pics, int position, TDiaryDetail detail) {
        if (detail.isVideoDiary()) {
            nineGridView.setSingleImageSize(ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            nineGridView.setSingleImageSize(DensityUtils.dp(250));
        }
        nineGridView.setMaxSize(3);
        List<TImageInfo> imageUrls = new ArrayList<>();
        // Every picture uses its one URL as both the thumbnail and the large image.
        for (TPic pic : pics) {
            TImageInfo info = new TImageInfo();
            info.setThumbnailUrl(pic.getUrl());
            info.setBigImageUrl(pic.getUrl());
            // If setting the size or ratio throws, the stack trace is printed, but the info is
            // still added with whatever fields were set before the failure.
            try {
                info.setImageViewWidth(pic.imageWidth);
                info.setImageViewHeight(pic.imageHeight);
                //视频攻略宽高和图片攻略有区别(当视频攻略的宽高比大于1时为正常的宽高比计算 小于1时图片显示的比例为3:4)
                if (detail.isVideoDiary()) {
                    // Starting from 1.0, a portrait video gets 0.75. Otherwise the ratio is width
                    // over height: 1280 by 720 gives 1.778. When the height is 0 and not greater
                    // than the width, the ratio stays 1.0.
                    float radio = 1.0f;
                    if (info.getImageViewHeight() > info.getImageViewWidth()) {
                        radio = 0.75f;
                    } else if (info.getImageViewHeight() > 0) {
                        radio = info.getImageViewWidth() * 1.0f / info.getImageViewHeight();
                    }
                    info.setImageRatio(radio);
                } else {
                    // An image's ratio is width over height. For example, 800 by 600 gives 1.333.
                    info.setImageRatio(pic.imageWidth * 1.0f / pic.imageHeight);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            imageUrls.add(info);
        }

        nineGridView.setAdapter(new TNineGridViewAdapter(mContext, imageUrls) {
            @Override
            public View generateItemView(Context context) {
                return View.inflate(context, R.layout.diary_item_image, null);
            }

            @Override
            public void onBindView(View itemView, int pos, TImageInfo urls) {
                TextView textView = itemView.findViewById(R.id.tv_count);
                ImageView imageView = itemView.findViewById(R.id.iv_image);
                ImageView playBtn = itemView.findViewById(R.id.video_iv_play_btn);
                playBtn.setVisibility(detail.isVideoDiary() ? View.VISIBLE : View.GONE);
                // Only the third tile (pos 2) shows the total count, and only when there are more
                // than three images. For example, 7 images put the count 7 on the third tile.
                if (2 == pos && getImageSize() > 3) {
                    textView.setText(String.format(TDiaryListAdapter.this.mContext.getString(R.string.diary_all_image), getImageSize()));
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                // The placeholder is chosen from the tile index plus the row position. Adjacent
                // rows and tiles therefore start from different placeholders.
                ImageLoader.with(TDiaryListAdapter.this.mContext)
                        .load(urls.getThumbnailUrl())
                        .placeholder(ItemPositionUtil.placeholderFor(pos + position))
                        .radius(2)
                        .scaleType(TSDKScaleType.CenterCrop)
                        .into(imageView);
            }
        });
    }

    /**
     * Analytics type string: "note" when a detail listener is set, otherwise "sheet".
     */
    private String getPointDiaryType() {
        return mToDiaryDetailListener != null ? "note" : "sheet";
    }

    /**
     * Dispatches taps on the ids registered during binding. A position of -1, or one past the end
     * of mData, is dropped so a stale tap cannot index out of range.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == -1 || position >= mData.size()) return;
        TDiaryDetail diaryDetail = mData.get(position);
        // The comment button and the comment area both open the comment list. The button always
        // reports "sheet", while the area reports getPointDiaryType().
        if (view.getId() == R.id.tv_comment || view.getId() == R.id.layout_comment) {
            if (R.id.tv_comment == view.getId()) {
                AppWidgetClickEvent.build().setPageUid(mFragment != null ? TDiaryListFragment.class : TDiaryListForCompanyActivity.class)
                        .setWidgetUid("list_comment_btn")
                        .putString("diary_type", "sheet")
                        .putString("diary_id", diaryDetail.getDiaryVO().getId())
                        .report();
            } else {
                AppWidgetClickEvent.build().setPageUid(mFragment != null ? TDiaryListFragment.class : TDiaryListForCompanyActivity.class)
                        .setWidgetUid("list_comment_area")
                        .putString("diary_type", getPointDiaryType())
                        .putString("diary_id", diaryDetail.getDiaryVO().getId())
                        .report();
            }
            // The diary id is parsed as an int, so this path requires a numeric id string.
            TCommentListActivity.start(mContext, Integer.parseInt(diaryDetail.getDiaryVO().getId()), "diary", 0,
                    diaryDetail.getCommentNumber(), "diary_type", "sheet", "diary_id");
        } else if (view.getId() == R.id.tv_name || view.getId() == R.id.iv_avatar || view.getId() == R.id.tv_style) {
            toUserPersonalPage(diaryDetail);
        } else if (view.getId() == R.id.layout_item_diary_section_interaction) {
            // The interaction layout is passed as the root view, and handlePraise looks up the
            // count text and the like view inside it.
            ActionGuard.run(mContext, () -> handlePraise(view, diaryDetail.getDiaryVO()));
        } else if (view.getId() == R.id.ad_root_layout) {
            List<AdEntity> types = diaryDetail.getAdEntities();
            if (types != null && types.size() > 0) {
                AdEntity adEntity = types.get(0);
                AdClickHandler.handle(mContext, adEntity);
                if (mFragment != null) {
                    String uid = "diary_list_ad_" + (position + 1);
                    AppWidgetClickEvent.build().setPageUid(TDiaryListFragment.class)
                            .setWidgetUid(uid)
                            .setWidgethref(adEntity.getLinkUrl())
                            .putString("ad_type", "")
                            .putString("", adEntity.getAdPicture().getAdId())
                            .report();
                }
            }
        } else if (R.id.nineGridView == view.getId()) {
            AppWidgetClickEvent.build().setPageUid(mFragment != null ? TDiaryListFragment.class : TDiaryListForCompanyActivity.class)
                    .setWidgetUid("diary_list_pic")
                    .putString("diary_type", getPointDiaryType())
                    .putString("diary_id", diaryDetail.getDiaryVO().getId())
                    .report();
            if (mFragment != null)
                mFragment.toDiaryDetail(diaryDetail);
            if (null != mToDiaryDetailListener)
                mToDiaryDetailListener.toDiaryDetail(diaryDetail);
        } else if (R.id.tv_desc == view.getId()) {
            AppWidgetClickEvent.build().setPageUid(mFragment != null ? TDiaryListFragment.class : TDiaryListForCompanyActivity.class)
                    .setWidgetUid("diary_list")
                    .putString("diary_type", getPointDiaryType())
                    .putString("diary_id", diaryDetail.getDiaryVO().getId())
                    .report();
            if (mFragment != null)
                mFragment.toDiaryDetail(diaryDetail);
            if (null != mToDiaryDetailListener)
                mToDiaryDetailListener.toDiaryDetail(diaryDetail);
        } else if (R.id.layout_list == view.getId()) {
            AppWidgetClickEvent.build().setPageUid(mFragment != null ? TDiaryListFragment.class : TDiaryListForCompanyActivity.class)
                    .setWidgetUid("diary_list_dec_list")
                    .putString("diary_type", getPointDiaryType())
                    .putString("diary_id", diaryDetail.getDiaryVO().getId())
                    .report();
            if (mFragment != null) mFragment.toDiaryDetail(diaryDetail);
            if (null != mToDiaryDetailListener)
                mToDiaryDetailListener.toDiaryDetail(diaryDetail);
        }
    }

    /**
     * Used as padding for the product card in addListView. Field initializers run during
     * construction wherever they appear, so the values are ready before any bind.
     */
    private int dp10 = DensityUtils.dp(10);
    private int dp8 = DensityUtils.dp(8);

    /**
     * isHasAddGood works as an in-flight flag. It is set before the request and cleared in every
     * callback, so a second tap during a request returns at once. A current isZan of "1" makes
     * this an unlike.
     */
    private void handlePraise(View view, TDiaryDetail diaryDetail) {
        if (diaryDetail.isHasAddGood()) return;
        diaryDetail.setHasAddGood(true);
        boolean likeAction = !"1".equals(diaryDetail.getIsZan());
        AppWidgetEvent.build(likeAction ? "like" : "cancelLike")
                .setPageUid(mFragment != null ? TDiaryListFragment.class : TDiaryListForCompanyActivity.class)
                .putString("diary_type", "sheet")
                .putString("diary_id", diaryDetail.getId())
                .report();
        if (likeAction) { // like diary
            // The id is converted with Integer.valueOf, so a non-numeric id fails here before any
            // request is sent.
            TLikeEvent likeEvent = new TLikeEvent.Builder()
                    .objectId(Integer.valueOf(diaryDetail.getId()))
                    .moduleCode("diary")
                    .create();
            LikeManager.getInstance().like(likeEvent, new ResponseCallback<TBaseResponse<Score>>() {
                @Override
                public void onSuccess(TBaseResponse<Score> response) {
                    // On success, the count rises by one, the item is marked liked, and the views
                    // under the tapped layout animate into the selected state.
                    diaryDetail.setHasAddGood(false);
                    diaryDetail.setLikeNumber(diaryDetail.getLikeNumber() + 1);
                    diaryDetail.setIsZan("1");
                    ((TextView) view.findViewById(R.id.tv_praise)).setText(diaryDetail.getLikeNumber() > 0 ?
                            DiaryNumberUtils.format(diaryDetail.getLikeNumber()) : "");
                    ((TAnimateLikeView) view.findViewById(R.id.iv_like)).setSelected(true, true);
                }

                @Override
                public void onFailure(ApiError error) {
                    diaryDetail.setHasAddGood(false);
                    // Failure code 30007 marks the item as liked and updates the views without
                    // changing the count. Any other failure only clears the in-flight flag.
                    if (error.getCode() == 30007) {
                        diaryDetail.setIsZan("1");
                        ((TextView) view.findViewById(R.id.tv_praise)).setText(diaryDetail.getLikeNumber() > 0 ?
                                DiaryNumberUtils.format(diaryDetail.getLikeNumber()) : "");
                        ((TAnimateLikeView) view.findViewById(R.id.iv_like)).setSelected(true, true);
                    }
                }
            });
        } else { // unlike diary
            TLikeEvent likeEvent = new TLikeEvent.Builder()
                    .objectId(Integer.valueOf(diaryDetail.getId()))
                    .moduleCode("diary")
                    .create();
            LikeManager.getInstance().unlike(likeEvent, new ResponseCallback<TBaseResponse>() {
                @Override
                public void onSuccess(TBaseResponse response) {
                    diaryDetail.setHasAddGood(false);
                    diaryDetail.setIsZan("0");
                    // The count never drops below zero. For example, 1 becomes 0, and the praise
                    // text then shows empty.
                    if (diaryDetail.getLikeNumber() > 0) diaryDetail.setLikeNumber(diaryDetail.getLikeNumber() - 1);
                    ((TextView) view.findViewById(R.id.tv_praise)).setText(diaryDetail.getLikeNumber() > 0 ?
                            DiaryNumberUtils.format(diaryDetail.getLikeNumber()) : "");
                    ((TAnimateLikeView) view.findViewById(R.id.iv_like)).setSelected(false, false);
                }

                @Override
                public void onFailure(ApiError error) {
                    diaryDetail.setHasAddGood(false);
                    // Failure code 30001 is handled like a successful unlike: the state is cleared
                    // and the count is decremented with the same zero floor.
                    if (error.getCode() == 30001) {
                        diaryDetail.setIsZan("0");
                        if (diaryDetail.getLikeNumber() > 0)
                            diaryDetail.setLikeNumber(diaryDetail.getLikeNumber() - 1);
                        ((TextView) view.findViewById(R.id.tv_praise)).setText(diaryDetail.getLikeNumber() > 0 ?
                                DiaryNumberUtils.format(diaryDetail.getLikeNumber()) : "");
                        ((TAnimateLikeView) view.findViewById(R.id.iv_like)).setSelected(false, false);
                    }
                }
            });
        }
    }

    /**
     * Reports the author click, with the owner id sent as a string, then routes to the user home
     * page with that id as target_uid. The navigation runs inside ActionGuard.run.
     */
    private void toUserPersonalPage(TDiaryDetail diaryDetail) {


        AppWidgetClickEvent.build().setPageUid(mFragment != null ? TDiaryListFragment.class : TDiaryListForCompanyActivity.class)
                .setWidgetUid("list_diary_author")
                .putString("diary_type", getPointDiaryType())
                .putString("diary_id", diaryDetail.getDiaryVO().getId())
                .putString("diary_author", "" + diaryDetail.getOwnerId())
                .report();

        ActionGuard.run(mContext, () -> {
            ARouter.getInstance().build("/ucenter/homePage")
                    .withString("target_uid", diaryDetail.getOwnerId() + "")
                    .navigation();
        });


    }

    /**
     * Setting this switches exposure reporting to onItemShow and changes the analytics type to
     * "note". Detail-opening taps also call the listener.
     */
    public void setToDiaryDetailListener(DiaryDetailListener listener) {
        mToDiaryDetailListener = listener;
    }

    /**
     * toDiaryDetail is called for taps on the images, the description or the product card.
     * onItemShow is called on the first bind of each diary item.
     */
    public interface DiaryDetailListener {
        void toDiaryDetail(TDiaryDetail diaryDetail);

        void onItemShow(TDiaryDetail diaryDetail, int position);
    }
}
