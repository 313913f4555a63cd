/*
 * Collects a review of a decoration company: two star scores, an overall good/middle/bad choice
 * and at least 15 characters of text. All of it goes into the static EstimateStore.estimate, which
 * subInitView creates fresh and onDestroy sets to null. Rating bars report through onRatingChanged
 * to setRatingText, which stores each score as a string and shows its label; the radio group sets
 * comLevel. On confirm, onClick checks the input and either submits or opens TSupervisorEstimate,
 * which continues with the same shared estimate. When that screen returns OK under request code
 * 10002, this one closes too, and a successful submit fires an analytics event chosen by progress
 * stage and fromType.
 */
package com.lorvelia.steward.ui.estimate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.ApiService;
import com.lorvelia.api.entity.brackgroud.TEstimateCom;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TMyRatingBar;
import com.lorvelia.steward.ui.projectmanager.EstimateStore;
import common.ToastUtils;

public class TCompanyEstimate extends BaseEstimateActivity implements RatingBar.OnRatingBarChangeListener, TMyRatingBar.OnMinRatingSelectListener {

    /**
     * serviceRating is the bar with id ratingBarService and its score goes to ServiceScore;
     * designRating is the bar with id ratingBarDesign and its score goes to designScore.
     */
    private TMyRatingBar serviceRating, designRating;
    private TextView designText, serviceText, designVsConstruct;
    /**
     * starOne seeds the design bar and starTwo the service bar. They are read from the intent only
     * when status is not "2", and otherwise stay 0.
     */
    private int starOne, starTwo;
    private int comLevel;
    private String projectId, progressId, companyId, commentId;

