/*
 * Lets the user write a caption, @-mention friends, pick a comment restriction, location and
 * goods, toggle saving locally, and then publish the recorded video. onCreate builds the views and
 * requests init data, which sets whether the goods row shows, the upload signature, the default
 * restriction, share info and whether a caption is required. Friend, restriction and location
 * pickers are opened for a result, and onActivityResult writes their answers back into the fields
 * and views. The publish button checks the caption and signature, sets mIsPublishing, and asks the
 * RecordManager singleton to generate the video. The callback registered in onResume shows
 * progress, and on success it passes everything to the SmvPublishManager singleton and closes the
 * page.
 */
package com.raltedex.live.module.smv.publish.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.event.CancelEditVideoEvent;
import com.raltedex.live.module.common.model.SMVCommentAtUserModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.StreamHelper;
import com.raltedex.live.module.common.videoeditor.VideoEditorConfig;
import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.business.manager.SmvPublishManager;
import com.raltedex.live.module.smv.business.api.SmvApi;
import com.raltedex.live.module.smv.navigation.SmvNavigator;
import com.raltedex.live.module.smv.publish.model.RestrictBean;
import com.raltedex.live.module.smv.publish.model.SmvGetSignModel;
import com.raltedex.live.module.smv.publish.model.SmvPublishInitModel;
import com.raltedex.live.module.smv.publish.view.SMVCommentEditText;
import com.raltedex.live.module.smv.publish.view.SmvShareView;
import com.raltedex.live.module.smv.record.manager.RecordManager;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.common.location.LocationManager;
import com.sd.lib.title.FTitle;
import com.sd.lib.title.FTitleItem;
import com.sd.lib.utils.v.e_2;
import com.obtenor.tmui.common.util.ToastUtil;

import java.util.List;

import lib.event.bus.core.EventSubscriber;

/**
 * 视频发布页
 */
public class SmvPublishActivity extends BaseActivity
{
    /**
     * Each of these three codes is matched in onActivityResult to route a picker's answer, so they
     * must stay distinct.
     */
    public static final int REQUEST_CODE_FRIEND = 1967;
    public static final int REQUEST_CODE_POWER = 1968;
    public static final int REQUEST_CODE_LOCATION = 1969;

    /**
     * 跳转到发布页
     */
    public static void start(Activity activity, String title, String bitmapPath)
    {
        // FLAG_ACTIVITY_REORDER_TO_FRONT reuses an instance already in the task instead of
        // stacking a new one, so coming back runs onResume and refreshes the thumbnail.
        Intent intent = new Intent(activity, SmvPublishActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    private FTitle mTitleView;

    private SMVCommentEditText et_content; // 编辑框
    private TextView tv_at; // @好友
    private TextView tv_count; // 字数
    private TextView tv_video;
    private TextView tv_album;
    private TextView tv_record;
    private LinearLayout ll_type;
    private LinearLayout ll_delete;
    private LinearLayout ll_content; // 视频截图
    private ImageView iv_content; // 截图
    private LinearLayout ll_goods; // 关联商品
    private TextView tv_goods; // 关联商品
    private TextView tv_edit; // 编辑
    private TextView tv_save; // 保存本地
    private TextView tv_location; // 定位
    private LinearLayout ll_power; // 权限
    private TextView tv_power; // 权限
    private ImageView iv_reset; // 清除定位
    private SmvShareView view_share; // 分享

    /**
     * Set from is_need_content == 1 in the init response; while true, the publish button refuses
     * an empty caption.
     */
    private boolean isNeedContent = false;  //是否强制填写内容
    /**
     * Comes from the init response or from requestGetSign; publishing is blocked while it is
     * empty, and it is passed to SmvPublishManager.publish.
     */
    private String mCosSignature; // cos上传签名
    /**
     * Null until init or the restriction picker supplies one; at publish time a null value becomes
     * restriction 1.
     */
    private RestrictBean mComment_restrict;
    /**
     * Caption limit from VideoEditorConfig, used for the input filter, the "n/limit" counter and
     * the @-friend length check.
     */
    private int mLimitCount;

    /**
     * Becomes true only when the publish button starts generation, and cancelGenerateVideo resets
     * it; every generate callback does nothing while it is false.
     */
    private boolean mIsPublishing;

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smv_act_publish);

        initView();
        requestData();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        RecordManager.getInstance().setGenerateVideoCallback((RecordManager.GenerateVideoCallback) null);
    }

