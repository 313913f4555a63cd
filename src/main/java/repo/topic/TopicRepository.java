/*
 * Fetches pages of topic collections and topic messages through TopicApi, with a fixed page size
 * of 10. Each result is pushed into a MutableLiveData supplied by the caller. Both methods return
 * that same LiveData immediately, and its value changes later when the callback fires. Any error
 * sets the value to null, so observers must treat null as a failed load.
 */
package repo.topic;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.topic.TopicApi;

import com.lorvelia.housekeeper.message.entity.TopicCollect;
import com.lorvelia.housekeeper.message.entity.TopicMsg;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.List;

public class TopicRepository {

    private final int pageSize ;

    public TopicRepository(){
        pageSize =10 ;
    }

    public LiveData<List<TopicCollect>> loadCollects(int page , @NonNull final MutableLiveData<List<TopicCollect>> liveData){
        TopicApi.loadTopicCollections(page, pageSize , new ResponseCallback<List<TopicCollect>>() {
            @Override
            public void onError(ApiError error) {
                // An error and a null success body both appear to observers as null.
                liveData.setValue(null);
            }
            @Override
            public void onSuccess(List<TopicCollect> topicCollects) {
                liveData.setValue(topicCollects);
            }
        });
        // Returned before the request completes, so it still holds its previous value at this
        // point.
        return liveData ;
    }

    public LiveData<List<TopicMsg>> loadMessages(int page , @NonNull final  MutableLiveData<List<TopicMsg>> liveData){
        TopicApi.loadTopicMessages(page, pageSize, new ResponseCallback<List<TopicMsg>>() {
            @Override
            public void onError(ApiError error) {
                // Error handling mirrors loadCollects: null signals failure.
                liveData.setValue(null);
            }

            @Override
            public void onSuccess(List<TopicMsg> topicMsgList) {
                liveData.setValue(topicMsgList);
            }
        });
        return liveData ;
    }



}
