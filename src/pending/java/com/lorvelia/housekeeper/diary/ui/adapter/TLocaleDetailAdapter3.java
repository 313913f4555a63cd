/*
 * Adapter for a locale detail screen shown in a staggered-grid RecyclerView, mixing section
 * headers, a company card, diary entry rows and feed cards. MultipleItemRvAdapter sends each item
 * to the provider whose viewType equals the item's getItemType(). The header, company and diary
 * providers share one MutableLiveData holding the current TLocaleDetail, and they read its value
 * with getValue() each time a row binds instead of observing it. The company card and the diary
 * rows read fields of that value directly, so setLocaleDetail must run before those rows bind, and
 * changing it later affects only rows bound afterwards.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.android.flexbox.FlexboxLayout;
import com.lorvelia.api.entity.list.TComment;
import com.lorvelia.api.entity.locale.TDiaryDetail;
import com.lorvelia.api.entity.locale.TLocaleDetail;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.provider.FlowCardProvider;
import com.lorvelia.housekeeper.base.flowcard.util.FlowNumberFormatter;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.ActionGuard;
import com.lorvelia.housekeeper.base.util.CityUtils;
import com.lorvelia.housekeeper.base.util.ClickThrottle;
import com.lorvelia.housekeeper.commentsdk.core.LikeManager;
import com.lorvelia.housekeeper.commentsdk.event.TLikeEvent;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtils;
import com.lorvelia.housekeeper.diary.DiaryTracker;
import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;
import com.lorvelia.housekeeper.diary.ui.custom.ExpandableTextView;
import com.lorvelia.housekeeper.diary.ui.dialog.CommentDialog;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleDetailFragment2;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.housekeeper.diary.util.DiaryDetailHelper;
import com.lorvelia.housekeeper.diary.util.DiaryNumberUtils;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Each item's getItemType() must match one registered provider's viewType (0, 1, 4, 5, 6 or the
 * wrapped feed provider's type), and the host RecyclerView must use a StaggeredGridLayoutManager,
 * because convert casts each item view's layout params to that manager's type.
 */
public class TLocaleDetailAdapter3 extends MultipleItemRvAdapter<TLocaleDetailItem, BaseViewHolder> {
    /**
     * Created once in the constructor and handed to three providers, so all of them read the same
     * detail object; the adapter only ever writes to it through setLocaleDetail.
     */
    private MutableLiveData<TLocaleDetail> mutableLiveData;
    private RecyclerView mRecyclerView;

    public TLocaleDetailAdapter3(@NonNull final RecyclerView recyclerView,
                                 @Nullable List<TLocaleDetailItem> data) {
        super(data);
        mRecyclerView = recyclerView;
        mutableLiveData = new MutableLiveData<>();
        // finishInitialize calls registerItemProvider, which passes both fields to the providers,
        // so the fields must be assigned before this call or the providers would get nulls.
        finishInitialize();
    }

