/*
 * Rebuilds diaries from pending upload tasks so that diaries not yet uploaded can be shown for a
 * scene. getDiaryEntitiesByLocaleId picks the matching entities from the shared upload task list.
 * getDiaryDetailsByLocaleId then converts each one into a TDiaryDetail with its images, location,
 * topic, stage and upload status filled in.
 */
package app.diary2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.base.entity.DiaryVideo;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.entity.TDiaryJson;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskEntity;

import java.util.ArrayList;
import java.util.List;

import app.community.feed.FakeFeedHelper;
import app.diary.DiaryConverter;

public class DiaryUploadConverter {

    @NonNull
    public static List<TDiaryJson> getDiaryEntitiesByLocaleId(String localId) {
        List<TDiaryJson> diaryList = new ArrayList<>();
        if (!TextUtils.isEmpty(localId)) {
            //iterate over a copy of the task list
            List<UploadTaskEntity> tempList = new ArrayList<>(FakeFeedHelper.getInstance().getTasks());
            for (UploadTaskEntity taskEntity : tempList) {
                if (taskEntity.uploadStatus != 1 && taskEntity.diaryEntity != null) {
                    if (TextUtils.equals(taskEntity.diaryEntity.getLocaleid(), localId)) {
                        // The task's own entity object is returned, so the fields written below
                        // are also set on that task's entity.
                        TDiaryJson data = taskEntity.diaryEntity;
                        data.setLocalUniqueId(taskEntity.entityId);
                        // Only status 2 copies the reason and error code, which
                        // getDiaryDetailsByLocaleId reads when uploadState is 2.
                        if (taskEntity.uploadStatus == 2) {
                            data.uploadReason = taskEntity.uploadReason;
                            data.uploadErrorCode = taskEntity.uploadErrorCode;
                        }
                        diaryList.add(data);
                    }
                }
            }
        }
        return diaryList;
    }

    public static List<TDiaryDetail> getDiaryDetailsByLocaleId(String localId) {
        List<TDiaryDetail> diaryDetails = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(localId)) {
            List<TDiaryJson> diaryList = getDiaryEntitiesByLocaleId(localId);
            if (ObjectUtil.isNotEmpty(diaryList)) {
                for (TDiaryJson bean : diaryList) {
                    TDiaryDetail dBean = new TDiaryDetail();

                    dBean.localUniqueId = bean.getLocalUniqueId();
                    dBean.setShareData(bean.shareData);

                    dBean.setId(bean.getDiaryId());
                    // The locale id and uid are parsed with Integer.parseInt, so a non-numeric
                    // value throws out of this method.
                    dBean.sceneId = Integer.parseInt(bean.getLocaleid());
                    dBean.setCreateDate(bean.createDate);
                    dBean.setContent(bean.getContent());
                    dBean.setDiaryTitle(bean.getDiaryTitle());
                    dBean.setOwnerId(Integer.parseInt(bean.getUid()));
                    dBean.setIsZan(bean.getIsZan());
                    dBean.setLists(bean.getLists());
                    dBean.setCtime(bean.getCreateTime());
                    dBean.hasChangeProgress = bean.hasChangeProgress;

                    DiaryVideo diaryVideo = bean.diaryVideo;
                    // A video diary gets diaryType 1 and a single picture built from the cover's
                    // path and size.
                    if (diaryVideo != null) {
                        dBean.videoId = diaryVideo.videoId;

                        TPic pic = new TPic();
                        pic.imageHeight = bean.diaryVideo.coverHeight;
                        pic.imageWidth = bean.diaryVideo.coverWidth;
                        pic.url = bean.diaryVideo.coverPath;
                        List<TPic> temp = new ArrayList<>();
                        temp.add(pic);

                        dBean.diaryType = 1;
                        dBean.setImgs(temp);
                    } else {
                        List<TPic> imgs = new ArrayList<>();

                        if (bean.getNetImage() != null) {
                            imgs.addAll(bean.getNetImage());
                        }

                        // Server images come first, then local files. Each local file is measured,
                        // giving a size string such as "1080*720". If getImageSize does not return
                        // two values, the size stays unset.
                        if (bean.getLocalFiles() != null) {
                            for (LocalFile lf : bean.getLocalFiles()) {
                                TPic pic = new TPic();
                                pic.setUrl(lf.getPath());
                                pic.setThumLocalePath(lf.getThumpath());

                                int[] imgSize = DiaryConverter.getImageSize(pic.getUrl());
                                if (imgSize.length == 2) {
                                    pic.imageWidth = imgSize[0];
                                    pic.imageHeight = imgSize[1];
                                    pic.setSize(pic.imageWidth + "*" + pic.imageHeight);
                                }
                                imgs.add(pic);
                            }
                        }

                        // Puts the collected server and local images on the detail object.
                        dBean.setImgs(imgs);

                        //按之前用户调整图片位置重排一下
                        if (ObjectUtil.isNotEmpty(imgs)) {
                            // Walks the saved paths in order and collects every image whose url
                            // equals each path. Example: paths [b, a] over images [a, b, c] give
                            // [b, a], and c is dropped. If no url matches at all, the unsorted
                            // list stays.
                            List<TPic> temp = new ArrayList<>();
                            for (TDiaryJson.PathBean pathBean : bean.getPaths()) {
                                for (TPic pic : imgs) {
                                    if (TextUtils.equals(pathBean.getPath(), pic.getUrl())) {
                                        temp.add(pic);
                                    }
                                }
                            }

                            if (ObjectUtil.isNotEmpty(temp)) {
                                dBean.setImgs(temp);
                            }
                        }
                    }

                    // A latitude of exactly 0 counts as no coordinates, and the city name is used
                    // instead. With neither, no location is set.
                    if (bean.address != null && bean.address.getLatitude() != 0) {
                        dBean.location = new TDiaryDetail.Location();
                        dBean.location.setLat(bean.address.getLatitude());
                        dBean.location.setLon(bean.address.getLongitude());
                        dBean.locationName = bean.address.getTitle();
                    } else if (!TextUtils.isEmpty(bean.cityName)) {
                        dBean.setCity(bean.cityName);
                        dBean.cityId = bean.cityId;
                    }

                    if (bean.communityTopic != null) {
                        dBean.topicTitle = bean.communityTopic.getTitle();
                        dBean.wholeCode = bean.communityTopic.getTweetCode();
                        dBean.topicId = bean.communityTopic.getId();
                    }

                    dBean.setFirstStageId(bean.getFirstStageId());
                    dBean.setFirstStageName(bean.getFirstStageName());
                    // A non-numeric type id leaves the second stage unset, while the progress id
                    // below still keeps the raw string.
                    try {
                        dBean.setSecondStageId(Integer.parseInt(bean.getProgressData().getTypeId()));
                        dBean.setSecondStageName(bean.getProgressData().getValue());
                    } catch (Exception e) {
                        // ignored
                    }
                    dBean.setProgressId(bean.getProgressData().getTypeId());
                    dBean.setProgressName(bean.getProgressData().getValue());

                    //更新日记状态信息
                    if (bean.uploadState == -1) {
                        dBean.setStatus(9, "-2");
                    } else if (bean.uploadState == 2) {
                        dBean.setStatus(10, "-1");
                        dBean.setFailReason(bean.uploadReason);
                        dBean.setFailErrorCode(bean.uploadErrorCode);
                    }

                    diaryDetails.add(dBean);
                }
            }
        }
        return diaryDetails;
    }
}
