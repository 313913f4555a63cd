/*
 * Keeps the nearby-map data for its screen and decides on which side of each map marker its title
 * label can go without covering others. getData and getTabData post JSON requests and publish the
 * parsed results through two LiveData holders, mNearbyData and mNearbyTabData. check picks one
 * list from a TNearbyDataBean and rebuilds markMap with four screen-pixel rectangles per item
 * through initMarkMap. It then compares every ordered pair of items, OR-ing FLAG_NO_* bits into
 * each item's tagDirection. getTagDirection turns those bits into the rectangle index (0 marker, 1
 * below, 2 right, 3 left) used by later comparisons, so markMap and the flags must be built in
 * that order.
 */
package com.lorvelia.housekeeper.company.nearby;

import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.entity.TNearbyDataBean;
import com.lorvelia.housekeeper.company.entity.TNearbyDataBean.NeighborDataVO;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import common.DensityUtil;
import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TNearbyViewModel extends ViewModel {
    /**
     * Bit flags combined with |= in tagDirection: 1, 2 and 4 each mark one label side as blocked,
     * and 8 is the start value checkList gives every item before testing.
     */
    public static final int FLAG_NO_BOTTOM = 1;
    public static final int FLAG_NO_RIGHT = 2;
    public static final int FLAG_NO_LEFT = 4;//标记左边有东西，不能放标记
    public static final int FLAG_SHOW_DEF = 8;//默认显示
    //用于显示标记文字的设置数据
    private static final int wide = 15;
    private static final int tagWidth = DensityUtil.dp2px(32);
    /**
     * Half the marker width, so the marker rectangle is centred on the projected point.
     */
    private static final int tagWidthA = tagWidth / 2;
    private static final int tagHeight = DensityUtil.dp2px(38);//标记点的高度
    //点击切换城市, 提升流畅性, 提前缓存数据
    private final MutableLiveData<TNearbyDataBean> mNearbyData = new MutableLiveData<>();
    //初始化进入也请求
    private final MutableLiveData<TNearbyDataBean> mNearbyTabData = new MutableLiveData<>();
    /**
     * Turns true once a getData request has finished, by success or by error.
     */
    public boolean isFirstLoaded = false;
    public boolean needWaitNearbyDataResponse = false;//如果当前正在获取旧数据，则等nearby请求回来后，再发起新的nearby请求
    //用于数据筛选
    public HashMap<String, SparseArray<RectF>> markMap = new HashMap<>();


    /**
     * 给定一个数组，检测并根据结果修改数组中数据的“显示方向(tagDirection)”
     */
    private void checkList(BaiduMap mBaiduMap, List<? extends NeighborDataVO> that2) {
        //首先给所有的mMarkerData数据进行一个初始化，确保他们依次向下展示(tagDirection=8)
        for (int i = 0; i < that2.size(); i++) {
            // All rectangles must exist and all flags must be reset before any pair is compared,
            // since checkRectF3 reads both items' entries and the other item's current direction.
            NeighborDataVO thisMarkerData = that2.get(i);
            initMarkMap(mBaiduMap, thisMarkerData);
            thisMarkerData.tagDirection = FLAG_SHOW_DEF;
        }

        // Ordered pairs, so each pair is tested in both directions; flags set earlier in the pass
        // change getTagDirection for later comparisons, so the result depends on list order.
        for (int i = 0; i < that2.size(); i++) {
            NeighborDataVO thisMarkerData = that2.get(i);
            for (int j = 0; j < that2.size(); j++) {
                checkRectF3(thisMarkerData, that2.get(j));
            }
        }
    }

    /**
     * Marks label sides of thatMarkerData2 as blocked when they overlap thisMarkerData's marker
     * or, if this item has the strictly higher rank, the label side this item currently uses.
     */
    private void checkRectF3(NeighborDataVO thisMarkerData, NeighborDataVO thatMarkerData2) {
        //不用检测自己和自己
        if (!getKey(thisMarkerData).equals(getKey(thatMarkerData2))) {
            // The check above treats items whose latitude plus rank sums are equal as the same and
            // never compares them; e.g. latitude 31.5 with rank 3 and 30.5 with rank 4 both give
            // 34.5 and share one markMap entry.
            SparseArray<RectF> thisMap3 = markMap.get(getKey(thisMarkerData));
            SparseArray<RectF> thatMap3 = markMap.get(getKey(thatMarkerData2));
            // An entry is missing when initMarkMap returned early for a null map or projection;
            // then no flag is set and the default direction stays.
            if (thisMap3 == null || thatMap3 == null)
                return;
            //用于判断哪个优先级更高，ture表示thisMarkerData更高
            boolean priority = topMyself(thisMarkerData.rank, thatMarkerData2.rank);

            //thatMap3为自己要被标记的列表  thisMarkerData为被检测的列表
            //遍历每个选项中的四个区域（key=0~3表示 0:标记点所在的bounds ，1:文字在下方 2:文字向右 3:文字向左）
            for (int region = 0; region < thatMap3.size(); region++) {
                // Region 0 can collide too, but it sets no flag; only regions 1 to 3 mark a side.
                if (isCollide(thatMap3.get(region), thisMap3.get(0))) {
                    //1bottom  3left 2right
                    if (region == 1)
                        thatMarkerData2.tagDirection |= FLAG_NO_BOTTOM;
                    if (region == 2)
                        thatMarkerData2.tagDirection |= FLAG_NO_RIGHT;
                    if (region == 3)
                        thatMarkerData2.tagDirection |= FLAG_NO_LEFT;
                }
            }
            // Compares with the rectangle this item currently chooses; getTagDirection can return
            // -1, and SparseArray.get(-1) returns null, which isCollide treats as no collision.
            // Equal ranks skip this loop in both directions.
            for (int region = 0; region < thatMap3.size(); region++) {
                RectF ra = thatMap3.get(region);
                //优先级高的才能看到后面的rect,后面的leftRectF,rightRectF一定要在第一个RectF之后判断
                if (priority && isCollide(ra, thisMap3.get(getTagDirection(thisMarkerData)))) {
                    withTagSetFlag(region, thatMarkerData2);
                }
            }
        }
    }

    /**
     * Adds latitude and rank before converting, so the key is the text of one number rather than
     * the two values joined.
     */
    private String getKey(NeighborDataVO thisMarkerData) {
        return String.valueOf(thisMarkerData.latitude + thisMarkerData.rank);
    }

    //获取字符串的长度，两个长度代表一个中文字符，英文代表1
    private int getLength(String s) {
        // Counts characters below 128 as 1 and all others as 2, e.g. "ab中" gives 4.
        int valueLength = 0;
        for (int i = 0; i < s.length(); i++) {
            char temp = s.charAt(i);
            if (temp < 128)//判断是否为ASCII字符
                valueLength += 1;
            else
                valueLength += 2;
        }
        return valueLength;
    }

    /**
     * Turns blocked flags into a region index, preferring below, then right, then left: flags 8|1
     * give 2, 8|1|2 give 3, and all three sides blocked give 0, the marker itself.
     */
    private int getTagDirection(NeighborDataVO thisMarkerData) {
        int tag = thisMarkerData.tagDirection;
        if ((tag & FLAG_NO_BOTTOM) != 0 && (tag & FLAG_NO_RIGHT) != 0 && (tag & FLAG_NO_LEFT) != 0)
            return 0;
        if ((tag & FLAG_NO_RIGHT) != 0 && (tag & FLAG_NO_LEFT) != 0)
            return 1;
        if ((tag & FLAG_NO_BOTTOM) != 0 && (tag & FLAG_NO_LEFT) != 0)
            return 2;
        if ((tag & FLAG_NO_BOTTOM) != 0 && (tag & FLAG_NO_RIGHT) != 0)
            return 3;
        if ((tag & FLAG_NO_RIGHT) == 0 && (tag & FLAG_NO_LEFT) == 0) {
            if ((tag & FLAG_NO_BOTTOM) != 0) {
                return 2;
            }
            if ((tag & FLAG_SHOW_DEF) != 0) {
                return 1;
            }
            // Reached only when no side flag and no FLAG_SHOW_DEF is set; checkList always sets
            // FLAG_SHOW_DEF first.
            return -1;
        }
        // Exactly one of right or left is blocked and below is not, so the label goes below.
        return 1;
    }

    //获取最高程度可以显示多少个字符的高度
    private int getTextHeight(String markerTitle) {
        // Pixel height of every label region: 113 for titles over 7 characters, 83 otherwise, 0
        // for a null or empty title.
        if (!TextUtils.isEmpty(markerTitle)) {
            if (markerTitle.length() > 7)
                return 113;
            return 83;
        }
        return 0;
    }

    //获取最高程度可以显示多少个字符
    private int getTextWidth(String markerTitle) {
        if (!TextUtils.isEmpty(markerTitle)) {
            int length = getLength(markerTitle);
            // Width is 15 pixels per getLength unit, capped at 225 once the length passes 14;
            // "ab中" gives 60.
            if (length > 14) {
                return 15 * 15;
            }
            return wide * length;
        }
        return 0;
    }

    //获取最高程度可以显示多少个字符
    private int getTextWidth2(String markerTitle) {
        if (!TextUtils.isEmpty(markerTitle)) {
            // Steps by plain character count: over 7 gives 240, 6 or 7 gives 210, 5 gives 180, 4
            // gives 150, 1 to 3 gives 120, empty gives 0.
            int length = markerTitle.length();
            if (length > 7) {
                return 240;//16*15
            }
            if (length > 5) {
                return 210;//14*15
            }
            if (length > 4) {
                return 180;
            }
            if (length > 3) {
                return 150;
            }
            return 120;
        }
        return 0;
    }

    /**
     * 以百度地图提供的像素坐标系为基础，根据每个标记的内容，创建该标记的区域矩形（key=0~3表示 0:标记点所在的bounds ，1:文字在下方 2:文字向右 3:文字向左）
     */
    private void initMarkMap(BaiduMap mBaiduMap, NeighborDataVO thisMarkerData) {
        // Without a projection no entry is stored, which later makes checkRectF3 skip this item.
        if (mBaiduMap == null || mBaiduMap.getProjection() == null)
            return;
        // Screen y grows downward, so the marker rectangle rises tagHeight above the point and the
        // below-label starts at the point.
        Point mapPoint = mBaiduMap.getProjection().toScreenLocation(new LatLng(thisMarkerData.latitude, thisMarkerData.longitude));
        //标记左右偏移的像素
        int textWidth = getTextWidth(thisMarkerData.markerTitle);
        int leftWidthA = textWidth / 2;
        //标记点的高度
        int flagHeight = tagHeight;
        //文字向上延伸高度
        int textHeight = getTextHeight(thisMarkerData.markerTitle);
        //标记点
        RectF markRectF = new RectF(mapPoint.x - tagWidthA, mapPoint.y - flagHeight, mapPoint.x + tagWidthA, mapPoint.y);
        //文字标记向右
        RectF rightRectF = new RectF(mapPoint.x + tagWidthA, mapPoint.y - textHeight, mapPoint.x + tagWidthA + textWidth, mapPoint.y);
        //文字标记向左
        RectF leftRectF = new RectF(mapPoint.x - tagWidthA - textWidth, mapPoint.y - textHeight, mapPoint.x - tagWidthA, mapPoint.y);
        //文字标记在下方
        RectF bottomRectF = new RectF(mapPoint.x - leftWidthA, mapPoint.y, mapPoint.x + leftWidthA, mapPoint.y + textHeight);
        //region=0~3 ，key使用latitude与rank之和
        SparseArray<RectF> markMap3 = new SparseArray<>();
        // Example with the point at (500, 800), half marker width t and title "ab中" (width 60,
        // height 83): right is (500+t, 717, 560+t, 800), left is (440-t, 717, 500-t, 800), below
        // is (470, 800, 530, 883).
        markMap3.put(0, markRectF);
        markMap3.put(1, bottomRectF);
        markMap3.put(2, rightRectF);
        markMap3.put(3, leftRectF);
        String key = getKey(thisMarkerData);
        markMap.put(key, markMap3);
    }

    /**
     * Compares centre distances with half the summed sizes on each axis; the test is strict, so
     * (0,0,10,10) and (10,0,20,10), which only share an edge, do not collide. Null on either side
     * counts as no collision.
     */
    private boolean isCollide(RectF order1, RectF order2) {
        if (order1 == null || order2 == null)
            return false;

        float twidth = order2.right - order2.left;
        float theight = order2.bottom - order2.top;
        float ty = theight / 2 + order2.top;

        float owidth = order1.right - order1.left;
        float oheight = order1.bottom - order1.top;
        float oy = oheight / 2 + order1.top;

        boolean xok = Math.abs(order1.left + owidth / 2 - (order2.left + twidth / 2)) < (twidth + owidth) / 2;
        boolean yok = Math.abs(oy - ty) < (theight + oheight) / 2;

        return xok && yok;
    }

    /**
     * Strictly greater, so equal ranks give neither item priority.
     */
    private boolean topMyself(int myRank, int toRank) {
        return myRank > toRank;
    }

    /**
     * Region 0 and any other value set nothing.
     */
    private void withTagSetFlag(int val, NeighborDataVO thatMarkerData2) {
        if (val == 1)
            thatMarkerData2.tagDirection |= FLAG_NO_BOTTOM;
        else if (val == 2)
            thatMarkerData2.tagDirection |= FLAG_NO_RIGHT;
        else if (val == 3)
            thatMarkerData2.tagDirection |= FLAG_NO_LEFT;
    }

    //--------------------------------------------------------------------------
    //分别对所有标记检测

    /**
     * @param baiduMap 用于坐标转换的地图
     */
    public void check(BaiduMap baiduMap, TNearbyDataBean nearbyDataBean, int itemType) {
        // itemType 0 selects companies, 1 sites and 2 cases; any other value selects no list.
        List<? extends NeighborDataVO> thatList = null;
        switch (itemType) {
            case 0:
                thatList = nearbyDataBean.neighborCompanyVOS;
                break;
            case 1:
                thatList = nearbyDataBean.neighborSiteVOS;
                break;
            case 2:
                thatList = nearbyDataBean.neighborCaseVOS;
                break;
        }
        // When the selected list is empty, markMap and all flags are left from the previous run.
        if (ObjectUtil.isEmpty(thatList))
            return;
        markMap.clear();
        checkList(baiduMap, thatList);
    }

    public void getData(TBaseUiActivity baseActivity, String city, com.lorvelia.housekeeper.company.entity.LatLng latlng1,
            com.lorvelia.housekeeper.company.entity.LatLng latlng2, com.lorvelia.housekeeper.company.entity.LatLng centerLnglat) {
        // Calls are dropped while this flag is true; it is set just after the request is queued.
        if (needWaitNearbyDataResponse)
            return;
        TsdkLogger.debugTagged("viewModelDataChange", "nearby接口请求>>>>>>" + System.currentTimeMillis());
        Map<String, Object> paramAll = new HashMap<>();
        paramAll.put("cityName", city);
        // Sends the two corner points as a two-element array, with the centre point sent
        // separately as housePoint.
        paramAll.put("points", new com.lorvelia.housekeeper.company.entity.LatLng[]{latlng1, latlng2});
        paramAll.put("housePoint", centerLnglat);
        NetManager.getFragmentActivityManager(baseActivity)
                .request(new TCommonJavaPostRequest<TNearbyDataBean>(paramAll, "dcs/neighbor/myNeighbor/v2", new TypeToken<TNearbyDataBean>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ResponseCallback<TNearbyDataBean>() {

                    @Override
                    public void onSuccess(TNearbyDataBean response) {
                        if (ObjectUtil.isNotEmpty(response)) {
                            // Each non-empty response gets a new timestamp, so two equal responses
                            // still differ in currentMills.
                            response.currentMills = System.currentTimeMillis();
                            TsdkLogger.debugTagged("viewModelDataChange", "setValue发起了回调，currentMills>>>>>" + response.currentMills);
                        }
                        mNearbyData.setValue(response);
                        isFirstLoaded = true;
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Errors publish null, so observers must handle a null value.
                        mNearbyData.setValue(null);
                        TsdkLogger.error(error.getMessage());
                        isFirstLoaded = true;
                    }
                }).execute();
        needWaitNearbyDataResponse = true;

    }

    /**
     * One-line debug text with the rank, the three blocked flags and the title.
     */
    public StringBuffer getLog(NeighborDataVO data) {

        StringBuffer sb = new StringBuffer();
        sb.append("rank:")
                .append(data.rank)
                .append(" , isBottom:")
                .append((data.tagDirection & FLAG_NO_BOTTOM) != 0)
                .append(" , isRight:")
                .append((data.tagDirection & FLAG_NO_RIGHT) != 0)
                .append(" , isLeft:")
                .append((data.tagDirection & FLAG_NO_LEFT) != 0)
                .append(" , title:")
                .append(data.markerTitle);
        return sb;
    }

    public MutableLiveData<TNearbyDataBean> getNearbyData() {
        return mNearbyData;
    }

    public MutableLiveData<TNearbyDataBean> getNearbyTabData() {
        return mNearbyTabData;
    }


    /**
     * 获取初始化Tab数据
     */
    public void getTabData(TBaseUiActivity baseActivity,String cityCode) {
        Map<String, Object> paramAll = new HashMap<>();
        // cityCode is sent under the cityName key.
        paramAll.put("cityName", cityCode);
        NetManager.getFragmentActivityManager(baseActivity)
                .request(new TCommonJavaPostRequest<TNearbyDataBean>(paramAll, "dcs/neighbor/myNeighborTabs", new TypeToken<TNearbyDataBean>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ResponseCallback<TNearbyDataBean>() {

                    @Override
                    public void onSuccess(TNearbyDataBean nearbyDataBean) {
                        mNearbyTabData.setValue(nearbyDataBean);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Errors are only logged; mNearbyTabData keeps its previous value.
                        TsdkLogger.error(error.getMessage());
                    }
                }).execute();
    }
}
