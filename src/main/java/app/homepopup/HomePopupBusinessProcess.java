/*
 * Home-page card that, once bound, asks the login utilities whether home popups apply and then
 * builds a chain of popup steps, starting with location. Each step is linked to the next with
 * setNextProcess, and only the first step's execute is called here. The location value given
 * through setLocation is read when the chain is built, so it must be set before the login check
 * answers. Only the ad and guide steps are kept in a list that receives forwarded activity results
 * and lifecycle calls.
 */
package app.homepopup;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.ui.login.GuideStateCallback;
import com.lorvelia.module.login.biz.LoginUtils;
import com.lorvelia.housekeeper.index.home.BaseHomeCard;
import com.lorvelia.housekeeper.index.home.module.business.popup.AdPopupProcess;
import com.lorvelia.housekeeper.index.home.module.business.popup.BaseHomePopupProcess;
import com.lorvelia.housekeeper.index.home.module.business.popup.GuidePopupProcess;
import com.lorvelia.housekeeper.index.home.module.business.popup.HomeLocationProcess;
import com.lorvelia.housekeeper.index.home.module.business.popup.UpgradePopup;

import app.util.toast.TsdkLogger;
import home.popup.EventPostPopup;
import home.popup.PushNotificationPopup;

import java.util.ArrayList;
import java.util.List;

public class HomePopupBusinessProcess extends BaseHomeCard {

    /**
     * Holds only the ad and guide steps; the other steps in the chain get no forwarded calls from
     * this card.
     */
    private final List<BaseHomePopupProcess> popups = new ArrayList<>();

    public HomePopupBusinessProcess(TBaseUiFragment baseFragment) {
        super(baseFragment);
    }

    /**
     * Copied into the ad step in buildPopups; a later setLocation call does not reach a chain that
     * was already built.
     */
    private String location;
    private boolean locationReady;

    /**
     * Left empty: this card takes nothing from LiveData.
     */
    @Override
    public void bindViewModel(LiveData liveData, @NonNull LifecycleOwner lifecycleOwner) {

    }

    @Override
    public void bindView(View type, int position) {
        super.bindView(type, position);
        TsdkLogger.info("BaseHomePopupProcess THomePopupBusiness, bindView 弹窗 ");
        // The answer decides the ad step's mode; for example, isUseAbleStatus false gives
        // needWaitUser true.
        LoginUtils.checkHomePopup(null, new GuideStateCallback() {
            @Override
            public void onGuideState(boolean isShowGuide, boolean isFirstIn, boolean isUseAbleStatus) {
                buildPopups(!isUseAbleStatus);
            }
        });
    }

    /**
     * 外部设置当前位置
     *
     * @param location      位置
     * @param locationReady 位置是否获取完成
     */
    public void setLocation(String location, boolean locationReady) {
        this.location = location;
        this.locationReady = locationReady;
    }

    /**
     * Creates all six steps anew on each call, wires them up and starts the chain.
     */
    private void buildPopups(boolean needWaitUser) {
        TsdkLogger.info("BaseHomePopupProcess , 开始组装弹窗逻辑了 ");
        HomeLocationProcess locationProcess = new HomeLocationProcess(mFragment);
        AdPopupProcess adProcess = new AdPopupProcess(mFragment, needWaitUser);
        // Passes the location and its ready flag as they stand at this moment.
        adProcess.setRouteAndSkip(location, locationReady);
        EventPostPopup eventPostProcess = new EventPostPopup(mFragment);
        GuidePopupProcess guidePopupProcess = new GuidePopupProcess(mFragment);
        PushNotificationPopup pushNotificationPopup = new PushNotificationPopup(mFragment);
        UpgradePopup upgradePopup = new UpgradePopup(mFragment);

        popups.add(adProcess);
        popups.add(guidePopupProcess);

        //拼装成一个链表
        locationProcess.setNextProcess(adProcess);
        adProcess.setNextProcess(eventPostProcess);
        eventPostProcess.setNextProcess(guidePopupProcess);
        guidePopupProcess.setNextProcess(upgradePopup);
        upgradePopup.setNextProcess(pushNotificationPopup);
        //  开始执行
        locationProcess.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the base card has handled the result, and goes only to the ad and guide
        // steps.
        for (BaseHomePopupProcess popup : popups) {
            popup.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPause() {
        for (BaseHomePopupProcess popup : popups) {
            popup.onShow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (BaseHomePopupProcess popup : popups) {
            popup.onHide();
        }

    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        for (BaseHomePopupProcess popup : popups) {
            if (!isVisibleToUser) {
                popup.onShow();
            }
        }

    }
}
