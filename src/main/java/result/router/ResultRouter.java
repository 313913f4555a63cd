/*
 * Runs a deferred navigation: code elsewhere stores a result name in pendingResult, and
 * handlePendingResult acts on it once and then clears it. sendResult hands a result code to
 * ActivityStackHelper's popAndFinish.
 */
package result.router;

import android.content.Intent;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.ActivityStackHelper;

/**
 * 统一处理页面返回后待执行的跳转动作。
 */
public class ResultRouter {


    /**
     * 发送结果
     */
    public static void sendResult(int resultCode) {
        ActivityStackHelper.getInstance().popAndFinish(resultCode);
    }

    /**
     * 处理 pending result，处理后清空
     */
    public static void handlePendingResult() {
        // The emptiness check also keeps null out of the string switch, which would throw
        // NullPointerException.
        if (!TextUtils.isEmpty(pendingResult)) {
            switch (pendingResult) {
                case RESULT_BACK :
                    break;
                // Opens the current user's home page with NEW_TASK and CLEAR_TOP; result_back and
                // unknown values do nothing.
                case RESULT_USER_HOME_PAGE:
                    TRoute.obtain("/ucenter/homePage")
                            .withString("target_uid", TUserManager.getInstance().getuid())
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation();
                    break;
                default:
                    break;
            }

            pendingResult = "";
        }
    }



    public static String pendingResult = "";

    private static final String RESULT_BACK = "result_back";
    private static final String RESULT_USER_HOME_PAGE="result_user_home_page";
}
