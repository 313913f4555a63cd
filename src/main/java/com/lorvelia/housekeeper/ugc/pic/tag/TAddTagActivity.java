/*
 * Lets the user pick or create a picture tag and returns the chosen tag to the caller as an
 * activity result. A custom tag typed into a dialog is length-checked and screened for sensitive
 * words. It is then created on the server, saved into a short newest-first list in
 * PreferenceStore, and returned through onTagSelected. Server tags are fetched page by page
 * through loadTagList, which keeps its counter in mPage. Callers pass the tags the picture already
 * has and whether it has an activity tag, and onTagSelected uses both to refuse duplicates.
 */
package com.lorvelia.housekeeper.ugc.pic.tag;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.publish.TPictureTag;
import com.lorvelia.api.entity.publish.TUgcPicIsWordsOkInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.sdk.base.ui.NavigationBarConfigHolder;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import app.ugc.UgcContentApi;
import app.toolkit.PreferenceStore;
import netcallback.ResponseCallback;
import common.ToastUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class TAddTagActivity extends TBaseUiActivity implements View.OnClickListener {

    /**
     * 返回结果中的标签
     */
    public static final String TAG_RESULT = "result";
    /**
     * 最多保存3个本地标签
     */
    public static final int MAX_LOCAL_TAG_SIZE = 3;
    /**
     * Intent extra keys for the launch arguments that initView reads back.
     */
    static final String TAG_HAS_ACTIVITY = "has_activity_tag";
    static final String TAG_ALLTAG = "all_tag";
    /**
     * PreferenceStore key for the recent custom tags, kept as one string of Gson JSON objects
     * joined by DELIMITER, newest first.
     */
    static final String TAG_KEY = "local_tag";
    static final String DELIMITER = "#@#";
    /**
     * 图片已有的标签列表
     */
    private List<TPictureTag> allTag;
    /**
     * 是否有活动标签
     */
    private boolean hasActivityTag;

    /**
     * Built anew on each showAddTagDialog call, and its showing state is saved across recreation
     * under "dialog_is_showing".
     */
    private AlertDialog mAddTagDialog;


    private PictureTagAdapter mTagAdapter;

    /**
     * Created by initListener the first time the dialog opens, then attached to the dialog buttons
     * in onShow.
     */
    private View.OnClickListener mOnDialogPositiveListener;
    private View.OnClickListener mDialogNegativeListener;

    private EditText mEtTag;
    /**
     * Inflated once and reused by every dialog instance, so it must be detached from its old
     * parent before each setView.
     */
    private View mDialogContentView;

    /**
     * Last requested page. loadTagList increments it before the request and rolls it back on
     * error, so it ends up holding the last page that loaded.
     */
    private int mPage;
    private Gson mGson;
    /**
     * Set in onCreate, and it must exist before the dialog's EditText is first set up, because it
     * goes into that filter array.
     */
    private InputFilter inputFilter;


    /**
     * 校验敏感词后添加标签
     */
    private void addTag(String tagContent) {
        // The progress dialog stays up until a callback in checkSensitiveWord or createTag
        // dismisses it.
        showTipDialog();
        checkSensitiveWord(tagContent);
    }

    private void addTagToLocal(TPictureTag tTag) {
        PreferenceStore store = PreferenceStore.getDefault();
        String localStr = store.getString(TAG_KEY);
        if (TextUtils.isEmpty(localStr)) {
            localStr = "";
        }
        // A tag whose JSON is already stored is skipped, and in that case onAddTagSuccess is not
        // called either.
        if (localStr.contains(mGson.toJson(tTag))) {
            return;
        }
        // Drops the oldest entry when the list is full. For example, stored "A#@#B#@#C" splits
        // into 3 parts, is cut at the last delimiter to "A#@#B", and a new tag N is stored as
        // "N#@#A#@#B". An empty string splits into one element, so it never trips this check.
        if (localStr.split(DELIMITER).length >= MAX_LOCAL_TAG_SIZE) {
            localStr = localStr.substring(0, localStr.lastIndexOf(DELIMITER));
        }
        String strResult = mGson.toJson(tTag);
        // With nothing stored yet, no leading delimiter is written.
        if (localStr.equals("")) {
            store.putString(TAG_KEY, strResult);
        } else {
            store.putString(TAG_KEY, strResult + DELIMITER + localStr);
        }
        onAddTagSuccess();
    }

    private void checkSensitiveWord(final String content) {
        UgcContentApi.filterContentText(this, content, new ResponseCallback<TUgcPicIsWordsOkInfo>() {
            @Override
            public void onSuccess(TUgcPicIsWordsOkInfo tUgcPicIsWordsOkInfo) {
                // A null body is treated as a network failure.
                if (tUgcPicIsWordsOkInfo != null) {
                    if (tUgcPicIsWordsOkInfo.isHit()) {
                        ToastUtils.show("含有敏感词汇，修改后重试");
                        dismissTipDialog();
                    } else {
                        // Only a clean result moves on to creating the tag on the server, and the
                        // progress dialog stays up until createTag's callback.
                        createNewTag(TAddTagActivity.this, content);
                    }
                } else {
                    ToastUtils.show("网络错误");
                    dismissTipDialog();
                }


            }

            @Override
            public void onError(ApiError error) {
                // A null error still dismisses the progress dialog, just without a toast.
                if (error != null) {
                    ToastUtils.show(error.getMessage());
                }
                dismissTipDialog();
            }
        });
    }

    private void createTag(final String tagContent) {
        createPicTag(tagContent, new ResponseCallback<List<TPictureTag>>() {
            @Override
            public void onSuccess(List<TPictureTag> tPictureTags) {
                dismissTipDialog();
                // The first tag the server returns is used. It is marked as stored locally and
                // given the typed text before being saved and returned.
                if (tPictureTags != null && tPictureTags.size() > 0) {
                    TPictureTag tPictureTag = tPictureTags.get(0);
                    tPictureTag.setStoreAtLocal(true);
                    tPictureTag.setTagContent(tagContent);
                    saveTagToLocal(TAddTagActivity.this, tPictureTag);
                    // onTagSelected may still reject the tag as a duplicate or a second activity
                    // tag, but the local save has already happened.
                    onTagSelected(tPictureTag);
                } else {
                    ToastUtils.show("添加失败");
                    dismissTipDialog();
                }


            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show("添加失败");
                dismissTipDialog();
            }
        });
    }

    private void initListener() {
        // The dialog stays open on an invalid length because this listener replaces the
        // AlertDialog default button handler, which would otherwise dismiss it.
        mOnDialogPositiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getEtTag(TAddTagActivity.this) == null || getAddTagDialog(TAddTagActivity.this) == null
                        || !getAddTagDialog(TAddTagActivity.this).isShowing() || getEtTag(TAddTagActivity.this) == null) {
                    //输入框或对话框不可用
                    return;
                }
                CharSequence text = getEtTag(TAddTagActivity.this).getText();
                if (text == null) {
                    return;
                }
                // Accepted length is 2 to 10 characters. For example, "a" and an 11-character
                // string are both rejected, with the dialog left open.
                if (text.length() < 2) {
                    ToastUtils.show("添加失败，标签需在2-10个字符");
                } else if (text.length() > 10) {
                    ToastUtils.show("添加失败，标签需在2-10个字符");

                } else {
                    // The dialog is closed and cleared right away, and the network result arrives
                    // later as a toast or by finishing the activity.
                    submitTag(TAddTagActivity.this, text.toString());
                    getEtTag(TAddTagActivity.this).setText("");
                    getAddTagDialog(TAddTagActivity.this).dismiss();
                }
            }
        };
        mDialogNegativeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAddTagDialog(TAddTagActivity.this) != null && getAddTagDialog(TAddTagActivity.this).isShowing()) {
                    getAddTagDialog(TAddTagActivity.this).dismiss();
                }
            }
        };
    }

    private void initView() {
        findViewById(R.id.tv_add_tag).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mTagAdapter = new PictureTagAdapter(this, recyclerView);
        recyclerView.setAdapter(mTagAdapter);
        //获取所有的标签
        allTag = (List<TPictureTag>) getIntent().getSerializableExtra(TAG_ALLTAG);
        hasActivityTag = getIntent().getBooleanExtra(TAG_HAS_ACTIVITY, false);
    }

    private void onAddTagSuccess() {
        if (mAddTagDialog != null && mAddTagDialog.isShowing()) {
            mAddTagDialog.dismiss();
            if (mEtTag != null) {
                mEtTag.setText("");
            }
        }

        // Runs after every successful local save, whether or not the dialog was open.
        mTagAdapter.refreshLocalTags();

    }

    private void showAddTagDialog() {
        if (mOnDialogPositiveListener == null) {
            initListener();
        }
        // The buttons get null listeners here and the real ones in onShow, because getButton
        // returns the buttons only once the dialog has been shown.
        mAddTagDialog = new AlertDialog.Builder(this)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ugc_pic_ok, null)
                .setTitle("添加自定义标签")
                .setCancelable(false)
                .create();
        mAddTagDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                getAddTagDialog(TAddTagActivity.this).getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(getDialogNegativeListener(TAddTagActivity.this));
                getAddTagDialog(TAddTagActivity.this).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(getDialogPositiveListener(TAddTagActivity.this));
            }
        });

        if (mDialogContentView == null) {
            mDialogContentView = LayoutInflater.from(this).inflate(R.layout.ugc_pic_dialog_add_tag, null, false);
            mEtTag = (EditText) mDialogContentView.findViewById(R.id.et_tag);
            // Typing is capped at 20 characters, while submit still enforces the 2 to 10 range.
            InputFilter lengthfilter = new InputFilter.LengthFilter(20);
            mEtTag.setFilters(new InputFilter[]{inputFilter, lengthfilter});
        }
        // A view can have only one parent, so the reused content view is removed from the previous
        // dialog before setView.
        ViewParent parent = mDialogContentView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(mDialogContentView);
        }

        if (mAddTagDialog.getWindow() != null) {
            //允许对话框中的输入框弹出输入法，并让输入法保持可见
            mAddTagDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            mAddTagDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        mAddTagDialog.setView(mDialogContentView);
        mAddTagDialog.show();
    }


    public static void startForResult(Fragment fragment, int requestCode, List<TPictureTag> allTag, boolean hasActivityTag) {
        Intent intent = new Intent(fragment.getContext(), TAddTagActivity.class);
        // The list is cast to Serializable, so the caller must pass a serializable list
        // implementation or the cast throws.
        intent.putExtra(TAG_ALLTAG, (Serializable) allTag);
        intent.putExtra(TAG_HAS_ACTIVITY, hasActivityTag);
        fragment.startActivityForResult(intent, requestCode);
    }


    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TAddTagActivity.class);

        activity.startActivityForResult(intent, requestCode);
    }

    public void createPicTag(String tagContent, ResponseCallback<List<TPictureTag>> listResponseCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("tagType", "3");
        map.put("source", "1");
        map.put("tagContent", tagContent);
        Type type = new TypeToken<List<TPictureTag>>() {
        }.getType();
        // The host comes from the system property when it is set, otherwise the built-in default.
        // The response is parsed into a list of tags through the TypeToken.
        TCommonPhpGetRequest commonPostRequest = new TCommonPhpGetRequest(System.getProperty("supreme.host.appapi", "https://appapi.decorhome.example") + "/tag/add", map, type);
        NetManager.getFragmentActivityManager(mActivity)
                .request(commonPostRequest, listResponseCallback)
                .execute();

    }

    void loadTagList() {
        // The pre-increment makes the first call request page 1.
        UgcContentApi.fetchPictureTags(this, ++mPage, new ResponseCallback<List<TPictureTag>>() {
            @Override
            public void onSuccess(List<TPictureTag> tPictureTags) {
                // The second flag marks an error and the third marks an empty or null page.
                getTagAdapter(TAddTagActivity.this).onTagsLoaded(getPage(TAddTagActivity.this), false, tPictureTags == null || tPictureTags.size() <= 0, tPictureTags);
                dismissTipDialog();
            }

            @Override
            public void onError(ApiError error) {
                // Rolling back lets the next call retry the same page.
                setPage(TAddTagActivity.this, getPage(TAddTagActivity.this) - 1);
                dismissTipDialog();
                getTagAdapter(TAddTagActivity.this).onTagsLoaded(getPage(TAddTagActivity.this), true, false, null);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add_tag) {
            showAddTagDialog();
        }
    }

    /**
     * These static accessors let the anonymous callbacks reach the activity's fields and methods
     * through an explicit instance.
     */
    static AlertDialog getAddTagDialog(TAddTagActivity tAddTagActivity) {

        return tAddTagActivity.mAddTagDialog;
    }

    static View.OnClickListener getDialogNegativeListener(TAddTagActivity tAddTagActivity) {

        return tAddTagActivity.mDialogNegativeListener;
    }

    static EditText getEtTag(TAddTagActivity tAddTagActivity) {

        return tAddTagActivity.mEtTag;
    }

    static View.OnClickListener getDialogPositiveListener(TAddTagActivity tAddTagActivity) {

        return tAddTagActivity.mOnDialogPositiveListener;
    }

    static int getPage(TAddTagActivity tAddTagActivity) {

        return tAddTagActivity.mPage;
    }

    static PictureTagAdapter getTagAdapter(TAddTagActivity tAddTagActivity) {

        return tAddTagActivity.mTagAdapter;
    }

    /**
     * 选中一个标签，并返回上一个界面
     */
    void onTagSelected(TPictureTag tag) {
        // Rejects a tag whose ID matches one the picture already has. With no list passed in, this
        // check is skipped.
        if (allTag != null) {
            for (TPictureTag t : allTag) {
                if (t.getTagId() == tag.getTagId()) {
                    ToastUtils.show("同一张图不能有相同的标签");
                    return;
                }
            }
        }
        //已有活动标签时不能再选择活动标签
        if (hasActivityTag && tag.getTagType() == 1) {
            ToastUtils.show("同一动态只能参加一个活动");
            return;
        }
        // Reports the click with the tag text, then returns the tag to the caller under TAG_RESULT
        // and closes.
        AppWidgetClickEvent.build().setPageUid(TAddTagActivity.class.getName()).putString("widget_uid",
                "add_tag").putString("widget_title", tag.getTagContent()).report();
        Intent intent = new Intent();
        intent.putExtra(TAG_RESULT, tag);
        setResult(RESULT_OK, intent);
        finish();
    }

    static void setPage(TAddTagActivity tAddTagActivity, int page) {

        tAddTagActivity.mPage = page;
    }

    static void submitTag(TAddTagActivity tAddTagActivity, String tag) {
        tAddTagActivity.addTag(tag);
    }

    static void saveTagToLocal(TAddTagActivity tAddTagActivity, TPictureTag tTag) {
        tAddTagActivity.addTagToLocal(tTag);
    }

    static void createNewTag(TAddTagActivity tAddTagActivity, String content) {
        tAddTagActivity.createTag(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NavigationBarConfigHolder.getInstance().getStyle()
                .setTitleTypeface(Typeface.DEFAULT_BOLD)
                .setTitleSize(16)
                .setTitleCentered(true)
                .setTitleColor(Color.parseColor("#222222"));

        setContentView(R.layout.ugc_pic_activity_add_tag, true);
        initView();
        mGson = new Gson();
        // Rejects a whole insertion if any character in it is not an ASCII letter, digit,
        // underscore or a CJK ideograph in the given range. For example, pasting "ab#" inserts
        // nothing, while "ab_1" goes through unchanged because returning null keeps the source.
        inputFilter = new InputFilter() {
            final Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!pattern.matcher(source).find()) {
                    return null;
                }
                ToastUtils.show("不支持添加特殊字符");
                return "";
            }
        };
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reopens the dialog if it was showing when state was saved. A fresh dialog and content
        // view are built, since both fields start empty after recreation.
        if (savedInstanceState.getBoolean("dialog_is_showing")) {
            showAddTagDialog();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written if the dialog was never opened, and getBoolean then reads false on
        // restore.
        if (mAddTagDialog != null) {
            outState.putBoolean("dialog_is_showing", mAddTagDialog.isShowing());
        }
    }
}
