/*
 * Collects a question's subject, description, category and an optional photo, and hands them to a
 * presenter that posts them. The subject has two forms. While focused it is an EditText, and when
 * focus leaves it becomes a TextView. mAskSubject carries the text between the two, and
 * isEditFocus tells the post click which one to read. The category and the photo both come back
 * through onActivityResult, which tells them apart by request code; posting stays blocked until a
 * category with numeric ids has arrived. On success the detail page opens, and finish passes the
 * presenter's RESULT_OK back to the caller.
 */
package com.lorvelia.steward.ui.index.ask.issue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelia.api.entity.ask.TQnaAsk;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.media.data.PhotoBookFactory;
import com.lorvelia.media.data.PhotoFileBean;
import com.lorvelia.steward.ui.index.ask.base.BaseAskActivity;
import com.lorvelia.steward.ui.index.ask.listener.AskClickListener;
import com.lorvelia.steward.ui.index.ask.detail.TAskDetailActivity;
import com.lorvelia.steward.ui.index.ask.picture.TAskBigPictureActivity;
import com.lorvelia.steward.ui.index.ask.type.TIssueTypeActivity;
import common.ToastUtils;

import java.util.List;

/**
 * 发布问题页面
 */
public class TIssueActivity extends BaseAskActivity implements IssueContract.View {
    /**
     * Request code for the type picker; onActivityResult checks it to tell a category result from
     * a photo result.
     */
    private final int REQUESTCODE_TYPE = 101;
    private TextView mTxtTitle, mTxtType, mTxtSubject, mSubjectNum, mTextNum;
    private EditText mEditSubject, mEditDesc;
    private RelativeLayout mLayoutSelect;
    private ImageView mImgSelect;
    /**
     * Becomes true only after both category ids are parsed into type_pid and type_id; the post
     * click refuses to submit until then.
     */
    private boolean isSelectType = false;
    private int type_pid, type_id;

    private IssueContract.Presenter mIssuePresenter;
    /**
     * Holds the subject while the EditText is emptied on blur, so the text can be put back on the
     * next focus.
     */
    private String mAskSubject = "";
    /**
     * Starts true, so a post before any focus change reads the EditText.
     */
    private boolean isEditFocus = true;

