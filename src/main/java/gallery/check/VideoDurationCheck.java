/*
 * Bounds a video's duration against 5 * 1000 = 5,000 and 5 * 60 * 1000 = 300,000, both ends
 * allowed; images and in-range videos yield null.
 */
package gallery.check;

import android.content.Context;

import com.lorvelia.gallery.data.MediaData;

import result.CheckResult;

public class  VideoDurationCheck extends MediaCheck {

    @Override
    public CheckResult checkMedia(Context context, MediaData item) {

        if (item.isVideo()) {
            long durationTime = item.duration;

            String tips;

            if (durationTime < 5 * 1000) {
                tips = "请选择不小于5s的视频";
                return new CheckResult(tips);
            }
            if (durationTime > 5 * 60 * 1000) {
                tips = "请选择不大于5分钟的视频";
                return new CheckResult(tips);
            }
        }
        return null;
    }


}
