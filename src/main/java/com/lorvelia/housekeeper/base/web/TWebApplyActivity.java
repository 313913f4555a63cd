/*
 * Hosts a service application web page and reacts to results that the page reports through a
 * JavaScript bridge registered as "WebApply". The static start overloads pack the service type,
 * url and optional flags into the launching Intent, and some of them also set the static ptag.
 * onCreate reads these back, chooses the left title text and which share data source the toolbar's
 * right icon opens, and registers the bridge. When the page calls result, the bridge parses a
 * title and content from JSON and posts applyJump to the Handler made in onCreate. applyJump then
 * shows a dialog and navigates, closes the activity, or asks the page to reload.
 */
package com.lorvelia.housekeeper.base.web;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.ShareDialog;
import com.lorvelia.housekeeper.base.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import form.ProjectRouter;

/**
 * H5申请界面
 */
public class TWebApplyActivity extends TWebActivity {
    /**
     * Chooses the title text and the share source in onCreate. It falls back to 7 when the Intent
     * has no "service_type" extra.
     */
    private int serviceType;

    @Override
    public boolean showWebTitle() {
        return true;
    }

    private ShareDialog tShareDialogUtil;
    private String url;
    private ImageView ivRight;
    /**
     * Holds the url exactly as it was launched. Every share data source builds its link from this
     * value.
     */
    private String oldUrl;//原链接

    /**
     * With this type the title is blank and the share icon is hidden.
     */
    public static final int DEFAULT_TYPE = 110;
    public static final int TITLE_AUTO = 111;
    private boolean isSelectSpruce;
    /**
     * Read each time shareBao builds a share entry, choosing between the "bao" and "hou_bao"
     * string sets.
     */
    private boolean isFallCity;
    /**
     * Static, so every instance shares it and the most recent start call that assigns it wins. The
     * spruceSelect overload leaves it untouched, so links then carry the tag from an earlier
     * launch.
     */
    private static String ptag;

    // H5页面通过 "WebApply" 回调预约结果
    public class WebApplyBridge {
        private final Context context;
        /**
         * JavascriptInterface methods run on a WebView background thread, so UI work is passed
         * through this Handler to the thread that created it.
         */
        private final Handler handler;

        public WebApplyBridge(final Context context, final Handler handler) {
            this.context = context;
            this.handler = handler;
        }

