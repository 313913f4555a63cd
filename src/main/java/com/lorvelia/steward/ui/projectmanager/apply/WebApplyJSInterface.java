/*
 * Receives the sign-up result from the web page's JavaScript and sends it to a JumpAction on the
 * handler's thread. result parses the info JSON into a title and a content, posts a task, and
 * applyJump chooses the callback by type. jumpAction is set through setJumpAction after
 * construction and is read only when the posted task runs. If parsing fails, nothing is posted.
 */
package com.lorvelia.steward.ui.projectmanager.apply;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：js在native的入口
 */
public class WebApplyJSInterface {
    /**
     * May be set after construction. Until it is set, results are dropped.
     */
    private JumpAction jumpAction;
    private Context context;
    /**
     * Every JumpAction call runs on this handler's thread.
     */
    private Handler handler;

    public WebApplyJSInterface(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void setJumpAction(JumpAction jumpAction) {
        this.jumpAction = jumpAction;
    }


    /**
     * 网页中js回调的方法，需要在主线程中刷新
     * @param type 1是报名成功，3交给onApplyToOwner处理，其它为失败
     * @param projectId 用来传值标id
     * @param info {"title":"提示信息标题","content":"提示信息内容"}
     */
    @JavascriptInterface
    public void result(int type, final String projectId, final String info) {
        try {
            // If info is not JSON or lacks "title" or "content", a JSONException is thrown. The
            // stack trace is printed and no callback runs.
            JSONObject data = new JSONObject(info);
            final String title = data.getString("title");
            final String content = data.getString("content");
            //运行到主线程去刷新
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked when the task runs, so an action set between the post and the run
                    // still receives the result.
                    if(jumpAction != null){
                        applyJump(type, context, projectId, title, content);
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void applyJump(int type, Context context, String projectId, String title, String content){
        // For example, type 1 goes to onApplySuccess, 3 goes to onApplyToOwner, and 0 or 2 both go
        // to onApplyError.
        if (type == 1) {
            jumpAction.onApplySuccess(context, projectId, title, content);
        } else if (type == 3) {
            jumpAction.onApplyToOwner(context, projectId, title, content);
        } else {
            jumpAction.onApplyError(context, projectId, title, content);
        }
    }

    /**
     * 操作跳转
     */
    public interface JumpAction {
        /**
         * 报名成功跳转处理
         * @param context
         * @param projectId 在当前页面中，报名成功的yid
         * @param title
         * @param content
         */
        void onApplySuccess(Context context, String projectId, String title, String content);

        /**
         * 报名失败跳转处理
         * @param context
         * @param projectId 还没用到
         * @param title
         * @param content
         */
        void onApplyError(Context context, String projectId, String title, String content);

        /**
         * type为3时的跳转处理
         * @param context
         * @param projectId 还没用到
         * @param title
         * @param content
         */
        void onApplyToOwner(Context context, String projectId, String title, String content);
    }
}
