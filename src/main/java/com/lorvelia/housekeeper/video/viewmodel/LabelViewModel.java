/*
 * Fetches the video config and flattens its tag groups into one list that a screen observes
 * through a LiveData. getLabelList starts the request. On success, each group adds one entry built
 * from a true flag and its type name, followed by one entry per item in that group. On error, the
 * LiveData is set to null.
 */
package com.lorvelia.housekeeper.video.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvelia.housekeeper.video.api.TVideoApi;
import com.lorvelia.housekeeper.video.entity.LabelInfoSection;
import com.lorvelia.housekeeper.video.entity.LabelWrapper;
import com.lorvelia.housekeeper.video.entity.VideoConfigInfo;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class LabelViewModel extends ViewModel {

    private final MutableLiveData<List<LabelInfoSection>> mLabelInfoSectionList = new MutableLiveData<>();

    public MutableLiveData<List<LabelInfoSection>> getLabelInfoSectionList() {
        return mLabelInfoSectionList;
    }

    public void getLabelList() {
        TVideoApi.getVideoConfig(new ResponseCallback<VideoConfigInfo>() {
            @Override
            public void onSuccess(VideoConfigInfo response) {
                // With no tags the value is left unchanged, so observers get no callback for this
                // response.
                if (response.getTags() != null) {
                    List<LabelInfoSection> list = new ArrayList<>();
                    for (LabelWrapper wrapper : response.getTags()) {
                        // The flagged entry comes before its group's items, so groups A (a1, a2)
                        // and B (b1) give the order A, a1, a2, B, b1.
                        list.add(new LabelInfoSection(true, wrapper.getTypeName()));
                        for (LabelInfoSection.LabelInfo info : wrapper.getTypeList()) {
                            list.add(new LabelInfoSection(info));
                        }
                    }
                    mLabelInfoSectionList.setValue(list);
                }
            }

            @Override
            public void onError(ApiError error) {
                mLabelInfoSectionList.setValue(null);
            }
        });
    }
}
