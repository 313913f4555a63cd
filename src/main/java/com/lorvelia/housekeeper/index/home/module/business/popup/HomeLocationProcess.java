/*
 * Settles the home city before the rest of the popup chain runs. execute starts
 * LocationCityChecker, whose callbacks may switch the city, possibly after a confirmation dialog,
 * and then reach checkLocationCity, which passes control to the next step. Existing installs, and
 * new installs with a known city id, move on at once. Other new installs first register
 * ChangeToLocationCityReceiver for three city broadcasts and then move on. nextExecuted stops the
 * receiver from running the next step again.
 */
package com.lorvelia.housekeeper.index.home.module.business.popup;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.database.entity.TLocation;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.CityCacheUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.LocationCityChecker;

import common.PreferenceStore;

//确定城市环节
public class HomeLocationProcess extends BaseHomePopupProcess {


    public HomeLocationProcess(TBaseUiFragment fragment) {
        super(fragment);

    }

    private ChangeToLocationCityReceiver locationReceiver;

    private boolean nextExecuted;

    /**
     * For a new install without a city, the receiver waits for a location broadcast, but the chain
     * moves on right away anyway, so onReceive does not run later steps a second time.
     */
    private void checkLocationCity() {
        // A new install means the public param isnew equals "1"; any other or missing value takes
        // the existing-install branch.
        boolean isNew = "1".equals(CommonParams.getPublicParams().get("isnew"));

        if (isNew) {

            logStep("getLocation start..");

            //如果已经有了 那么走下一个
            if (fragment != null) {
                TLocation appLocation = LocationManager2.getInstance().with(fragment.getContext()).getLastLocation();

                // A last location with a non-default city id means the city is already known. If
                // nextProcess is null, the code falls through and still registers the receiver.
                if (appLocation != null && !TextUtils.isEmpty(appLocation.getT8tCityIdWithoutDefault())) {
                    logStep("已经有定位了 turn next process getT8tCityIdWithoutDefault : " + appLocation.getT8tCityIdWithoutDefault());
                    if (nextProcess != null) {
                        nextProcess.execute();
                        return;
                    }
                }
            }


            // Each call replaces the field, so onReceive can only unregister the most recent
            // receiver.
            locationReceiver = new ChangeToLocationCityReceiver();
            if (fragment != null && fragment.getActivity() != null) {
                final IntentFilter filter = new IntentFilter();
                filter.addAction("com.broadcast.index.same_location_city");
                filter.addAction("com.broadcast.index.change_to_location_city");
                filter.addAction("com.broadcast.index.change_error");
                fragment.getActivity().registerReceiver(locationReceiver, filter);
            }

            //走下一个
            if (nextProcess != null) {
                // Set before execute, so a later broadcast only unregisters the receiver and does
                // not start the next step again.
                nextExecuted = true;
                nextProcess.execute();
            }

        } else {
            logStep("非新装, turn next");
            //走下一个
            if (nextProcess != null) {
                nextProcess.execute();
            }
        }


    }

    private void startLocation() {
        try {
            // A null fragment throws here and lands in the catch below, which still calls
            // checkLocationCity.
            final FragmentActivity activity = fragment.getActivity();
            if (activity instanceof TMainActivity) {
                final TMainActivity mainActivity = (TMainActivity) activity;
                new LocationCityChecker(new LocationCityChecker.LocationCallback() {
                    @Override
                    public void onLocationResult(String currentCityName, String appLocation) {
                        if (mainActivity != null) {
                            // If isNotShownToday is false for "show_date", the city is left
                            // unchanged and checkLocationCity runs.
                            if (AppUtils.isNotShownToday("show_date")) {
                                // 切换城市确认弹框
                                if (!"1".equals(CommonParams.getPublicParams().get("isnew")) && PreferenceStore.getDefault().getBoolean("firstSelectCity", false)) {
                                    // Stored as the formatted date, a comma, then the millisecond
                                    // time, which the next isNotShownToday("show_date") check
                                    // reads.
                                    PreferenceStore.getDefault().putString("show_date", AppUtils.formatChineseDate(System.currentTimeMillis()) + "," + System.currentTimeMillis());
                                    AppUtils.showConfirmDialog(mainActivity, mainActivity.getString(R.string.common_prompt),
                                            String.format(mainActivity.getString(R.string.switch_city_dialog), appLocation),
                                            mainActivity.getString(R.string.common_close), "切换", (dialog, which) -> {
                                                //取消
                                                checkLocationCity();
                                            }, (dialog, which) -> {
                                                //切换
                                                CityUtils2.saveHistoryCity(appLocation);
                                                switchCity(mainActivity, appLocation);
                                            }, false);

                                } else {
                                    switchCity(mainActivity, appLocation);
                                }

                            } else {
                                checkLocationCity();
                            }
                        }

                    }

                    @Override
                    public void onChangeToLocation(String locationCity) {
                        if (mainActivity != null) {
                            // 切到定位城市通知切换
                            mainActivity.sendBroadcast(new Intent("com.broadcast.index.change_to_location_city"));
                        }
                        checkLocationCity();
                    }

                    @Override
                    public void onError(String error) {
                        if (mainActivity != null) {
                            mainActivity.sendBroadcast(new Intent("com.broadcast.index.change_error"));
                        }
                        checkLocationCity();
                    }
                });

                if (mainActivity != null) {
                    // Runs right after the checker is created, without waiting for any location
                    // callback.
                    mainActivity.checkShowLogin();

                }
            }
        } catch (Exception e) {
            // Any exception still continues the chain through checkLocationCity.
            logStep("startLocation 异常 " + e);
            //走下一个
            checkLocationCity();
        }
    }


    public class ChangeToLocationCityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Runs the next step only when checkLocationCity has not already done so.
                if (nextProcess != null && !nextExecuted) {
                    logStep("新装已经获取定位 城市 " + CityUtils2.getCompanySelectedCityName());
                    nextProcess.execute();
                }

                // Unregisters after the first broadcast, so later city broadcasts do nothing here;
                // any exception is only printed.
                if (fragment != null
                        && fragment.getActivity() != null
                        && locationReceiver != null) {
                    fragment.getActivity().unregisterReceiver(locationReceiver);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public String getProcessName() {
        return "定位";
    }

    @Override
    public void execute() {
        startLocation();
    }


    //切换城市
    public void switchCity(final Activity mainActivity, String local) {
        //先保存; 再广播; 再走下一步
        CityCacheUtils.saveCity(local);
        logStep("切换测试，刷新广播首页tab");
        // 切换城市刷新首页 广播
        mainActivity.sendBroadcast(new Intent("com.broadcast.index.change_to_location_city"));

        // Every switch, silent or confirmed through the dialog, continues the chain from here.
        checkLocationCity();
    }
}
