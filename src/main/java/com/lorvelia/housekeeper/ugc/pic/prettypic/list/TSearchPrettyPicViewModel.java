/*
 * Runs keyword searches for pictures and posts each page on mData. getData passes page, keyword
 * and filterTypes to TPrettyPicDataRepository.searchPics. Results are copied into a TMultipleItem
 * list and posted with code 6, or, for detail requests, with NOTIFY_DETAIL after a
 * MultiTypeSlideData event; errors post code 4 or 5.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.list;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.ui.commonslide.MultiTypeSlideData;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.strategy.bean.TMultipleItem;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPic;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ApiCallback;

import app.lib.event.bus.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

public class TSearchPrettyPicViewModel extends ViewModel {

    public static int TOP_AD_POSITION = 0;
    public static int OLD_AD_POSITION = 4;
    public static final int INSERT = 7;//插数据
    public static final int NOTIFY_AD = 8;//插广告
    public static final int NOTIFY_DETAIL = 9;//更新详情页数据
    public SparseArray<List<TBaseFilter>> filterLists;
    public boolean isList = true;
    private final SparseArray<TBaseFilter> filters = new SparseArray<>();
    public MutableLiveData<TDataWrapper<List<TMultipleItem>>> mData = new MutableLiveData<>();
    private final SparseArray<String> mFilterString = new SparseArray<>();
    public List<TMultipleItem> adapterData;
    private final TPrettyPicDataRepository mDataRepository = new TPrettyPicDataRepository();

    public void getData(final int page, String keyword, String filterTypes, final boolean isFromDetail) {
        mDataRepository.searchPics(page, keyword, filterTypes,new ApiCallback<List<TPrettyPic>>() {
                    @Override
                    public void onSuccess(List<TPrettyPic> result, int requestId) {
                        // TPrettyPic results are added to a new list as TMultipleItem entries, so
                        // observers never receive result itself.
                        final List<TMultipleItem> list = new ArrayList<>();
                        list.addAll(result);
                        if (isFromDetail) {
                            // The raw List cast lets the TMultipleItem list go to
                            // MultiTypeSlideData. The event and the mData wrapper share the same
                            // list object, and here the event is posted before mData is set.
                            EventDispatcher.getDefault().post(new MultiTypeSlideData((List) list, 0));
                            mData.setValue(new TDataWrapper<List<TMultipleItem>>(NOTIFY_DETAIL,
                                    list));
                        } else {
                            mData.setValue(new TDataWrapper<List<TMultipleItem>>(6, list));
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Code 4 when AppUtils.getNetworkType returns 0, otherwise 5, carrying the
                        // error message; unlike the list view model, there is no retry count.
                        mData.setValue(new TDataWrapper(AppUtils.getNetworkType(TBaseModuleApplication.getContext()) == 0 ? 4 : 5, error.getMessage()));
                    }
                });
    }

}
