/*
 * Converts flow card lists into video item lists and exchanges VideoEventMessage events over the
 * default EventBus. Static helpers drop hidden cards, map COMMON-style cards to TVideoItemInfo by
 * content id, and find a card's position among the videos. An instance posts list updates and,
 * while registered, reacts only to events whose title equals its owner tag, passing them to its
 * Listener. Call register before events are expected and unregister when the owner goes away,
 * since the bus keeps a reference to this object.
 */
package flowcard;

import android.text.TextUtils;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowVideoMixCardItem;
import com.lorvelia.housekeeper.base.flowcard.bean.TVideoInterestLabsBean;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;

import event.VideoEventMessage;

import app.pair.IntHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class VideoListEventHelper {

    /**
     * Compared with each incoming event's title, so several helpers can share the bus without
     * handling one another's events.
     */
    private final String ownerTag;
    Listener listener;

    public VideoListEventHelper(String ownerTag, Listener listener) {
        this.ownerTag = ownerTag;
        this.listener = listener;
    }

    // 过滤标记了隐藏在列表中的卡片
    public static List<FlowVideoMixCardItem> filterVisible(List<FlowVideoMixCardItem> list) {
        // A new list is returned even for null or empty input, so callers never receive null.
        List<FlowVideoMixCardItem> items = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            for (FlowVideoMixCardItem item : list) {
                if (!item.isListHidden()) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    public static ArrayList<TVideoItemInfo> toVideoItems(List<FlowVideoMixCardItem> data) {
        ArrayList<TVideoItemInfo> videos = new ArrayList<>();
        if (CollectionUtils.isEmpty(data)) {
            return videos;
        }
        // Only COMMON-style cards become videos and order is kept, so a video's index differs from
        // its card's index when other styles are mixed in.
        for (FlowItem cardItem : data) {
            if (cardItem.getStyle() != UiTypeEnum.COMMON.style) {
                continue;
            }
            TVideoItemInfo itemInfo = TVideoItemInfo.valueOfId(cardItem.getContent().getId());
            videos.add(itemInfo);
        }
        return videos;
    }

    public static int indexOfVideo(List<TVideoItemInfo> items, FlowItem item) {
        // Returns 0 for a match at the first item and also for a missing card, id or match, so
        // those cases look alike to callers; items must be non-null.
        if (item == null || item.getContent() == null || TextUtils.isEmpty(item.getContent().getId())) {
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            TVideoItemInfo itemInfo = items.get(i);
            if (itemInfo == null) {
                continue;
            }
            // Compares the card's string id with referId in string form, e.g. id "42" matches
            // referId 42.
            if (item.getContent().getId().equals(String.valueOf(itemInfo.referId))) {
                return i;
            }
        }
        return 0;
    }

    public void postVideoList(List<TVideoItemInfo> result) {
        if (CollectionUtils.isNotEmpty(result)) {
            // 513: 带列表的更新事件
            VideoEventMessage eventInfo = new VideoEventMessage(513);
            eventInfo.setVideoList(result);
            EventBus.getDefault().post(eventInfo);
        } else {
            // A null or empty result posts the empty event rather than an update without a list.
            postEmpty();
        }
    }

    public void postEmpty() {
        // 515: 列表为空
        VideoEventMessage eventInfo = new VideoEventMessage(515);
        EventBus.getDefault().post(eventInfo);
    }

    public void register() {
        // The check makes repeat calls harmless, since EventBus throws when an already registered
        // subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(VideoEventMessage eventInfo) {
        // Events for other owners, and any type other than 514, 516 and 519, are ignored.
        if (eventInfo != null && TextUtils.equals(eventInfo.title, ownerTag)) {
            if (eventInfo.getType() == 514) {
                if (listener != null) listener.onReload();
            } else if (eventInfo.getType() == 516) {
                if (listener != null) {
                    int position = listener.getPosition(eventInfo.getSubtitle());
                    // The subtitle carries an id; only when the listener places it above position
                    // 1 is an IntHolder(260) posted.
                    if (position > 1) {
                        EventBus.getDefault().post(new IntHolder(260));
                    }
                }
            } else if (eventInfo.getType() == 519) {
                if (listener != null) listener.onInterestLabs(eventInfo.getInterestLabs());
            }
        }
    }

    public interface Listener {
        int getPosition(String id);

        void onReload();

        /**
         * Default no-op, so listeners that ignore interest labels implement only two methods.
         */
        default void onInterestLabs(TVideoInterestLabsBean interestLabs) {
        }
    }

}
