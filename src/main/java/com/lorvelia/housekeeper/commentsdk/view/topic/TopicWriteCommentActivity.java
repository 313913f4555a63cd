/*
 * Screen where the user writes a short comment on a topic and publishes it. initView builds the
 * publish menu button, finds the input and counter views, and reads topicId and commentPid from
 * the launching intent, each -1 when missing. initData then attaches the listeners, so it relies
 * on initView having assigned those views first. Publishing validates the text and sends it
 * through TInteractionHelper.submitScore; on success the screen returns result code 546 and
 * closes.
 */
package com.lorvelia.housekeeper.commentsdk.view.topic;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TBaseInteractionActivity;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;

import com.lorvelia.supreme.sdk.net.ApiError;
import common.ToastUtils;

@Route(path = "/commsocial/comment/write")
public class TopicWriteCommentActivity extends TBaseInteractionActivity {

    private EditText mEtComment;
    private TextView mTvCount;
    private TCustomPingFangRegularTextView mTvPublish;
    private int mTopicId;
    private int mCommentPid;

    @Override
    public void initData() {
        initListener();
    }

    private void initListener() {
        mEtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length, spaces included, so "  ab" displays 4/50 even
                // though validation trims it.
                String content = "<font color='#222222'>" + s.toString().length() + "</font>" + "<font color='#cccccc'>/50</font>";
                mTvCount.setText(Html.fromHtml(content));
            }
        });

        mTvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure: blank text, then fewer
                // than 2 trimmed characters (for example "a " trims to 1), then more than 50 raw
                // characters.
                if (mEtComment.getText() == null) {
                    ToastUtils.show("请输入不少于2个字符");
                    return;
                }
                String content = mEtComment.getText().toString();
                if (content.trim().length() == 0) {
                    ToastUtils.show("请输入文字评论");
                    return;
                }
                if (content.trim().length() < 2) {
                    ToastUtils.show("请输入不少于2个字符");
                    return;
                }
                if (content.length() > 50) {
                    ToastUtils.show("最多只能输入50个字符");
                    return;
                }

                // The progress dialog is made non-cancellable so it cannot be dismissed while the
                // request is still pending.
                showTipDialog("发布中...");
                mTipDialog.setCanceledOnTouchOutside(false);
                mTipDialog.setCancelable(false);
                // Sends the untrimmed text with the topic id and parent comment id read in
                // initView, which are -1 if the intent lacked them.
                TInteractionHelper.getInstance().submitScore(content, mTopicId, "topic", mCommentPid, 0, new RequestCallback<TBaseResponse<Score>>() {
                    @Override
                    public void onError(ApiError e) {
                        // The response can arrive after the screen has closed, so the dialog and
                        // toast are touched only while the activity is still alive.
                        if (!TopicWriteCommentActivity.this.isDestroyed() && !TopicWriteCommentActivity.this.isFinishing()) {
                            dismissTipDialog();
                            ToastUtils.show("发布失败，请重试");

                        }

                    }

                    @Override
                    public void onSuccess(TBaseResponse<Score> response) {
                        if (!TopicWriteCommentActivity.this.isDestroyed() && !TopicWriteCommentActivity.this.isFinishing()) {
                            dismissTipDialog();

                            // The caller receives these extras with result code 546 before the
                            // screen finishes.
                            Intent data = new Intent();
                            data.putExtra("methodName", "base.router");
                            data.putExtra("data", "");
                            data.putExtra("jsapi", true);
                            TopicWriteCommentActivity.this.setResult(546, data);
                            TopicWriteCommentActivity.this.finish();
                        }

                    }
                });



            }
        });

    }

    @Override
    public void initView() {
        mTvPublish = new TCustomPingFangRegularTextView(this);
        mTvPublish.setText("发布");
        mTvPublish.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        // A newly created view is enabled, so this chooses the first colour; it is picked once
        // here and not updated later.
        mTvPublish.setTextColor(Color.parseColor(mTvPublish.isEnabled()?"#24C77E":"#CCCCCC"));
        addMenu(mTvPublish, null);
        mEtComment = findViewById(R.id.et_comment);
        mTvCount = findViewById(R.id.tv_comment_num);
        // Starts the counter at 0/50 in the same format afterTextChanged uses, because the watcher
        // only runs once the text changes.
        String content = "<font color='#222222'>" + 0 + "</font>" + "<font color='#cccccc'>/50</font>";
        mTvCount.setText(Html.fromHtml(content));
        // Both ids stay at 0 if there is no intent, and become -1 when the intent lacks the extra.
        if (getIntent() != null) {
            mTopicId = getIntent().getIntExtra("topicId", -1);
            mCommentPid = getIntent().getIntExtra("commentPid", -1);
        }
    }

    @Override
    public int setContentLayout() {
        // The immersive status bar comes with the base's setContentView.
        return R.layout.activity_topic_write_comment;
    }

    @Override
    public boolean setShowNavBar() {
        return true;
    }
}
