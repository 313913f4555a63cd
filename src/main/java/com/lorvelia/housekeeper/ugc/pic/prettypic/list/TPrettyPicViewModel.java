/*
 * Drives a paged, filterable picture list and places ad entries into it. getData asks
 * TPrettyPicDataRepository for a 20-item page using the four selected filters and posts the
 * outcome on mData with an int code. For an unfiltered list with ad insertion, it first posts
 * deletions for placed ads through removeAd, then the INSERT page, then calls getAdData, which
 * loads the ad map once and lets notifyAd post one entry per free slot on mAdData. The caller
 * assigns adapterData, and notifyAd and removeAd read it, so it must hold the adapter's items
 * before ads are placed.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.list;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCaseChannelResItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.ui.commonslide.MultiTypeSlideData;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.welnovik.api.TCaseAPI;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicAd;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicModel;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import app.config.cache.CacheManager;

import app.util.toast.TsdkLogger;

import app.lib.event.bus.EventDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import common.StringUtils;

public class TPrettyPicViewModel extends ViewModel {

    /**
     * Indices into adapterData where notifyAd places ads. They are static but not final, so
     * changing one moves the slot for every instance; removeAd and addAdSizeToPosition use the
     * dataPosition each ad stored instead.
     */
    public static int FIRST_AD_POSITION = 9;
    public static int SECOND_AD_POSITION = 16;
    public static int TOP_AD_POSITION = 0;
    public static int OLD_AD_POSITION = 3;
    /**
     * Codes carried by TDataWrapper to observers: getData posts INSERT or NOTIFY_DETAIL, notifyAd
     * posts the literal 8 (equal to NOTIFY_AD), and removeAd posts NOTIFY_AD_DELETE.
     */
    public static final int INSERT = 7;//插数据带偏移量
    public static final int INSERT_INDEX = 33;//插数据真实数据插入position用这个
    public static final int NOTIFY_AD = 8;//插广告Move
    public static final int NOTIFY_AD_DELETE = 18;//删除
    public static final int NOTIFY_DETAIL = 9;//更新详情页数据
    /**
     * Becomes false once any selected filter has a typeId other than "0". While it is false,
     * getData posts pages with code 6 and no ads, and getAdData, notifyAd and removeAd return at
     * once.
     */
    public boolean isList = true;
    /**
     * Current selection per filter index. The constructor puts one shared default object under all
     * four keys, which works because onFilterSelect and setFilter replace entries rather than
     * mutate them.
     */
    private final SparseArray<TBaseFilter> filters = new SparseArray<>();
    public MutableLiveData<TDataWrapper<List<TPrettyPicModel>>> mData = new MutableLiveData<>();
    public MutableLiveData<FlowCommonItem> baseData = new MutableLiveData<>();
    public MutableLiveData<TDataWrapper<TPrettyPicModel>> mAdData = new MutableLiveData<>();//广告数据
    public MutableLiveData<TDataWrapper<List<TPrettyPicModel>>> mSimilarData = new MutableLiveData<>();
    /**
     * Analytics widget ids that onFilterSelect reports, keyed like filters.
     */
    private final SparseArray<String> mFilterString = new SparseArray<>();
    /**
     * Selected filter values, rebuilt by onFilterSelect; empty when only defaults are selected.
     */
    public List<String> arrFilterList = new ArrayList<>();
    /**
     * Set by the first successful loadAds, with adMaiDianMap pointing to the same map object.
     * notifyAd writes realPosition and dataPosition into its entries.
     */
    public Map<String, TPrettyPicAd> mPicAdMap;
    public Map<String, TPrettyPicAd> adMaiDianMap;
    public List<TPrettyPicModel> adapterData;
    /**
     * Options per filter index, copied from the cached TFilterCollection. When nothing is cached
     * it stays empty, and setFilter then does nothing.
     */
    public SparseArray<List<TBaseFilter>> filterLists = new SparseArray<>();
    public static int ERROR_CODE_FOR_NO_COLLECT = 16;
    public static int EMPTY_LOAD_fOR_COLLECT = 17;
    //如果没有数据，那么从新请求数的次数
    private int loadDataWhenNoDataforFilterCollect;

    /**
     * When true, getData restyles every loaded model as PRETTY_SINGLE_IMAGE. It is set through
     * isPlanB(boolean).
     */
    private boolean isPlanB = false;
    private final TPrettyPicDataRepository mDataRepository = new TPrettyPicDataRepository();

    public TPrettyPicViewModel() {
        // Index 0 takes zone ids, 1 style tags, 2 element tags and 3 color tags. A null group
        // becomes an empty list, so every key stored has a non-null list.
        final TFilterCollection filterItem = (TFilterCollection) CacheManager.getInstance().get(
                GlobalFilterItem.Companion.getKey());
        if (filterItem != null) {
            List<TBaseFilter> list = new ArrayList<>();
            if (filterItem.getZoneId() != null) {
                list.addAll(filterItem.getZoneId());
            }
            filterLists.put(0, list);

            list = new ArrayList<>();
            if (filterItem.getStyleTag() != null) {
                list.addAll(filterItem.getStyleTag());
            }
            filterLists.put(1, list);

            list = new ArrayList<>();
            if (filterItem.getElementTag() != null) {
                list.addAll(filterItem.getElementTag());
            }
            filterLists.put(2, list);

            list = new ArrayList<>();
            if (filterItem.getColorTag() != null) {
                list.addAll(filterItem.getColorTag());
            }
            filterLists.put(3, list);

        }
        // Default selection with typeId "0", which getSelectedFilterItem sends and which keeps
        // isList true.
        TBaseFilter filter = new TBaseFilter();
        filter.setTypeId("0");
        filter.setValue("全部");
        filters.put(0, filter);
        filters.put(1, filter);
        filters.put(2, filter);
        filters.put(3, filter);

        mFilterString.put(0, "pic_list_page_space_select");
        mFilterString.put(1, "pic_list_page_style_select");
        mFilterString.put(2, "pic_list_page_prefer_select");
        mFilterString.put(3, "pic_list_page_color_select");
    }

    public void getData(final int page, boolean isInsertAd) {
        getData(page, isInsertAd, false);
    }

    public void getData(final int page, final boolean isInsertAd, final boolean isFromDetail) {
        // Filters go out in index order 0, 1, 3, 2, not 0 to 3; the page size is fixed at 20.
        mDataRepository.queryPicPage(TUserManager.getInstance().getuid(),null, 0,
                page, 20, getSelectedFilterItem(0),
                getSelectedFilterItem(1), getSelectedFilterItem(3),
                getSelectedFilterItem(2), new ApiCallback<List<TPrettyPicModel>>() {
                    @Override
                    public void onSuccess(List<TPrettyPicModel> result, int requestId) {
                        // A success ends any run of 40001 errors.
                        loadDataWhenNoDataforFilterCollect = 0;
                        if(isPlanB){
                            for (TPrettyPicModel model :result){
                                model.setStyle(UiTypeEnum.PRETTY_SINGLE_IMAGE.style);
                            }
                        }
                        // Copies the result, so observers receive a list object separate from
                        // result.
                        final List<TPrettyPicModel> list = new ArrayList<>(result);

                        // Detail requests post NOTIFY_DETAIL plus a MultiTypeSlideData event on
                        // EventDispatcher, and never touch ads.
                        if (isFromDetail) {
                            mData.setValue(new TDataWrapper<List<TPrettyPicModel>>(NOTIFY_DETAIL,
                                    list));

                            TsdkLogger.info("yin> 详情页数据加载成功了 我要发EventBus了");
                            EventDispatcher.getDefault().post(new MultiTypeSlideData(list, 0));

                        } else {
                            // Without ad insertion, or with a filter active, the page is posted
                            // with code 6 and no ad work happens.
                            if (!isInsertAd || !TPrettyPicViewModel.this.isList) {
                                mData.setValue(new TDataWrapper<List<TPrettyPicModel>>(6, list));
                                return;
                            }
                            // Order matters: deletions for placed ads are posted before the INSERT
                            // page. getAdData runs after it, so notifyAd sees whatever the INSERT
                            // observer put into adapterData.
                            removeAd();
                            mData.setValue(new TDataWrapper<List<TPrettyPicModel>>(INSERT, list));
                            //插完数据再插广告
                            getAdData();
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        TsdkLogger.errorTagged("TPrettyPicViewModel", "getData onError:" + error.getMessage());
                        // For code 40001, the first two consecutive errors post
                        // ERROR_CODE_FOR_NO_COLLECT with the count as a string ("1", then "2").
                        // The third resets the count and posts EMPTY_LOAD_fOR_COLLECT.
                        if (error.getCode() == 40001) {
                            if (loadDataWhenNoDataforFilterCollect < 2) {
                                loadDataWhenNoDataforFilterCollect += 1;
                                mData.setValue(new TDataWrapper(ERROR_CODE_FOR_NO_COLLECT
                                        , String.valueOf(loadDataWhenNoDataforFilterCollect)));
                            } else {
                                loadDataWhenNoDataforFilterCollect = 0;
                                mData.setValue(new TDataWrapper(EMPTY_LOAD_fOR_COLLECT));
                            }
                        } else {
                            loadDataWhenNoDataforFilterCollect = 0;
                            // Other errors post code 4 when AppUtils.getNetworkType returns 0,
                            // otherwise 5, each with the error message.
                            mData.setValue(new TDataWrapper(AppUtils.getNetworkType(TBaseModuleApplication.getContext()) == 0 ? 4 : 5, error.getMessage()));
                        }
                    }
                });
    }


    /**
     * Returns the selected typeId for a filter index, or "0" when nothing is stored or the typeId
     * is null.
     */
    public String getSelectedFilterItem(int type) {
        final TBaseFilter item = filters.get(type);
        return item == null || item.getTypeId() == null ? "0" : item.getTypeId();
    }

    /**
     * Returns "" and changes nothing when item is null or has the same typeId as the current
     * selection. Otherwise it stores the item, reports the change, recomputes isList, rebuilds
     * arrFilterList and returns the chosen values joined by "·", or "筛选" when every value is empty
     * or "全部".
     */
    public String onFilterSelect(int type, int subIndex, TBaseFilter item) {
        final StringBuilder s = new StringBuilder();
        final TBaseFilter oldItem = filters.get(type);
        if (item != null && !item.getTypeId().equals(oldItem.getTypeId())) {
            filters.put(type, item);
            AppWidgetEvent.build("selectContentMore")
                    .setPageUid(TPrettyPicFragment.class)
                    .setPageTitle("效果图列表页")
                    .setWidgetUid(mFilterString.get(type))
                    .putString("widget_value", item.getValue())
                    .report();
            isList = true;
            arrFilterList.clear();
            // SparseArray.valueAt walks keys in ascending order, so values join in index order.
            // Example: values 全部, A, 全部, B give "A·B·", which is trimmed to "A·B" and split into
            // [A, B].
            for (int i = 0; i < filters.size(); i++) {
                final TBaseFilter filter = filters.valueAt(i);
                String value = filter.getValue();
                if (!TextUtils.isEmpty(value) && !value.equals("全部")) {
                    s.append(value);
                    s.append("·");
                }
                if (filter.getTypeId() != null && !"0".equals(filter.getTypeId())) {
                    isList = false;
                }
            }
            if (s.length() > 0) {
                // deleteCharAt trims the trailing separator in place, so the later s.toString()
                // also returns the trimmed text.
                StringBuilder deleteCharAt = s.deleteCharAt(s.length() - 1);
                String str = deleteCharAt.toString();
                boolean isEmpty = StringUtils.isEmpty(str);
                if (isEmpty) {
                    arrFilterList.clear();
                } else {
                    if (str.contains("·")) {
                        String[] selectedStrings = str.split("·");
                        arrFilterList.addAll(Arrays.asList(selectedStrings));
                    } else {
                        // A single value yields two entries: the value itself and the literal
                        // two-character string of quotes.
                        arrFilterList.add(str);
                        String string = "''";
                        arrFilterList.add(string);
                    }
                }
                return s.toString();
            }
            arrFilterList.clear();
            return "筛选";
        } else {
            return "";
        }

    }

    /**
     * Selects the option at position in filterLists for type, without reporting it or recomputing
     * isList and arrFilterList. A position out of range throws from List.get.
     */
    public void setFilter(int type, int position) {
        if (filters != null) {
            if (filterLists != null) {
                if (filterLists.get(type) != null) {
                    filters.put(type, filterLists.get(type).get(position));
                }
            }
        }
    }

    /**
     * Does nothing while a filter is active. The ad map is requested only while mPicAdMap is null,
     * so a failed load leaves it null and the next call tries again. The entrance request runs on
     * every call and posts to baseData independently of the ads.
     */
    public void getAdData() {
        if (!isList) {
            return;
        }
        if (mPicAdMap == null) {
            mDataRepository.loadAds(new ResponseCallback<Map<String, TPrettyPicAd>>() {
                @Override
                public void onSuccess(Map<String, TPrettyPicAd> result) {
                    mPicAdMap = result;
                    adMaiDianMap = result;
                    notifyAd();
                }

                @Override
                public void onError(ApiError error) {
                }
            });
        } else {
            notifyAd();
        }
        getPicResPosition(new ResponseCallback<FlowCaseChannelResItem>() {

            @Override
            public void onSuccess(FlowCaseChannelResItem result) {
                if (result != null) {
                    // Every result sent to baseData has hiedDate set to true.
                    result.hiedDate = true;
                    baseData.setValue(result);
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    /**
     * Converts an ad into a list model flagged isAd. It copies the image url, size, putType and
     * title into a new cover and the link url into the content router; callers then set position,
     * symbol and style.
     */
    private TPrettyPicModel changeModel(TPrettyPicAd model) {
        TPrettyPicModel picModel = new TPrettyPicModel();
        picModel.isAd = true;

        FlowItem.CoverBean coverBean = new FlowItem.CoverBean();
        coverBean.imgUrl = model.getImgUrl();
        coverBean.height = model.getHeight();
        coverBean.width = model.getWidth();
        coverBean.putType = model.putType;
        coverBean.title = model.title;
        picModel.setCover(coverBean);
        picModel.getContent().router = model.getLinkUrl();

        return picModel;
    }

    //设置ad本身的广告位置
    public void notifyAd() {
        // Checks four slots in ascending order: 0, 3, 9 and 16. A slot gets an ad only if its map
        // entry exists, adapterData reaches that index, and the item there is not already an ad.
        // Each placed ad records the slot as realPosition and dataPosition, which removeAd and
        // addAdSizeToPosition read later. LiveData.setValue dispatches synchronously to active
        // observers, so each of the successive posts reaches them; an inactive observer sees only
        // the last one.
        if (this.mPicAdMap == null) {
            return;
        }
        if (!isList) {
            return;
        }
        // The top slot is filled only when adapterData holds at least one item.
        TPrettyPicAd model = mPicAdMap.get("5d467322ac064bb0");
        //第一个广告位
        if (model != null && adapterData.size() > TOP_AD_POSITION && adapterData.get(TOP_AD_POSITION).isAd == false) {
            // Only this slot is styled UiTypeEnum.AD; the other three use style 102.
            model.setRealPosition(TOP_AD_POSITION);
            model.dataPosition = TOP_AD_POSITION;
            TPrettyPicModel picModel = changeModel(model);
            picModel.adSymbol = "5d467322ac064bb0";
            picModel.setRealPosition(TOP_AD_POSITION);
            picModel.isAd = true;
            picModel.setStyle(UiTypeEnum.AD.style);
            mAdData.setValue(new TDataWrapper<TPrettyPicModel>(8, picModel));//设置第一条广告的位置
        }
        //老广告位
        TPrettyPicAd oldAd = mPicAdMap.get("18312a8e0d60fccd");
        if (oldAd != null && adapterData.size() > OLD_AD_POSITION && adapterData.get(OLD_AD_POSITION).isAd == false) {
            oldAd.setRealPosition(OLD_AD_POSITION);
            oldAd.dataPosition = OLD_AD_POSITION;
            TPrettyPicModel picModel = changeModel(oldAd);
            picModel.adSymbol = "18312a8e0d60fccd";
            picModel.setRealPosition(OLD_AD_POSITION);
            picModel.isAd = true;
            picModel.setStyle(102);
            mAdData.setValue(new TDataWrapper<TPrettyPicModel>(8, picModel));
        }
        //第二个广告位 9
        TPrettyPicAd ad = mPicAdMap.get("ce962c5cde659937");
        // Example: with 10 items in adapterData, the slots at 0, 3 and 9 qualify, but 16 does not.
        if (ad != null && adapterData.size() > FIRST_AD_POSITION && adapterData.get(FIRST_AD_POSITION).isAd == false) {
            ad.setRealPosition(FIRST_AD_POSITION);
            ad.dataPosition = FIRST_AD_POSITION;
            TPrettyPicModel picModel = changeModel(ad);
            picModel.setRealPosition(FIRST_AD_POSITION);
            picModel.adSymbol = "ce962c5cde659937";
            picModel.isAd = true;
            picModel.setStyle(102);

            mAdData.setValue(new TDataWrapper<TPrettyPicModel>(8, picModel));
        }
        //第三个广告位 16
        ad = mPicAdMap.get("ce962c5cde6599372");
        if (ad != null && adapterData.size() > SECOND_AD_POSITION && adapterData.get(SECOND_AD_POSITION).isAd == false) {
            ad.realPosition = SECOND_AD_POSITION;
            ad.dataPosition = SECOND_AD_POSITION;
            TPrettyPicModel picModel = changeModel(ad);
            picModel.setRealPosition(SECOND_AD_POSITION);
            picModel.adSymbol = "ce962c5cde6599372";
            picModel.isAd = true;
            picModel.setStyle(102);
            mAdData.setValue(new TDataWrapper<TPrettyPicModel>(8, picModel));
        }
    }

    //广告删除
    public void removeAd() {
        // For every ad whose recorded dataPosition still holds an ad entry, posts NOTIFY_AD_DELETE
        // with that item itself. Slots are checked from highest to lowest, so if an observer
        // removes each item from adapterData as it arrives, the lower indexes still to be checked
        // stay valid.
        if (this.mPicAdMap == null) {
            return;
        }
        if (!isList) {
            return;
        }
        TPrettyPicAd model = mPicAdMap.get("ce962c5cde6599372");
        if (model != null && adapterData.size() > model.dataPosition && adapterData.get(model.dataPosition).isAd == true) {
            mAdData.setValue(new TDataWrapper<TPrettyPicModel>(NOTIFY_AD_DELETE, adapterData.get(model.dataPosition)));
        }
        //广告2
        model = mPicAdMap.get("ce962c5cde659937");
        if (model != null && adapterData.size() > model.dataPosition && adapterData.get(model.dataPosition).isAd == true) {
            mAdData.setValue(new TDataWrapper<TPrettyPicModel>(NOTIFY_AD_DELETE, adapterData.get(model.dataPosition)));
        }
        //第二个广告位-老广告
        model = mPicAdMap.get("18312a8e0d60fccd");
        if (model != null && adapterData.size() > model.dataPosition && adapterData.get(model.dataPosition).isAd == true) {
            mAdData.setValue(new TDataWrapper<TPrettyPicModel>(NOTIFY_AD_DELETE, adapterData.get(model.dataPosition)));
        }
        //广告1
        model = mPicAdMap.get("5d467322ac064bb0");
        if (model != null && adapterData.size() > model.dataPosition && adapterData.get(model.dataPosition).isAd == true) {
            mAdData.setValue(new TDataWrapper<TPrettyPicModel>(NOTIFY_AD_DELETE, adapterData.get(model.dataPosition)));
        }
    }

    /**
     * 计算广告后新的索引位置
     */
    public int addAdSizeToPosition(int position) {
        // Maps a position among loaded items to its adapter position by counting the ads in front
        // of it. The top ad counts whenever it exists and its showHide is false. The other three
        // count only once placed (dataPosition not 0) and when the already-shifted position has
        // reached their slot, so earlier shifts can push it past later slots. Example: 8, with all
        // four placed and shown, becomes 9, 10, 11, then stays 11 because 11 < 16.
        TsdkLogger.debug("yin> 要算size了: " + position);
        if (mPicAdMap != null) {
            //第一个广告位 设置开关
            TPrettyPicAd model = mPicAdMap.get("5d467322ac064bb0");
            if (model != null && !model.showHide) {
                position++;
            }
            //老广告位
            TPrettyPicAd oldAd = mPicAdMap.get("18312a8e0d60fccd");
            if (oldAd != null && oldAd.dataPosition != 0 && position >= oldAd.dataPosition) {
                position++;
            }

            //之前第一个广告位
            TPrettyPicAd ad = mPicAdMap.get("ce962c5cde659937");
            if (ad != null && ad.dataPosition != 0 && position >= ad.dataPosition) {
                position++;
            }
            //之前第二个广告位
            ad = mPicAdMap.get("ce962c5cde6599372");
            if (ad != null && ad.dataPosition != 0 && position >= ad.dataPosition) {
                position++;
            }
        }
        TsdkLogger.debug("yin> 算完size了: " + position);
        return position;
    }

    /**
     * 图片数据信息流接口
     */
    private void getPicResPosition(final ResponseCallback<FlowCaseChannelResItem> callback) {
        // Fetches entrances with argument 2. Only a success reaches handleCaseRes; errors are
        // dropped and callback is never called.
        TCaseAPI.fetchEntrances(TBaseModuleApplication.getContext(), 2, new ApiCallback<List<AppEntrance>>() {
            @Override
            public void onSuccess(List<AppEntrance> result, int requestId) {
                handleCaseRes(result, callback);
            }

            @Override
            public void onError(ApiError error) {
            }
        });
    }

    /**
     * 图片数据处理
     */
    private void handleCaseRes(List<AppEntrance> result, ResponseCallback<FlowCaseChannelResItem> callback) {
        // Uses only the first AppEntrance. Entrance 0 fills the 1 fields and each later entrance
        // overwrites the 2 fields, so with three entrances the 2 fields hold the third. Nothing is
        // delivered when either list is empty.
        if (!ObjectUtil.isEmpty(result)) {
            List<AppEntrance.EntrancesBean> entrances = result.get(0).getEntrances();
            if (!ObjectUtil.isEmpty(entrances)) {
                FlowCaseChannelResItem item = new FlowCaseChannelResItem();
                item.setStyle(UiTypeEnum.CASE_CHANNEL_3_RES.style);
                for (int j = 0; j < entrances.size(); j++) {
                    AppEntrance.EntrancesBean bean = entrances.get(j);
                    if (j == 0) {
                        item.imgAdv1 = bean.getImgUrl();
                        item.targetUrl1 = bean.getTargetUrl();
                        item.title1 = bean.getTitle();
                        item.adId1 = bean.getId() + "";
                    } else {
                        item.imgAdv2 = bean.getImgUrl();
                        item.targetUrl2 = bean.getTargetUrl();
                        item.title2 = bean.getTitle();
                        item.adId2 = bean.getId() + "";
                    }

                }
                item.setStyle(UiTypeEnum.CASE_CHANNEL_3_RES.style);
                if (callback != null) {
                    callback.onSuccess(item);
                }
            }
        }
    }

    /**
     * Affects only pages loaded after the call; models already posted keep their style.
     */
    public void isPlanB(boolean isPlanB) {
        this.isPlanB= isPlanB;
    }
}
