/*
 * Binds the header of a diary-book detail page from a TLocaleDetail: title, cover, subtitle,
 * company card, material-list entry, audit tips and the owner-only edit and write buttons. The
 * constructor looks the views up through initViews and registers a sign-in listener. onData stores
 * the detail and its book info, then refreshViews runs the bind steps, which read those shared
 * fields. Every click goes through onClick, which does nothing until both fields are set; it then
 * reports an analytics event and opens the edit, write, company or web page, or the material
 * dialog. setShowMaterialDialog must be called before data arrives for a refresh to open the
 * dialog.
 */
package com.lorvelia.housekeeper.diary.ui.helper;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.ActivityResultHolder;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.databinding.DiaryActivityDiarybookDetailBinding;
import com.lorvelia.housekeeper.databinding.LayoutDiaryBookDetailCompanyBinding;
import com.lorvelia.housekeeper.diary.ui.TCreateDiaryBookActivity2;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleDetailFragment5;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleMaterialDialog;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.diary2.DiaryPicHelper;
import app.diary2.TextFormatUtils;
import app.user.events.AppStateListener;
import common.DensityUtil;
import app.toolkit.ScreenUtils;
import common.DensityUtil;
import imageload.ImageLoader;
import com.lorvelia.housekeeper.diary.DiaryTracker;

import java.util.List;

/**
 * One instance acts as the click listener for every clickable header view and as the page's data
 * listener, so all behaviour hangs off the same shared state.
 */
public class DiaryBookDetailHolder implements View.OnClickListener, PageLifecycleListener<TLocaleDetail> {

    private TextView tvDiaryBookName;
    private TextView tvDesc;
    private TextView tvTip;
    private ImageView ivCover;
    private TextView tvCompanyName;
    private View btnEditDiaryBook;
    private View btnWriteDiary;
    private View layoutCompany;
    private View layoutMaterial;
    private TextView tvMark;

    private View tipSettingLayout;
    private View tipLayout;
    private View stubWriteBtn;
    private final View rootView;
    private final AppCompatActivity activity;

    /**
     * Used only by bindCompanyInfo to reach the company card's inner views; a null binding skips
     * the whole company section.
     */
    private DiaryActivityDiarybookDetailBinding binding;
    /**
     * Set only in onData; until then refreshViews, onClick and the sign-in listener all return
     * early or treat the user as a non-owner.
     */
    private TLocaleDetail localeDetail;
    private TLocaleDetail.BookInfoBean bookInfo;
    /**
     * When true, every refreshViews call opens the material dialog, not just the first one.
     */
    private boolean showMaterialDialog;

    /**
     * initViews calls setOnClickListener and setVisibility directly on the lookups, so rootView
     * must contain each of those ids or construction throws.
     */
    public DiaryBookDetailHolder(AppCompatActivity activity, View rootView, DiaryActivityDiarybookDetailBinding binding) {
        this.rootView = rootView;
        this.activity = activity;
        this.binding = binding;
        initViews();
    }

    /**
     * Copies the current book into a TLive and opens the editor with request code 153. Optional
     * values are set only when they are meaningful: style only with a non-empty name, budget only
     * when it is neither empty nor "0", and projectId only when positive. For example, a budget of
     * "0" leaves live.budget at its default.
     */
    private void startCreateDiaryBook() {
        TLive live = new TLive();
        live.area = bookInfo.getArea();
        live.homeType = DiaryPicHelper.newFilter(bookInfo.getHouseType() + "", bookInfo.getHouseTypeName());
        live.liveId = bookInfo.getId() + "";
        live.liveName = bookInfo.getTitle();
        live.cityName = bookInfo.getCityName();
        if (!TextUtils.isEmpty(bookInfo.getStyleName())) {
            live.style1 = new TBaseFilter(bookInfo.getStyleId() + "", bookInfo.getStyleName());
        }
        if (!TextUtils.isEmpty(bookInfo.getBudget()) && !"0".equals(bookInfo.getBudget())) {
            live.budget = bookInfo.getBudget();
        }
        live.company = DiaryPicHelper.newFilter(localeDetail.getCompanyId()+"", localeDetail.getCompanyName());
        live.cover = bookInfo.getCoverUrl();
        live.cityId = bookInfo.getCityId() + "";
        live.userId = TUserManager.getInstance().getUnNullUser().getUserId();
        if (bookInfo.getProjectId() > 0) {
            live.projectId = bookInfo.getProjectId() + "";
        }
        if (null != activity) {
            TCreateDiaryBookActivity2.start(activity, live, 153);
        }
    }


