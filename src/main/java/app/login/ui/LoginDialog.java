/*
 * Bottom-sheet login dialog that stacks the phone, account and third-party pages in one
 * FrameLayout and shows one at a time. The constructor builds the container and the pages and
 * selects the first page. showPage switches visibility and refreshes the page that becomes
 * visible. Both the back key and cancel call sendLoginCancel and the callback's onClose. release
 * passes release to each page and drops the references, after which show and dismiss do nothing.
 */
package app.login.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.util.toast.TsdkLogger;
import com.lorvelia.housekeeper.base.custom.ViewBottomDialog;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.login.onelogin.OneLoginHelper;

public class LoginDialog {
    private LoginCallback callback;

    private PhoneLoginDialog phoneView;

    private AccountLoginView accountView;

    private ThirdPartyLoginDialog otherView;

    private ViewBottomDialog dialog;

    private FrameLayout container;

    /**
     * 创建一个新的登录弹窗。
     *
     * @param context  上下文，用于获取视图资源或其他系统服务
     * @param page     初始化显示的登录页面
     * @param listener 登录过程中的回调监听器
     */
    public LoginDialog(Context context, int page, LoginCallback listener) {
        // Must be set before setupDialog, because buildPages passes it to every page constructor.
        this.callback = listener;
        setupDialog(context, page);
    }


    /**
     * 显示指定页面的登录页。
     *
     * @param page 要显示的页面标识：{@link #STATE_MOBILE} 为手机登录页，
     *             {@link #STATE_ACCOUNT} 为账号登录页，其他值为第三方登录页。
     */
    public void showPage(int page) {
        // Any exception during the switch is caught and ignored, keeping whatever visibility
        // changes already ran.
        try {
            // Any value other than STATE_MOBILE or STATE_ACCOUNT, such as 0 or 3, selects the
            // third-party page.
            if (page == STATE_MOBILE) {
                phoneView.getRootView().setVisibility(View.VISIBLE);
                accountView.getRootView().setVisibility(View.GONE);
                otherView.getRootView().setVisibility(View.GONE);
                phoneView.onDialogShown();
            } else if (page == STATE_ACCOUNT) {
                phoneView.getRootView().setVisibility(View.GONE);
                accountView.getRootView().setVisibility(View.VISIBLE);
                otherView.getRootView().setVisibility(View.GONE);
                accountView.refreshAccountState();
            } else {
                phoneView.getRootView().setVisibility(View.GONE);
                accountView.getRootView().setVisibility(View.GONE);
                otherView.getRootView().setVisibility(View.VISIBLE);
                otherView.onSetup();
            }
        } catch (Exception ignored) {

        }
    }


    /**
     * 关闭（隐藏）当前显示的登录弹窗。
     */
    public void dismiss() {
        // Only a showing dialog is dismissed; errors are logged, not thrown.
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    TsdkLogger.error(e.getMessage());
                }
            }
        }
    }
    public void show() {
       if(dialog != null) {
           try {
               dialog.show();
           } catch (Exception e) {
               TsdkLogger.error(e.getMessage());
           }
       }
    }

    /**
     * 释放内部视图的资源，包括登录、账号和第三方登录页面的内容。
     * 调用此方法后，当前 LoginDialog 不可再次使用
     */
    public void release() {
        // Does not dismiss a showing dialog; it releases each page and clears the references.
        if (accountView != null) {
            accountView.release();
        }
        if (phoneView != null) {
            phoneView.release();
        }
        if (otherView != null) {
            otherView.release();
        }
        callback = null;
        container = null;
        dialog = null;
    }

    /**
     * 构建弹窗的入口方法，负责初始化整个登录弹窗的结构，包括：
     * <ul>
     *     <li>添加手机登录页、账号登录页、第三方登录页</li>
     *     <li>设置初始显示的页面（由 buildPages() 控制）</li>
     * </ul>
     *
     * @param context 上下文，用于构建视图容器
     * @param page    要默认显示的登录页面
     */
    private void setupDialog(Context context, int page) {
        // Created before buildPages, which does nothing while container is null.
        container = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        buildPages(context, page);

        container.setLayoutParams(params);
        dialog = new ViewBottomDialog(context, container);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {

                // Unless an agreement link was opened, back sends the cancel notice, tells the
                // callback and is consumed, so the dialog does not close on back by itself. The
                // key is consumed even when there is no callback.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!OneLoginHelper.agreementOpened) {
                        if (callback != null) {
                            TsdkLogger.infoTagged("FloatLoginUi", "onKey() bank>>  with: dialogInterface = [" + dialogInterface + "], keyCode = [" + keyCode + "], keyEvent = [" + keyEvent + "]");
                            TUserStatusReceiverHelper.getInstance().sendLoginCancel();
                            callback.onClose();
                        }
                        return true;
                    } else {
                        // After an agreement link was opened, the flag is reset and the key is
                        // left to the dialog's default handling.
                        OneLoginHelper.agreementOpened = false;
                        return false;
                    }

                }
                return false;
            }
        });
        // Cancellation reports the same way as the back key, but only while the callback is set.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (callback != null) {
                    TsdkLogger.infoTagged("FloatLoginUi", "onCancel() bank>>  with: dialog = [" + dialog + "]");
                    TUserStatusReceiverHelper.getInstance().sendLoginCancel();
                    callback.onClose();

                }

            }
        });
    }

    /**
     * 构建各登录页面实例（手机登录、账号登录、第三方登录），
     * 并将其添加到容器中，然后显示指定页面。
     *
     * @param context 上下文，用于初始化各个子 View
     * @param page    指定默认展示的登录页面类型
     */
    public void buildPages(Context context, int page) {
        // Public, so it may run again: the pages are created only once and then reused.
        if (container != null) {
            // 初始化第一个视图（手机号登录）
            if (phoneView == null) {
                phoneView = new PhoneLoginDialog(context, this, callback);
            }

            // 初始化第二个视图（账号登录）
            if (accountView == null) {
                accountView = new AccountLoginView(context, this, callback);

            }
            //初始化第三个视图（第三方登录）
            if (otherView == null) {
                otherView = new ThirdPartyLoginDialog(context, this, callback);
            }

            // A view can only have one parent, so old children are removed before the same roots
            // are added again.
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            // All three roots share the FrameLayout; showPage decides which one is visible.
            container.addView(phoneView.getRootView());
            container.addView(accountView.getRootView());
            container.addView(otherView.getRootView());

            showPage(page);
        }
    }




    /**
     * Page ids for showPage; any other value means the third-party page.
     */
    public static final int STATE_MOBILE = 0x01;
    public static final int STATE_ACCOUNT = 0x02;
}