    /**
     * Path of the chosen photo, also handed to the big-picture page when the thumbnail is tapped.
     */
    private String mPath;
    private TBaseFilter mSelectType;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, TIssueActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Launching for a result lets the caller receive the RESULT_OK that finish forwards.
     */
    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TIssueActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_activity_issue);
        initData();
    }

    @Override
    public void initView() {
        mTxtTitle = (TextView) findViewById(R.id.txt_ask_title);
        mTxtTitle.setText("发布问题");
        mTxtType = (TextView) findViewById(R.id.txt_ask_type);
        mEditSubject = (EditText) findViewById(R.id.edit_ask_subject);
        mEditSubject.setOnFocusChangeListener(onFocusChangeListener);
        mEditSubject.addTextChangedListener(EditSubjectTextWatcher);
        mEditDesc = (EditText) findViewById(R.id.edit_ask_desc);
        mEditDesc.addTextChangedListener(EditDescTextWatcher);
        mTxtSubject = (TextView) findViewById(R.id.txt_ask_subject);
        mLayoutSelect = (RelativeLayout) findViewById(R.id.layout_select);
        mImgSelect = (ImageView) findViewById(R.id.img_select);
        mImgSelect.setOnClickListener(listener);
        mLayoutSelect.setOnClickListener(listener);
        mSubjectNum = (TextView) findViewById(R.id.txt_subject_num);
        mTextNum = (TextView) findViewById(R.id.txt_ask_num);
        findViewById(R.id.txt_ask_cancel).setOnClickListener(listener);
        findViewById(R.id.txt_ask_post).setOnClickListener(listener);
        findViewById(R.id.txt_select_type).setOnClickListener(listener);
    }

    public void initData() {
        mIssuePresenter = new IssuePresenter(this);
    }

    public void setPresenter(IssuePresenter presenter) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_DELETE is checked before the null test on data, so a deletion is handled even
        // when no intent comes back; it brings back the add-photo layout and drops the image from
        // the presenter.
        if (resultCode == TAskBigPictureActivity.RESULT_DELETE) {
            mLayoutSelect.setVisibility(View.VISIBLE);
            mImgSelect.setVisibility(View.GONE);
            mIssuePresenter.clearImage();
        } else if (null != data) {
            // The request code is tested before resultCode, so any category result that carries
            // data is taken, whatever its result code.
            if (requestCode == REQUESTCODE_TYPE) {
                mSelectType = (TBaseFilter) data.getSerializableExtra("type");
                mTxtType.setText(mSelectType.getValue());
                String pid = data.getStringExtra("pid");
                String id = mSelectType.getTypeId();
                // The category label is shown first, but the ids are parsed only when both are
                // present; otherwise type_pid, type_id and isSelectType keep their earlier values.
                // Integer.parseInt throws NumberFormatException on non-numeric text.
                if (pid != null && id != null) {
                    type_pid = Integer.parseInt(data.getStringExtra("pid"));
                    type_id = Integer.parseInt(mSelectType.getTypeId());
                    isSelectType = true;
                }
            } else if (resultCode == Activity.RESULT_OK) {
                PhotoBookFactory.getInstance().init();
                List<PhotoFileBean> files = (List<PhotoFileBean>) data.getSerializableExtra("photo_data");
                //显示选择照片控件
                if (files != null && files.size() > 0) {
                    mPath = files.get(0).getPath();
                    mIssuePresenter.setImagePath(mPath);
                    showSelectImage(mPath);
                }
            }
        }
    }

    /**
     * Swaps the add-photo placeholder for the image view and loads the picture into it.
     */
    public void showSelectImage(String path) {
        mLayoutSelect.setVisibility(View.GONE);
        mImgSelect.setVisibility(View.VISIBLE);
        imageLoader.displayImage(mImgSelect, path);
    }

    @Override
    public void showInformation(String information) {
        ToastUtils.show(information);
    }

    @Override
    public void onPostIssueSuccess(int askId, TQnaAsk fragment) {
        // Opens the new question's detail page, then finishes so that going back skips this form.
        TAskDetailActivity.startActivity(this, askId, fragment, 0, true);
        finish();
    }

    public void onPostIssueError() {
        ToastUtils.show("问题提交失败, 请稍后再试");
    }

    @Override
    public void finish() {
        //resultCode为-1时回传给上一页
        if (mIssuePresenter.getResultCode() == Activity.RESULT_OK) {
            setResult(mIssuePresenter.getResultCode());
        }
        super.finish();
    }

    private AskClickListener listener = new AskClickListener() {
        @Override
        protected void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.txt_ask_cancel:
                    iEvent.onEvent("3001225_32_50_1688");
                    finish();
                    break;
                case R.id.txt_ask_post:
                    iEvent.onEvent("3001225_32_50_1689");
                    //点击立即提交即关闭输入法
                    hideSoftInput();
                    // A category is required. The subject comes from the EditText while it is
                    // focused, and otherwise from the TextView copy made on blur.
                    if (isSelectType) {
                        if (isEditFocus) {
                            mIssuePresenter.postIssue(TIssueActivity.this, mEditSubject.getText().toString(),
                                    mEditDesc.getText().toString(), type_pid, type_id, mTxtType.getText().toString());
                        } else {
                            mIssuePresenter.postIssue(TIssueActivity.this, mTxtSubject.getText().toString(),
                                    mEditDesc.getText().toString(), type_pid, type_id, mTxtType.getText().toString());
                        }
                    } else {
                        showInformation("请先选择问题类型");
                    }
                    break;

                case R.id.txt_select_type:
                    iEvent.onEvent("3001225_32_50_1690");
                    TIssueTypeActivity.startActivity(TIssueActivity.this, REQUESTCODE_TYPE);
                    break;

                case R.id.layout_select:
                    iEvent.onEvent("3001225_32_50_1691");
                    mIssuePresenter.selectImage(TIssueActivity.this);
                    break;
                case R.id.img_select:
                    //图片放大
                    TAskBigPictureActivity.startActivity(TIssueActivity.this, mPath, 1, 2);
                    break;
            }
        }
    };

    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On focus the TextView is cleared and the saved subject goes back into the EditText.
            // The remaining count is 30 minus its length, so "Leaky tap", at 9 characters, shows
            // 21.
            if (hasFocus) {
                mTxtSubject.setText("");
                mEditSubject.setText(mAskSubject);
                mEditSubject.setHint("一句话简洁描述您的问题");
                isEditFocus = true;
                mSubjectNum.setText((30 - mEditSubject.getText().length()) + "");
                // The cursor move is posted 100 ms later on a Handler for the current thread,
                // after the setText above.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //将光标移到最后
                        Selection.setSelection(mEditSubject.getText(), mEditSubject.getText().length());
                    }
                }, 100);
            } else {
                // Text moves to the TextView only when the field is non-empty. Blurring an empty
                // field leaves mAskSubject unchanged, so the old text returns on the next focus.
                if (!TextUtils.isEmpty(mEditSubject.getText().toString())) {
                    mAskSubject = mEditSubject.getText().toString();
                    mTxtSubject.setText(mAskSubject);
                    mEditSubject.setText("");
                    mEditSubject.setHint("");
                }
                isEditFocus = false;
                // This must run after setText(""), because that call fires the subject watcher and
                // resets the count to 30; it is then recomputed from the TextView.
                mSubjectNum.setText((30 - mTxtSubject.getText().length()) + "");
            }
        }
    };

    private TextWatcher EditSubjectTextWatcher = new TextWatcher() {

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Shows the characters left out of 30, counted after every edit.
        public void afterTextChanged(Editable s) {
            mSubjectNum.setText((30 - s.length()) + "");
        }
    };
    private TextWatcher EditDescTextWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void afterTextChanged(Editable s) {
            // Shows the characters used against 1500; 12 characters display "12 / 1500".
            mTextNum.setText(s.length() + " / 1500");
        }
    };

}
