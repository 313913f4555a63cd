/*
 * Holds LiveData for topic collects and topic messages and starts loads by passing a page number,
 * together with the matching MutableLiveData, to a TopicRepository that the view model creates
 * itself. Screens observe the read-only getters and call the page methods, so results reach them
 * only through these holders.
 */
package com.lorvelia.housekeeper.message.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvelia.housekeeper.message.entity.TopicCollect;
import com.lorvelia.housekeeper.message.entity.TopicMsg;

import java.util.List;

import repo.topic.TopicRepository;

public class TopicViewModel extends ViewModel {
    private final TopicRepository mTopicRepository;
    private final MutableLiveData<List<TopicCollect>> mTopicCollectList = new MutableLiveData<>();
    private final MutableLiveData<List<TopicMsg>> mTopicMsgList = new MutableLiveData<>();

    public TopicViewModel() {
        mTopicRepository = new TopicRepository();
    }

    public void getTopicCollectByPage(int page) {
        mTopicRepository.loadCollects(page, mTopicCollectList);
    }

    public void getTopicMsgByPage(int page) {
        // The repository gets the message holder itself, which is how a result reaches observers
        // of getmTopicMsgList.
        mTopicRepository.loadMessages(page, mTopicMsgList);
    }

    public LiveData<List<TopicCollect>> getmTopicCollectList() {
        return mTopicCollectList;
    }

    public LiveData<List<TopicMsg>> getmTopicMsgList() {
        return mTopicMsgList;
    }
}
