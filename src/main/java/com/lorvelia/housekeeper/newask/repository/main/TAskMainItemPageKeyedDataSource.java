/*
 * Pages the main question list from an AskListRequest into the Paging library, with integer page
 * keys that start at 1. loadInitial sends the request and then parks its calling thread until the
 * success or error callback unparks it. loadAfter does not wait. Each load posts loading and then
 * a Resource to mNetworkState, whose payload is the recommended newAskList. loadAfter keeps its
 * arguments so retryPagination can run it again on the shared pool.
 */
package com.lorvelia.housekeeper.newask.repository.main;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import app.ask.api.AskListRequest;

import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.net.Resource;
import com.lorvelia.housekeeper.newask.repository.datasource.ExecutorProvider;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.List;
import java.util.concurrent.locks.LockSupport;

public class TAskMainItemPageKeyedDataSource extends PageKeyedDataSource<Integer, TAskMainItemBean.TAskItemBean> {
    private static final String TAG = "TAskMainItemPageKeyedDataSource";

    /**
     * The payload is the recommended newAskList. Observers read the loading, loaded, success and
     * failed states here.
     */
    public final MutableLiveData<Resource<List<TAskMainItemBean.TNewAskItemBean>>> mNetworkState = new MutableLiveData<>();

    private final AskListRequest mTAskItemService;

    private LoadParams<Integer> params;

    private LoadCallback<Integer, TAskMainItemBean.TAskItemBean> callback;

    /**
     * This is the thread that ran loadInitial. It is stored so the response callback can unpark
     * it.
     */
    private Thread mCurrentThread;

    public TAskMainItemPageKeyedDataSource(AskListRequest pagedRequest) {
        mTAskItemService = pagedRequest;
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> loadParams, @NonNull final LoadCallback<Integer, TAskMainItemBean.TAskItemBean> loadCallback) {
        params = loadParams;
        callback = loadCallback;
        mNetworkState.postValue(Resource.loading(null));

        mTAskItemService.loadPage(loadParams.key, loadParams.requestedLoadSize, TAskMainItemBean.class, new ResponseCallback<TAskMainItemBean>() {
            @Override
            public void onSuccess(TAskMainItemBean taskMainItemBean) {
                // Passes askList to the pager with the next key, so key 3 gives 4. A full page
                // posts nothing more, which leaves mNetworkState at loading.
                loadCallback.onResult(taskMainItemBean.askList, loadParams.key + 1);
                // Fewer items than requested marks the last page. With 20 requested and 7
                // returned, loaded is posted.
                if (taskMainItemBean.askList != null && taskMainItemBean.askList.size() < loadParams.requestedLoadSize) {
                    mNetworkState.postValue(Resource.loaded(null));
                }
            }

            @Override
            public void onError(ApiError error) {
                mNetworkState.postValue(com.lorvelia.housekeeper.newask.net.Resource.failed(error.getMessage(), null));
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, TAskMainItemBean.TAskItemBean> callback) {
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> loadInitialParams, @NonNull final LoadInitialCallback<Integer, TAskMainItemBean.TAskItemBean> initialCallback) {
        // The thread is recorded before the request starts. If a callback runs before the park
        // below, unpark leaves a permit and park returns at once.
        mCurrentThread = Thread.currentThread();

        mNetworkState.postValue(Resource.loading(null));

        mTAskItemService.loadPage(1,
                loadInitialParams.requestedLoadSize,
                TAskMainItemBean.class,
                new ResponseCallback<TAskMainItemBean>() {
                    @Override
                    public void onSuccess(TAskMainItemBean bean) {
                        List<TAskMainItemBean.TNewAskItemBean> newAskList = bean.newAskList;
                        // hasRecommend means newAskList is not empty. noNext means the first page
                        // is short, for example 5 of 20 items.
                        boolean hasRecommend = newAskList != null && !newAskList.isEmpty();
                        boolean noNext = bean.askList != null && bean.askList.size() < loadInitialParams.requestedLoadSize;

                        // A short page posts loaded whether or not there are recommendations. A
                        // full page with recommendations posts success. A full page without
                        // recommendations leaves the loading state in place.
                        if (hasRecommend && noNext) {
                            mNetworkState.postValue(Resource.loaded(newAskList));
                        } else if (noNext) {
                            mNetworkState.postValue(Resource.loaded(newAskList));
                        } else if (hasRecommend) {
                            mNetworkState.postValue(Resource.success(newAskList));
                        }
                        if (bean.askList != null) {
                            // The next key is null on a short page, which ends forward loads, and
                            // 2 otherwise. When askList is null the pager gets no result.
                            initialCallback.onResult(bean.askList, null, noNext ? null : 2);
                        }
                        // Wakes the thread parked in loadInitial. The error path does the same, so
                        // a failure does not leave that thread blocked.
                        LockSupport.unpark(mCurrentThread);
                    }

                    @Override
                    public void onError(ApiError error) {
                        mNetworkState.postValue(com.lorvelia.housekeeper.newask.net.Resource.failed(error.getMessage(), null));

                        LockSupport.unpark(mCurrentThread);

                    }
                });
        //等待请求返回
        LockSupport.park();
    }

    public void retryPagination() {
        // Runs the last loadAfter again on the shared three-thread pool. Before any loadAfter
        // call, both stored arguments are null.
        ExecutorProvider.getInstance().getExecutor().execute(() -> loadAfter(params, callback));
    }
}