    /**
     * Compares the page owner's uid, as a string, with the signed-in uid. It returns false before
     * data arrives and expects getUserInfo() to be non-null once it has.
     */
    private boolean isCurrentUserOwner() {
        return localeDetail != null ? TextUtils.equals(String.valueOf(localeDetail.getUserInfo().uid),
                TUserManager.getInstance().getuid()) : false;//当前登陆用户是否为当前页面Owner
    }

    /**
     * The cover loads with rounded corners. When the title wraps to exactly three lines, tipLayout
     * is re-anchored below layout_material so the tip does not overlap the taller title block.
     */
    private void bindTitleAndCover() {
        ImageLoader.with(activity)
                .roundCorners(4, 10, 4, 10)
                .load(bookInfo.getThumbnailUrl())
                .into(ivCover);
        tvDiaryBookName.setText(bookInfo.getTitle());
        if (tvDiaryBookName.getLineCount() == 3) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tipLayout.getLayoutParams();
            layoutParams.topToBottom = R.id.layout_material;
            tipLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * The card shows only when companyId parses to a number above zero, so an id of "0" hides it.
     * When the card shows, the background image gets a 50dp bottom margin to make room for it;
     * otherwise the margin is reset to 0.
     */
    private void bindCompanyInfo() {
        if (null == binding) return;
        boolean haveCmp = localeDetail != null &&
                localeDetail.getCompanyInfo() != null &&
                !TextUtils.isEmpty(localeDetail.getCompanyInfo().companyId)
                && Integer.parseInt(localeDetail.getCompanyInfo().companyId) > 0;
        if (haveCmp) {
            TLocaleDetail.CompanyInfo companyInfo = localeDetail.getCompanyInfo();
            layoutCompany.setVisibility(View.VISIBLE);
            tvCompanyName.setText(localeDetail.getCompanyInfo().getShortName());

            LayoutDiaryBookDetailCompanyBinding companyBinding = binding.bookDetailLayout.layoutCompany;
            AppCompatImageView ivCompanyAvatar = companyBinding.ivCompanyAvatar;
            ImageLoader.with(activity)
                    .load(companyInfo.companySettingPic)
                    .cornerRadius(6)
                    .placeholder(R.drawable.ic_company_default)
                    .error(R.drawable.ic_company_default)
                    .into(ivCompanyAvatar);
            // Only the first brand label's image is used. If there is none, the tag view is left
            // as it was.
            List<TLocaleDetail.CompanyInfo.BrandInfo> brandLabel = companyInfo.brandLabel;
            if (null != brandLabel && brandLabel.size() > 0 && (null != brandLabel.get(0))
                    && !TextUtils.isEmpty(brandLabel.get(0).tabImage)) {
                AppCompatImageView ivCompanyTag = companyBinding.ivCompanyTag;
                ImageLoader.with(activity)
                        .load(brandLabel.get(0).tabImage)
                        .into(ivCompanyTag);
            }
            // With caseNum 12 this reads "设计过12个小区户型"; with caseNum 0 it falls back to the fixed
            // slogan.
            companyBinding.tvCompanyTip.setText(companyInfo.caseNum > 0 ?
                    "设计过" + companyInfo.caseNum + "个小区户型" : "先装修后支付");

            TMUIPingFangRegularTextView tvCompanyDiaryTip = companyBinding.tvCompanyDiaryTip;
            if (companyInfo.diaryNum > 0) {
                tvCompanyDiaryTip.setText(companyInfo.diaryNum + "篇业主日记教你如何避坑");
                tvCompanyDiaryTip.setVisibility(View.VISIBLE);
            } else {
                tvCompanyDiaryTip.setVisibility(View.GONE);
            }
            // The card's show event is reported on every bind that finds a company, so repeated
            // refreshes report it repeatedly.
            AppWidgetShowEvent.build()
                    .setWidgetUid("cmp_card")
                    .setWidgetTitle("装企卡片")
                    .putString("page_name", "日记详情页").report();
        } else {
            layoutCompany.setVisibility(View.GONE);
        }
        // The params are cast to ConstraintLayout.LayoutParams, so ivBgDetail must sit directly
        // inside a ConstraintLayout.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.bookDetailLayout.ivBgDetail.getLayoutParams();
        if (haveCmp) {
            layoutParams.bottomMargin = DensityUtil.dp2px(50);
        } else {
            layoutParams.bottomMargin = 0;
        }

        binding.bookDetailLayout.ivBgDetail.setLayoutParams(layoutParams);
    }

    /**
     * Builds a subtitle such as "city  |  style  |  90m²  |  12万". Empty style, and empty or "0"
     * area and budget, are passed as null. The loop then shrinks each "|" character to 10dp and
     * greys it, so only the separators change and the surrounding spaces keep the normal style.
     */
    private void bindSubtitle() {
        String s = TextFormatUtils.joinArray("  |  ", bookInfo.getCityName(),
                TextUtils.isEmpty(bookInfo.getStyleName()) ? null : bookInfo.getStyleName(),
                (TextUtils.isEmpty(bookInfo.getArea()) || "0".equals(bookInfo.getArea())) ? null : bookInfo.getArea() + "m²",
                (TextUtils.isEmpty(bookInfo.getBudget()) || "0".equals(bookInfo.getBudget())) ? null : bookInfo.getBudget() + "万");
        SpannableString spannableString = new SpannableString(s);
        for (int i = 0; i < s.length(); i++) {
            if (TextUtils.equals("" + s.charAt(i), "|")) {
                // i + 1 never exceeds s.length() inside the loop, so each span covers exactly one
                // bar character.
                int endIndex = Math.min((i + 1), s.length());
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(activity, 10.0f)), i, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C9CBC9")), i, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        tvDesc.setText(spannableString);
    }


    /**
     * Owners always see the material entry, even with no products, so they can add some. Other
     * users see it only when productSum is non-empty. The show event fires only when the entry is
     * visible.
     */
    private void bindProductList() {
        if (isCurrentUserOwner() || !TextUtils.isEmpty(bookInfo.getProductSum())) {
            layoutMaterial.setVisibility(View.VISIBLE);
            AppWidgetShowEvent.build()
                    .setWidgetUid("decorate_list")
                    .putString("content_title", "装修清单")
                    .putString("diary_id", bookInfo.getId())
                    .putString("diary_type", "note").report();
        } else {
            layoutMaterial.setVisibility(View.GONE);

        }
    }

    /**
     * For owners, an audit remark takes priority over marked words, and only one of the two is
     * shown. The fail icon is added only when an audit-failed URL exists, matching the tv_tip
     * click, which opens that URL.
     */
    private void bindTips() {
        if (isCurrentUserOwner()) {//账号与主人一致
            if (!TextUtils.isEmpty(localeDetail.getRemark())) { //审核不通过
                tipLayout.setVisibility(View.VISIBLE);
                tvTip.setText(localeDetail.getRemark());
                tvTip.setVisibility(View.VISIBLE);
                if (bookInfo != null && !TextUtils.isEmpty(bookInfo.getAuditFailedUrl())) {
                    Drawable drawable = tvTip.getResources().getDrawable(R.drawable.diary_icon_nopass);
                    tvTip.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            } else if (localeDetail.getBookInfo() != null
                    && !TextUtils.isEmpty(localeDetail.getBookInfo().getMarkedWords())) {
                tipLayout.setVisibility(View.VISIBLE);
                tipSettingLayout.setVisibility(View.VISIBLE);
                tvMark.setText(localeDetail.getBookInfo().getMarkedWords());
            } else {
                // Owners with neither a remark nor marked words see no tip area, but still get the
                // write and edit buttons below.
                tipLayout.setVisibility(View.GONE);
            }
            btnWriteDiary.setVisibility(View.VISIBLE);//写新日记
            btnEditDiaryBook.setVisibility(View.VISIBLE);//编辑日记本
        } else {
            tipLayout.setVisibility(View.GONE);
            btnWriteDiary.setVisibility(View.GONE);//写新日记
            btnEditDiaryBook.setVisibility(View.GONE);//编辑日记本
        }
    }

    /**
     * The dialog height is the screen height divided by 1.6. For example, a 1920px screen gives a
     * 1200px dialog.
     */
    private void showMaterialList() {
        AppWidgetClickEvent.build()
                .setWidgetUid("decorate_list")
                .putString("content_title", "装修清单")
                .putString("diary_id", bookInfo.getId())
                .putString("diary_type", "note")
                .report();
        TLocaleMaterialDialog dialog = new TLocaleMaterialDialog();
        dialog.setLocaleDetail(localeDetail)
                .setFragmentManager(activity.getSupportFragmentManager())
                .setCancelOutside(true)
                .setHeight((int) (ScreenUtils.getScreenHeight() / 1.6f))
                .show();
    }

    /**
     * bookInfo can be null even when data has arrived, if getBookInfo returned null. In that case
     * nothing is bound. bindTips runs before bindTitleAndCover, so the three-line title
     * re-anchoring applies after the tip visibility has been set.
     */
    private void refreshViews() {
        if (bookInfo == null || localeDetail == null) return;
        bindTips();
        bindTitleAndCover();
        bindSubtitle();
        bindCompanyInfo();
        bindProductList();
        if (showMaterialDialog) {
            showMaterialList();
        }
        // The write-button stub stays hidden from initViews until data proves the user is the
        // owner.
        stubWriteBtn.setVisibility(isCurrentUserOwner() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onData(TLocaleDetail localeDetail) {
        if (localeDetail == null) return;
        this.localeDetail = localeDetail;
        this.bookInfo = localeDetail.getBookInfo();
        refreshViews();
    }

    public void initViews() {
        tvDiaryBookName = rootView.findViewById(R.id.tv_diary_book_name);
        tvDesc = rootView.findViewById(R.id.tv_desc);
        tvTip = rootView.findViewById(R.id.tv_tip);
        tvTip.setOnClickListener(this);
        tipLayout = rootView.findViewById(R.id.tip_layout);
        tipSettingLayout = rootView.findViewById(R.id.tip_setting_layout);
        tvMark = rootView.findViewById(R.id.tv_mark);
        View ivClose = rootView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);

        View btnGoSetting = rootView.findViewById(R.id.btn_go_setting);
        btnGoSetting.setOnClickListener(this);

        ivCover = rootView.findViewById(R.id.iv_cover);
        btnEditDiaryBook = rootView.findViewById(R.id.bt_edit_diary_book);
        btnEditDiaryBook.setOnClickListener(this);

        layoutCompany = rootView.findViewById(R.id.layout_company);
        layoutCompany.setOnClickListener(this);
        tvCompanyName = rootView.findViewById(R.id.tv_company_name);

        stubWriteBtn = rootView.findViewById(R.id.stub_write_btn);
        // Hidden until refreshViews decides ownership, so non-owners never see it flash.
        stubWriteBtn.setVisibility(View.GONE);


        btnWriteDiary = rootView.findViewById(R.id.btn_write_diary);
        btnWriteDiary.setOnClickListener(this);

        layoutMaterial = rootView.findViewById(R.id.layout_material);
        layoutMaterial.setOnClickListener(this);

        // signInListener is an instance field initializer, so it has already run and is non-null
        // when the constructor calls initViews.
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(signInListener);
    }

    /**
     * After a sign-in, ownership is re-checked without new data. The write and edit buttons follow
     * ownership, and the company card is hidden for owners or when the company name or info is
     * missing. This differs from bindCompanyInfo, which checks the company id and ignores
     * ownership.
     */
    private final AppStateListener signInListener = new AppStateListener() {
        @Override
        public void onSignIn() {
            super.onSignIn();
            if (localeDetail == null) return;
            boolean isOwner = isCurrentUserOwner();
            btnEditDiaryBook.setVisibility(isOwner ? View.VISIBLE : View.GONE);
            btnWriteDiary.setVisibility(isOwner ? View.VISIBLE : View.GONE);
            if (isOwner || TextUtils.isEmpty(localeDetail.getCompanyName())
                    || localeDetail.companyInfo == null) {
                layoutCompany.setVisibility(View.GONE);
            } else {
                layoutCompany.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Takes effect only on the next refreshViews, so set it before onData delivers data.
     */
    public void setShowMaterialDialog(boolean showMaterialDialog) {
        this.showMaterialDialog = showMaterialDialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (bookInfo == null || localeDetail == null) return;
        if (id == R.id.bt_edit_diary_book) {
            AppWidgetClickEvent.build()
                    .setPageUid(TLocaleDetailFragment5.class)
                    .setWidgetUid("edit_diary_btn")
                    .putString("diary_type", "note")//固定
                    .putString("diary_id", bookInfo.getId())//日记本ID
                    .putString("cmp_id", localeDetail.getCompanyId())//装企ID
                    .putString("cmp_title", localeDetail.getCompanyName())//装企名称
                    .putString("cmp_type", "cmp")//固定
                    .report();
            // Reports the edit click with the company id and name, then opens the same editor that
            // btn_go_setting opens.
            startCreateDiaryBook();
        } else if (id == R.id.tv_tip) {
            // Tapping the tip does nothing unless an audit-failed URL exists. The page opens
            // before the click event is reported.
            if (TextUtils.isEmpty(bookInfo.getAuditFailedUrl()))
                return;
            TWebCollectDetailActivity.startWeb(activity, "", bookInfo.getAuditFailedUrl());
            AppWidgetClickEvent.build().setPageUid(TLocaleDetailActivity.class)
                    .setWidgetUid("check_review_btn")
                    .putString("diary_type", "note")//固定
                    .putString("diary_id", bookInfo.getId())//日记本ID
                    .putString("diary_author", localeDetail.getOwnerId())
                    .putString("cmp_id", localeDetail.getCompanyId())//装企ID
                    .putString("cmp_title", localeDetail.getCompanyName())//装企名称
                    .putString("cmp_type", "cmp")//固定
                    .report();
        } else if (id == R.id.btn_write_diary) {
            DiaryTracker.reportClick("write_diary_btn", localeDetail.getCompanyId(), localeDetail.getCompanyName(),
                    TLocaleDetailFragment5.class);
            // Opens the write screen with request code 151, preset to this book's title and id.
            // After that it writes two static fields: a result-type marker and the current detail
            // for the create-book screen to read.
            ARouter.getInstance()
                    .build("/locale/diary/write")
                    .withString("diaryBookName", bookInfo.getTitle())
                    .withString("id", bookInfo.getId())
                    .withBoolean("flag_show_diarybook", true)
                    .withBoolean("from_list", true)
                    .navigation(activity, 151);//写新日记
            ActivityResultHolder.resultType = "result_return";
            TCreateDiaryBookActivity2.sTLocaleDetail = localeDetail;
        } else if (id == R.id.layout_material) {
            showMaterialList();
        } else if (id == R.id.layout_company) {
            // Integer.parseInt runs inside the try, so a non-numeric company id makes the click do
            // nothing instead of crashing. The click event is reported only after navigation
            // succeeds.
            try {
                ARouter.getInstance()
                        .build("/company/detail/act").withInt("companyId", Integer.parseInt(localeDetail.getCompanyId()))
                        .withString("from", "locale")
                        .withString("cityName", CityUtils2.getCompanySelectedCity())
                        .navigation(activity);
                AppWidgetClickEvent.build()
                        .setWidgetUid("cmp_card")
                        .setWidgetTitle("装企卡片")
                        .putString("page_name", "日记详情页").report();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.iv_close) {
            // Closing hides the tip only until the next refreshViews, where bindTips may show it
            // again.
            tipLayout.setVisibility(View.GONE);
        } else if (id == R.id.btn_go_setting) {
            // Opens the same book editor as the edit button, but without reporting an analytics
            // event.
            startCreateDiaryBook();
        }

    }
}