        /**
         * Page script calls this as WebApply.result(action, projectId, json). json must hold
         * string keys "title" and "content". If it is malformed or a key is missing, the
         * JSONException is printed and no dialog appears.
         */
        @JavascriptInterface
        public void result(final int action, final String projectId, final String json) {
            try {
                JSONObject obj = new JSONObject(json);
                final String title = obj.getString("title");
                final String content = obj.getString("content");
                // The dialog and any navigation must run on the UI thread, so the call is posted
                // rather than made directly.
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getOuter().applyJump(action, context, projectId, title, content);
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        final TWebApplyActivity getOuter() {
            return TWebApplyActivity.this;
        }
    }


    /**
     * 预约结果处理：弹窗提示后跳转或刷新页面
     *
     * @param action    1或3时询问是否查看，其他情况提示后刷新页面
     * @param context   弹窗所在的Context
     * @param projectId 新工地的id，用于跳转工地详情
     * @param title     弹出内容标题
     * @param content   弹出内容
     */
    public void applyJump(final int action, final Context context, final String projectId, final String title, final String content) {

        // Updates the cached user before the dialog appears, so the new project is recorded
        // whichever button is pressed. For example, a projectNum of 2 becomes 3 and projectId
        // becomes the id the page sent.
        if (action == 1) {
            final TUser user = TUserManager.getInstance().getUser();
            user.setProjectNum(user.getProjectNum() + 1);
            user.setProjectId(projectId);
            TUserManager.getInstance().invalidateUser(user);
            AppUtils.showConfirmDialog(context, title, content, getString(R.string.common_see), getString(R.string.common_not_see), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The query carries the user id, live id and the project id set just above.
                    // The listener captures the same user object, so yid equals the projectId
                    // reported by the page.
                    String url = "https://mobileapi.decor.example/index.php?module=Owner&action=Decorationcontrolv_3_7" +
                            "&uid=" + user.getUserId() + "&live_id=" + user.getLiveId() + "&yid=" + user.getProjectId();
                    // CLEAR_TOP together with NEW_TASK lets the project page replace matching
                    // activities, and finish then removes this screen as well.
                    ARouter.getInstance().build("/project/decorate/act").withString("url", url).withString("title", "工地详情")
                            .withString("project", user.getProjectId())
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation(context);
                    finish();
                }
            }, new DialogInterface.OnClickListener() {// 取消按钮
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }, false);
        } else if (action == 3) {
            // Action 3 changes nothing on the user. Its positive button opens the project list
            // instead of one project.
            AppUtils.showConfirmDialog(context, title, content, getString(R.string.common_see), getString(R.string.common_not_see), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ProjectRouter.openProjectList(TWebApplyActivity.this);
                    finish();

                }
            }, new DialogInterface.OnClickListener() {// 取消按钮
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }, false);
        } else {
            // Any other action, for example 0 or 2, shows a single confirm button that reloads the
            // page. The activity stays open.
            AppUtils.showCancelableDialog(context, title, content, getString(R.string.common_comfirm), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    reloadWebView();
                }
            }, false);
        }
    }

    /**
     * Sends an empty title and resets the static ptag to "", so share links end in "&ptag=".
     */
    public static void start(Context from, int serviceType, String url) {
        Intent intent = new Intent();
        intent.setClass(from, TWebApplyActivity.class);
        intent.putExtra("service_type", serviceType);
        intent.putExtra("url", url);
        intent.putExtra("title", "");
        TWebApplyActivity.ptag = "";
        from.startActivity(intent);
    }

    /**
     * Stores ptag both as an extra and in the static field. Only the static field is read by the
     * share sources.
     */
    public static void start(
            Context from,
            int serviceType,
            String url,
            String ptag) {
        Intent intent = new Intent();
        intent.setClass(from, TWebApplyActivity.class);
        intent.putExtra("service_type", serviceType);
        intent.putExtra("url", url);
        intent.putExtra("ptag", ptag);
        TWebApplyActivity.ptag = ptag;
        from.startActivity(intent);
    }

    /**
     * isFallCity is read back in onCreate and selects the share text set used for service type 7.
     */
    public static void start(
            Context from,
            int serviceType,
            String url,
            String ptag,
            boolean isFallCity) {
        Intent intent = new Intent();
        intent.setClass(from, TWebApplyActivity.class);
        intent.putExtra("service_type", serviceType);
        intent.putExtra("url", url);
        intent.putExtra("ptag", ptag);
        intent.putExtra("ptag", ptag);
        intent.putExtra("isFallCity", isFallCity);
        TWebApplyActivity.ptag = ptag;
        from.startActivity(intent);
    }

    /**
     * Only this overload sets "spruceSelect". onCreate overwrites isSelectSpruce only when that
     * extra exists.
     */
    public static void start(
            Context from,
            int serviceType,
            String url,
            boolean spruceSelect) {
        Intent intent = new Intent();
        intent.setClass(from, TWebApplyActivity.class);
        intent.putExtra("service_type", serviceType);
        intent.putExtra("url", url);
        intent.putExtra("spruceSelect", spruceSelect);
        from.startActivity(intent);
    }

    private static void start(
            Context from,
            int serviceType,
            String url,
            String forumSource,
            String demandType,
            String ptag) {
        Intent intent = new Intent();
        intent.putExtra("forum_sourice", forumSource);
        intent.putExtra("demand_type", demandType);
        intent.setClass(from, TWebApplyActivity.class);
        intent.putExtra("service_type", serviceType);
        intent.putExtra("url", url);
        intent.putExtra("ptag", ptag);
        TWebApplyActivity.ptag = ptag;
        from.startActivity(intent);
    }

    /**
     * Used for service type 2. Each getter builds a new ShareInfo for its platform and keeps it in
     * designShareInfo. The link appends the tag with '&': for example, oldUrl "page?id=5" and ptag
     * "home" give "page?id=5&ptag=home".
     */
    final private ShareDialog.ShareDataSource shareDesign = new ShareDialog.ShareDataSource() {
        @Override
        public sharebase.ShareInfo getWeiboInfo() {
            designShareInfo = new sharebase.ShareInfo(getString(R.string.share_design_title_sina), getString(R.string.share_design_title_sina), getString(R.string.img_url_share_design), oldUrl + "&ptag=" + ptag);
            return designShareInfo;
        }

        @Override
        public sharebase.ShareInfo getWxInfo() {
            designShareInfo = new sharebase.ShareInfo(getString(R.string.share_design_title), getString(R.string.share_design_content_wx), getString(R.string.img_url_share_design), oldUrl + "&ptag=" + ptag);
            return designShareInfo;
        }

        @Override
        public sharebase.ShareInfo getWxCircleInfo() {
            designShareInfo = new sharebase.ShareInfo(getString(R.string.share_design_title), getString(R.string.share_design_content_wx), getString(R.string.img_url_share_design), oldUrl + "&ptag=" + ptag);
            return designShareInfo;
        }


        @Override
        public sharebase.ShareInfo getQqInfo() {
            designShareInfo = new sharebase.ShareInfo(getString(R.string.share_design_title), getString(R.string.share_design_content_qq), getString(R.string.img_url_share_design), oldUrl + "&ptag=" + ptag);
            return designShareInfo;
        }

        @Override
        public sharebase.ShareInfo getQzoneInfo() {
            designShareInfo = new sharebase.ShareInfo(getString(R.string.share_design_title), getString(R.string.share_design_content_qq), getString(R.string.img_url_share_design), oldUrl + "&ptag=" + ptag);
            return designShareInfo;
        }
    };
    private sharebase.ShareInfo designShareInfo;

    /**
     * Used for service type 6, and follows the same pattern as shareDesign with the check strings
     * and image.
     */
    final private ShareDialog.ShareDataSource shareCheck = new ShareDialog.ShareDataSource() {
        @Override
        public sharebase.ShareInfo getWeiboInfo() {
            checkShareInfo = new sharebase.ShareInfo(getString(R.string.share_check_title_sina), getString(R.string.share_check_title_sina), getString(R.string.img_url_share_check), oldUrl + "&ptag=" + ptag);
            return checkShareInfo;
        }

        @Override
        public sharebase.ShareInfo getWxInfo() {
            checkShareInfo = new sharebase.ShareInfo(getString(R.string.share_check_title), getString(R.string.share_check_content_wx), getString(R.string.img_url_share_check), oldUrl + "&ptag=" + ptag);
            return checkShareInfo;
        }

        @Override
        public sharebase.ShareInfo getWxCircleInfo() {
            checkShareInfo = new sharebase.ShareInfo(getString(R.string.share_check_title), getString(R.string.share_check_content_wx), getString(R.string.img_url_share_check), oldUrl + "&ptag=" + ptag);
            return checkShareInfo;
        }

        @Override
        public sharebase.ShareInfo getQqInfo() {
            checkShareInfo = new sharebase.ShareInfo(getString(R.string.share_check_title), getString(R.string.share_check_content_wx), getString(R.string.img_url_share_check), oldUrl + "&ptag=" + ptag);
            return checkShareInfo;
        }

        @Override
        public sharebase.ShareInfo getQzoneInfo() {
            checkShareInfo = new sharebase.ShareInfo(getString(R.string.share_check_title), getString(R.string.share_check_content_qq), getString(R.string.img_url_share_check), oldUrl + "&ptag=" + ptag);
            return checkShareInfo;
        }
    };
    private sharebase.ShareInfo checkShareInfo;

    /**
     * Used for service type 7, which is also the default. isFallCity is checked on every call, so
     * each platform gets either the bao or the hou_bao title, content and image.
     */
    final private ShareDialog.ShareDataSource shareBao = new ShareDialog.ShareDataSource() {
        @Override
        public sharebase.ShareInfo getWeiboInfo() {
            if (isFallCity) {
                baoShareInfo = new sharebase.ShareInfo(getString(R.string.share_bao_title_sina), getString(R.string.share_bao_title_sina), getString(R.string.img_url_share_bao), oldUrl + "&ptag=" + ptag);
            } else {
                baoShareInfo = new sharebase.ShareInfo(getString(R.string.share_hou_bao_title_sina), getString(R.string.share_hou_bao_title_sina), getString(R.string.img_url_share_hou_bao), oldUrl + "&ptag=" + ptag);
            }
            return baoShareInfo;
        }

        @Override
        public sharebase.ShareInfo getWxInfo() {
            if (isFallCity) {
                baoShareInfo = new sharebase.ShareInfo(getString(R.string.share_bao_title), getString(R.string.share_bao_content_wx), getString(R.string.img_url_share_bao), oldUrl + "&ptag=" + ptag);
            } else {
                baoShareInfo = new sharebase.ShareInfo(getString(R.string.share_hou_bao_title), getString(R.string.share_hou_bao_content_wx), getString(R.string.img_url_share_hou_bao), oldUrl + "&ptag=" + ptag);
            }
            return baoShareInfo;
        }

        @Override
        public sharebase.ShareInfo getWxCircleInfo() {
            if (isFallCity) {
                baoShareInfo = new sharebase.ShareInfo(getString(R.string.share_bao_title), getString(R.string.share_bao_content_wx), getString(R.string.img_url_share_bao), oldUrl + "&ptag=" + ptag);
            } else {
                baoShareInfo = new sharebase.ShareInfo(getString(R.string.share_hou_bao_title), getString(R.string.share_hou_bao_content_wx), getString(R.string.img_url_share_hou_bao), oldUrl + "&ptag=" + ptag);
            }
            return baoShareInfo;
        }

        @Override
        public sharebase.ShareInfo getQqInfo() {
            if (isFallCity) {
                baoShareInfo = new sharebase.ShareInfo(getString(R.string.share_bao_title), getString(R.string.share_bao_content_qq), getString(R.string.img_url_share_bao), oldUrl + "&ptag=" + ptag);
            } else {
                baoShareInfo = new sharebase.ShareInfo(getString(R.string.share_hou_bao_title), getString(R.string.share_hou_bao_content_qq), getString(R.string.img_url_share_hou_bao), oldUrl + "&ptag=" + ptag);
            }
            return baoShareInfo;
        }

        @Override
        public sharebase.ShareInfo getQzoneInfo() {
            if (isFallCity) {
                baoShareInfo = new sharebase.ShareInfo(getString(R.string.share_bao_title), getString(R.string.share_bao_content_qq), getString(R.string.img_url_share_bao), oldUrl + "&ptag=" + ptag);
            } else {
                baoShareInfo = new sharebase.ShareInfo(getString(R.string.share_hou_bao_title), getString(R.string.share_hou_bao_content_qq), getString(R.string.img_url_share_hou_bao), oldUrl + "&ptag=" + ptag);
            }
            return baoShareInfo;
        }
    };
    private sharebase.ShareInfo baoShareInfo;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Runs first because the code below uses mWebToolBarView, tvLeft and webView from the base
        // class.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // url and oldUrl start out identical. oldUrl keeps the launch value for building share
            // links.
            oldUrl = url = intent.getStringExtra("url");
            serviceType = intent.getIntExtra("service_type", 7);
            isFallCity = intent.getBooleanExtra("isFallCity", false);
            if (intent.hasExtra("spruceSelect")) {
                isSelectSpruce = intent.getBooleanExtra("spruceSelect", false);
            }
        }

        ivRight = mWebToolBarView.getIvRight();

        tShareDialogUtil = new ShareDialog();

        // The click shows whichever data source the switch below assigns. A type that matches no
        // case still gets a visible icon, but no source is set here.
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tShareDialogUtil.show(TWebApplyActivity.this);
            }
        });
        // Types with no matching case, for example 5, leave the title text as it was.
        switch (serviceType) {
            case 2:
                tvLeft.setText(R.string.service_title_design);
                tShareDialogUtil.setDataSource(shareDesign);
                break;
            case 6://预约验收
                tvLeft.setText(R.string.service_title_check);
                tShareDialogUtil.setDataSource(shareCheck);
                break;
            case 7:
                tvLeft.setText(R.string.service_title_zxb);
                tShareDialogUtil.setDataSource(shareBao);
                break;
            case DEFAULT_TYPE:
                tvLeft.setText("");
                break;
            case 101:
                tvLeft.setText(R.string.service_title_locaaleyuyue);
                break;
        }
        // Only 110 and 101 hide the share icon. Every other type, including unknown ones, shows
        // it.
        switch (serviceType) {
            case DEFAULT_TYPE:
                ivRight.setVisibility(View.GONE);
                break;
            case 101:
                ivRight.setVisibility(View.GONE);
                ivRight.setVisibility(View.GONE);
                break;
            default:
                ivRight.setVisibility(View.VISIBLE);
                break;
        }

        FrameLayout.LayoutParams rootLayoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.main_form_item_height));
        rootLayoutParam.gravity = Gravity.BOTTOM;
        View footView = View.inflate(this, R.layout.activity_web_apply_footer, null);
        footView.setVisibility(View.GONE);
        // The Handler is created on the thread running onCreate, so bridge callbacks posted
        // through it run there. Page script reaches the bridge under the name "WebApply".
        webView.addJavascriptInterface(new WebApplyBridge(this, new Handler()), "WebApply");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Asks the page to run its own reload_page function instead of reloading the url. It does
     * nothing until the WebView has a url.
     */
    public void reloadWebView() {
        if (webView.getUrl() != null) {
            webView.loadUrl("javascript:reload_page()");
        }
    }


}
