/*
 * Debug fragment showing two pieces of interest-tag data: the local event-page map from
 * ABTestPuppetManager as JSON, and the tags the server returns for this device and user. init
 * registers the fragment in the radar menu. initData writes the local map at once and queues a
 * request whose response later fills the second text view.
 */
package com.lorvelia.housekeeper.radar.ui.radarkit;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.mirovo.tmui.widget.group.TMUIGridListView;
import app.util.toast.TsdkLogger;
import com.lorvelia.housekeeper.abtest.ABTestPuppetManager;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.util.ResourceUtil;
import com.lorvelia.radar.ui.fragment.BaseRadarFragment;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.util.AppInfo;

import entry.FragmentEntryGroup;
import netcallback.ResponseCallback;
import radar.menu.RadarMenuData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RadarInterestTagsFragment extends BaseRadarFragment {
    public static void init() {
        List<FragmentEntryGroup> groups = RadarMenuData.getInstance().getGroups();
        ArrayList<TMUIGridListView.Item> items = new ArrayList<>(2);
        items.add(new TMUIGridListView.Item(RadarInterestTagsFragment.class, com.lorvelia.housekeeper.base.util.ResourceUtil.getString2(R.string.rd_item_uikit_interest_tags), R.drawable.icon_rabbit));
        // Inserting at groups.size() - 1 places the new group just before the current last group;
        // with four groups it lands at index 3 and the old last group moves to index 4.
        RadarMenuData.getInstance().insertGroup(groups.size() - 1, new FragmentEntryGroup("业务助手", items));
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.radar_fragment_interest_tags_info;
    }

    @Override
    public String getTitle() {
        return "兴趣标签";
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    public void initData() {
        initDeviceData();
    }

    private void initDeviceData() {
        // Both views come from the layout returned by getLayoutViewId.
        TextView tv_strategy = (TextView) rootView.findViewById(R.id.tv_strategy);
        TextView tv_tags = (TextView) rootView.findViewById(R.id.tv_tags);
        Map data = ABTestPuppetManager.getEventPageMap();
        // A serialization failure leaves tv_strategy unchanged and still lets the network load
        // run.
        try {
            tv_strategy.setText(JSON.toJSONString(data));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadNetTagsData(tv_tags);
    }


    public void loadNetTagsData(TextView view) {
        Map<String, Object> param = new HashMap<>();
        // args carries firstId from the device id and version V2, plus uid only when the user id
        // is non-empty, so an empty uid omits the key.
        Map<String, String> args = new HashMap<>(3);
        args.put("firstId", AppInfo.getDeviceId());
        args.put("version", "V2");
        String uid = TUserManager.getInstance().getuid();
        if (!TextUtils.isEmpty(uid)) {
            args.put("uid", uid + "");
        }
        param.put("args", args);
        TCommonJavaPostRequest<String> request = new TCommonJavaPostRequest<String>(param, "preference/tag/get", new TypeToken<String>() {
        }.getType());
        // The request is tied to the host activity's manager, and its raw string response is
        // parsed below.
        NetManager.getFragmentActivityManager(getActivity()).enqueue(request, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError apiError) {
                TsdkLogger.infoTagged("ABTestPuppetManager:: ", "ABTestPuppetManager:: preference error ->" + apiError.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                TsdkLogger.infoTagged("ABTestPuppetManager:: ", "ABTestPuppetManager:: preference success -> " + response);
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The response is re-indented with four spaces; text that is not a JSON
                        // object leaves the view unchanged and only prints a stack trace.
                        view.setText(jsonObject.toString(4));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
}
