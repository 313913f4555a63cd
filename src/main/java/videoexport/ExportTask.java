package videoexport;

/**
 * The video editor's event: type 259 hands the edited video (its file, cover and cut) to the page
 * that opened the editor.
 */
public class ExportTask {

    private final int eventType;
    private final VideoEditInfo videoEditInfo;

    public ExportTask(int eventType, VideoEditInfo videoEditInfo) {
        this.eventType = eventType;
        this.videoEditInfo = videoEditInfo;
    }

    public int getEventType() {
        return eventType;
    }

    public VideoEditInfo getVideoEditInfo() {
        return videoEditInfo;
    }

    public static class VideoEditInfo {
        public String imgPath;
        public String realPath;
        public boolean mute;
        public String originVideoPath;
        public long editCoverTime;
        public long editStartTime;
        public long editEndTime;

        public String getImgPath() {
            return imgPath;
        }

        public String getRealPath() {
            return realPath;
        }

        public boolean isMute() {
            return mute;
        }

        public String getOriginVideoPath() {
            return originVideoPath;
        }

        public long getEditCoverTime() {
            return editCoverTime;
        }

        public long getEditStartTime() {
            return editStartTime;
        }

        public long getEditEndTime() {
            return editEndTime;
        }
    }
}
