/*
 * Search result ViewModel for scope "8" that fills allTagList from the first successful result,
 * tracks the chosen styleTag and requests recommend cards. It can be armed through
 * setPendingDeliveryEvent. The next load-more success then posts a VideoEventMessage with code 513
 * whose list comes from transformVideo, while a no-more-data signal posts code 515 with no list;
 * either one disarms it.
 */
package com.lorvelia.housekeeper.viewmodle;

import androidx.lifecycle.MutableLiveData;

import com.lorvelia.api.entity.SearchResultTagBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.search.bean.TSearchResultFilterBean;
import com.lorvelia.housekeeper.search.model.TSearchResultAllModel;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;

import java.util.ArrayList;
import java.util.List;

import event.VideoEventMessage;

import app.lib.event.bus.EventDispatcher;

public class TSearchResultVideoViewModel extends TSearchResultBaseViewModel {
    private final MutableLiveData<List<FlowCommonItem>>
            mEmptyRecommendList = new MutableLiveData<>();



    private final MutableLiveData<TSearchResultFilterBean> styleTag = new MutableLiveData<>();
    private final MutableLiveData<List<TSearchResultFilterBean>> allTagList = new MutableLiveData<>();

    @Override
    protected boolean isLoadRecommendCard() {
        return true;
    }

    @Override
    protected boolean isLoadStyleTab() {
        return true;
    }

    @Override
    protected String getScope() {
        return "8";
    }


    @Override
    protected void onInitSuccess( TSearchResultAllModel mSearchResultData) {
        this.mSearchResultData = mSearchResultData;
        // The tag list is built only while allTagList is null, from a model that must be non-null,
        // since getAllTags is called on it directly. An empty tag list keeps allTagList unset.
        if (isLoadStyleTab() && allTagList.getValue() == null) {
            List<SearchResultTagBean> allTags = mSearchResultData.getAllTags();
            if (allTags != null && !allTags.isEmpty()) {
                List<TSearchResultFilterBean> beanList = new ArrayList<>();
                for (int i = 0; i < allTags.size(); i++) {
                    SearchResultTagBean searchResultTagBean = allTags.get(i);
                    TSearchResultFilterBean bean = new TSearchResultFilterBean(searchResultTagBean.getId(), searchResultTagBean.getName());
                    beanList.add(bean);
                }
                allTagList.setValue(beanList);
            }
        }
        mDataIniting.setValue(false);
        mDataInitSuccess.setValue(new Boolean(true));
        if (isLoadRecommendCard()) {
            requestRecommendCardList(mKey);
        }
    }

    public MutableLiveData<List<TSearchResultFilterBean>> getAllTagList() {
        return allTagList;
    }

    public MutableLiveData<TSearchResultFilterBean> getStyleTag() {
        return styleTag;
    }

    public void setStyleTag(TSearchResultFilterBean bean) {
        styleTag.setValue(bean);
    }

    private Object pendingDeliveryEvent;

    @Override
    protected void onLoadMoreSuccess(TSearchResultAllModel model) {
        super.onLoadMoreSuccess(model);
        if (pendingDeliveryEvent != null) {
            // Disarmed before the message is built, so one arming produces one message. These
            // events use post, not postSticky as in the picture ViewModel.
            pendingDeliveryEvent = null;
            VideoEventMessage message = new VideoEventMessage(513);
            message.setVideoList(transformVideo(model.getCommonFeedVos()));
            EventDispatcher.getDefault().post(message);
        }
    }

    @Override
    protected void onNoMoreData() {
        super.onNoMoreData();
        if (pendingDeliveryEvent != null) {
            pendingDeliveryEvent = null;
            VideoEventMessage message = new VideoEventMessage(515);
            EventDispatcher.getDefault().post(message);
        }
    }

    public void setPendingDeliveryEvent(Object pendingDeliveryEvent) {
        this.pendingDeliveryEvent = pendingDeliveryEvent;
    }

    /**
     * Converts search items into video entries one to one, giving each entry the content id parsed
     * as an int plus the cover url, width and height. commonFeedVos must not be null, or the
     * for-each loop throws.
     */
    public ArrayList<TVideoItemInfo> transformVideo(List<TSearchResultItemModel> commonFeedVos) {
        ArrayList<TVideoItemInfo> videos = new ArrayList<>();
        for (TSearchResultItemModel item : commonFeedVos) {
            TVideoItemInfo video = new TVideoItemInfo();
            try {
                // A failure on any field is caught per item, and the partly filled entry is still
                // added, so output size always equals input size. For example, an id of "v12"
                // throws at parseInt and leaves that entry with its default id and cover values.
                video.referId = Integer.parseInt(item.getContent().getId());
                video.getCover().coverUrl = item.getCover().getImgUrl();
                video.getCover().width = item.getCover().getWidth();
                video.getCover().height = item.getCover().getHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
            videos.add(video);
        }
        return videos;
    }

}
