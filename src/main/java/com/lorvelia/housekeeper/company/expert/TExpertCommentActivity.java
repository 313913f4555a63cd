/*
 * Lets the user rate an expert and submit a comment. start passes the city and expert supplier ids
 * as extras; onCreate reads them, wires the views, then subscribes to the view model and requests
 * the label list. The chips for the current star rating are rebuilt whenever labels arrive or the
 * rating changes, and each chip carries its TCommentLabel in its tag. Commit gathers the selected
 * chips, the text and the whole-star rating and hands them to the view model. The comment observer
 * closes the page once the view model reports success.
 */
package com.lorvelia.housekeeper.company.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.im.base.TIMBaseActivity;
import com.lorvelia.im.base.TextWatcherWraaper;
import com.lorvelia.im.repository.entity.TCommentLabel;
import com.lorvelia.im.repository.entity.TCommentLabelResult;
import com.lorvelia.im.utils.TIMDialogHelper;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

import common.ToastUtils;
import com.lorvelia.housekeeper.base.util.StatusBarUtil;

/**
 * 专家评价页面
 */
@Route(path = "/expert/entrance/common")
public class TExpertCommentActivity extends TIMBaseActivity implements View.OnClickListener {

    private RatingBar mRating;
    private ImageView mBack;
    private TextView mTitle;
    private TMUIFloatLayout mLabel;
    private EditText mInput;
    private TextView mInputNumber;
    private TMUIRoundButton mCommit;

    private TExpertCommentViewModel mViewModel;

    private String mCityId;
    private String mExpertSupplierUserId;

    /**
     * These extra keys must match the ones initData reads.
     */
    public static void start(Context context, String cityId, String expertSupplierUserId) {
        Intent intent = new Intent(context, TExpertCommentActivity.class);
        intent.putExtra("cityId", cityId);
        intent.putExtra("expertSupplierUserId", expertSupplierUserId);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Adds the same fade transition the close buttons use after the default back handling.
        overridePendingTransition(R.anim.im_fade_in, R.anim.im_fade_out);
    }

