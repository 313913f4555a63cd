/*
 * Binds each diary recommendation into a list row that shows the author, a budget, style and area
 * summary, the company, an expandable diary text and an image grid. Taps on those views go to
 * route URLs, a detail page or a full-screen picture viewer. convert calls the four bind helpers,
 * registers the child views whose clicks reach onItemChildClick, and reports a show event on every
 * bind. Each diary text's expand state is stored on its DiaryInfoBean, so a recycled row restores
 * it. That state, together with whether the text overflows, decides whether the diary book link is
 * shown. Click and show events carry diary and company ids, with 0 sent when the info is missing.
 */
package com.lorvelia.housekeeper.company.decoration.recommend;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.entity.TPicProxyBean;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.CommonPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyDiaryDetail;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import com.lorvelia.supreme.sdk.utils.DensityUtils;

import ui.actionbar.NineGridExtensionsKt;

import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.diary2.TextFormatUtils;

public class TUserRecommendAdapter extends BaseQuickAdapter<TCompanyDiaryDetail, BaseViewHolder> implements
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Used to launch the picture viewer; when it is null, image taps still report their event but
     * open nothing.
     */
    private final Activity mActivity;

    /**
     * The adapter registers itself as its own child-click listener, so every view added with
     * addOnClickListener in convert or bindBook ends up in onItemChildClick.
     */
    public TUserRecommendAdapter(@Nullable List<TCompanyDiaryDetail> data, Activity activity) {
        super(R.layout.item_company_user_recommend, data);
        setOnItemChildClickListener(this);
        this.mActivity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int resId = view.getId();
        // position indexes the adapter data directly; the size check only skips clicks on an empty
        // list.
        if (adapter.getData().size() > 0) {
            TCompanyDiaryDetail item = (TCompanyDiaryDetail) adapter.getData().get(position);
            if (resId == R.id.iv_company_avatar || resId == R.id.tv_company_name
                    || resId == R.id.tv_company_desc) {
                //公司动作
                getClickEvent("cmp_btn", position, item).report();
                if (item.getCompanyInfo() != null) {
                    TRoute.go(item.getCompanyInfo().routeUrl);
                }
            } else if (resId == R.id.iv_link_icon || resId == R.id.tv_diary_title) {
                //日记本链接
                getClickEvent("diary_link_btn", position, item).report();
                TRoute.go(item.getBookInfo().routeUrl);
            } else if (resId == R.id.iv_user_avatar || resId == R.id.tv_user_name
                    || resId == R.id.tv_style) {
                //用户点击事件
                getClickEvent("avatar_btn", position, item).report();
                if (item.getUserInfo() != null) {
                    TRoute.go(item.getUserInfo().routeUrl);
                }
            } else if (resId == R.id.iv_material_list_icon ||
                    resId == R.id.tv_material_list) {
                //装修清单跳转
                TCompanyDiaryDetail.BookInfoBean bookInfo = item.getBookInfo();
                // Opens the detail page with the book id converted to a string and hasProducts as
                // the flag for showing the material list.
                TRoute.obtain("/locale/detail/act")
                        .withString("localeid", String.valueOf(bookInfo.id))
                        .withBoolean("should_show_material_list", bookInfo.hasProducts)
                        .navigation();
                AppWidgetClickEvent.build()
                        .putString("widget_uid", "decorate_list")
                        .putString("content_title", "装修清单")
                        .putInt("diary_id", item.getDiaryInfo() != null ? item.getDiaryInfo().id : 0)
                        .putString("diary_type", "sheet")
                        .report();
            }
        }

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TCompanyDiaryDetail item) {
        bindUser(helper, item);
        bindBook(helper, item);
        bindDiary(helper, item);
        bindCompany(helper, item);
        //点击事件
        helper.addOnClickListener(R.id.iv_user_avatar)
                .addOnClickListener(R.id.tv_user_name)
                .addOnClickListener(R.id.tv_style)
                .addOnClickListener(R.id.iv_company_avatar)
                .addOnClickListener(R.id.tv_company_name)
                .addOnClickListener(R.id.tv_company_desc)
                .addOnClickListener(R.id.iv_link_icon)
                .addOnClickListener(R.id.tv_diary_title);
        //上报展示事件

        AppWidgetShowEvent.build()
                .putString("widget_uid", "dairy_list")
                .putInt("widget_index", helper.getAdapterPosition())
                .putString("dairy_type", "sheet")
                .putInt("diary_id", item.getDiaryInfo() != null ? item.getDiaryInfo().id : 0)
                .putString("cmp_type", "cmp")
                .putInt("cmp_id", item.getCompanyInfo() != null ? item.getCompanyInfo().id : 0)
                .report();
    }

    private void bindUser(BaseViewHolder helper, TCompanyDiaryDetail item) {
        THeadView ivAvatar = (THeadView) helper.getView(R.id.iv_user_avatar);
        TCompanyDiaryDetail.UserInfoBean userInfo = item.getUserInfo();
        if (userInfo != null) {
            ivAvatar.setHeadInfo(userInfo.authorAvatar,
                    userInfo.identificationType, userInfo.subCategory);
            helper.setText(R.id.tv_user_name, userInfo.authorName);
        }
    }

    private void bindBook(BaseViewHolder helper, TCompanyDiaryDetail item) {
        TCompanyDiaryDetail.BookInfoBean bookInfo = item.getBookInfo();
        if (bookInfo != null) {
            //如果面积是0或者没有，那就忽略不显示
            String str = " | ";
            String bgtStr;
            // An empty budget or exactly "0" becomes null; any other value gets 万 appended. An
            // area of 0 becomes null; any other value gets m² appended. For budget "15", style
            // "Modern" and area 90, the parts passed to joinArray are "15万", "Modern" and "90m²",
            // with " | " as the separator.
            bgtStr = (TextUtils.isEmpty(bookInfo.budget) || TextUtils.equals("0", bookInfo.budget)) ? null : bookInfo.budget + "万";
            String areaStr = (bookInfo.area == 0) ? null : bookInfo.area + "m\u00B2";
            String joinedTitle = TextFormatUtils.joinArray(str, bgtStr, bookInfo.styleName, areaStr);
            SpannableString sp = new SpannableString(joinedTitle);

            // Each '|' in the joined text gets its own 12dp size span and grey color span. In "15万
            // | Modern" the bar sits at index 4, and the spans cover [4, 5). Since i is always
            // below the length, the min always picks i + 1.
            for (int i = 0; i < joinedTitle.length(); i++) {
                if (TextUtils.equals(joinedTitle.charAt(i) + "", "|")) {
                    //加大
                    int realIndex = Math.min(i + 1, joinedTitle.length());
                    sp.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(mContext, 12)),
                            i, realIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //颜色区分,7E807E
                    sp.setSpan(new ForegroundColorSpan(Color.parseColor("#7E807E")),
                            i, realIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            // The material list icon, label and divider follow hasProducts, and the divider also
            // needs a non-empty summary. The material views are registered as click targets here
            // rather than in convert, so only rows with book info register them.
            helper.setText(R.id.tv_style, sp)
                    .setGone(R.id.iv_material_list_icon, bookInfo.hasProducts)
                    .setGone(R.id.tv_material_list, bookInfo.hasProducts)
                    .setGone(R.id.diliver_material, bookInfo.hasProducts && !TextUtils.isEmpty(joinedTitle))
                    .addOnClickListener(R.id.iv_material_list_icon)
                    .addOnClickListener(R.id.tv_material_list);
        }
    }

    private void bindDiary(BaseViewHolder helper, TCompanyDiaryDetail item) {
        TCompanyDiaryDetail.DiaryInfoBean diaryInfo = item.getDiaryInfo();
        TCompanyDiaryDetail.BookInfoBean bookInfo = item.getBookInfo();
        TMUIExpandTextView tvDesc = (TMUIExpandTextView) helper.getView(R.id.tv_desc);
        // The title is set visible only when book info exists; there is no branch that hides it
        // otherwise.
        if (bookInfo != null) {
            TextView tvTitle = (TextView) helper.getView(R.id.tv_diary_title);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(bookInfo.title);
        }
        if (diaryInfo != null) {
            //只有stage和content同时为空的时候才不显示
            boolean descVisible = !TextUtils.isEmpty(diaryInfo.content)
                    || !TextUtils.isEmpty(diaryInfo.stageBigName);
            //格式 [日记业务id](#stageBigName# )content
            String stageName = TextUtils.isEmpty(diaryInfo.stageBigName) ? "" :
                    "#" + diaryInfo.stageBigName + "# ";
            // For id 42, stage "Design" and content " hello ", targetInfo becomes "[42](#Design#
            // )hello". With no stage, the parentheses stay empty: "[42]()hello".
            String targetInfo = "[" + diaryInfo.id + "]" + "(" + stageName + ")";
            if (!TextUtils.isEmpty(diaryInfo.content)) {
                targetInfo += diaryInfo.content.trim();
            }
            tvDesc.setVisibility(descVisible ? View.VISIBLE : View.GONE);
            // When the laid-out text does not overflow, the book link follows descVisible. When it
            // does overflow, setStatus decides the link on expand or collapse.
            tvDesc.setOnLineInitListener((lineCount, isOverFlow) -> {
                if (!isOverFlow) {
                    //没有收起来
                    updateBookLink(bookInfo, helper, descVisible);
                }
            });
            // The open_btn click event is reported only for STATUS_CONTRACT; the position is read
            // at click time from the holder.
            tvDesc.setExpandOrContractClickListener(statusType -> {
                if (statusType == TMUIExpandTextView.StatusType.STATUS_CONTRACT) {
                    //收起来了
                    getClickEvent("open_btn", helper.getAdapterPosition(), item).report();
                }

            });
            //记录收起还是展开状态
            tvDesc.bind(new TMUIExpandTextView.ExpandStatusCallback() {
                @Override
                public TMUIExpandTextView.StatusType getStatus() {
                    //点击全文还是收起状态
                    return diaryInfo.statusType;
                }

                @Override
                public void setStatus(TMUIExpandTextView.StatusType status) {
                    diaryInfo.statusType = status;

                    boolean expand = (status == TMUIExpandTextView.StatusType.STATUS_EXPAND);
                    updateBookLink(bookInfo, helper, expand);
                }
            });
            // Content is set after the listeners and the status callback are attached, so they are
            // already in place when setContent runs.
            tvDesc.setContent(targetInfo);

            //设置图片宫格
            TMUINineGridView nineGridView = helper.getView(R.id.nine_grid_view);
            // Reached only when diaryInfo is non-null, which bindNineGridView relies on because it
            // reads getDiaryInfo().images without a check.
            bindNineGridView(nineGridView, helper.getAdapterPosition(), item);
        }
    }

    private void bindCompany(BaseViewHolder helper, TCompanyDiaryDetail item) {
        TCompanyDiaryDetail.CompanyInfoBean companyInfo = item.getCompanyInfo();
        if (companyInfo != null) {
            helper.setText(R.id.tv_company_name, companyInfo.shortName);
            ImageLoader.with(mContext)
                    .load(companyInfo.logoURL)
                    .placeholder(R.drawable.icon_head_photo_default)
                    .error(R.drawable.icon_head_photo_default)
                    .setMode(2)
                    .into(helper.getView(R.id.iv_company_avatar));
        }
    }

    /**
     * position is the adapter position captured at bind time, and the img_btn event reports that
     * value.
     */
    private void bindNineGridView(final TMUINineGridView nineGridView, final int position, final TCompanyDiaryDetail item) {
        // An empty image list hides the grid, and a list with images makes it visible again.
        if (item.getDiaryInfo().images != null && item.getDiaryInfo().images.size() > 0) {
            nineGridView.setVisibility(View.VISIBLE);
            // Each TPic is wrapped in image order, so grid index i matches images.get(i); the
            // click listener passes that index on to toBigPic.
            List<TPicProxyBean> picProxyBeanList = new ArrayList<>();
            for (TPic pic : item.getDiaryInfo().images) {
                picProxyBeanList.add(new TPicProxyBean(pic));
            }
            NineGridExtensionsKt.setItems(nineGridView, picProxyBeanList);

            TMUINineGridView.OnItemClickListener2 itemClickListener2 = new TMUINineGridView.OnItemClickListener2() {
                @Override
                public void onItemClick(@NonNull Context context, int index) {
                    //图片点击事件
                    getClickEvent("img_btn", position, item)
                            .putInt("widget_value", index)
                            .report();

                    //查看大图
                    Bundle bundle = new Bundle();
                    bundle.putInt("diary_id", item.getDiaryInfo() != null ? item.getDiaryInfo().id : 0);
                    bundle.putString("diary_type", "sheet");
                    bundle.putString("author_type", item.getUserInfo() != null ? item.getUserInfo().authorType : "");
                    bundle.putString("author_id", item.getUserInfo() != null ? item.getUserInfo().uid : "");
                    bundle.putString("page_title", "日记本查看大图页");
                    toBigPic(nineGridView, item.getDiaryInfo().images, index, bundle);
                }
            };
            // Installed on each bind, so the listener captures this row's item and position.
            nineGridView.setAdapterItemClickListener(itemClickListener2);
        } else {
            nineGridView.setVisibility(View.GONE);
        }
    }

    private void toBigPic(TMUINineGridView imageContainer, final List<TPic> picList, int index, Bundle bundle) {
        // Photo URLs and thumbnails are collected in image order, so both lists share indices with
        // index. The method returns without opening anything when the grid has no image views or
        // the picture list is empty.
        List<View> views = NineGridExtensionsKt.getImageViews(imageContainer);
        final List<String> allPhotoUrlList = new ArrayList<>();
        final List<String> allSmallThumbnailList = new ArrayList<>();
        for (TPic bean : picList) {
            allPhotoUrlList.add(bean.url);
            allSmallThumbnailList.add(bean.thumbnailUrl);
        }
        if (CollectionUtils.isEmpty(views) || CollectionUtils.isEmpty(allPhotoUrlList)) {
            return;
        }

        if (mActivity != null) {
            TCommunityPictureActivity.startActivity(mActivity,
                    views,
                    allPhotoUrlList,
                    allSmallThumbnailList,
                    index,
                    new TCommunityPictureActivity.CustomViewBinder() {
                        @Override
                        public BaseCommunityPicCustomView onCustomViewBinder(Context context) {
                            // The custom view receives the total photo count and the bundle of
                            // diary and author fields built in the click listener.
                            return new CommonPicCustomView(mContext, allPhotoUrlList.size(), bundle);
                        }
                    });
        }
    }

    /**
     * The flag comes either from descVisible on the line-init path or from the expand state in
     * setStatus; both link views follow it, and nothing changes when there is no book info.
     */
    private void updateBookLink(TCompanyDiaryDetail.BookInfoBean bookInfo, BaseViewHolder helper, boolean descVisible) {
        if (bookInfo != null) {
            helper.setGone(R.id.iv_link_icon, descVisible)
                    .setGone(R.id.tv_diary_title, descVisible);
        }
    }

    /**
     * Returns the event unreported so callers can add fields such as widget_value before calling
     * report(). href is the book route URL or "", and missing ids fall back to 0.
     */
    private AppEvent getClickEvent(String widgetUid, int widgetIndex, TCompanyDiaryDetail item) {
        int diaryId = item.getDiaryInfo() != null ? item.getDiaryInfo().id : 0;
        int cmpId = item.getCompanyInfo() != null ? item.getCompanyInfo().id : 0;
        return AppWidgetClickEvent.build()
                .setWidgethref(item.getBookInfo() != null ? item.getBookInfo().routeUrl : "")
                .putString("widget_uid", widgetUid)
                .putInt("widget_index", widgetIndex)
                .putString("diary_type", "sheet")
                .putInt("diary_id", diaryId)
                .putString("cmp_type", "cmp")
                .putInt("cmp_id", cmpId);
    }
}
