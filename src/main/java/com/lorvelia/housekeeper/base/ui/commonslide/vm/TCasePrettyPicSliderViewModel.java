/*
 * Drives a full-screen case photo slider: it keeps a queue of cases to show, fetches each case's
 * picture album from the gallery detail endpoint, caches albums in viewing order, and publishes
 * the current one through caseDetailBeanLiveData. initBaseData seeds the queue with the opening
 * case, and loadDetail(int) moves forward or back. It serves cached albums first and otherwise
 * polls the queue; when the queue runs dry, getCaseGalleryList fetches the next page of related
 * cases and resumes with loadDetail(1). For the album on screen, buildMultiTypeList,
 * initTagByABTest and locationByPicId number pictures the same way, group by group then picture by
 * picture, so one flat pager position links the slide list, the tag maps and a pid lookup.
 * Time-window checks drop list, detail and scroll requests that come too close together.
 */
package com.lorvelia.housekeeper.base.ui.commonslide.vm;

import app.util.toast.TsdkLogger;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.housekeeper.base.entity.TCaseGalleryListBean;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.commonslide.CaseApi;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.view.TipItem;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import common.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class TCasePrettyPicSliderViewModel extends ViewModel {

    /**
     * Case id and source used for detail requests when no queued entry supplies them. initBaseData
     * sets them, and the first item of every non-empty gallery list page replaces them.
     * getCaseGalleryList is also called with these two values as its enterprise id and type
     * arguments.
     */
    public int mCaseId;
    public int mCaseSource;
    /**
     * Times, from SystemClock.elapsedRealtime, of the last accepted detail and list requests;
     * isDoubleRequest reads and updates them.
     */
    private long mLastDetailRequestTime;
    private long mLastListRequestTime;
    /**
     * Minimum gap in milliseconds between two accepted requests of the same kind.
     */
    private static final long TIME_INTERVAL = 400;
    /**
     * Index of the album on screen in viewing order and the key into mAllDataMap; loadDetail()
     * resets it to 0, and each successful forward fetch adds one.
     */
    public int mCurrentPrettyIndex;
    /**
     * Last gallery list page requested; 0 means none yet.
     */
    private int mCurrentPage;
    TPrettyDetailBean mPrettyData;        // 案例详情大图数据；
    public boolean isLoading;       // 是否正在加载中；  true 表示正在加载中
    /**
     * Cases waiting to have their albums fetched, in list order.
     */
    Queue<TCaseGalleryListBean> galleryIdsQueue = new LinkedList<>();
    public Map<Integer, String> positionTagMap = new HashMap<>();        // 照片的位置 》》 照片的分类   key 代表 position ，value 代表 name 当前位置处的照片的分类；
    public Map<Integer, Integer> positionTagCountMap = new HashMap<>();        // 照片的位置 》》 照片的分类个数   key 代表 position ，value 代表 count 当前位置处的照片的分类总共有几张照片；
    public Map<Integer, Integer> positionOfGroupMap = new HashMap<>();        // 照片的位置 》》 照片的分组位置   key 代表 position ，value 代表 groupPosition 当前位置处的照片它的分组下标；
    public Map<Integer, Integer> positionOfPicListMap = new HashMap<>();        // 照片的位置 》》 照片的对应分组里面的位置   key 代表 position ，value 代表 picPosition 当前位置处的照片在分组里面的下标；
    /**
     * Keys are mCurrentPrettyIndex values, so moving back or forward to an album already seen
     * reuses it without a request.
     */
    public Map<Integer, TPrettyDetailBean> mAllDataMap = new HashMap<>();        // 所有的图集数据，用来缓存本地数据；
    public Map<Integer, Integer> mPIdMap = new HashMap<>();        // 照片的位置 》》 pid 标识
    /**
     * Static, so the scroll time window is shared by every instance of this view model.
     */
    private static long mLastScrollTime;
    private static final long TIME_SCROLL_INTERVAL = 500;

    // 最近一次按 pid 定位到的图片位置
    private int mSelectedImagePosition;


    /**
     * Album currently shown; after a failed detail request it holds null.
     */
    MutableLiveData<TPrettyDetailBean> caseDetailBeanLiveData = new MutableLiveData<>();

    /**
     * 把所有分组下的图片转换成滑动页面使用的列表
     */
    public List<TSlideMultiType> buildMultiTypeList(TPrettyDetailBean bean) {
        // Pages are created in group order and, within a group, in picture order, matching the
        // flat positions used by initTagByABTest and locationByPicId.
        List<TPrettyDetailBean.DetailPicBean> detailPic = bean.getDetailPic();
        List<TSlideMultiType> list = new ArrayList<>();
        Iterator<TPrettyDetailBean.DetailPicBean> iterator = detailPic.iterator();
        while (iterator.hasNext()) {
            for (TPrettyDetailBean.DetailPicBean picBean : iterator.next().picData) {
                list.add(new TSlideMultiType() {
                    @Override
                    public String getPageRouter() {
                        return "/casePicDetail/fragment";
                    }

                    @Override
                    public String getParamJson() {
                        // Each page serialises its own picture bean with a new Gson when asked, so
                        // the page fragment receives only that one picture.
                        return new Gson().toJson(picBean);
                    }
                });
            }
        }
        return list;
    }

    public MutableLiveData<TPrettyDetailBean> getCaseDetailBeanLiveData() {
        return caseDetailBeanLiveData;
    }

    public void getCaseGalleryList(int enterPriseId, int type, TPrettyDetailBean mPrettyData) {
        // Type 0 is the list window: a second call within 400 ms of the last accepted one is
        // dropped without touching the page counter.
        if (isDoubleRequest(0)) {
            TsdkLogger.warnTagged("BigImage", "onPageScrolled getCaseGalleryList 重复请求了，直接return  ...");
            return;
        }
        // Both branches add one, so the first call asks for page 1 and later calls ask for 2, 3
        // and so on.
        if (mCurrentPage == 0) {
            mCurrentPage = 1;
        } else {
            mCurrentPage += 1;
        }

        // The current album's budget, style, house and area tags filter the list; with no album,
        // each filter is an empty string.
        CaseApi.fetchCaseGalleryList(mCurrentPage,enterPriseId, type, mPrettyData == null ? "" : mPrettyData.budgetTag, mPrettyData == null ? "" : mPrettyData.getStyleTag(), mPrettyData == null ? "" : mPrettyData.houseTag, mPrettyData == null ? "" : mPrettyData.areaTag,  new ApiCallback<List<TCaseGalleryListBean>>() {
            @Override
            public void onSuccess(List<TCaseGalleryListBean> list, int code) {
                // A non-empty page makes its first case the new fallback id and source, and
                // appends all of its cases to the queue.
                if (!ObjectUtil.isEmpty2(list)) {
                    mCaseId = list.get(0).caseId;
                    mCaseSource = list.get(0).caseSource;
                    galleryIdsQueue.addAll(list);
                }

                // Resumes forward paging; an empty page with an empty queue stops here instead of
                // requesting again.
                if (galleryIdsQueue.size() > 0){
                    loadDetail(1);
                }

            }

            @Override
            public void onError(ApiError error) {
                // Undoes the increment so the next call asks for the same page again.
                mCurrentPage -= 1;
            }
        });
    }

    public void initBaseData(int caseSource, int caseId) {
        mCaseId = caseId;
        mCaseSource = caseSource;
        // Seeding the queue lets the first loadDetail poll find an entry and fetch this case
        // instead of asking for a gallery list.
        galleryIdsQueue.add(new TCaseGalleryListBean(caseId, caseSource));
    }

    /**
     * 设置 tabs 标签
     */
    public List<TipItem> initTagByABTest() {
        // Also stores the album in mPrettyData; returns null when there is no album or it has no
        // groups.
        mPrettyData = caseDetailBeanLiveData.getValue();
        if (ObjectUtil.isEmpty2(mPrettyData)){
            return null;
        }
        // 获取到 标签 list 集合；
        List<TPrettyDetailBean.DetailPicBean> detailPic = mPrettyData.getDetailPic();



        if (ObjectUtil.isEmpty2(detailPic)) return null;
        List<TipItem> beanList = new ArrayList<>();
        Map<String, Integer> countMap = new HashMap<>();
        // The position maps are not cleared here; each call writes positions from 0 up to the
        // album's picture total.
        int position = 0;
        for (int i = 0; i < detailPic.size(); i++) {
            TPrettyDetailBean.DetailPicBean bean = detailPic.get(i);
            // zoneName 标签
            String zoneName = bean.zoneName;
            // A group is labelled by zoneName when it has one, otherwise by picTypeName; both
            // branches fill the same maps.
            if (!TextUtils.isEmpty(zoneName)){
                // 获取到每一个标签下面拥有图片的个数；
                countMap.put(zoneName, ((ObjectUtil.isEmpty2(bean.picData)) ? 0 : bean.picData.size()));

                // If two groups share a name, the later put overwrites the count, but each item
                // reads its own value right after putting it.
                TipItem item = new TipItem(zoneName, false);
                // 这里的 type 记录该标签下的图片个数；
                item.type = countMap.get(zoneName);
                beanList.add(item);
                // 在 positionTagMap 等集合中给对应的照片 填充上 标签 对应的数据；
                for (int j = 0; j < item.type; j++) {
                    // Example: groups A with 3 pictures and B with 2 give positions 0 to 2 the tag
                    // "A 3", group 0 and indexes 0 to 2. Positions 3 and 4 get "B 2", group 1 and
                    // indexes 0 and 1.
                    positionTagMap.put(position, zoneName + " " + item.type);

                    positionTagCountMap.put(position, item.type);

                    positionOfGroupMap.put(position, i);

                    positionOfPicListMap.put(position, j);

                    mPIdMap.put(position, bean.picData.get(j).getPid());

                    position++;
                }
            }else {
                // 获取到 标签 对应的名字；
                String tabName = bean.picTypeName;
                // 获取到每一个标签下面拥有图片的个数；
                countMap.put(tabName, ((ObjectUtil.isEmpty2(bean.picData)) ? 0 : bean.picData.size()));

                TipItem item = new TipItem(bean.picTypeName, false);
                // 这里的 type 记录该标签下的图片个数；
                item.type = countMap.get(tabName);
                beanList.add(item);
                // 在 positionTagMap 等集合中给对应的照片 填充上 标签 对应的数据；
                for (int j = 0; j < item.type; j++) {
                    positionTagMap.put(position, tabName + " " + item.type);

                    positionTagCountMap.put(position, item.type);

                    positionOfGroupMap.put(position, i);

                    positionOfPicListMap.put(position, j);

                    mPIdMap.put(position, bean.picData.get(j).getPid());

                    position++;
                }
            }


        }
        return beanList;
    }

    public boolean isDoubleRequest(int type) {
        long now = SystemClock.elapsedRealtime();
        boolean isRepeat;
        // Type 0 checks the list window and any other value checks the detail window. Only
        // accepted calls move the timestamp: after an accept at 1000 ms, a call at 1300 ms is
        // refused and one at 1401 ms is accepted.
        if (now - (type == 0 ? mLastListRequestTime : mLastDetailRequestTime) > TIME_INTERVAL) {
            isRepeat = false;
            if (type == 0) {
                mLastListRequestTime = now;
            } else {
                mLastDetailRequestTime = now;
            }
        } else {
            isRepeat = true;
        }
        return isRepeat;
    }



    /**
     * 切换标签的时候  异步时间差设置
     *
     * @return true 表示重复滑动了
     */
    public boolean isRepeatScroll() {
        long now = SystemClock.elapsedRealtime();
        boolean isRepeat;
        // Same rule with a 500 ms window; callers get false at most once per window.
        if (now - mLastScrollTime > TIME_SCROLL_INTERVAL) {
            isRepeat = false;
            mLastScrollTime = now;
        } else {
            isRepeat = true;
        }
        return isRepeat;
    }

    public void loadDetail() {
        // Takes the next queued case; with none left it asks for another gallery list page, whose
        // success continues through loadDetail(1).
        TCaseGalleryListBean poll = galleryIdsQueue.poll();
        if (poll == null){
            getCaseGalleryList(mCaseId, mCaseSource, caseDetailBeanLiveData.getValue());
        }else {
            // Only one detail request runs at a time; isLoading is shared with loadDetail(int).
            if (isLoading) {
                return;
            }
            isLoading = true;
            // This path starts the album sequence over, so the result is cached as album 0.
            mCurrentPrettyIndex = 0;

            Map<String, Object> map = new HashMap<>();
            // The ids come from mCaseId and mCaseSource, which initBaseData sets to the same
            // values as the entry it queues.
            map.put("caseId",mCaseId);
            map.put("caseSource",mCaseSource);
            TCommonJavaC2PostRequest<TPrettyDetailBean> getListReq = new TCommonJavaC2PostRequest<>(map,"css/gallery/detail",new TypeToken<TPrettyDetailBean>(){}.getType());

            NetManager.getInstance().newCall(getListReq, new ResponseCallback<TPrettyDetailBean>() {

                @Override
                public void onSuccess(TPrettyDetailBean prettyList) {
                    isLoading = false;
                    if (prettyList != null) {
                        TsdkLogger.warnTagged("BigImage", "onPageScrolled  当前正在展示的图集下标 ... position =>" + mCurrentPrettyIndex);

                        mAllDataMap.put(mCurrentPrettyIndex, prettyList);
                        caseDetailBeanLiveData.setValue(prettyList);
                    }
                }

                @Override
                public void onError(ApiError error) {
                    isLoading = false;
                    TsdkLogger.error("" + error.getMessage());
                    // Publishing null lets observers see that the album failed to load.
                    caseDetailBeanLiveData.setValue(null);
                }
            }).enqueue();
        }

    }
    /**
     * 定位到指定 pid 的图片位置
     */
    public int locationByPicId(int pid) {
        int count = 0;
        // Returns 0 for a negative pid, or when there is no album or no groups.
        if (pid < 0 || ObjectUtil.isEmpty2(caseDetailBeanLiveData.getValue()) || ObjectUtil.isEmpty2(caseDetailBeanLiveData.getValue().getDetailPic())) {
            return count;
        }
        List<TPrettyDetailBean.DetailPicBean> allData = caseDetailBeanLiveData.getValue().getDetailPic();
        // Counts pictures in the same group-then-picture order as buildMultiTypeList, so the
        // result is a pager position; with groups of 3 and 2 pictures, the second picture of the
        // second group gives 4.
        for (int i = 0; i < allData.size(); i++) {
            for (int j = 0; j < allData.get(i).picData.size(); j++) {

                TsdkLogger.warnTagged("BigImage", " pid in image: " + allData.get(i).picData.get(j).getPid());
                if (allData.get(i).picData.get(j).getPid() == pid) {
                    mSelectedImagePosition = count;
                    TsdkLogger.warnTagged("BigImage", "  定位到指定图片位置... " + count);
                    return count;
                }

                count++;
            }

        }
        // No match also yields 0, the same result as a match on the first picture.
        return 0;
    }

    /**
     * @param type -1 表示上一页；1 表示下一页；0 直接请求第一页；
     */
    public void loadDetail(int type) {
        // There is no album before index 0 to go back to.
        if (type == -1 && mCurrentPrettyIndex == 0) {
            TsdkLogger.warnTagged("BigImage", "onPageScrolled  当前已经是第一页，没数据了 ...");
            return;
        }

        TCaseGalleryListBean poll = galleryIdsQueue.poll();
        // An empty queue on a forward move fetches the next list page instead; backward moves and
        // type 0 carry on without a queued case.
        if (poll == null && type == 1){
            getCaseGalleryList(mCaseId, mCaseSource, caseDetailBeanLiveData.getValue());
        }else {
            // Type 1 selects the detail window, so cache hits and fetches alike are limited to one
            // per 400 ms.
            if (isDoubleRequest(1)) {
                TsdkLogger.warnTagged("BigImage", "onPageScrolled loadDetail 重复请求了，直接return  ...");
                return;
            }
            if (type == -1) {
                int tempPosition = mCurrentPrettyIndex - 1;

                // Going back only serves a cached album; if none is stored at the previous index,
                // nothing changes.
                TPrettyDetailBean tPrettyDetailBean = mAllDataMap.get(tempPosition);
                if (!ObjectUtil.isEmpty2(tPrettyDetailBean)) {
                    mCurrentPrettyIndex = tempPosition;
                    // isLoadedPrePage marks the album as one reached by moving back.
                    tPrettyDetailBean.isLoadedPrePage = true;
                    caseDetailBeanLiveData.setValue(tPrettyDetailBean);
                }
            } else {

                int tempPosition = mCurrentPrettyIndex + 1;
                // A forward move reuses the next cached album when the user has already been there
                // and come back.
                TPrettyDetailBean tPrettyDetailBean = mAllDataMap.get(tempPosition);
                if (!ObjectUtil.isEmpty2(tPrettyDetailBean)) {
                    mCurrentPrettyIndex = tempPosition;
                    caseDetailBeanLiveData.setValue(tPrettyDetailBean);
                } else {
                    // A fetch already in flight makes this call return.
                    if (isLoading) {
                        return;
                    }

                    isLoading = true;
                    Map<String, Object> map = new HashMap<>();
                    map.put("caseId",poll != null ? poll.caseId : mCaseId);
                    map.put("caseSource",poll != null ? poll.caseSource : mCaseSource);
                    // The request uses the polled entry when there is one, otherwise mCaseId and
                    // mCaseSource; getCaseGalleryList updates those fields from the first item of
                    // each list page.
                    TCommonJavaC2PostRequest<TPrettyDetailBean> getListReq = new TCommonJavaC2PostRequest<>(map,"css/gallery/detail",new TypeToken<TPrettyDetailBean>(){}.getType());
                    NetManager.getInstance().newCall(getListReq, new ResponseCallback<TPrettyDetailBean>() {
                        @Override
                        public void onSuccess(TPrettyDetailBean prettyList) {
                            isLoading = false;
                            if (prettyList != null) {
                                // The index moves only when the response arrives, so the result is
                                // stored under the index it is shown at; at album 2, a forward
                                // fetch caches its result as 3.
                                if (type == 0) {
                                    mCurrentPrettyIndex = 0;
                                } else if (type == 1) {
                                    mCurrentPrettyIndex += 1;
                                } else if (type == -1) {
                                    mCurrentPrettyIndex -= 1;
                                }
                                TsdkLogger.warnTagged("BigImage", "onPageScrolled  当前正在展示的图集下标 ... position =>" + mCurrentPrettyIndex);
                                // Only non-negative indexes are cached and published.
                                if (mCurrentPrettyIndex >= 0) {
                                    mAllDataMap.put(mCurrentPrettyIndex, prettyList);
                                    caseDetailBeanLiveData.setValue(prettyList);
                                }

                            }else {
                                // A null album on a forward move shows a no more data toast; the
                                // index and the album on screen stay as they were.
                                if (type == 1){
                                    ToastUtils.show("没有更多数据啦");
                                }
                            }
                        }

                        @Override
                        public void onError(ApiError error) {
                            isLoading = false;
                            TsdkLogger.error("" + error.getMessage());
                            // A failed fetch publishes null and leaves the index unchanged, so the
                            // next forward move asks for the same index again.
                            caseDetailBeanLiveData.setValue(null);
                        }
                    }).enqueue();
                }
            }
        }


    }

}
