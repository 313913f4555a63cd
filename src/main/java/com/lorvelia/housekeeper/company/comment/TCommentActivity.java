/*
 * A company review screen collects three star ratings, a comment of up to 300 characters, up to
 * three photos and, unless the review is an addition to an earlier one, contract details:
 * renovation type, start and end dates, area, offer and contract photos. onCreate calls initView,
 * initData and bindListener in that order. initData picks the mode from the intent extras and
 * fills the view model's mCommentDto, either directly or later through LiveData and a network
 * call. The widgets write their values back into that same dto. Submit runs verifyParams, then
 * submitComment, and the result LiveData drives a loading dialog, toasts, refresh events and
 * finish.
 */
package com.lorvelia.housekeeper.company.comment;

import common.ToastUtils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.custom.TGridImageView;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.base.view.SpanUtils;
import com.lorvelia.housekeeper.company.entity.ShowCommentButton;
import com.lorvelia.housekeeper.company.entity.TCommentListButtonEvent;
import com.lorvelia.housekeeper.company.entity.TCommentListRefreshEvent;
import com.lorvelia.housekeeper.company.entity.dto.TCompanyCommentDto;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.plana.detail.CompanyDetailApi;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.lib.event.bus.EventDispatcher;

import common.DensityUtil;

import dialog.CommonDialog;

import text.ResultCallback;
import text.NoSupplementaryCharFilter;
import text.SimpleTextWatcher;


/**
 * The ARouter path registers this screen. The activity itself is the single rating listener for
 * all three bars and the click listener for submit, the date fields, the example link and the
 * input.
 */
@Route(path = "/company/comment/act2")
public class TCommentActivity extends TBaseUiActivity implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {

    /**
     * Intent extra key for the company id. Every start overload writes it, and initData copies it
     * into mCommentDto.comId.
     */
    private static final String KEY_COMPANY_ID = "companyId";
    /**
     * Caps each image grid at three. The pickers request MAX_SIZE minus the current count, and
     * verifyParams compares the contract grid's getAvailableSize() against it.
     */
    private static final int MAX_SIZE = 3;
    private ScrollView mRoot;
    private TCommentViewModel mViewModel;
    private RatingBar mDesignRating;
    private TextView mDesignRemark;
    private RatingBar mServiceRating;
    private TextView mServiceRemark;
    private RatingBar mQualityRating;
    private TextView mQualityRemark;
    private EditText mContentInput;
    private TGridImageView mImage;
    private TextView mInputNumber;
    private ConstraintLayout mContractLayout;
    private RadioGroup mWayGroup;
    private TextView mConstructionStartTime, mConstructionEndTime;
    private EditText mArea;
    private EditText mAmount;
    private TextView mContractExample;
    private TextView mContractExampleDesc;
    private TGridImageView mContractImage;
    private TMUIRoundButton mSubmit;
    /**
     * Set once in initData from the extras, and passed to submitComment as isEdit > 0, so both
     * edit and supplement count as an edit there.
     */
    private int isEdit;//0没有编辑进入 1编辑 2补充
    /**
     * Set to true only when the comment detail load succeeds. initCommentView then shows the top
     * tip bar.
     */
    private boolean notPassReason;//是否显示审核不通过原因
    /**
     * Set when the intent carries an "info" dto, which makes initData render that dto immediately.
     */
    private boolean firstComment;//是否是第一次评论进入
    /**
     * Starting scores from the intent, 0 when absent. onRatingChanged uses them as floors the user
     * may not drop below when isNoEditAddition holds.
     */
    private double initsjsp;
    private double initfwtd;
    private double initsgsp;

    private View topTip;
    private TextView tipText;
    private String mCompanyId;
    private String companyName;

    int lastMediaType = 0;


    /**
     * Pushes the dto's three integer scores into the bars and their labels. Once bindListener has
     * run, each setRating also calls onRatingChanged with fromUser false, which writes the same
     * value back.
     */
    private void bindAdditionRating() {
        mServiceRating.setRating(mViewModel.mCommentDto.fwtd);
        mDesignRating.setRating(mViewModel.mCommentDto.sjsp);
        mQualityRating.setRating(mViewModel.mCommentDto.sgsp);
        bindRatingDesc(mServiceRemark, mViewModel.mCommentDto.fwtd);
        bindRatingDesc(mDesignRemark, mViewModel.mCommentDto.sjsp);
        bindRatingDesc(mQualityRemark, mViewModel.mCommentDto.sgsp);
    }

