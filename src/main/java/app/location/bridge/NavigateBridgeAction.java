package app.location.bridge;

import android.content.Context;

import app.location.MapNavigator;

import com.lorvelia.housekeeper.base.map.entity.NearbyLocationBean;

import jsbridge2.JsHandler;

import org.json.JSONObject;

/**
 * Hands a start and end point from the page to the map chooser.
 */
public class NavigateBridgeAction extends JsHandler {
    @Override
    public void execute(Context context, JSONObject jsonObject) {
//        beginLat	float	拉取地图 起始地点纬度
//        beginLng	float	拉取地图 起始地点经度
//        beginAddress	string	出发地点名称
//        endLat	float	拉取地图 终点地点纬度
//        endLng	float	拉取地图 终点地点经度
//        endAddress	string	目的地点名称

        NearbyLocationBean bean = new NearbyLocationBean();
        // optDouble returns NaN for a missing or non-numeric key, so an absent coordinate arrives
        // as the string "NaN".
        bean.setLatitude(String.valueOf(jsonObject.optDouble("endLat")));
        bean.setLongitude(String.valueOf(jsonObject.optDouble("endLng")));
        // A missing address becomes an empty string, not null.
        bean.setDestName(jsonObject.optString("endAddress"));
        bean.setLatitudeFrom(String.valueOf(jsonObject.optDouble("beginLat")));
        bean.setLongitudeFrom(String.valueOf(jsonObject.optDouble("beginLng")));
        bean.setFromAddress(jsonObject.optString("beginAddress"));

        MapNavigator navigator = new MapNavigator();
        navigator.chooseMap(context, bean);
    }
}
