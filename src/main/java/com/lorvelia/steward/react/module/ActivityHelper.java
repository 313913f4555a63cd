package com.lorvelia.steward.react.module;

import android.app.Activity;

import com.lorvelia.housekeeper.base.aroute.TARouterPath;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.newhome.project.changephone.TCheckChangeNumberActivity;
import com.lorvelia.steward.react.data.ReactNativeDataHelper;
import com.lorvelia.steward.ui.projectmanager.decoraterequire.DecorateOptionHelper;

/**
 * The screens that the React pages open for the project in {@code ReactNativeData}: its phone change, its detail,
 * the user's money page, and finding a requirement sent before (through the decorate option helper, whose results
 * the host hands on). One helper, for the activity that asked last.
 */
public class ActivityHelper {

    private static ActivityHelper instance;

    private final Activity activity;
    private final DecorateOptionHelper helper;

    private ActivityHelper(Activity activity) {
        this.activity = activity;
        this.helper = new DecorateOptionHelper(activity);
    }

    public static synchronized ActivityHelper getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new ActivityHelper(activity);
        }
        return instance;
    }

    public DecorateOptionHelper getHelper() {
        return helper;
    }

    /** The project's phone change; its result (request 10068) carries the new number. */
    public void goChangeNumber() {
        TCheckChangeNumberActivity.startActivity(activity, yid(), "", TCheckChangeNumberActivity.RN_CODE);
    }

    public void showDetail() {
        TRoute.obtain(TARouterPath.ProjectManager.TProjectDetailInfoActivity_PATH).withString("project", yid())
                .navigation(activity);
    }

    public void checkMoneyRecorder() {
        TRoute.go(activity, TARouterPath.Money.TMoneyActivity_Path);
    }

    public void findRequire() {
        helper.onFindClick();
    }

    private static String yid() {
        return ReactNativeDataHelper.getInstance().getReactNativeData().getYid();
    }
}
