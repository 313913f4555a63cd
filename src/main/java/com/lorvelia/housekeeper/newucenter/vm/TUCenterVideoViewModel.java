/*
 * Pages through the videos of mTargetUid and keeps every converted item in allVideoList. New items
 * are pushed to a slide page over EventDispatcher, the raw page result goes to liveData, and from
 * signals loads that indexOf started. isLoading drops overlapping requests and isEnd stops
 * requesting after an empty page. The events carry this.toString() as their title so receivers can
 * tell which instance sent them.
 */
package com.lorvelia.housekeeper.newucenter.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.fenmenix.Result2;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.supreme.sdk.net.ApiError;

import event.VideoEventMessage;

import netcallback.ApiCallback;

import app.lib.event.bus.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

public class TUCenterVideoViewModel extends ViewModel {

    /**
     * Page size sent with every request and used to work out the next page number.
     */
    public static final int pageNum = 20;

    /**
     * Set when a page comes back null or empty. It is never cleared here, so afterwards
     * getVideoData only reposts the end event.
     */
    public boolean isEnd;
    /**
     * Set before a request and cleared only in onEnd, so calls made while a page is in flight are
     * ignored.
     */
    public boolean isLoading;

    // 通知滑动页没有更多视频
    private void postEndToSlide() {
        VideoEventMessage message = new VideoEventMessage(515);
        message.setTitle(this.toString());
        EventDispatcher.getDefault().post(message);
    }

    // 把新加载的视频推送给滑动页
    private void postRequestToSlide(ArrayList<TVideoItemInfo> videoItemInfos) {
        VideoEventMessage message = new VideoEventMessage(513);
        message.setVideoList(videoItemInfos);
        message.setTitle(this.toString());
        EventDispatcher.getDefault().post(message);
    }

    public static final int FORM_SLIDE = 1;
    public static final int FORM_ACT_INDEX = 2;

    public String mTargetUid;

    /**
     * Receives the raw page result on every success, even an empty one, and the error message on
     * failure.
     */
    public MutableLiveData<Result2<List<FlowCommonItem>>> liveData = new MutableLiveData<>();

    public MutableLiveData<Result2<List<FlowCommonItem>>> getLiveData() {
        return liveData;
    }

    /**
     * Accumulates converted items across pages. Its size decides the next page number in
     * getVideoData and whether a page is appended in transformVideo.
     */
    private final ArrayList<TVideoItemInfo> allVideoList = new ArrayList<>();


    public void getVideoData(int form){
        if (isLoading) return;
        if (isEnd) {
            postEndToSlide();
            return;
        }
        isLoading = true;
        // Ceiling division gives the number of pages already held. With 40 items, (40+19)/20 = 2,
        // so page 3 is requested. With 45 items it gives 3, so page 4. An empty list requests page
        // 1.
        int page = ((allVideoList.size() + pageNum - 1) / pageNum) + 1;
        TUcenterApi.getVideoList(mTargetUid, page, pageNum, new ApiCallback<List<FlowCommonItem>>() {

            @Override
            public void onEnd() {
                super.onEnd();
                isLoading = false;
            }

            @Override
            public void onError(ApiError error) {
                // isEnd is left unchanged, so a later call retries the same page.
                liveData.setValue(Result2.error(error.getMessage(), null));
            }

            @Override
            public void onSuccess(List<FlowCommonItem> result, int responseStatus) {
                if (result != null && result.size() > 0) {
                    ArrayList<TVideoItemInfo> videoItemInfos = transformVideo(page, result);
                    if (videoItemInfos != null && videoItemInfos.size() > 0) {
                        postRequestToSlide(videoItemInfos);
                    }
                    // Only loads started by indexOf signal from, so the index screen can look the
                    // item up again.
                    if (FORM_ACT_INDEX == form) {
                        from.setValue(Result2.success(form));
                    }
                } else {
                    isEnd = true;
                    postEndToSlide();
                }
                liveData.setValue(Result2.success(result));
            }
        });

    }

    /**
     * Returns the live internal list, so changes made by a caller also change the paging
     * calculation.
     */
    public ArrayList<TVideoItemInfo> getVideoList() {
        return allVideoList;
    }

    /**
     * Matches referId as text and returns the first index found. If nothing matches and the end
     * was reached, it posts an error with an empty message and returns 0. Otherwise it posts an
     * empty state, loads the next page and returns -1.
     */
    public int indexOf(String referId) {
        int position = -1;
        for (int i = 0; i < allVideoList.size(); i++) {
            TVideoItemInfo data = allVideoList.get(i);
            if (TextUtils.equals(String.valueOf(data.referId), referId)) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            if (isEnd) {
                liveData.setValue(Result2.error("", null));
                return 0;
            }
            liveData.setValue(Result2.empty(null));
            getVideoData(FORM_ACT_INDEX);
        }
        return position;
    }

    public MutableLiveData<Result2<Integer>> getFrom() {
        return from;
    }

    public MutableLiveData<Result2<Integer>> from = new MutableLiveData<>();


    /**
     * Appends a page only if its slots go beyond what is already held. With 40 items, page 2 gives
     * 40 > 40, which is false, so nothing is added and an empty list is returned. A page-1 reply
     * clears the list first.
     */
    public ArrayList<TVideoItemInfo> transformVideo(int page, List<FlowCommonItem> result) {
        ArrayList<TVideoItemInfo> videoItemInfos = new ArrayList<>();
        if (page * pageNum > allVideoList.size()) {
            if (page == 1) {
                allVideoList.clear();
            }
            for (FlowCommonItem video : result) {
                TVideoItemInfo videoItemInfo = new TVideoItemInfo();
                // When a field fails, for example a non-numeric content id, the exception is
                // printed and the partly filled item is still added to both lists.
                try {
                    videoItemInfo.referId = Integer.parseInt(video.getContent().getId());
                    videoItemInfo.bizType = video.getContent().getType();
                    videoItemInfo.getCover().coverUrl = video.getCover().getImgUrl();
                    videoItemInfo.getCover().width = video.getCover().getWidth();
                    videoItemInfo.getCover().height = video.getCover().getHeight();
                    // An audit status of "2" or "3" sets the no-interaction message, and any other
                    // status leaves it empty.
                    videoItemInfo.localVideoToast = ("2".equals(video.getContent().getAuditStatus())
                            || "3".equals(video.getContent().getAuditStatus()))
                            ? "动态违规啦，无法进行互动" : "";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                videoItemInfos.add(videoItemInfo);
                allVideoList.add(videoItemInfo);
            }
        }
        return videoItemInfos;
    }


}