    @Override
    public void onBackPressed()
    {
        // super finishes the page first, then any running generation is cancelled so no late
        // success publishes from a closed page; the title's close item also comes here.
        super.onBackPressed();
        cancelGenerateVideo();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Registered after the views exist because the callbacks touch the progress dialog and
        // et_content, and again on each return since the edit page sets its own; onDestroy clears
        // it so the singleton does not keep this activity.
        RecordManager.getInstance().setGenerateVideoCallback(mGenerateVideoCallback);
        // Read again on every resume, so after returning from the edit screen the cover shows the
        // current frame.
        Bitmap bitmap = RecordManager.getInstance().getVideoBitmap();
        ll_content.setVisibility(View.VISIBLE);
        iv_content.setImageBitmap(bitmap);
    }

    private void initView()
    {
        ((FTitleItem.b_2) mTitleView.getItemLeft().a().k(R.drawable.smv_ic_close).j(e_2.a(17.0F)).c(e_2.a(17.0F))).e(e_2.a(40.0F));
        mTitleView.getItemRight().e().a(getString(R.string.smv_publish_tips)).e(e_2.a(40.0F));
        mTitleView.getItemRight().e().m(getResources().getColor(R.color.res_main_color));
        // The right title item is the publish button.
        mTitleView.getItemRight().setOnClickListener(mPublishListener);
        mTitleView.getItemRight().setOnClickListener(mPublishListener);
        mTitleView.getItemLeft().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        et_content = (SMVCommentEditText) findViewById(R.id.et_content);
        tv_at = (TextView) findViewById(R.id.tv_at);
        tv_count = (TextView) findViewById(R.id.tv_count);
        tv_video = (TextView) findViewById(R.id.tv_video);
        tv_album = (TextView) findViewById(R.id.tv_album);
        tv_record = (TextView) findViewById(R.id.tv_record);
        ll_type = (LinearLayout) findViewById(R.id.ll_type);
        ll_delete = (LinearLayout) findViewById(R.id.ll_delete);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        iv_content = (ImageView) findViewById(R.id.iv_content);
        ll_goods = (LinearLayout) findViewById(R.id.ll_goods);
        tv_goods = (TextView) findViewById(R.id.tv_goods);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        tv_save = (TextView) findViewById(R.id.tv_save);
        tv_location = (TextView) findViewById(R.id.tv_location);
        ll_power = (LinearLayout) findViewById(R.id.ll_power);
        tv_power = (TextView) findViewById(R.id.tv_power);
        iv_reset = (ImageView) findViewById(R.id.iv_reset);
        view_share = (SmvShareView) findViewById(R.id.view_share);

        tv_at.setOnClickListener(this);
        tv_video.setOnClickListener(this);
        tv_album.setOnClickListener(this);
        tv_record.setOnClickListener(this);
        ll_delete.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_location.setOnClickListener(this);
        iv_reset.setOnClickListener(this);
        ll_power.setOnClickListener(this);
        ll_goods.setOnClickListener(this);

        et_content.setCallback(new SMVCommentEditText.OnCommentAtInputListener()
        {
            @Override
            public void onAtInput()
            {
                onClickAt();//@好友
            }
        });

        // A limit below 1 disables the editor entirely; otherwise a LengthFilter cuts input at the
        // limit, e.g. limit 50 stops typing at the 50th character.
        mLimitCount = VideoEditorConfig.config.getMaxLength();
        if (mLimitCount < 1)
        {
            et_content.setEnabled(false);
        } else
        {
            et_content.setEnabled(true);
            et_content.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(mLimitCount)
            });
        }


        et_content.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count)
            {
                // The counter is hidden for an empty caption; e.g. 12 characters with limit 50
                // shows "12/50".
                if (TextUtils.isEmpty(s))
                {
                    tv_count.setVisibility(View.GONE);
                } else
                {
                    tv_count.setVisibility(View.VISIBLE);
                    tv_count.setText(s.length() + "/" + mLimitCount);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });
    }

    private void requestData()
    {
        // The dialog opened here is closed in onFinish; requestGetSign may open its own while this
        // one is running.
        showProgressDialog("");
        SmvApi.requestPublishInit(new HttpCallback<SmvPublishInitModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    int show_goods = getActModel().getShow_goods();
                    // Only a show_goods value of exactly 1 shows the goods row; any other value
                    // hides it.
                    if (show_goods == 1)
                    {
                        ll_goods.setVisibility(View.VISIBLE);
                    } else
                    {
                        ll_goods.setVisibility(View.GONE);
                    }

                    String sign = getActModel().getSign();
                    mCosSignature = sign;
                    // The init response may come without a signature, so a separate sign request
                    // is made; if that fails too, the publish button asks again.
                    if (TextUtils.isEmpty(mCosSignature))
                    {
                        requestGetSign();
                    }

                    List<RestrictBean> comment_restrict_list = getActModel().getComment_restrict_list();
                    if (!com.sd.lib.utils.b_2.a(comment_restrict_list))
                    {
                        // Only the first entry is used, as the default restriction shown in
                        // tv_power; the restriction picker can replace it later.
                        RestrictBean restrictBean = comment_restrict_list.get(0);
                        if (restrictBean != null)
                        {
                            mComment_restrict = restrictBean;
                            tv_power.setText(restrictBean.getContent());
                        }
                    }

                    // The manager keeps the share info for the later publish call.
                    SmvPublishManager.getInstance().setShareInfo(getActModel().getShare_info());
                    isNeedContent = getActModel().getIs_need_content() == 1;
                }
            }
        });

        // Filled right away from LocationManager, without waiting for the init response.
        tv_location.setText(LocationManager.getInstance().getLocation());
    }

    /**
     * Called from init when no sign came back and from the publish button when it is still empty;
     * on a failed or not-ok response mCosSignature keeps its old value.
     */
    private void requestGetSign()
    {
        showProgressDialog("");
        SmvApi.requestSign(new HttpCallback<SmvGetSignModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    mCosSignature = getActModel().getSign();
                }
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);

        if (v == ll_power)
        {
            onClickPower();
        } else if (v == tv_location)
        {
            onClickLocation();
        } else if (v == tv_at)
        {
            onClickAt();//@好友
        } else if (v == iv_reset)
        {
            onClickReset();
        } else if (v == tv_edit)
        {
            // Generation is cancelled when leaving for the editor, so a running generation cannot
            // publish and mIsPublishing is cleared.
            SmvNavigator.instance.startEdit(this);
            cancelGenerateVideo();
        } else if (v == tv_save)
        {
            onClickSave();
        } else if (v == ll_goods)
        {
            onClickGoods();
        }
    }

    /**
     * Registered while the field initialises, that is when the activity is constructed; a
     * cancelled edit closes this page too.
     */
    EventSubscriber<CancelEditVideoEvent> cancelEditVideoFEventObserver = new EventSubscriber<CancelEditVideoEvent>()
    {
        @Override
        public void onEvent(CancelEditVideoEvent event)
        {
            finish();
        }
    }.register(this);

    /**
     * 选择商品
     */
    private void onClickGoods()
    {
        StreamHelper.DEFAULT.selectGoods(this, new StreamHelper.GoodsSelectListener()
        {
            @Override
            public void onSelect(String goodsId, String goodsName, int goodType)
            {
                // The manager holds the goods id and type for publishing; only the name is shown
                // here.
                SmvPublishManager.getInstance().setGoods(goodsId, goodType);
                tv_goods.setText(goodsName);
            }
        });
    }

    /**
     * 取消生成视频
     */
    private void cancelGenerateVideo()
    {
        RecordManager.getInstance().cancelGenerateVideo();
        // Clearing the flag makes any callback still on its way from RecordManager do nothing.
        mIsPublishing = false;
    }

    /**
     * 清除定位
     */
    private void onClickReset()
    {
        // Only the label is cleared; nothing else in this page stores the location.
        tv_location.setText("");
    }

    /**
     * 保存
     */
    private void onClickSave()
    {
        SmvPublishManager.getInstance().toggleSaveLocal();
        // The icon follows the manager's state after the toggle, so it stays in step even if the
        // flag was set elsewhere.
        if (SmvPublishManager.getInstance().isSaveLocal())
        {
            tv_save.setCompoundDrawablesWithIntrinsicBounds(R.drawable.smv_ic_save_hl, 0, 0, 0);
        } else
        {
            tv_save.setCompoundDrawablesWithIntrinsicBounds(R.drawable.smv_ic_save_nor, 0, 0, 0);
        }
    }

    /**
     * 选择权限
     */
    private void onClickPower()
    {
        Intent intent = new Intent(this, SmvPowerActivity.class);
        // The current restriction, possibly null, is sent under the same key that selectPower
        // reads back.
        intent.putExtra("extra_key_power", mComment_restrict);
        startActivityForResult(intent, REQUEST_CODE_POWER);
    }

    /**
     * 点击定位
     */
    private void onClickLocation()
    {
        Intent intent = new Intent(this, SmvLocationActivity.class);
        startActivityForResult(intent, REQUEST_CODE_LOCATION);
    }

    /**
     * 点击@
     */
    private void onClickAt()
    {
        startActivityForResult(new Intent(this, SmvAtFriendActivity.class), REQUEST_CODE_FRIEND);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored, so the current caption,
        // restriction and location stay as they are.
        if (resultCode == RESULT_OK)
        {
            if (data == null)
            {
                return;
            }

            switch (requestCode)
            {
                case REQUEST_CODE_FRIEND:
                    selectFriend(data);
                    break;
                case REQUEST_CODE_POWER:
                    selectPower(data);
                    break;
                case REQUEST_CODE_LOCATION:
                    String location = data.getStringExtra("extra_key_location");
                    // An empty location from the picker leaves the current label; only iv_reset
                    // clears it.
                    if (!TextUtils.isEmpty(location))
                    {
                        tv_location.setText(location);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 选择权限
     */
    private void selectPower(Intent data)
    {
        // A missing or null extra keeps the previous restriction and label.
        RestrictBean restrictBean = (RestrictBean) data.getSerializableExtra("extra_key_power");
        if (restrictBean != null)
        {
            mComment_restrict = restrictBean;
            tv_power.setText(restrictBean.getContent());
        }
    }


    /**
     * 列表中是否包含该数据
     */
    private boolean isExist(List<String> models, String data)
    {
        // Returns false for a list that passes this check or for an empty id; otherwise it is a
        // plain equals scan, so ids must match exactly.
        if (com.sd.lib.utils.b_2.a(models))
        {
            return false;
        }
        if (TextUtils.isEmpty(data))
        {
            return false;
        }

        for (String item : models)
        {
            if (data.equals(item))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * 选择好友
     */
    private void selectFriend(Intent data)
    {
        UserModel friend = (UserModel) data.getSerializableExtra("extra_key_friend");
        if (friend == null)
        {
            return;
        }

        // A friend whose id is already in the caption is rejected with a toast instead of a second
        // mention.
        boolean isExist = isExist(et_content.getUserIds(), friend.getUser_id());
        // UserId已经存在
        if (isExist)
        {
            ToastUtil.show(getString(R.string.smv_publish_tips11));
            return;
        }

        // Null text is treated as empty so the length checks below work.
        String text = et_content.getText() == null ? "" : et_content.getText().toString();
        int totalTextCount;
        // Counts the nick plus 1 if the caption already ends in '@', else plus 2; e.g. nick "Tom"
        // after "hi @" gives 4, after "hi" gives 5.
        if (text.endsWith("@"))
        {
            totalTextCount = friend.getNick_name().length() + 1;
        } else
        {
            totalTextCount = friend.getNick_name().length() + 2;
        }
        // Rejects a nick that cannot fit even in an empty caption; e.g. limit 10 and a 9-character
        // nick not after '@' gives 11 > 10.
        if (totalTextCount > mLimitCount)
        {
            // 字数超过限制
            ToastUtil.show(getString(R.string.smv_publish_tips13));
            return;
        }

        // With text present, the mention must fit the room left; e.g. limit 20, caption "hello"
        // (5), nick "Alexander" (9) gives 11, which fits in 15.
        if (!TextUtils.isEmpty(text)
                && totalTextCount > (mLimitCount - text.length()))
        {
            // 字数超过限制
            ToastUtil.show(getString(R.string.smv_publish_tips13));
            return;
        }

        try
        {
            // An exception here is only printed; the user gets no toast and the mention is not
            // confirmed.
            et_content.addAtSpan("@", friend.getNick_name(), friend.getUser_id());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 发布
     */
    private View.OnClickListener mPublishListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The checks run in order: required caption, then signature, and only then generation.
            if (isNeedContent
                    && TextUtils.isEmpty(et_content.getText()))
            {
                ToastUtil.show("内容不能为空！");
                return;
            }

            // With no signature, a new request starts and this tap ends; the user has to tap
            // publish again after it arrives.
            if (TextUtils.isEmpty(mCosSignature))
            {
                ToastUtil.show(getString(R.string.smv_publish_tips12));
                requestGetSign();
                return;
            }

            //生成录制的视频文件
            mIsPublishing = true;
            RecordManager.getInstance().generateVideo();
        }
    };

    /**
     * 生成视频回调
     */
    private final RecordManager.GenerateVideoCallback mGenerateVideoCallback = new RecordManager.GenerateVideoCallback()
    {
        @Override
        public void onError(String errorMsg)
        {
            // Errors only appear for a generation this page started; the progress dialog is closed
            // before the message is shown.
            if (mIsPublishing)
            {
                dismissProgressDialog();
                ToastUtil.show(errorMsg);
            }
        }

        @Override
        public void onProgress(int progress)
        {
            if (mIsPublishing)
            {
                // Each progress call updates the same dialog text, e.g. the prompt followed by
                // "45%".
                String strProgress = getString(R.string.smv_edit_tips_generate_video) + progress + "%";
                showProgressDialog(strProgress);
            }
        }

        @Override
        public void onSuccess(String outputVideoPath, String outputImagePath)
        {
            if (mIsPublishing)
            {
                dismissProgressDialog();

                // The two empty cases differ: userIds becomes null, while saveSmvAtUser becomes an
                // empty string.
                String userIds = com.sd.lib.utils.b_2.a(et_content.getUserIds()) ? null : com.sd.lib.utils.json.b_2.a(et_content.getUserIds());
                String strContent = et_content.getContent().toString();
                List<SMVCommentAtUserModel> atUserList = et_content.getAtUserList();
                String saveSmvAtUser = (com.sd.lib.utils.b_2.a(atUserList)) ? "" : com.sd.lib.utils.json.b_2.a(atUserList);
                // With no restriction chosen and none from init, restriction 1 is sent.
                int mRestrict = mComment_restrict == null ? 1 : mComment_restrict.getComment_restrict();
                // 是否分享
                SmvPublishManager.getInstance().setShare(view_share.getSelectedShare() != null);
                // The content, signature, restriction, mentions and both generated paths are
                // passed in one call, and then the page closes.
                SmvPublishManager.getInstance().publish(userIds, strContent, mCosSignature, mRestrict,saveSmvAtUser,outputVideoPath,outputImagePath);
                finish();
            }
        }
    };

}