    /**
     * Puts yid, progressId, companyId and an isSupervisor flag. Neither launcher puts comLevel,
     * starOne, starTwo or commentId, so a start through them leaves subInitData with defaults of 0
     * or null.
     */
    public static void start(Context context, String yid, String progressId, String companyId, boolean boolstatus) {
        Intent intent = new Intent().setClass(context, TCompanyEstimate.class);
        intent.putExtra("yid", yid);//项目Id
        intent.putExtra("progressId", progressId);//当前状态
        intent.putExtra("isSupervisor", boolstatus);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    public static void start(Context context, String yid, String progressId, String companyId, String addEstimate) {
        Intent intent = new Intent().setClass(context, TCompanyEstimate.class);
        intent.putExtra("yid", yid);//项目Id
        intent.putExtra("progressId", progressId);//当前状态
        intent.putExtra("addEstimate", addEstimate);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The event id depends only on whether the inherited status is "2".
        iEvent.onEvent("2".equals(status) ? "1_20250_9_10038" : "1_20250_9_10037");
    }

    @Override
    public void subInitView() {
        mActionBarLayout.setTitleText("评价装修公司");
        // Each view setup replaces any earlier shared estimate with an empty one. Later steps,
        // including subInitData, write into this instance.
        EstimateStore.estimate = new TEstimateCom();
        serviceRating = (TMyRatingBar) findView(R.id.ratingBarService);
        designRating = (TMyRatingBar) findView(R.id.ratingBarDesign);
        serviceText = (TextView) findView(R.id.serviceText);
        designText = (TextView) findView(R.id.designText);
        serviceRating.setOnRatingBarChangeListener(this);
        serviceRating.setOnMinRationSelectListener(this);
        designRating.setOnRatingBarChangeListener(this);
        designRating.setOnMinRationSelectListener(this);
        serviceRating.setFocusable(true);
        designRating.setFocusable(true);
        designRating.setPreSmoothable(false);
        serviceRating.setPreSmoothable(false);

        recomandFriend.setVisibility(View.GONE);
        designVsConstruct = (TextView) findView(R.id.designVsConstruct);

    }

    @Override
    public void subInitData() {
        projectId = getIntent().getStringExtra("yid");
        progressId = getIntent().getStringExtra("progressId");
        comLevel = getIntent().getIntExtra("comLevel", 0);
        companyId = getIntent().getStringExtra("companyId");
        // Progress "10" is the design stage (see staticsEstimate), so the first score is
        // relabelled as a design score. The same check picks the validation toast in onClick.
        if ("10".equals(progressId)) {
            designVsConstruct.setText("设计评分:");
        }
        if ("2".equals(status)) {
            // The confirm button text decides the path in onClick. Text other than "提交" sends the
            // user on to the supervisor screen instead of submitting.
            if (isZhangxiubao == 1 && "5".equals(progressId)) {
                mActionBarLayout.setConfirmBtnText("下一步");
            }
        } else {
            starOne = getIntent().getIntExtra("starOne", 0);
            starTwo = getIntent().getIntExtra("starTwo", 0);
            commentId = getIntent().getStringExtra("commentId");
        }
        // The previous scores become both the minimum and the current value of each bar. Example:
        // starOne = 3 gives a design bar at 3 with a minimum of 3, the label "一般" and designScore
        // "3".
        designRating.setMinStarNum(starOne);
        serviceRating.setMinStarNum(starTwo);
        designRating.setRating(starOne);
        serviceRating.setRating(starTwo);
        // Calling setRatingText here puts the initial scores into the store. A zero score leaves
        // that field null, so onClick rejects it until the user picks stars.
        setRatingText(R.id.ratingBarService, starTwo);
        setRatingText(R.id.ratingBarDesign, starOne);
        EstimateStore.estimate.comId = companyId;
        EstimateStore.estimate.plId = commentId;
        // Level 1 registers the min-select listener on both radioButton2 and radioButton3, level 2
        // only on radioButton3, and level 3 on neither. Any other value checks no button.
        if (comLevel == 1) {
            radioButton2.setOnMinRadioSelectListener(this);
            radioButton3.setOnMinRadioSelectListener(this);
            radioGroup.check(R.id.checkbox_good);
        } else if (comLevel == 2) {
            radioButton3.setOnMinRadioSelectListener(this);
            radioGroup.check(R.id.checkbox_middle);
        } else if (comLevel == 3) {
            radioGroup.check(R.id.checkbox_bad);
        }
    }

    /**
     * First writes the score as a string for the matching bar, then sets its label. A rating of 0
     * clears the label and nulls the score, which onClick treats as "not chosen". Ratings 1 to 5
     * map to five labels; for example 4 gives "满意" and the string "4". Any id that is not the
     * service bar falls into the design-label branches.
     */
    private void setRatingText(int ratingId, int rating) {

        switch (ratingId) {
            case R.id.ratingBarDesign:
                EstimateStore.estimate.designScore = rating + "";
                break;
            case R.id.ratingBarService:
                EstimateStore.estimate.ServiceScore = rating + "";
                break;
        }
        if (rating == 0) {
            if (ratingId == R.id.ratingBarService) {
                serviceText.setText("");
                EstimateStore.estimate.ServiceScore = null;
            } else {
                designText.setText("");
                EstimateStore.estimate.designScore = null;
            }
        } else if (rating == 1) {

            if (ratingId == R.id.ratingBarService) {
                serviceText.setText("非常差");
            } else {
                designText.setText("非常差");
            }
        } else if (rating <= 2) {
            if (ratingId == R.id.ratingBarService) {
                serviceText.setText("较差");
            } else {
                designText.setText("较差");
            }
        } else if (rating <= 3) {
            if (ratingId == R.id.ratingBarService) {
                serviceText.setText("一般");
            } else {
                designText.setText("一般");
            }
        } else if (rating <= 4) {
            if (ratingId == R.id.ratingBarService) {
                serviceText.setText("满意");
            } else {
                designText.setText("满意");
            }
        } else if (rating <= 5) {
            if (ratingId == R.id.ratingBarService) {
                serviceText.setText("非常满意");
            } else {
                designText.setText("非常满意");
            }
        }


    }

    @Override
    public void success() {
        super.success();
        staticsEstimate(progressId, fromType);
    }

    /**
     * 评价成功回调
     */
    private void staticsEstimate(String progressId, int type) {

        // A null or non-numeric progressId makes parseInt throw. process then stays 0, matches no
        // case and sends no event.
        int process = 0;
        try {
            process = Integer.parseInt(progressId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Each stage has two event ids: the first when type is 0, the second for any other type.
        // Stages other than 2, 3, 4, 5 and 10 send nothing.
        switch (process) {
            case 2:
                iEvent.onEvent(type == 0 ? "3001225_7_6_14" : "3001225_7_9_9");
                break;
            case 3:
                iEvent.onEvent(type == 0 ? "3001225_7_6_16" : "3001225_7_9_11");
                break;
            case 4:
                iEvent.onEvent(type == 0 ? "3001225_7_6_18" : "3001225_7_9_13");
                break;
            case 5:
                iEvent.onEvent(type == 0 ? "3001225_7_6_19" : "3001225_7_9_14");
                break;
            case 10://设计阶段
                iEvent.onEvent(type == 0 ? "3001225_7_6_12" : "3001225_7_9_7");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10002 is the request code TSupervisorEstimate.start uses. When that screen returns OK,
        // this one also finishes with RESULT_OK.
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            destroyActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the shared estimate. This is why TSupervisorEstimate.onDestroy checks it for null
        // before writing.
        EstimateStore.estimate = null;
    }

    private void destroyActivity() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // Checks are made in a fixed order, and only the first failure is shown: overall
            // level, first score, service score, blank text, more than 300 characters, fewer than
            // 15 characters. Length is measured after trim, so 14 letters padded with spaces is
            // still too short.
            case R.id.barConfirm:
                //提交公司评价
                if (EstimateStore.estimate.comLevel == 0) {
                    ToastUtils.show("请选择总体评价");
                } else if (TextUtils.isEmpty(EstimateStore.estimate.designScore)) {
                    if ("10".equals(progressId)) {
                        ToastUtils.show("请选择设计评分");
                    } else {
                        ToastUtils.show("请选择施工评分");
                    }
                } else if (TextUtils.isEmpty(EstimateStore.estimate.ServiceScore)) {
                    ToastUtils.show("请选择服务评分");
                } else if (editText.getText() != null && TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtils.show("不能提交空白评价哦");
                } else if (editText.getText().toString().trim().length() > 300) {
                    ToastUtils.show("最多只能输入300字的内容");
                } else if (editText.getText().toString().trim().length() < 15) {
                    ToastUtils.show("最少输入15字的内容");
                } else {
                    // Copies the ids and the trimmed text into the store right before it is
                    // submitted here or handed to the supervisor step.
                    EstimateStore.estimate.comId = companyId;
                    EstimateStore.estimate.productId = projectId;
                    EstimateStore.estimate.progress = progressId;
                    EstimateStore.estimate.estimateContent = editText.getText().toString().trim();
                    // With the "下一步" label set in subInitData, the supervisor screen opens with
                    // the current jlLevel and status. That screen later submits this same
                    // estimate, company fields included.
                    if (((TextView) v).getText().equals("提交")) {
                        submitEstimate();
                    } else {
                        TSupervisorEstimate.start(this, EstimateStore.estimate.jlLevel, this.status);
                    }

                }

                break;
        }
    }

    private void submitEstimate() {
        submitForm.show("正在提交...");
        ApiService.submitComment(EstimateStore.estimate, responseForm);
    }

    @Override
    @Instrumented
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        VdsAgent.onRatingChanged(this, ratingBar, rating, fromUser);
        // The float rating is truncated, so 3.5 stars is stored as 3.
        setRatingText(ratingBar.getId(), (int) rating);
    }

    public void onMinRationSelect(float rating) {
        // The warning is shown only when status is not "2", matching the case where earlier scores
        // were loaded as minimums.
        if (!"2".equals(status)) {
            toast("为了防止恶意差评，只能从差到好或保持不变哦");
        }
    }

    @Override
    @Instrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        // Maps the three radio ids to levels 1, 2 and 3. Any other id leaves comLevel unchanged,
        // and its initial 0 fails the first check in onClick.
        switch (checkedId) {
            case R.id.checkbox_good:
                EstimateStore.estimate.comLevel = 1;
                break;
            case R.id.checkbox_middle:
                EstimateStore.estimate.comLevel = 2;
                break;
            case R.id.checkbox_bad:
                EstimateStore.estimate.comLevel = 3;
                break;
            default:
                break;
        }
    }
}
