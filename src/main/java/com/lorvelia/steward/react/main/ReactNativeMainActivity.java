/*
 * Hosts the React Native screen named housekeeper and keeps its launch data in the process-wide
 * ReactNativeData held by ReactNativeDataHelper. Callers fill that shared object through a
 * setIntentData overload, then call startActivity, which records the navigator and opens this
 * activity with no extras, so all launch state travels through the singleton. Results from screens
 * this activity starts are matched on request code and passed to the callback stored in the same
 * shared object.
 */
package com.lorvelia.steward.react.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.lorvelia.steward.react.data.ReactNativeData;
import com.lorvelia.steward.react.data.ReactNativeDataHelper;
import com.lorvelia.steward.react.module.ActivityHelper;

import java.util.Arrays;
import java.util.List;

public class ReactNativeMainActivity extends ReactActivity {

    private MainReactPackage mReactNativePackage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Fills the shared data for the next launch; the host comes from the supreme.host.web system
     * property, or the built-in address when it is unset, with /index.php? appended.
     */
    public static void setIntentData(int iswork, String liveid, String token, String uid, String yid) {
        ReactNativeData reactNativeData = ReactNativeDataHelper.getInstance().getReactNativeData();
        reactNativeData.setHost(System.getProperty("supreme.host.web", "http://mobileapi.home-decor.example") + "/index.php?");
        reactNativeData.setIsWork(iswork);
        reactNativeData.setLiveId(liveid);
        reactNativeData.setToken(token);
        reactNativeData.setUid(uid);
        reactNativeData.setYid(yid);
    }

    /**
     * Same as the overload above, and also stores its first argument as the navigator.
     */
    public static void setIntentData(String host, int iswork, String liveid, String token, String uid, String yid) {
        ReactNativeData reactNativeData = ReactNativeDataHelper.getInstance().getReactNativeData();
        reactNativeData.setHost(System.getProperty("supreme.host.web", "http://mobileapi.home-decor.example") + "/index.php?");
        reactNativeData.setIsWork(iswork);
        reactNativeData.setLiveId(liveid);
        reactNativeData.setToken(token);
        reactNativeData.setUid(uid);
        reactNativeData.setYid(yid);
        reactNativeData.setNavigator(host);
    }

    /**
     * Overwrites any navigator set earlier, so the value passed here wins over one given to
     * setIntentData.
     */
    public static void startActivity(Activity activity, String navigator) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setNavigator(navigator);
        Intent intent = new Intent(activity, ReactNativeMainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected String getMainComponentName() {
        // Must match the component name that the JavaScript bundle registers.
        return "housekeeper";
    }

    @Override
    protected boolean getUseDeveloperSupport() {
        return false;
    }

    /**
     * A list of packages used by the app. If the app uses additional views
     * or modules besides the default ones, add more packages here.
     */
    @Override
    protected List<ReactPackage> getPackages() {

        // A new MainReactPackage is built on each call and kept in the field.
        mReactNativePackage = new MainReactPackage();
        return Arrays.asList(new ReactPackage[]{mReactNativePackage});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 10068 masks characters 3 to 6 of the stored new phone number before passing it to
        // the callback, so 13812345678 becomes 138****5678; the number needs at least seven
        // characters.
        if (requestCode == 10068 && resultCode == Activity.RESULT_OK) {
            char[] chars = ReactNativeDataHelper.getInstance().getReactNativeData().getNewPhoneNumber().toCharArray();
            chars[3] = '*';
            chars[4] = '*';
            chars[5] = '*';
            chars[6] = '*';
            String phone = String.valueOf(chars);
            if (ReactNativeDataHelper.getInstance().getReactNativeData().getCallback() != null) {
                ReactNativeDataHelper.getInstance().getReactNativeData().getCallback().invoke(phone);
            }
        }
        // Code 2 is forwarded to the helper held by ActivityHelper.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            ActivityHelper.getInstance(this).getHelper().onActivityResult(requestCode, resultCode, data);
        }
        // Code 100 is the request code ReactNativeWebActivity uses; its bridge sets RESULT_OK only
        // on close(1), which is reported here as true.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (ReactNativeDataHelper.getInstance().getReactNativeData().getCallback() != null) {
                ReactNativeDataHelper.getInstance().getReactNativeData().getCallback().invoke(true);
            }
        }
    }
}
