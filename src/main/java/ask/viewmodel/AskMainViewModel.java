/*
 * Exposes a paged list of ask items and a network state, both built from one
 * TAskMainItemDataSourceFactory. The paged list comes from the factory and a fixed page config.
 * The network state follows the mNetworkState of whichever source the factory's sourceLiveData
 * holds at the time. refresh and retry act on that current source, and both do nothing while
 * sourceLiveData has no value yet.
 */
package ask.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.net.Resource;
import com.lorvelia.housekeeper.newask.repository.main.TAskMainItemDataSourceFactory;
import com.lorvelia.housekeeper.newask.repository.main.TAskMainItemPageKeyedDataSource;

import java.util.List;

import app.ask.api.AskListRequest;

public class AskMainViewModel {

    private final LiveData<Resource<List<TAskMainItemBean.TNewAskItemBean>>> networkState;
    private final LiveData<PagedList<TAskMainItemBean.TAskItemBean>> pagedList;
    private final MutableLiveData<TAskMainItemPageKeyedDataSource> sourceLiveData;
    public AskMainViewModel(AskListRequest requestAskList) {

        TAskMainItemDataSourceFactory sourceFactory = new TAskMainItemDataSourceFactory(requestAskList);
        // Loads pages of 10 items, with a first load of 10 as well. The next page is requested
        // when the list is within 5 items of its end. With placeholders off, the list size is the
        // number of items loaded so far.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(10).setInitialLoadSizeHint(10).setPrefetchDistance(5).setEnablePlaceholders(false).build();
        // switchMap drops the old source's state and subscribes to the new one each time
        // sourceLiveData emits a source.
        networkState = Transformations.switchMap(sourceFactory.sourceLiveData, source -> source.mNetworkState);
        pagedList = new LivePagedListBuilder<>(sourceFactory, config).build();
        sourceLiveData = sourceFactory.sourceLiveData;

    }
    //产生分页列表
    public LiveData<PagedList<TAskMainItemBean.TAskItemBean>> getPagedList(){
        return pagedList;
    }
    //网络状态
    public LiveData<Resource<List<TAskMainItemBean.TNewAskItemBean>>> getNetworkState(){
        return networkState;
    }
    //刷新
    public void refresh() {
        // Invalidating the current source lets the paging library build a fresh source and list
        // through the factory.
        if (sourceLiveData.getValue() != null ){
            sourceLiveData.getValue().invalidate();
        }
    }
    //重试
    public void retry(){
        if (sourceLiveData.getValue() != null ){
            sourceLiveData.getValue().retryPagination();
        }
    }

}