    protected boolean useBaseStatusBarSetting() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_activity_expert_comment);
        mViewModel = ViewModelProviders.of(this).get(TExpertCommentViewModel.class);
        initData();
        // initView must run before bindViewModel, because the label observer reads mRating.
        initView();
        bindViewModel();
    }

    private void initData() {
        mExpertSupplierUserId = getIntent().getStringExtra("expertSupplierUserId");
        mCityId = getIntent().getStringExtra("cityId");
    }

    private void bindViewModel() {
        mViewModel.getLabelLiveData().observe(this, new MyObserver<TCommentLabelResult>() {
            @Override
            public void onChanged(@Nullable TCommentLabelResult tCommentLabelResult) {
                // Ignores the delivered result and asks the view model for the labels that match
                // the current rating, so the chips follow the stars.
                bindLabel(mViewModel.getLabel(mRating.getRating()));
            }

            @Override
            public void onError(String s) throws Exception {
                ToastUtils.show(s);
            }
        });
        mViewModel.getCommentLiveData().observe(this, new MyObserver<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Hides the loading view shown by startLoading, confirms with a toast, and leaves
                // through onBackPressed so the fade transition applies.
                hideLoading();
                ToastUtils.show("评价成功");
                onBackPressed();
            }

            @Override
            public void onError(String s) throws Exception {
                hideLoading();
                TIMDialogHelper.showErrorToast(TExpertCommentActivity.this, "评价提交失败，请重试！");
            }

            @Override
            public void startLoading() {
                showLoading();
            }
        });
        // Requested only after both observers are attached.
        mViewModel.loadLabel();
    }

    private void initView() {
        // Hides the base toolbar and lets content draw under the status bar, which is then set to
        // opaque black.
        mToolbarLayout.setVisibility(View.GONE);
        mBaseRootView.setFitsSystemWindows(false);
        StatusBarUtil.setStatusBarColorAlpha(this, android.graphics.Color.BLACK, 255);
        mBack = findViewById(R.id.expert_online_back);
        mTitle = findViewById(R.id.expert_online_title);
        mRating = findViewById(R.id.expert_online_rating);
        mLabel = findViewById(R.id.expert_online_label);
        mInput = findViewById(R.id.expert_online_input);
        mInputNumber = findViewById(R.id.expert_online_input_number);
        mCommit = findViewById(R.id.expert_online_commit);
        // Caps the comment at 150 characters; the counter below shows the same limit as "n/150".
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150)});
        mInput.addTextChangedListener(new TextWatcherWraaper() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputNumber.setText(!TextUtils.isEmpty(s) ? s.length() + "/150" : "0/150");
            }
        });
        mRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Rebuilding the chips on every rating change drops any chip selections made
                // before it.
                bindLabel(mViewModel.getLabel(rating));
            }
        });
        // Tapping the root layout closes the page, the same as the back button.
        findViewById(R.id.expert_online_layout_root).setOnClickListener(this);
        mBack.setOnClickListener(this);
        mCommit.setOnClickListener(this);
        showSoftKeyboard(mInput);
    }

    private TMUIRoundButton createFlowItem(String label) {
        TMUIRoundButton item = new TMUIRoundButton(this);
        int padding_10 = DensityUtil.dp2px(this, 10);
        int padding_4 = DensityUtil.dp2px(this, 4);
        item.setText(label);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setTextColor(ContextCompat.getColorStateList(this, R.color.im_comment_label_text_color));
        item.setPadding(padding_10, padding_4, padding_10, padding_4);
        // The cast requires the button's default background to be a RoundGradientDrawable, which
        // is then restyled with a 1dp stroke and 3dp corners.
        RoundGradientDrawable drawable = (RoundGradientDrawable) item.getBackground();
        drawable.setIsRadiusAdjustBounds(false);
        drawable.setStrokeData(DensityUtil.dp2px(this, 1), ContextCompat.getColorStateList(this, R.color.im_comment_label_border_color));
        drawable.setCornerRadius(DensityUtil.dp2px(this, 3));
        item.setBackground(drawable);
        return item;
    }

    private void bindLabel(List<TCommentLabel> labels) {
        // Old chips are cleared first, so a null or empty list leaves the area empty.
        mLabel.removeAllViews();
        if (labels == null || labels.isEmpty()) {
            return;
        }
        for (TCommentLabel label : labels) {
            TMUIRoundButton item = createFlowItem(label.propertyName);
            // The tag lets onClick map a selected chip back to its label; each chip starts
            // unselected and toggles on tap.
            item.setTag(label);
            item.setSelected(false);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                }
            });
            mLabel.addView(item);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.expert_online_back || id == R.id.expert_online_layout_root) {
            finish();
            overridePendingTransition(R.anim.im_fade_in, R.anim.im_fade_out);
        } else if (id == R.id.expert_online_commit) {
            // Submission needs a rating above zero and at least one selected chip; the text may be
            // empty.
            if (mRating.getRating() <= 0) {
                ToastUtils.showRes(R.string.im_hint_comment_no_star);
                return;
            }
            List<TCommentLabel> labels = new ArrayList<>();
            for (int i = 0; i < mLabel.getChildCount(); i++) {
                View child = mLabel.getChildAt(i);
                if (child.isSelected()) {
                    Object tag = child.getTag();
                    if (tag != null && tag instanceof TCommentLabel) {
                        labels.add(((TCommentLabel) tag));
                    }
                }
            }
            if (labels.isEmpty()) {
                ToastUtils.show(getString(R.string.im_hint_comment_no_label));
                return;
            }
            // The rating is cast to int, so 3.5 stars are sent as 3.
            mViewModel.comment(mCityId, labels, mExpertSupplierUserId, mInput.getText().toString(), (int) mRating.getRating());
        }
    }
}
