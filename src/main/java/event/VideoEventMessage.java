/*
 * Event payload for the video screen: a numeric type fixed at construction plus optional video,
 * list, paging and header fields that handlers read back. The nested VideoEventPayload is a
 * separate holder of a label, a title, a video list and a count.
 */
package event;

import com.lorvelia.housekeeper.base.flowcard.bean.TVideoInterestLabsBean;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;

import java.util.ArrayList;
import java.util.List;

public class VideoEventMessage {
    private TVideoItemInfo videoInfo;
    /**
     * May be null; for the load-more type, a null list makes the handler return without touching
     * showNoMore.
     */
    private List<TVideoItemInfo> videoList;
    /**
     * Fixed at construction; VideoActionHandler.handleEvent switches on it, and unmatched values
     * do nothing there.
     */
    private final int type;
    private boolean loading;
    /**
     * Defaults to 0; the scroll cases in handleEvent only act on values above 0.
     */
    private int position;
    /**
     * These public fields can be written directly as well as through their setters; both paths set
     * the same field.
     */
    public boolean showNoMore;
    public TVideoInterestLabsBean interestLabs;
    public String title;
    public String label;

    public String subtitle;

    public VideoEventMessage(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public TVideoItemInfo getVideoInfo() {
        return videoInfo;
    }

    public TVideoInterestLabsBean getInterestLabs() {
        return interestLabs;
    }

    public List<TVideoItemInfo> getVideoList() {
        return videoList;
    }

    public int getType() {
        return type;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setShowNoMore(boolean showNoMore) {
        this.showNoMore = showNoMore;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setInterestLabs(TVideoInterestLabsBean interestLabs) {
        this.interestLabs = interestLabs;
    }

    public void setVideoList(List<TVideoItemInfo> videoList) {
        this.videoList = videoList;
    }


    /**
     * Independent of the outer message's fields; count is stored as given and is not derived from
     * the size of the videos list.
     */
    public static class VideoEventPayload {
        private    String label;
        private  ArrayList<TVideoItemInfo> videos;
        private  String title;
        private  int count;

        public String getLabel() {
            return label;
        }

        public ArrayList<TVideoItemInfo> getVideos() {
            return videos;
        }

        public String getTitle() {
            return title;
        }

        public int getCount() {
            return count;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setVideos(ArrayList<TVideoItemInfo> videos) {
            this.videos = videos;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
