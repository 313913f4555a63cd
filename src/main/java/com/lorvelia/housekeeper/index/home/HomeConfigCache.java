package com.lorvelia.housekeeper.index.home;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;

import java.util.ArrayList;
import java.util.List;

import common.AssetReader;

/**
 * The home's bundled configuration: the feed that the cached home page shows before its first
 * answer (the app's asset {@code homeflowlist.json}, none when the app ships none), and the local
 * icon of an entrance that names no image.
 */
public class HomeConfigCache {

    private static final HomeConfigCache INSTANCE = new HomeConfigCache();

    private List<THomeFlowBean> flowList;

    public static HomeConfigCache getInstance() {
        return INSTANCE;
    }

    public List<THomeFlowBean> loadFlowList(Context context) {
        if (flowList == null) {
            String json = readAsset(context, "homeflowlist.json");
            List<THomeFlowBean> list = TextUtils.isEmpty(json) ? null
                    : new Gson().<List<THomeFlowBean>>fromJson(json, new TypeToken<List<THomeFlowBean>>() {
                    }.getType());
            flowList = list != null ? list : new ArrayList<THomeFlowBean>();
        }
        return flowList;
    }

    public String readAsset(Context context, String name) {
        return AssetReader.readAsset(name);
    }

    /**
     * The entrances kept for the home's first show: the bundled "homekingkong.json" (chosen after
     * loadFlowList's "homeflowlist.json"); the app bundles none, so there is none to show.
     */
    public THomeKingKongBean loadKingKongBean(Context context) {
        String json = readAsset(context, "homekingkong.json");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, THomeKingKongBean.class);
    }

    /**
     * The preview's top entrances: the app bundles none, so the group is empty.
     */
    public THomeKingKongBean.EntrancesBean buildEntrances() {
        return new THomeKingKongBean.EntrancesBean();
    }

    /**
     * The local icon shown for an entrance without an image.
     */
    public int getIconIdAlt(String title) {
        return R.drawable.home_entrance_default;
    }
}
