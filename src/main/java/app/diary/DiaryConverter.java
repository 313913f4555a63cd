package app.diary;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.base.entity.DiaryVideo;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.entity.TDiaryJson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DiaryConverter {

    /**
     * Builds a failed-upload diary entry from local JSON; returns null when there is no progress
     * data.
     */
    public static TDiaryDetail toDiaryDetail(TDiaryJson diaryJson) {
        TDiaryDetail diaryDetail = new TDiaryDetail();
        diaryDetail.localUniqueId = diaryJson.taskId;
        if (diaryJson.getProgressData() == null) {
            return null;
        }
        diaryDetail.setProgressName(diaryJson.getProgressData().getValue());
        //失败设置
        diaryDetail.setStatus(1, "-1");
        diaryDetail.setFailReason(diaryJson.uploadReason);
        diaryDetail.setFailErrorCode(diaryJson.uploadErrorCode);
        //id
        if (diaryJson.getDiaryId() != null) {
            diaryDetail.setId(diaryJson.getDiaryId());
        }
        diaryDetail.setAddTime(diaryJson.getDate() + "");
        diaryDetail.setCommentNumber(0);
        diaryDetail.setContent(diaryJson.getContent());
        diaryDetail.setDiaryTitle(diaryJson.getDiaryTitle());
        diaryDetail.setHasAddGood(false);
        diaryDetail.setJianliID(diaryJson.getJianliId());
        diaryDetail.setOtime(diaryJson.getOtime());
        diaryDetail.setLikeNumber(diaryJson.getLikeNumber());

        diaryDetail.setIsZan(diaryJson.getIsZan());
        diaryDetail.setLists(diaryJson.getLists());
        diaryDetail.setProgressId(diaryJson.getProgressData().getTypeId());
        diaryDetail.setFirstStageId(diaryJson.getFirstStageId());
        diaryDetail.setFirstStageName(diaryJson.getFirstStageName());
        // A non-numeric type id throws here, leaving the second-stage id and name unset with no
        // other effect.
        try{
            diaryDetail.setSecondStageId(Integer.parseInt(diaryJson.getProgressData().getTypeId()));
            diaryDetail.setSecondStageName(diaryJson.getProgressData().getValue());
        }catch (Exception e){}
        diaryDetail.setCtime(diaryJson.getCreateTime());
        diaryDetail.setTagTime(diaryJson.getCreateTime());

        List<TPic> optimize_imgs = new ArrayList<>();

        //网络图在前面
        if (diaryJson.getNetImage() != null) {
            optimize_imgs.addAll(diaryJson.getNetImage());
        }

        //判断日记是视频还是图片
        DiaryVideo diaryVideo = diaryJson.diaryVideo;
        // A video diary replaces any network images with just its cover image.
        if (diaryVideo != null && !TextUtils.isEmpty(diaryVideo.coverPath)) {
            TPic netImage = new TPic();
            netImage.setUrl(diaryJson.diaryVideo.coverPath);
            // Without stored dimensions, only the cover file bounds are decoded; no bitmap is
            // allocated.
            if(diaryVideo.coverWidth<=0){
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(diaryJson.diaryVideo.coverPath, options);
                netImage.imageHeight = options.outHeight;
                netImage.imageWidth = options.outWidth;
            }else {
                netImage.imageHeight = diaryVideo.coverHeight;
                netImage.imageWidth = diaryVideo.coverWidth;
            }
            optimize_imgs.clear();
            optimize_imgs.add(netImage);
            diaryDetail.diaryType = 1;
            diaryDetail.videoId = diaryJson.diaryVideo.videoId;
        }

        //本地图二次遍历
        if (diaryJson.getLocalFiles() != null) {
            // Local images are added after the network images or the video cover.
            for (LocalFile image : diaryJson.getLocalFiles()) {
                TPic timage = new TPic();
                timage.setUrl(image.getPath());
                timage.setThumLocalePath(image.getThumpath());
                int[] imageSize = getImageSize(timage.getUrl());
                // Always true because the array has two slots; a file that cannot be decoded gives
                // -1 for both sizes.
                if (imageSize.length == 2) {
                    timage.imageWidth = imageSize[0];
                    timage.imageHeight = imageSize[1];
                    timage.setSize(timage.imageWidth + "*" + timage.imageHeight);
                }
                optimize_imgs.add(timage);
                timage.setTitle(diaryDetail.getContent());
                timage.setProgressId(diaryDetail.getProgressId());
                timage.setProgressName(diaryDetail.getProgressName());
            }
        }

        diaryDetail.setImgs(optimize_imgs);
        diaryDetail.setImageNumber(optimize_imgs.size() + "");

        return diaryDetail;
    }

    /**
     * Returns {width, height}, read from bounds only.
     */
    public static int[] getImageSize(String path) {
        int[] result = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        result[0] = options.outWidth;
        result[1] = options.outHeight;
        return result;
    }

    /**
     * 设置默认时间
     */
    private static int startYear, startMonth, startDay,endYear, endMonth, endDay;

    public static long getDefaultTimestamp() {
        Calendar calendar = Calendar.getInstance();
        // endDay is tested twice and endYear never, so a zero endDay with zero endMonth chooses
        // the start date.
        if (endDay == 0 && endMonth == 0 && endDay == 0) {
            calendar.set(startYear, startMonth, startDay);
        } else {
            calendar.set(endYear, endMonth, endDay);
        }
        // Result is in seconds, for example 1700000000123 ms becomes 1700000000.
        return calendar.getTimeInMillis() / 1000;
    }

}
