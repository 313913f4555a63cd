/*
 * Shows the result of a submitted comment and, for a satisfied comment, offers sharing and a
 * follow-up button. onViewCreated reads url, msg and isSatisfied from the host activity's intent.
 * initView then attaches click listeners only when isSatisfied is true, and initData fills a fixed
 * share title, text, image and target link. onClick throttles taps and stops when no network is
 * reported. It then dispatches by view id to a WeChat, Moments, Weibo, QZone or QQ share action,
 * or for the confirm button reports the click and routes to url.
 */
package com.lorvelia.housekeeper.newhome.comment.quality;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.function.MSWXShareDirectly;
import com.lorvelia.module_share.function.MSWeiBoShareDirectly;
import com.lorvelia.module_share.listener.TShareCallBack;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import config.WechatConfig;

import qqshare.QQShareAction;
import qqshare.QZoneShareAction;
import com.lorvelia.module_share.function.MSWXCircleShareDirectly;

import app.toolkit.ToastUtils;

public class TCommentSuccessFragment extends TBaseUiFragment implements View.OnClickListener {
    /** 点击后跳转到指定页面的内容页url
     * 目标页地址
     */
    private String targetUrl;
    /** 分享的标题 */
    private String title;
    /** 分享的内容 */
    private String content;
    /** 按钮跳转的url */
    private String url;

    /**
     * Text of the confirm button, also sent as the widget title in report.
     */
    private String msg;
    /**
     * When false, initView attaches no click listeners, so none of the share targets or the
     * confirm button reach onClick.
     */
    private boolean isSatisfied;
    /** 分享的logo */
    private String imgUrl;

    /**
     * Captured in onAttach and passed to the Weibo and QQ share actions and to the tip dialogs.
     */
    private Activity mActivity;

    private final String QQAPPID = WechatConfig.SHARE_KEY_QQ; //QQ

    private final String SINAAPPID = WechatConfig.SINA_APP_KEY; //新浪

    private final String WXAPPID = WechatConfig.WX_APP_ID;//微信

    protected static TCommentSuccessFragment newInstance() {
        TCommentSuccessFragment fragment = new TCommentSuccessFragment();
        return fragment;
    }

    /**
     * onClick passes the button's url as this parameter, so it is sent as the href while msg is
     * sent as the title.
     */
    private void report(String title){
        AppWidgetClickEvent.build()
                .setWidgetTitle(msg)
                .setWidgethref(title)
                .setWidgetUid("jl_upgraderpj_btn")
                .report();
    }

    /**
     * 检查微信是否安装
     */
    public boolean checkInstallWeiXin() {
        // A new IWXAPI is created on each call with the configured app id, and isWXAppInstalled
        // reports whether the WeChat client is present.
        IWXAPI api = WXAPIFactory.createWXAPI(TBaseModuleApplication.getContext(), WXAPPID, true);
        return api.isWXAppInstalled();
    }

    public void initData() {
        // Assigned after initView in onViewCreated; the fields are read only inside onClick, so
        // they are set before any share tap.
        targetUrl = "https://m.homeapp.example/app/jianli/register.html";
        title = "装修验收7大坑，怎么避免";
        content = "安居宝质检管家，帮您一招搞定，验收秘籍请戳";
        imgUrl = "https://img.homeapp.example/front_end/pic/smallapp_share_4.jpg";

    }

    public void initView(View view) {

        if (isSatisfied) {
            TMUIRoundButton mBtnConfirm = view.findViewById(R.id.btn_confirm);
            // The confirm button gets a listener, text and visibility only when a url was passed;
            // with an empty url it keeps its layout state.
            if (!TextUtils.isEmpty(url)) {
                mBtnConfirm.setOnClickListener(this);
                mBtnConfirm.setVisibility(View.VISIBLE);
                mBtnConfirm.setText(msg);
            }
            view.findViewById(R.id.layout_tag).setVisibility(View.VISIBLE);


            /**
             * 朋友圈
             */
            view.findViewById(R.id.success_wxcircle_img).setOnClickListener(this);
            /**
             * 微信好友
             */
            view.findViewById(R.id.success_wx_img).setOnClickListener(this);

            /**
             * 微博
             */
            view.findViewById(R.id.success_sina_img).setOnClickListener(this);

            /**
             * qq空间
             */
            view.findViewById(R.id.success_qqcircle_img).setOnClickListener(this);

            /**
             * QQ好友
             */
            view.findViewById(R.id.success_qq_img).setOnClickListener(this);
        }

    }


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mActivity = context;
    }

    @Override
    public void onClick(View v) {

        /** 判断当前是否是快速点击事件 */
        if (!ActionThrottle.allowClick()) {
            return;
        }

        /**
         * 无网络时，提示检查网络
         */
        int type = AppUtils.getNetworkType(getContext());
        // Network type 0 counts as offline, so a toast is shown and nothing is shared.
        if (type == 0) {
            ToastUtils.show("请检查你的网络");
            return;
        }

        if (v.getId() == R.id.success_wxcircle_img) {
            // Both WeChat targets check for the client first and show a tip dialog if it is
            // missing; the Weibo and QQ branches below call their share actions without this
            // check.
            if (checkInstallWeiXin()) {

                MSWXCircleShareDirectly wxCircle = new MSWXCircleShareDirectly();
                wxCircle.share(title, content, imgUrl, targetUrl,
                        new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_WX_CIRCLE));
            } else {
                AppUtils.showTipDialog(mActivity, "没有安装微信客户端，暂不能分享至微信朋友圈");
            }

        } else if (v.getId() == R.id.success_wx_img) {

            if (checkInstallWeiXin()) {

                MSWXShareDirectly wxFriend = new MSWXShareDirectly();
                wxFriend.share(title, content, imgUrl, targetUrl,
                        new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_WX));
            } else {
                AppUtils.showTipDialog(mActivity, "没有安装微信客户端，暂不能分享至微信好友");
            }

        } else if (v.getId() == R.id.success_sina_img) {

            MSWeiBoShareDirectly sinaShareAction = new MSWeiBoShareDirectly(mActivity);
            sinaShareAction.share(title, content, imgUrl, targetUrl,
                    new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_WEIBO));

        } else if (v.getId() == R.id.success_qqcircle_img) {
            QZoneShareAction qqShareAction = new QZoneShareAction(mActivity);
            qqShareAction.share(title, content, imgUrl, targetUrl,
                    new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_QQZONE));
        } else if (v.getId() == R.id.success_qq_img) {
            QQShareAction qqShareAction = new QQShareAction(mActivity);
            qqShareAction.share(title, content, imgUrl, targetUrl,
                    new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_QQ));
        } else if (v.getId() == R.id.btn_confirm) {
            // The click is reported with url as href before url is handed to TRoute for
            // navigation.
            report(url);
            TRoute.go(url);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nh_fragment_comment_success, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The extras are the ones TCommentSuccessActivity.start put on the intent. Without an
        // activity or intent, url and msg stay null and isSatisfied stays false, so initView wires
        // nothing.
        if (getActivity()!=null && getActivity().getIntent()!=null) {
            Intent intent = getActivity().getIntent();
            url = intent.getStringExtra("url");
            msg = intent.getStringExtra("msg");
            isSatisfied = intent.getBooleanExtra("isSatisfied",false);
        }

        initView(view);
        initData();
    }

    /**
     * Sets 206 on the host before finishing, the same code TCommentSuccessActivity.finish sets.
     */
    public void onNavigationClick() {
        mActivity.setResult(206);
        mActivity.finish();
    }
}
