/*
 * Label for a video quality option that can be used as text. Every CharSequence method delegates
 * to the label, which is built once in the constructor.
 */
package label;

import android.media.CamcorderProfile;

import java.util.concurrent.TimeUnit;

public class VideoProfileLabel implements CharSequence {
    private int quality;
    private String label;

    public VideoProfileLabel(int quality, CamcorderProfile profile, double maxFileSize) {
        this.quality = quality;
        // maxFileSize is read as seconds and truncated, then split into zero-padded minutes and
        // seconds: 125.7 gives 2 and 5, shown as "02:05 min".
        long second = (long) maxFileSize;
        long minute = TimeUnit.SECONDS.toMinutes(second);
        long s = second - 60 * minute;
        // Quality 10 yields "Auto , (02:05 min)" without reading profile. Other qualities show
        // width x height and add the duration only when maxFileSize is positive.
        if (quality == 10) {
            label = "Auto , (" + (minute >= 10 ? minute : ("0" + minute))
                    + ":" + (s >= 10 ? s : ("0" + s)) + " min)";
        } else {
            label = String.valueOf(profile.videoFrameWidth) + " x " +
                    String.valueOf(profile.videoFrameHeight) +
                    (maxFileSize <= 0 ? "" : (", (" + (minute >= 10 ? minute : ("0" + minute))
                            + ":" + (s >= 10 ? s : ("0" + s)) + " min)"));
        }
    }

    @Override
    public char charAt(int index) {
        return label.charAt(index);
    }

    @Override
    public int length() {
        return label.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return label.subSequence(start, end);
    }

    @Override
    public String toString() {
        return label;
    }
}