    /**
     * Registration order does not matter for dispatch, since lookup is by each provider's
     * viewType. The feed provider receives the fragment's canonical class name as its page name.
     */
    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new TabHeaderProvider());
        mProviderDelegate.registerProvider(new CompanyHeaderProvider());
        mProviderDelegate.registerProvider(new StyleHeaderProvider(mutableLiveData));
        mProviderDelegate.registerProvider(new CompanyProvider(mutableLiveData));
        mProviderDelegate.registerProvider(new LocaleDetailProvider(mRecyclerView, mutableLiveData));
        mProviderDelegate.registerProvider(new LikeProvider(TLocaleDetailFragment2.class.getCanonicalName()));
    }

    /**
     * LiveData.setValue must be called on the main thread. No provider observes this value, so
     * rows already on screen keep their old text until they bind again.
     */
    public void setLocaleDetail(@NonNull TLocaleDetail localeDetail) {
        mutableLiveData.setValue(localeDetail);
    }

    @Override
    protected void convert(BaseViewHolder holder, TLocaleDetailItem diaryItem) {

        final RecyclerView.ViewHolder vh = holder;
        // This cast throws ClassCastException if the list uses a different layout manager.
        final StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) vh.itemView.getLayoutParams();
        // Items whose layoutType is 2 or 3 fill a single grid column; every other layoutType spans
        // the full width. This flag must be set before the provider binds so the row is measured
        // with the right span.
        sglp.setFullSpan(diaryItem.layoutType != 3 && diaryItem.layoutType != 2);

        super.convert(holder, diaryItem);
    }

    /**
     * Dispatch key for the provider lookup; it comes from the item itself, not from its position.
     */
    @Override
    protected int getViewType(TLocaleDetailItem diaryItem) {
        return diaryItem.getItemType();
    }

    /**
     * Header above the company card. The "more" link is visible only when item.showMore is true,
     * and its click goes to the adapter's child-click listener, not to code in this provider.
     */
    private static class CompanyHeaderProvider extends BaseItemProvider<TLocaleDetailItem, BaseViewHolder> {

        @Override
        public int layout() {
            return R.layout.diary_item_company_header;
        }

        @Override
        public int viewType() {
            return 5;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, TLocaleDetailItem item, int i) {
            baseViewHolder.setGone(R.id.tv_more, item.showMore).addOnClickListener(R.id.tv_more);
        }
    }

    /**
     * Company summary card with a logo, name, case and designer counts, discount icons and
     * platform service tags. Every part is rebuilt on each bind because holders are recycled.
     */
    private static class CompanyProvider extends BaseItemProvider<TLocaleDetailItem, BaseViewHolder> {
        private MutableLiveData<TLocaleDetail> detailLiveData;

        public CompanyProvider(MutableLiveData<TLocaleDetail> detailLiveData) {
            this.detailLiveData = detailLiveData;
        }

        @Override
        public int layout() {
            return R.layout.diary_item_single_company;
        }

        @Override
        public int viewType() {
            return 1;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, TLocaleDetailItem item, int i) {
            View itemView = baseViewHolder.itemView;
            View cardView = itemView.findViewById(R.id.layout_card);
            // The card's margins are set in place on every bind: zero top and bottom, 15dp on each
            // side.
            FrameLayout.LayoutParams ln = (FrameLayout.LayoutParams) cardView.getLayoutParams();
            ln.bottomMargin = 0;
            ln.topMargin = 0;
            ln.leftMargin = DensityUtils.dp2px(15);
            ln.rightMargin = DensityUtils.dp2px(15);

            // The detail comes from the shared LiveData, not from the item, so all company rows
            // show the same company.
            TLocaleDetail tLocaleDetail = detailLiveData.getValue();
            TLocaleDetail.CompanyInfo companyInfo = tLocaleDetail.getCompanyInfo();
            ImageView iv_head = itemView.findViewById(R.id.iv_head);
            ImageLoader.from(mContext)
                    .load(companyInfo.logoURL)
                    .roundedCorners(2)
                    .into(iv_head);

            // Navigation and the analytics report share one try block, so a company id that fails
            // Integer.parseInt skips both and only logs the exception.
            cardView.setOnClickListener(v -> {
                try {
                    ARouter.getInstance()
                            .build("/company/detail/act")
                            .withInt("companyId", Integer.parseInt(tLocaleDetail.getCompanyId()))
                            .withString("from", "locale")
                            .withString("cityName", CityUtils.getCityName())
                            .navigation(mContext);

                    AppWidgetClickEvent
                            .build()
                            .setPageUid(TLocaleDetailActivity.class)
                            .setWidgetUid("cmp_content_list")
                            .putString("widget_index", "1")
                            .putString("cmp_type", "cmp")
                            .putString("cmp_id", tLocaleDetail.getCompanyId())
                            .putString("cmp_title", tLocaleDetail.companyName)
                            .report();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });

            TextView tv_name = itemView.findViewById(R.id.tv_name);
            tv_name.setText(companyInfo.shortName);

            TextView tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_desc.setText((TextUtils.isEmpty(companyInfo.caseCount)
                            ? "认证设计师："
                            : "案例：" + companyInfo.caseCount + "　认证设计师：")
                            + companyInfo.designerTotal
            );

            //装修优惠部分展示
            LinearLayout container = itemView.findViewById(R.id.discount_container);
            final int size = DensityUtils.dp2px(15);
            final int marginLeft = DensityUtils.dp2px(5);
            // Icons are cleared before adding so a recycled card does not keep icons from an
            // earlier company. Each discount becomes a 15dp square ImageView with a 5dp left
            // margin, added in list order.
            container.removeAllViews();
            for (TLocaleDetail.CompanyInfo.DiscountsCollection discountsCollection : tLocaleDetail.getCompanyInfo().getDiscountsCollection()) {
                ImageView imageView = new ImageView(mContext);
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
                layoutParams.leftMargin = marginLeft;
                imageView.setLayoutParams(layoutParams);
                ImageLoader.from(mContext)
                        .load(discountsCollection.ticketPng)
                        .into(imageView);
                container.addView(imageView);
            }


            //平台服务部分展示
            try {
                List<TLocaleDetail.CompanyInfo.PlatformService> labelInfos = tLocaleDetail.getCompanyInfo().labelInfos;
                FlexboxLayout flexboxLayout = itemView.findViewById(R.id.flexbox);
                // The layout is hidden for an empty list and shown again when labels exist, so a
                // recycled holder follows the current bind. A null list or an unparsable colour
                // is caught and logged, leaving a partly filled layout.
                if (labelInfos.size() > 0) {
                    flexboxLayout.setVisibility(View.VISIBLE);
                    flexboxLayout.removeAllViews();
                    final int marginRight = DensityUtils.dp2px(5);
                    final int cornerRadius = DensityUtils.dp2px(1);
                    final int paddingTopBottom = DensityUtils.dp2px(1);
                    final int paddingLeftRight = DensityUtils.dp2px(3);
                    for (TLocaleDetail.CompanyInfo.PlatformService platformService : labelInfos) {
                        TextView textView = new TextView(mContext);
                        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.rightMargin = marginRight;
                        textView.setLayoutParams(layoutParams);
                        textView.setText(platformService.tabTitle);
                        textView.setTextSize(8);
                        textView.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
                        textView.setMaxLines(1);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                        gradientDrawable.setGradientType(GradientDrawable.RECTANGLE);
                        gradientDrawable.setCornerRadius(cornerRadius); // 半径
                        gradientDrawable.setStroke(1, Color.parseColor(platformService.tabColour));
                        textView.setTextColor(Color.parseColor(platformService.tabColour));
                        textView.setBackground(gradientDrawable);
                        flexboxLayout.addView(textView);
                    }
                } else {
                    flexboxLayout.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Header above the suggested diaries list; its tip names the detail's style when one is set.
     */
    private static class StyleHeaderProvider extends BaseItemProvider<TLocaleDetailItem, BaseViewHolder> {
        private MutableLiveData<TLocaleDetail> detailLiveData;

        public StyleHeaderProvider(MutableLiveData<TLocaleDetail> detailLiveData) {
            this.detailLiveData = detailLiveData;
        }

        @Override
        public int layout() {
            return R.layout.diary_item_style_header;
        }

        @Override
        public int viewType() {
            return 4;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, TLocaleDetailItem item, int i) {
            TextView tipView = baseViewHolder.getView(R.id.tv_tip);
            TLocaleDetail detail = detailLiveData.getValue();
            // With a null detail or an empty style string, the generic tip text is shown instead
            // of the style-specific one. Both branches set the tip to VISIBLE, so a recycled
            // holder never stays hidden.
            if (detail != null && !TextUtils.isEmpty(detail.getStyleString())) {
                tipView.setVisibility(View.VISIBLE);
                tipView.setText("你也可以看看" + detail.getStyleString() + "的日记");
            } else {
                tipView.setVisibility(View.VISIBLE);
                tipView.setText("你也可以看看这些日记");
            }
        }
    }

    /**
     * Tab header whose sort control is only registered for child clicks; the adapter's child-click
     * listener decides the sort behaviour.
     */
    private static class TabHeaderProvider extends BaseItemProvider<TLocaleDetailItem, BaseViewHolder> {

        @Override
        public int layout() {
            return R.layout.diary_item_locale_detail_tab_diary_header1;
        }

        @Override
        public int viewType() {
            return 6;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, TLocaleDetailItem item, int i) {
            baseViewHolder.addOnClickListener(R.id.tv_sort);
        }
    }

    /**
     * Binds one diary entry row: its text, list entries, images, comments, like state and owner
     * actions. It also acts as the DiaryDetailHelper listener so the helper can report like
     * changes back through onPraise.
     */
    private static class LocaleDetailProvider extends BaseItemProvider<TLocaleDetailItem, BaseViewHolder>
            implements DiaryDetailHelper.DiaryDetailListener {
        private MutableLiveData<TLocaleDetail> detailLiveData;
        private DiaryDetailHelper likeHelper;
        /**
         * One span instance is kept for the provider's lifetime and handed to the helper when the
         * helper is built.
         */
        private ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#5F6277"));
        private Drawable arrowDrawable;
        private Typeface normalTypeface, boldTypeface;
        private SimpleDateFormat dateFormat;
        private RecyclerView recyclerView;

        public LocaleDetailProvider(RecyclerView mTListview, MutableLiveData<TLocaleDetail> detailLiveData) {
            this.detailLiveData = detailLiveData;
            this.recyclerView = mTListview;
        }

        @Override
        public int layout() {
            return R.layout.diary_item_locale_detail;
        }

        @Override
        public int viewType() {
            return 0;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, TLocaleDetailItem item, int i) {
            // footer (819) and header (273) views of the adapter
            if (baseViewHolder.getItemViewType() == 819
                    || baseViewHolder.getItemViewType() == 273) {
                baseViewHolder.setGone(R.id.line, false);
                return;
            }

            // The detail is read directly below for the owner check, so it must already be set
            // when a diary row binds; the click lambdas below still guard against null.
            TLocaleDetail mLocalDetail = detailLiveData.getValue();
            TDiaryDetail diaryDetail = item.diaryDetail;
            boolean hasLists = diaryDetail.getLists() != null && diaryDetail.getLists().size() > 0;
            // Images count as present unless the image number is "0" and the image list is also
            // null or empty. For example, number "0" with two images gives true, and number "3"
            // with an empty list also gives true.
            boolean hasImages = !(TextUtils.equals("0", diaryDetail.getImageNumber())
                    && (diaryDetail.getImgs() == null
                    || diaryDetail.getImgs().size() <= 0));
            boolean hasComments = diaryDetail.getComments() != null && diaryDetail.getComments().size() > 0;
            // A like counts as added only when the flag is exactly "1". Status "-1" marks a failed
            // publish and "-2" a send in progress; both change the period text and the owner
            // actions below.
            boolean isLikeAdded = TextUtils.equals(diaryDetail.getIsZan(), "1");
            boolean isOwner = TextUtils.equals(mLocalDetail.getOwnerId(), TUserManager.getInstance().getuid());
            boolean isFailedPublish = TextUtils.equals("-1", diaryDetail.getStatus());
            boolean isSending = TextUtils.equals("-2", diaryDetail.getStatus());

            diaryDetail.setHasAddGood(false);

            // These resources are created lazily on the first bind, because the provider's
            // mContext is only set by the adapter when it binds a row.
            if (boldTypeface == null) {
                boldTypeface = Typeface.DEFAULT_BOLD;
            }

            if (normalTypeface == null) {
                normalTypeface = Typeface.DEFAULT;
            }

            if (arrowDrawable == null) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.arrow_right2);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                arrowDrawable = drawable;
            }

            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat("yy-MM-dd", Locale.getDefault());
            }

            // The helper is built once, on the first diary bind, using that bind's detail and
            // diary id; every later row reuses this same instance.
            if (likeHelper == null) {
                likeHelper = new DiaryDetailHelper.Builder()
                        .context(mContext)
                        .listener(this)
                        .localeDetail(mLocalDetail)
                        .colorSpan(colorSpan)
                        .boldTypeface(boldTypeface)
                        .normalTypeface(normalTypeface)
                        .arrowDrawable(arrowDrawable)
                        .diaryId(diaryDetail.getId())
                        .pageName(TLocaleDetailFragment2.class.getCanonicalName())
                        .build();
            }

            TDiaryDetail prevDiaryDetail = null;
            TLocaleDetailItem prevItem = null;
            TDiaryDetail nextDiaryDetail = null;
            TLocaleDetailItem nextItem = null;
            // mData is the adapter's list, shared with the provider, so neighbours are found by
            // the item's position. When the item is not in the list, neighbour styling is skipped
            // and the divider is hidden.
            int indexOf = mData.indexOf(item);
            if (indexOf >= 0) {
                if (indexOf > 0) {
                    prevItem = mData.get(indexOf - 1);
                    prevDiaryDetail = mData.get(indexOf - 1).diaryDetail;
                }

                // The text loses its 20dp top gap when the previous row is another diary with a
                // different progress id, or a row with no diary. Previous progress "A" and current
                // "B" gives 0; "A" and "A" gives 20dp; the first row (index 0) gets 20dp.
                if (prevItem != null && prevDiaryDetail != null
                        && !TextUtils.equals(prevDiaryDetail.getProgressId(), diaryDetail.getProgressId())) {
                    ((ConstraintLayout.LayoutParams) baseViewHolder.getView(R.id.expand_text_view).getLayoutParams()).topMargin = 0;
                } else if (prevItem != null && prevDiaryDetail == null) {
                    ((ConstraintLayout.LayoutParams) baseViewHolder.getView(R.id.expand_text_view).getLayoutParams()).topMargin = 0;
                } else {
                    ((ConstraintLayout.LayoutParams) baseViewHolder.getView(R.id.expand_text_view).getLayoutParams()).topMargin = DensityUtils.dp2px(20);
                }

                if (mData.size() > indexOf + 1) {
                    nextItem = mData.get(indexOf + 1);
                    nextDiaryDetail = mData.get(indexOf + 1).diaryDetail;
                }

                if (nextDiaryDetail != null && !TextUtils.equals(diaryDetail.getProgressId(), nextDiaryDetail.getProgressId())) {
                    baseViewHolder.setGone(R.id.line, true);
                } else if (nextDiaryDetail == null) {
                    baseViewHolder.setGone(R.id.line, true);
                } else {
                    baseViewHolder.setGone(R.id.line, true);
                }

                // All three branches above show the divider. This check then hides it when the
                // next row carries no diary and has layoutType 1, so the row does not draw a line
                // into that next row.
                if (nextDiaryDetail == null && nextItem != null && nextItem.layoutType == 1) {
                    baseViewHolder.setGone(R.id.line, false);
                }
            } else {
                baseViewHolder.setGone(R.id.line, false);
            }

            // The second setText on tv_period replaces the sub-tag name set just before it, so the
            // period shows the create date, or a sending or retry label based on status. A like
            // count of zero or less shows the placeholder word instead of a number.
            baseViewHolder
                    .setText(R.id.tv_period, diaryDetail.getSubTagName())
                    .setText(R.id.tv_period, !isFailedPublish ? (!isSending ? diaryDetail.getCreateDate() : "发送中") : "发送失败点击重试")
                    .setText(R.id.tv_praise, diaryDetail.getLikeNumber() <= 0 ? "喜欢" : DiaryNumberUtils.format(diaryDetail.getLikeNumber()))
                    .setText(R.id.tv_comment, hasComments ? DiaryNumberUtils.format(diaryDetail.getCommentNumber()) : "评论")
                    .setText(R.id.tv_tip, diaryDetail.getRemark())
                    .setGone(R.id.layout_item_diary_section_operation, true)
                    .setGone(R.id.tv_tip, isOwner && (TextUtils.equals(String.valueOf(2), diaryDetail.getStatus())
                            || TextUtils.equals(String.valueOf(3), diaryDetail.getStatus()))
                    )
                    .setGone(R.id.layout_list, hasLists)
                    .setGone(R.id.layout_comment, hasComments)
                    .setGone(R.id.nineGridView, hasImages)
                    .setGone(R.id.tv_section_operation_edit, isOwner && !isSending)
                    .setGone(R.id.tv_section_operation_delete, isOwner && !isSending)
                    .setGone(R.id.layout_item_write_comment, !TextUtils.equals(String.valueOf(2), diaryDetail.getStatus()))
                    .setGone(R.id.iv_expand, hasLists && diaryDetail.getLists().size() > 3)
                    .addOnClickListener(R.id.tv_tip)
                    .addOnClickListener(R.id.tv_comment)
                    .addOnClickListener(R.id.tv_section_operation_delete)
                    .addOnClickListener(R.id.tv_section_operation_edit)
                    .addOnClickListener(R.id.tv_period)
                    .addOnClickListener(R.id.layout_comment)
                    .itemView
                    .setClickable(false);

            ExpandableTextView expandableTextView = baseViewHolder.getView(R.id.expand_text_view);
            expandableTextView.setText(diaryDetail.getContent());
            // A recycled view may be collapsed while the model says expanded, so clicking the
            // toggle re-expands it to match the stored state. The change listener is attached only
            // after this step.
            if (diaryDetail.isTextExpand && expandableTextView.collapsed) {
                if (expandableTextView.toggleView != null) {
                    expandableTextView.toggleView.performClick();
                }
            }
            // The expand state is saved on the diary object so it survives recycling and is
            // restored on the next bind. Only expanding is reported to analytics, and only when a
            // detail is present.
            expandableTextView.setOnExpandStateChangeListener((textView, isExpanded) -> {
                diaryDetail.isTextExpand = isExpanded;
                if (isExpanded) {
                    if (mLocalDetail != null) {
                        //[日记]点击展开全部
                        DiaryTracker.reportClick(TLocaleDetailFragment2.class,
                                "expanded_all_btn",
                                diaryDetail.getId(),
                                "sheet",
                                null,
                                mLocalDetail.companyId,
                                mLocalDetail.companyName,
                                "cmp");
                    }
                } else {
                    // After collapsing, the list scrolls to this row so its start stays in view
                    // once the text shrinks.
                    recyclerView.scrollToPosition(baseViewHolder.getAdapterPosition());
                }
            });

            ((TAnimateLikeView) baseViewHolder.getView(R.id.iv_collect_or_like)).setSelected(isLikeAdded, false);
            // The like click proceeds only when checkLogin returns false and the throttle allows
            // it. Statuses "2" and "3" show a toast and stop here.
            baseViewHolder.getView(R.id.layout_like).setOnClickListener(v -> {
                if (!TLoginRetardationActivity.checkLogin(mContext) && ClickThrottle.allowClick()) {
                    if (TextUtils.equals(String.valueOf(2), diaryDetail.getStatus())) {
                        ToastUtils.ToastUtil.show("日记审核不通过，无法进行此操作！");
                        return;
                    } else if (TextUtils.equals(String.valueOf(3), diaryDetail.getStatus())) {
                        ToastUtils.ToastUtil.show("日记被屏蔽，无法进行此操作！");
                        return;
                    }

                    // A negative numeric status (such as sending or failed) stops the like. A
                    // status that is not numeric throws inside parseInt, is logged, and the like
                    // still goes ahead.
                    try {
                        if (Integer.parseInt(diaryDetail.getStatus()) < 0) {
                            return;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The helper handles the like request and calls onPraise back with the new
                    // state.
                    likeHelper.togglePraise(baseViewHolder, diaryDetail);
                }
            });

            // The current user's avatar fills the write-comment row only when a user is loaded;
            // otherwise whatever image the recycled view already had stays in place.
            TUser user = TUserManager.getInstance().getUser();
            if (user != null) {
                ImageLoader.with(mContext)
                        .load(user.getAvatar())
                        .circleCrop()
                        .into(baseViewHolder
                                .getView(R.id.layout_item_write_comment)
                                .findViewById(R.id.iv_head));
            }

            // The click is reported before the login check, so taps that lead to a login prompt
            // are still counted.
            baseViewHolder.getView(R.id.layout_item_write_comment).setOnClickListener(v -> {
                if (TextUtils.equals(String.valueOf(2), diaryDetail.getStatus())) {
                    ToastUtils.ToastUtil.show("日记审核不通过，无法进行此操作！");
                    return;
                } else if (TextUtils.equals(String.valueOf(3), diaryDetail.getStatus())) {
                    ToastUtils.ToastUtil.show("日记被屏蔽，无法进行此操作！");
                    return;
                }
                //[日记]点击增加评论
                DiaryTracker.reportClick(TLocaleDetailFragment2.class,
                        "add_review_btn",
                        diaryDetail.getId(),
                        "sheet",
                        null,
                        mLocalDetail != null ? mLocalDetail.companyId : null,
                        mLocalDetail != null ? mLocalDetail.companyName : null,
                        mLocalDetail != null ? "cmp" : null);
                // The status "2" check here repeats the early return above; the dialog opens only
                // when checkLogin returns false.
                if (!TLoginRetardationActivity.checkLogin(mContext)
                        && !TextUtils.equals(String.valueOf(2), diaryDetail.getStatus())) {
                    showCommentDialog(v, baseViewHolder.getAdapterPosition(), diaryDetail.getId());
                }
            });

            // The expand arrow's click flips isListExpand, swaps the icon, and rebinds the list at
            // the new size. The call after the listener binds the list using the stored state, so
            // a recycled row shows the right length.
            if (hasLists) {
                baseViewHolder
                        .setGone(R.id.iv_expand, diaryDetail.getLists().size() > 3)
                        .setImageResource(R.id.iv_expand, diaryDetail.isListExpand ? R.drawable.diary_icon_collaspe : R.drawable.diary_icon_expand);
                AppCompatImageView appCompatImageView = baseViewHolder.getView(R.id.iv_expand);
                appCompatImageView.setOnClickListener(v -> {
                    if (diaryDetail.isListExpand) {
                        diaryDetail.isListExpand = false;
                        appCompatImageView.setImageResource(R.drawable.diary_icon_expand);
                        likeHelper.bindList(baseViewHolder.getView(R.id.layout_list), diaryDetail.getLists(), false, mLocalDetail);
                    } else {
                        //[日记]点击展开列表按钮
                        DiaryTracker.reportClick(
                                TLocaleDetailFragment2.class,
                                "expanded_list_btn",
                                diaryDetail.getId(),
                                "sheet",
                                null,
                                mLocalDetail != null ? mLocalDetail.companyId : null,
                                mLocalDetail != null ? mLocalDetail.companyName : null,
                                mLocalDetail != null ? "cmp" : null);
                        diaryDetail.isListExpand = true;
                        appCompatImageView.setImageResource(R.drawable.diary_icon_collaspe);
                        likeHelper.bindList(baseViewHolder.getView(R.id.layout_list), diaryDetail.getLists(), true, mLocalDetail);
                    }
                });
                likeHelper.bindList(baseViewHolder.getView(R.id.layout_list), diaryDetail.getLists(), diaryDetail.isListExpand, mLocalDetail);
            }

            // The adapter position is passed along with the images, so the helper knows which row
            // they belong to.
            if (hasImages) {
                likeHelper.bindImages(diaryDetail, baseViewHolder.getView(R.id.nineGridView),
                        diaryDetail.getImgs(), mLocalDetail, baseViewHolder.getAdapterPosition());
            }

            if (hasComments) {
                // At most the first 3 comments are shown, using a subList view over the diary's
                // list, while the count row shows the full comment number.
                if (diaryDetail.getComments().size() > 3) {
                    likeHelper.bindComments(baseViewHolder.getView(R.id.layout_comment),
                            diaryDetail.getComments().subList(0, 3));
                } else {
                    likeHelper.bindComments(baseViewHolder.getView(R.id.layout_comment),
                            diaryDetail.getComments());
                }

                likeHelper.bindCommentCount(baseViewHolder.getView(R.id.layout_comment),
                        diaryDetail.getCommentNumber());
            }
        }

        /**
         * Called by the helper after a like toggles: it sets the icon with the flag true (bind
         * uses false) and redraws the count using the same zero-or-less placeholder rule as bind.
         */
        @Override
        public void onPraise(BaseViewHolder baseViewHolder, TDiaryDetail diaryDetail, boolean add) {
            TAnimateLikeView likeView = baseViewHolder.getView(R.id.iv_collect_or_like);
            likeView.setSelected(add, true);
            baseViewHolder.setText(R.id.tv_praise, diaryDetail.getLikeNumber() <= 0 ? "喜欢" : DiaryNumberUtils.format(diaryDetail.getLikeNumber()));
        }

        /**
         * A new dialog is built for each tap; the diary id is stored as its logId and "diary" as
         * its source type, and it is anchored to the list, the tapped view and the row position.
         */
        private void showCommentDialog(View commentView, int position, String logId) {
            final CommentDialog commentDialog = new CommentDialog(mContext);
            commentDialog.setSourceType("diary");
            commentDialog.logId = logId;
            commentDialog.setCommentListener(new CommentDialog.CommentListener() {
                @Override
                public void onCommentSuccess(TComment tComment, int listPosition) {
                }

                @Override
                public void onCommentStart(String logId) {
                    commentDialog.hideKeyboard();
                    // Submitting a comment hides the keyboard and reports a comment event carrying
                    // the diary id.
                    AppWidgetEvent.build("comment")
                            .setPageUid(TLocaleDetailFragment2.class)
                            .putString("diary_type", "sheet")
                            .putString("diary_id", logId)
                            .report();//点击提交评论
                }
            });

            // Dismissing the dialog also hides the keyboard, so the keyboard closes however the
            // dialog ends.
            commentDialog.setOnDismissListener(dialog -> commentDialog.hideKeyboard());
            commentDialog.show(recyclerView, commentView, position, null);
        }
    }

    /**
     * Wraps FlowCardProvider, reusing its layout, view type and binding, and adds like and unlike
     * handling on the card's like icon. Items routed to it must be FlowItem.Factory instances.
     */
    public static class LikeProvider extends BaseItemProvider<FlowItem.Factory, BaseViewHolder> {
        public static final String PAYLOAD_LIKE = "payload_like";

        /**
         * The wrapped provider is never registered with the adapter, so the adapter never gives it
         * a context; convert copies this provider's context into it before each bind.
         */
        private final FlowCardProvider itemProvider;
        String fragmentName;

        public LikeProvider(String fragmentName) {
            itemProvider = new FlowCardProvider();
            this.fragmentName = fragmentName;
        }

        @Override
        public int layout() {
            return itemProvider.layout();
        }

        @Override
        public int viewType() {
            return itemProvider.viewType();
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, FlowItem.Factory factory, int i) {
            itemProvider.mContext = mContext;
            final FlowItem flowItem = factory.getFlowItem();
            itemProvider.convert(helper, flowItem, i);

            // This click listener replaces any listener the wrapped binding set on the like icon.
            // Nothing happens when the item or its content is null.
            helper.setOnClickListener(R.id.iv_like_anim, v -> {
                if (flowItem != null && flowItem.getContent() != null) {
                    ActionGuard.run(mContext, () -> {
                        // The content id must be numeric, or parseInt throws inside the guarded
                        // action. Position i is the row position the adapter passed to convert.
                        TLikeEvent likeEvent = new TLikeEvent.Builder()
                                .objectId(Integer.parseInt(flowItem.getContent().getId()))
                                .position(i)
                                .sourcePath(mContext.getClass().getCanonicalName())
                                .moduleCode(flowItem.getInteraction().getModuleCode())
                                .create();
                        // A false interaction status means not yet liked, so the tap likes; a true
                        // status means liked, so the tap unlikes. Each callback receives this
                        // provider, the item and the holder.
                        if (!flowItem.getInteraction().isStatus()) {
                            LikeManager.getInstance().like(likeEvent, new LikeCallback(this, flowItem, helper));
                        } else {
                            LikeManager.getInstance().unlike(likeEvent, new UnlikeCallback(this, flowItem, helper));
                        }
                    });
                }
            });
        }

        /**
         * Redraws the like icon and count from the item's interaction state; it reads only the
         * item, so the status and count must already be updated before this is called.
         */
        final void updateLikeView(BaseViewHolder helper, FlowItem flowItem) {
            TAnimateLikeView mLikeView = helper.getView(R.id.iv_like_anim);
            TextView mTvLiked = helper.getView(R.id.tv_liked);
            final FlowItem.InteractionBean interactionBean = flowItem.getInteraction();
            mLikeView.setVisibility(View.VISIBLE);
            // The status is passed as both arguments. The diary rows pass true in the second slot
            // after a tap and false when binding.
            mLikeView.setSelected(interactionBean.isStatus(), interactionBean.isStatus());
            mTvLiked.setText(FlowNumberFormatter.format(interactionBean.getNum()));
        }
    }
}