    /**
     * Runs after initData, so the widget updates made by a synchronous initCommentView in initData
     * do not reach these listeners. Later asynchronous renders do reach them.
     */
    private void bindListener() {
        mSubmit.setOnClickListener(this);
        mDesignRating.setOnRatingBarChangeListener(this);
        mServiceRating.setOnRatingBarChangeListener(this);
        mQualityRating.setOnRatingBarChangeListener(this);
        mContentInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Live counter. For example, 20 typed characters show "20/300字".
                mInputNumber.setText(s.length() + "/300字");
            }
        });

        // Lets the multi-line input scroll its own text while it sits inside the outer ScrollView.
        mContentInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (v.getId() == R.id.comment_content_input) {
                    // When the text overflows, the parent is told not to steal the drag. It is
                    // released on ACTION_UP so the ScrollView can handle later gestures. Returning
                    // false keeps the EditText's own cursor and selection handling.
                    if (canVerticalScroll(mContentInput)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        return false;
                    }
                }
                // Non-scrollable case: on finger up the outer view scrolls the input into place.
                // scrollRoot returns false, so the EditText still receives the event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    return scrollRoot();
                }
                return false;
            }
        });

        // The length limit of 300 matches the "/300字" counter.
        mContentInput.setFilters(new InputFilter[]{new NoSupplementaryCharFilter(), new InputFilter.LengthFilter(300)});
        mContentInput.setOnClickListener(this);
        mImage.setOnGridImageChildClickListener(new TGridImageView.OnGridImageChildClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemLongClick(int position) {
                // Deletion edits the view model's list in place. That is the same list the grid
                // was given.
                showDeleteWarningDialog(mImage, mViewModel.showFileNames, position);
            }

            @Override
            public void onAddButtonClick() {

                startSelectCommentImg();

            }
        });
        // Radio ids map to renovationType 1, 2 and 3. initCommentView maps them back in the same
        // way when restoring.
        mWayGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.all_inclusive) {
                    mViewModel.mCommentDto.renovationType = 1;
                } else if (checkedId == R.id.half_pack) {
                    mViewModel.mCommentDto.renovationType = 2;
                } else if (checkedId == R.id.no_package) {
                    mViewModel.mCommentDto.renovationType = 3;
                }
            }
        });

        mContractImage.setOnGridImageChildClickListener(new TGridImageView.OnGridImageChildClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemLongClick(int position) {
                showDeleteWarningDialog(mContractImage, mViewModel.showContractFiles, position);
            }

            @Override
            public void onAddButtonClick() {
                startSelectContractImg();
            }
        });

        mArea.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Clamp: typing a fifth digit replaces the text with "9999", so "12345" becomes
                // "9999". The setText re-enters this watcher with length 4, so it does not loop.
                if (s.length() >= 5) {
                    mArea.setText("9999");
                    mArea.setSelection(mArea.getText().length());
                }
            }
        });

        mAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Same clamp with three digits: a fourth character turns the text into "999".
                if (s.length() >= 4) {
                    mAmount.setText("999");
                    mAmount.setSelection(mAmount.getText().length());
                }
            }
        });

        mConstructionStartTime.setOnClickListener(this);
        mConstructionEndTime.setOnClickListener(this);
        mContractExample.setOnClickListener(this);
    }

    /**
     * True only on a fresh entry (isEdit 0) whose dto carries a plId other than "0". That is the
     * start overload with a nonzero commentId, for example commentId 57 giving plId "57".
     */
    private boolean isNoEditAddition() {
        if (isEdit == 0 && mViewModel != null && mViewModel.mCommentDto != null && !TextUtils.equals("0", mViewModel.mCommentDto.plId)) {
            return true;
        }
        return false;
    }

    /**
     * Addition means supplement mode (isEdit 2) or the no-edit addition case above. An addition
     * hides the contract section and skips its validation.
     */
    private boolean isAddition() {
        if (mViewModel != null && null != mViewModel.mCommentDto) {
            if (isEdit == 2) {
                return true;
            }
            if (isEdit == 0 && !TextUtils.equals("0", mViewModel.mCommentDto.plId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Buckets scores into half-open ranges (0,1], (1,2] and so on up to 5. For example, 3.5 gives
     * the fourth label. A score of 0 or less, or above 5, gives "", which hides the label.
     */
    private String getDescByRating(float score) {
        if (score <= 0) {
            return "";
        } else if (score > 0 && score <= 1) {
            return "非常差";
        } else if (score > 1 && score <= 2) {
            return "差";
        } else if (score > 2 && score <= 3) {
            return "一般";
        } else if (score > 3 && score <= 4) {
            return "满意";
        } else if (score > 4 && score <= 5) {
            return "非常满意";
        }
        return "";
    }

    /**
     * Renders mViewModel.mCommentDto into every widget. It is called from initData, the detail
     * observer and the fetchCommentButton callback, and it dereferences the dto without a null
     * check.
     */
    private void initCommentView() {
        if (notPassReason) {
            topTip.setVisibility(View.VISIBLE);
            // With a reason, the tip shows it after a title. Without one, a blank placeholder goes
            // after a shorter title.
            if (!TextUtils.isEmpty(mViewModel.mCommentDto.notPassReason)) {
                SpannableString text = SpanUtils.buildIconTitleSpan(this, mViewModel.mCommentDto.notPassReason,
                        R.drawable.company_comment_tip, "审核不通过原因：");
                tipText.setText(text);
            } else {
                SpannableString text = SpanUtils.buildIconTitleSpan(this, "    ", R.drawable.company_comment_tip,
                        "审核不通过");
                tipText.setText(text);
            }
        } else {
            topTip.setVisibility(View.GONE);
        }
        bindAdditionRating();
        //判断是否为补充，补充直接隐藏合同截图
        mContractLayout.setVisibility(isAddition() ? View.GONE : View.VISIBLE);
        mContentInput.setText(mViewModel.mCommentDto.yzpl);
        mImage.setImageUrls(mViewModel.mCommentDto.fileNames);
        // Plain reference assignment, so adding or removing photos later changes the dto's
        // fileNames list itself.
        mViewModel.showFileNames = mViewModel.mCommentDto.fileNames;
        // For example, a 42-character yzpl shows "42/300字", and a null yzpl shows "0/300字".
        mInputNumber.setText(new StringBuilder().append(mViewModel.mCommentDto.yzpl != null ? mViewModel.mCommentDto.yzpl.length() : 0).append("/300字").toString());

        if (mContractLayout.getVisibility() == View.VISIBLE) {
            // -1 is the marker for an unknown renovationType. The group is then left unchecked and
            // verifyParams asks for a type.
            int id = -1;
            if (mViewModel.mCommentDto.renovationType == 2) {
                id = R.id.half_pack;
            } else if (mViewModel.mCommentDto.renovationType == 3) {
                id = R.id.no_package;
            } else if (mViewModel.mCommentDto.renovationType == 1) {
                id = R.id.all_inclusive;
            }
            if (id != -1) {
                mWayGroup.check(id);
            }
            // The dto holds seconds, so *1000 gives milliseconds for formatting. The tag is set as
            // well because verifyParams and getDateFromTag read the tag, not the text.
            mConstructionStartTime.setText(AppUtils.formatDateDay(mViewModel.mCommentDto.constructStartTime * 1000));
            mConstructionStartTime.setTag(AppUtils.formatDateDay(mViewModel.mCommentDto.constructStartTime * 1000));
            mConstructionStartTime.setTextColor(Color.parseColor("#444444"));
            mConstructionEndTime.setText(AppUtils.formatDateDay(mViewModel.mCommentDto.constructEndTime * 1000));
            mConstructionEndTime.setTag(AppUtils.formatDateDay(mViewModel.mCommentDto.constructEndTime * 1000));
            mConstructionEndTime.setTextColor(Color.parseColor("#444444"));
            // Numbers shown through String.valueOf, for example 120 becomes "120". The clamp
            // watchers are not bound yet on the first render.
            mArea.setText(String.valueOf(mViewModel.mCommentDto.acreage));
            mAmount.setText(String.valueOf(mViewModel.mCommentDto.contractOffer));
            // The contract list is shared with the dto in the same way as the photo list.
            mViewModel.showContractFiles = mViewModel.mCommentDto.contractFiles;
            mContractImage.setImageUrls(mViewModel.showContractFiles);
        }
    }

    private void initData() {
        // Activity-scoped view model, so mCommentDto and the LiveData belong to this screen's
        // ViewModelStore.
        mViewModel = ViewModelProviders.of(this).get(TCommentViewModel.class);

        mCompanyId = getIntent().getStringExtra(KEY_COMPANY_ID);
        initsjsp = getIntent().getDoubleExtra("designLevel", 0);
        initfwtd = getIntent().getDoubleExtra("serviceLevel", 0);
        initsgsp = getIntent().getDoubleExtra("constructLevel", 0);
        // Mode order: "commentDto" wins over "editCommentId". With neither, the screen is a new
        // entry or a no-edit addition.
        if (getIntent().hasExtra("commentDto")) {
            isEdit = 2;
            mViewModel.mCommentDto = getIntent().getParcelableExtra("commentDto");

        } else if (getIntent().hasExtra("editCommentId")) {
            isEdit = 1;
            // Asynchronous. The dto arrives later through mGetDetailResultLiveData, observed
            // below.
            mViewModel.getCommentDetail(getIntent().getIntExtra("editCommentId", 0));
        } else {
            // The casts truncate the scores, so 4.5 becomes 4. The double fields keep 4.5 for the
            // floor check.
            mViewModel.mCommentDto.sjsp = (int) initsjsp;
            mViewModel.mCommentDto.fwtd = (int) initfwtd;
            mViewModel.mCommentDto.sgsp = (int) initsgsp;
            // When no "commentId" extra is present, plId becomes "0", which the addition checks
            // treat as a new review.
            mViewModel.mCommentDto.plId = getIntent().getIntExtra("commentId", 0) + "";
        }
        // An "info" dto replaces the view model's dto and is rendered at once.
        if (getIntent().hasExtra("info")) {
            firstComment = true;
            TCompanyCommentDto info = getIntent().getParcelableExtra("info");
            if (null != info) {
                mViewModel.mCommentDto = info;
            }

            initCommentView();
        }

        companyName = getIntent().getStringExtra("companyName");
        // comId is always overwritten with the intent's company id, whatever dto was loaded.
        mViewModel.mCommentDto.comId = mCompanyId;
        mViewModel.mResultLiveData.observe(this, new Observer<TDataResource<Boolean>>() {
            @Override
            public void onChanged(@Nullable TDataResource<Boolean> resource) {
                if (resource == null) {
                    return;
                }
                // Status 3 shows the loading dialog and 2 shows the error message. On 1 the screen
                // posts list refresh and button events and then finishes. Other values are
                // ignored.
                switch (resource.status) {
                    case 3:
                        showTipDialog("加载中...");
                        break;
                    case 2:
                        dismissTipDialog();
                        ToastUtils.show(resource.message);
                        break;
                    case 1:
                        dismissTipDialog();

                        ToastUtils.show("提交成功");
                        EventDispatcher.getDefault().post(new TCommentListRefreshEvent());
                        EventDispatcher.getDefault().post(new TCommentListButtonEvent(1));
                        finish();
                        break;
                }


            }
        });

        mViewModel.mGetDetailResultLiveData.observe(this, new Observer<TDataResource<Boolean>>() {
            @Override
            public void onChanged(@Nullable TDataResource<Boolean> resource) {
                if (resource == null) {
                    return;
                }
                switch (resource.status) {
                    case 3:
                        showTipDialog("加载评论内容中...");
                        break;
                    case 2:
                        dismissTipDialog();
                        ToastUtils.show(resource.message);
                        break;
                    case 1:
                        // A successful detail load makes the not-passed tip visible. The form is
                        // re-rendered only in edit mode (isEdit 1).
                        notPassReason = true;
                        dismissTipDialog();
                        if (isEdit == 1) {
                            mContractLayout.setVisibility(isAddition() ? View.GONE : View.VISIBLE);
                            initCommentView();
                            bindAdditionRating();

                        }
                        break;
                }


            }
        });
        // Supplement and "info" entries render right away. Edit mode waits for the detail
        // observer.
        if (isEdit == 2 || firstComment) {
            initCommentView();
        }
        //带 firstComment 参数进入时，查询该公司已有的评论内容
        if (getIntent().hasExtra("firstComment")) {
            // A company id that does not parse leaves 0 as the id sent to the request.
            int cmp_id = 0;
            try {
                cmp_id = Integer.parseInt(mCompanyId);
            } catch (Exception e) {

            }
            CompanyDetailApi.fetchCommentButton(cmp_id, new netcallback.ResponseCallback<ShowCommentButton>() {
                @Override
                public void onSuccess(ShowCommentButton button) {
                    // An existing comment for this company replaces the dto and is rendered.
                    // Errors leave the blank form.
                    if (button != null && button.commentDetail != null) {
                        mViewModel.mCommentDto = button.commentDetail;
                        mViewModel.mCommentDto.comId = mCompanyId;
                        initCommentView();
                    }
                }

                @Override
                public void onError(ApiError error) {

                }
            });
        }


    }

    /**
     * Must run before initData, because initCommentView writes into these views.
     */
    private void initView() {
        mRoot = findViewById(R.id.comment_root);

        mDesignRating = findViewById(R.id.comment_design_rating);
        mDesignRemark = findViewById(R.id.comment_design_remark);
        mServiceRating = findViewById(R.id.comment_service_rating);
        mServiceRemark = findViewById(R.id.comment_service_remark);
        mQualityRating = findViewById(R.id.comment_quality_rating);
        mQualityRemark = findViewById(R.id.comment_quality_remark);
        mContentInput = findViewById(R.id.comment_content_input);
        mImage = findViewById(R.id.comment_image);
        mInputNumber = findViewById(R.id.comment_input_number);
        mContractLayout = findViewById(R.id.comment_contract_layout);
        mWayGroup = findViewById(R.id.comment_way_layout);
        mConstructionStartTime = findViewById(R.id.comment_construction_start_time);
        mConstructionEndTime = findViewById(R.id.comment_construction_end_time);
        mArea = findViewById(R.id.comment_area);
        mAmount = findViewById(R.id.comment_amount);
        mContractExample = findViewById(R.id.comment_contract_example);
        mContractExampleDesc = findViewById(R.id.comment_contract_example_desc);
        mContractImage = findViewById(R.id.comment_contract_image);
        mSubmit = findViewById(R.id.comment_submit);

        SpannableString spannableString = new SpannableString("请上传有装修公司盖章、业主联系方式、业主签名和有具体项目的地址的装修合同照片，仅用于平台审核，不会公开展示。");
        // Colors characters 3 through 30 (the setSpan end index is exclusive) of the notice green.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#24C77E")), 3, 31, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mContractExampleDesc.setText(spannableString);
        topTip = findViewById(R.id.sl_tip);
        tipText = findViewById(R.id.tv_tip);
    }

    /**
     * Target scroll position is the input's top minus 16dp. For example, with scrollY 100, top 600
     * and 16dp at 48px, bottom is 552 and the view scrolls by 452. Nothing happens when the view
     * is already at or past the target, or cannot scroll down.
     */
    private boolean scrollRoot() {
        final int curPosY = mRoot.getScrollY();
        int bottom = mContentInput.getTop() - DensityUtil.dp2px(16);
        if (curPosY < bottom && mRoot.canScrollVertically(1)) {

            int scrollBy = bottom - curPosY;
            if (bottom <= curPosY) {
                scrollBy = bottom;
            }
            mRoot.smoothScrollBy(0, scrollBy);
        }
        return false;
    }

    private boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        // The range is the text layout height minus the visible content height. For example, 800 −
        // (300 − 20 − 20) = 540.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        } else {
            // A negative range, where the text fits, also yields false while scrollY is 0.
            // Otherwise it returns true if scrolled at all or not yet at the last pixel.
            return scrollY > 0 || scrollY < scrollRange - 1;
        }
    }

    private void showContractExample() {

        // Reports an analytics click with the company id and name before showing the sample
        // dialog.
        AppWidgetEvent.build("appWidgetClick")
                .setWidgetUid("sample_intro_btn").setWidgetTitle("查看样例说明")
                .setPageUid(TCommentActivity.class)
                .putString("cmp_id", mCompanyId)
                .putString("cmp_title", companyName)
                .putString("cmp_type", "cmp")
                .report();
        // The dialog's single button only dismisses it.
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setContentLayout(R.layout.company_comment_contract_example);
        final CommonDialog dialog = builder.build();
        dialog.findViewById(R.id.contract_example_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void showDeleteWarningDialog(TGridImageView imageView, final List<String> files, final int position) {

        new AlertDialog.Builder(this).setMessage("确定要删除吗？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The bounds check guards the in-place removal. After it, the grid is refreshed
                // from the shortened list.
                if (files != null && position >= 0 && position < files.size()) {
                    files.remove(position);
                    imageView.setImageUrls(files);
                    dialog.dismiss();
                }

            }
        }).create().show();

    }

    /**
     * The "firstComment" extra makes initData look up any existing comment of this user for the
     * company.
     */
    public static void start(Context context, String mCompanyId, String companyName) {
        Intent intent = new Intent(context, TCommentActivity.class);
        intent.putExtra("companyName", companyName);
        intent.putExtra(KEY_COMPANY_ID, mCompanyId);
        intent.putExtra("firstComment", true);
        context.startActivity(intent);
    }

    private void startSelectCommentImg() {
        // Requests only the free slots. For example, with one photo already added, the gallery
        // allows 2.
        startSelectPhoto(MAX_SIZE - mViewModel.showFileNames.size(), new ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> photos) {
                mViewModel.showFileNames.addAll(photos);
                mImage.setImageUrls(mViewModel.showFileNames);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void startSelectContractImg() {
        startSelectPhoto(MAX_SIZE - mViewModel.showContractFiles.size(), new ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> photos) {
                mViewModel.showContractFiles.addAll(photos);
                mContractImage.setImageUrls(mViewModel.showContractFiles);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void startSelectPhoto(int maxSize, final ResultCallback<List<String>> callback) {
        GalleryBuilder.create(this)
                .setLegacyImageMode(maxSize)
                .setCallback(new GalleryCallback() {
                    @Override
                    public void onGalleryData(Activity activity, @Nullable List<MediaData> list, int requestCode, int lastMediaType) {
                        // Maps each MediaData to its filePath. A null or empty selection still
                        // reports an empty list to onSuccess, and addAll then adds nothing.
                        List<String> data = new ArrayList<>();
                        if (list != null && list.size() > 0) {
                            for (MediaData path : list) {
                                data.add(path.filePath);
                            }
                        }
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                        TCommentActivity.this.lastMediaType = lastMediaType;

                    }
                })
                .open(4);
    }

    /**
     * Checks run in order. The first failure shows a toast and returns false, so the user sees
     * only one message at a time.
     */
    private boolean verifyParams() {
        if (mDesignRating.getRating() <= 0) {
            ToastUtils.show("请选择设计评分");
            return false;
        }
        if (mServiceRating.getRating() <= 0) {
            ToastUtils.show("请选择服务评分");
            return false;
        }
        if (mQualityRating.getRating() <= 0) {
            ToastUtils.show("请选择施工评分");
            return false;
        }
        int len = mContentInput.getText().length();
        if (len == 0) {
            ToastUtils.show("请输入评价内容");
            return false;
        }
        // The count is in chars, so 14 characters fail and 15 pass.
        if (len < 15) {
            ToastUtils.show("请输入15字以上的评价内容");
            return false;
        }
        // Contract fields are validated only outside addition mode, matching the hidden contract
        // layout.
        if (!isAddition()) {
            if (mWayGroup.getCheckedRadioButtonId() <= 0) {
                ToastUtils.show("请选择装修方式");
                return false;
            }
            // A null tag means no date was picked or restored.
            if (null == mConstructionStartTime.getTag()) {
                ToastUtils.show("请选择开工时间");
                return false;
            }
            if (null == mConstructionEndTime.getTag()) {
                ToastUtils.show("请选竣工时间");
                return false;
            }
            String s = mArea.getText().toString();
            // Empty input fails, and so does an all-digit value of 0 or less, so "0" is rejected.
            if (TextUtils.isEmpty(s) || (TextUtils.isDigitsOnly(s) && Integer.parseInt(s) <= 0)) {
                ToastUtils.show("请输入面积");
                return false;
            }
            String amount = mAmount.getText().toString();
            if (TextUtils.isEmpty(amount) || (TextUtils.isDigitsOnly(amount) && Integer.parseInt(amount) <= 0)) {
                ToastUtils.show("请输入合同报价");
                return false;
            }
            // A fully available contract grid is treated as having no contract photo.
            if (mContractImage.getAvailableSize() == MAX_SIZE) {
                ToastUtils.show("请上传合同截图");
                return false;
            }
        }


        return true;
    }

    /**
     * Tags from selectTime are not zero-padded, for example "2021-5-7". SimpleDateFormat still
     * parses them because numeric field widths are not enforced when parsing. Any failure returns
     * null, which callers treat as no date.
     */
    public Date getDateFromTag(TextView tv) {
        Date date = null;
        Object tag = tv.getTag();
        if (tag != null && tag instanceof String) {
            String dateString = (String) tag;
            try {
                if (!TextUtils.isEmpty(dateString)) {
                    date = new SimpleDateFormat("yyyy-MM-dd").parse(dateString);
                }
            } catch (Exception e) {
            }
        }
        return date;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.comment_contract_image) {
            startSelectContractImg();
        } else if (id == R.id.comment_contract_example) {
            showContractExample();
        } else if (id == R.id.comment_submit) {
            if (verifyParams()) {
                if (!isAddition()) {
                    // Safe to parse here because verifyParams already required non-empty input in
                    // this mode, and the clamps limit it to four digits.
                    mViewModel.mCommentDto.acreage = Integer.parseInt(mArea.getText().toString());
                    mViewModel.mCommentDto.contractOffer = Integer.parseInt(mAmount.getText().toString());
                }
                mViewModel.mCommentDto.yzpl = mContentInput.getText().toString();
                // true for both edit (1) and supplement (2). A new review or an addition sends
                // false.
                mViewModel.submitComment(isEdit > 0);
            }

        } else if (id == R.id.comment_construction_start_time) {
            selectTime(mConstructionStartTime);
        } else if (id == R.id.comment_construction_end_time) {
            selectTime(mConstructionEndTime);
        } else if (id == R.id.comment_content_input) {
            scrollRoot();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.company_activity_comment, true, false);
        initView();
        initData();
        bindListener();

    }

    public void selectTime(final TextView textView) {
        Date date = getDateFromTag(textView);
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                Calendar calendar = Calendar.getInstance();
                // calendar.set keeps the current time of day, and the stored value is Unix
                // seconds.
                calendar.set(year, month, dayOfMonth);
                if (textView == mConstructionStartTime) {
                    mViewModel.mCommentDto.constructStartTime = calendar.getTime().getTime() / 1000;
                } else if (textView == mConstructionEndTime) {
                    long constructCompleteTime = calendar.getTime().getTime() / 1000;
                    // An end date before the start is rejected with a toast, and the field keeps
                    // its old value.
                    if (constructCompleteTime < mViewModel.mCommentDto.constructStartTime) {
                        ToastUtils.show("竣工时间不能小于开工时间");
                        return;
                    }
                    mViewModel.mCommentDto.constructEndTime = constructCompleteTime;
                }
                // DatePicker months are zero-based, so choosing June passes 5 and displays "-6-".
                month = month + 1;
                String text = year + "-" + month + "-" + dayOfMonth;
                textView.setTextColor(Color.parseColor("#444444"));
                textView.setTag(text);
                textView.setText(text);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // A fixed lower bound applies first. The end picker then raises it to the chosen start
        // date, and the start picker caps its max at the chosen end date.
        datePicker.setMinDate(1262275200000L);

        if (textView == mConstructionEndTime) {
            Date startDate = getDateFromTag(mConstructionStartTime);
            if (startDate != null) {
                datePicker.setMinDate(startDate.getTime());
            }
            datePicker.setMaxDate(1893427199000L);
        } else if (textView == mConstructionStartTime) {
            Date endDate = getDateFromTag(mConstructionEndTime);
            if (endDate != null) {
                datePicker.setMaxDate(endDate.getTime());
            } else {
                datePicker.setMaxDate(1893427199000L);
            }
        }
        datePickerDialog.show();

    }


    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        int id = ratingBar.getId();
        if (mViewModel == null || mViewModel.mCommentDto == null) {
            return;
        }
        // Only user drags are floored. Programmatic setRating calls pass through to the write-back
        // below.
        if (fromUser) {
            if (id == R.id.comment_design_rating) {
                if (isNoEditAddition()) {
                    // For example, with initsjsp 4 and a drag to 2, the bar resets to sjsp (4).
                    // The reset re-enters this method with fromUser false and rewrites 4.
                    if (rating < initsjsp) {
                        mDesignRating.setRating(mViewModel.mCommentDto.sjsp);
                        return;
                    }
                }
            } else if (id == R.id.comment_service_rating) {
                if (isNoEditAddition()) {
                    if (rating < initfwtd) {
                        mServiceRating.setRating(mViewModel.mCommentDto.fwtd);
                        return;
                    }
                }
            } else if (id == R.id.comment_quality_rating) {
                if (isNoEditAddition()) {
                    if (rating < initsgsp) {
                        mQualityRating.setRating(mViewModel.mCommentDto.sgsp);
                        return;
                    }
                }
            }
        }


        if (id == R.id.comment_design_rating) {
            // The dto gets the truncated value (3.5 becomes 3), while the label uses the float
            // (3.5 gives the fourth label).
            mViewModel.mCommentDto.sjsp = (int) mDesignRating.getRating();
            bindRatingDesc(mDesignRemark, rating);
        } else if (id == R.id.comment_service_rating) {
            mViewModel.mCommentDto.fwtd = (int) mServiceRating.getRating();
            bindRatingDesc(mServiceRemark, rating);
        } else if (id == R.id.comment_quality_rating) {
            mViewModel.mCommentDto.sgsp = (int) mQualityRating.getRating();
            bindRatingDesc(mQualityRemark, rating);
        }

    }

    private void bindRatingDesc(TextView remark, float rating) {
        String score = getDescByRating(rating);
        // An empty label is hidden instead of leaving a blank gap.
        remark.setVisibility(TextUtils.isEmpty(score) ? View.GONE : View.VISIBLE);
        remark.setText(score);
    }


    /**
     * No mode extra is set, so initData takes the new-entry branch. A nonzero commentId makes it a
     * no-edit addition with the scores as floors.
     */
    public static void start(Context context, String cmpId, String companyName, int commentId, double designScore, double serviceScore, double qualityScore) {
        Intent intent = new Intent(context, TCommentActivity.class);
        intent.putExtra("designLevel", designScore);
        intent.putExtra("serviceLevel", serviceScore);
        intent.putExtra("constructLevel", qualityScore);
        intent.putExtra("commentId", commentId);
        intent.putExtra("companyName", companyName);
        intent.putExtra(KEY_COMPANY_ID, cmpId);
        context.startActivity(intent);
    }

    /**
     * The "commentDto" extra puts the screen in supplement mode (isEdit 2) with that dto rendered
     * at once.
     */
    public static void start(Context context, String cmpId, String companyName, TCompanyCommentDto dto) {
        Intent intent = new Intent(context, TCommentActivity.class);
        intent.putExtra("commentDto", dto);
        intent.putExtra("companyName", companyName);
        intent.putExtra(KEY_COMPANY_ID, cmpId);
        context.startActivity(intent);
    }


    /**
     * The "editCommentId" extra puts the screen in edit mode (isEdit 1) and loads the comment from
     * the server.
     */
    public static void start(Context context, String cmpId, String companyName, int commentId) {
        Intent intent = new Intent(context, TCommentActivity.class);
        intent.putExtra("editCommentId", commentId);
        intent.putExtra("companyName", companyName);
        intent.putExtra(KEY_COMPANY_ID, cmpId);
        context.startActivity(intent);
    }


}
