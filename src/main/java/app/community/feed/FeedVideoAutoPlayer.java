/*
 * Drives one shared VideoTextureViewPlayer so that a feed list plays the first attached row whose
 * texture view is at least half on screen. The owner reports the visible range through
 * onScrollRangeUpdated and scroll changes through onScrollStateChanged. When scrolling goes idle
 * after a range update, a 300 ms delayed message runs updatePlayingVideo. That pass pauses a
 * player rendering into a row that left view and records the chosen row's URL and id.
 * startPlayingCurrent then binds the player to that row's texture view: it resumes when the URL
 * matches the last one loaded, otherwise it loads the URL and plays 500 ms later. release cancels
 * pending messages and forgets the current row.
 */
package app.community.feed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.ui.adapter.BaseFeedAdapter;
import com.lorvelia.housekeeper.community.view.CommunityVideoTextureView;
import com.lorvelia.housekeeper.community.view.VideoTextureViewPlayer;
import com.lorvelia.im.R;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import common.CollectionUtils;

import common.ToastUtils;

/**
 * 帖子列表视频自动播放（含滚动停止、可见区播放与播放器状态协调）。
 */
public class FeedVideoAutoPlayer {

    private final RecyclerView recyclerView;
    private final VideoTextureViewPlayer player;
    /**
     * visibleCount limits how many attached children, counting from child 0, updatePlayingVideo
     * checks.
     */
    private int firstVisible = 0, lastVisible = 0, visibleCount = 0;
    private final int textureViewId = R.id.textureView;
    /**
     * Holds the row view from the latest scan, which is the chosen row or else the last one
     * checked; startPlayingCurrent binds the player to it.
     */
    private CommunityVideoTextureView currentView;
    private final Rect visibleRect = new Rect();
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    private final static int PLAY_METHOD = 1;
    /**
     * The URL last loaded into the player; when currentUrl equals it, playback resumes with doPlay
     * instead of loading again.
     */
    private String lastPlayedUrl;
    private String currentUrl;
    /**
     * Set by each range update and cleared at the next idle state, so one idle state after
     * scrolling schedules one pass.
     */
    private boolean pendingPlay;


    /**
     * Message PLAY_METHOD reruns the selection pass, and message 2 starts the already loaded
     * stream; both run on the Looper of the thread that created this object.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case PLAY_METHOD:
                    updatePlayingVideo();
                    break;
                case 2:
                    player.doPlay();
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    public FeedVideoAutoPlayer(RecyclerView recyclerView, VideoTextureViewPlayer player) {
        this.recyclerView = recyclerView;
        this.player = player;
        if (player != null) {
            player.doScaleType(1);
        }
        player.setOnAutoPauseListener(new VideoTextureViewPlayer.OnAutoPauseListener() {
            @Override
            public void onAutoPause() {
                // An automatic pause schedules a new pass only while the user is dragging; in any
                // other scroll state the pause stays.
                if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    return;
                }
                // Checking hasMessages keeps a single pending pass when several events arrive
                // within 300 ms.
                if (!handler.hasMessages(PLAY_METHOD)) {
                    handler.sendEmptyMessageDelayed(PLAY_METHOD, 300);
                }
            }
        });
    }

    /**
     * 可视区百分比：0~100
     */
    private int getVisiblePercent(View view) {
        view.getLocalVisibleRect(visibleRect);
        int height = view.getHeight();
        // Example: with height 200, top 80 gives (200-80)*100/200 = 60, top 0 with bottom 50 gives
        // 25, and a view that is fully hidden gives 0.
        if (visibleRect.top == 0 && visibleRect.bottom == height) {
            return 100;
        } else if (visibleRect.top > 0) {
            return (height - visibleRect.top) * 100 / height;
        } else if (visibleRect.bottom > 0 && visibleRect.bottom < height) {
            return visibleRect.bottom * 100 / height;
        }
        return 0;
    }

    private void updatePlayingVideo() {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        boolean hasVisibleVideo = false;
        // Children are scanned in layout order, and the scan stops at the first view at 50 percent
        // or more, so the upper of two qualifying videos wins.
        for (int i = 0; i < visibleCount; i++) {
            View childAt = layoutManager.getChildAt(i);
            if (childAt == null) {
                continue;
            }
            currentView = childAt.findViewById(textureViewId);
            if (currentView == null) {
                continue;
            }
            int percent = getVisiblePercent(currentView);
            if (percent >= 50) {
                hasVisibleVideo = true;
                if (recyclerView.getAdapter() instanceof BaseFeedAdapter) {
                    int itemIndex = recyclerView.getChildAdapterPosition(childAt);
                    BaseFeedAdapter adapter = (BaseFeedAdapter) recyclerView.getAdapter();
                    // The adapter position is range-checked before the item is read; if the row
                    // has no video, currentUrl keeps its previous value.
                    if (!CollectionUtils.isOutOfRange(adapter.getData(), itemIndex)) {
                        TopicFeed data = adapter.getItem(itemIndex);
                        if (data != null && data.video != null) {
                            this.currentUrl = data.video.getUrl();
                            VideoTextureViewPlayer.sPlayingId = data.video.getId();
                        }
                    }
                }
                // If the player is rendering into a different row, it pauses before
                // startPlayingCurrent switches its surface.
                if (player.isPlaying() && currentView.getTextureView() != player.getPreTextureView()) {
                    player.doPause();
                }
                break;
            } else {
                // A row under half visible pauses the player only when the player is rendering
                // into that row.
                if (player.isPlaying() && currentView.getTextureView() == player.getPreTextureView()) {
                    player.doPause();
                }
            }
        }

        if (player != null && hasVisibleVideo) {
            startPlayingCurrent();
        } else if (player != null) {
            if (currentView == null && player.isPlaying()) {
                player.doPause();
            } else {
                if (player.isPlaying() && currentView.getTextureView() == player.getPreTextureView()) {
                    player.doPause();
                }
            }

        }

    }

    private static boolean sDataWarningShown = false;

    private void startPlayingCurrent() {
        if (player == null || TextUtils.isEmpty(currentUrl)) {
            return;
        }
        // If the player is already playing into this view, it returns so that repeated passes do
        // not restart playback.
        if (player.isPlaying() && player.getPreTextureView() == currentView.getTextureView()) {
            return;
        }
        if (player.isPlaying()) {
            player.doPause();
        }
        // Scale type, state listener and surface are applied again on each start because one
        // player serves every row.
        player.doScaleType(1);
        player.setPlayStateListener(currentView.getVideoCallBack());
        player.setTextureView(currentView.getTextureView());
        // A new URL is appended and handed to playList, and doPlay follows through message 2 after
        // 500 ms unless that message is already queued.
        if (TextUtils.equals(lastPlayedUrl, currentUrl)) {
            player.doPlay();
        } else {
            lastPlayedUrl = currentUrl;
            player.appendUrl(lastPlayedUrl);
            player.playList(currentUrl);
            if (!handler.hasMessages(2)) {
                handler.sendEmptyMessageDelayed(2, 500);
            }
        }
        // The flag is static, so the mobile-data toast appears once per process, across all
        // instances, on the first start that is not on Wi-Fi.
        if (!sDataWarningShown && TSDKNetworkUtils.getNetworkType() != TSDKNetworkUtils.NetworkType.NETWORK_WIFI) {
            ToastUtils.showToastText("正在使用流量播放");
            sDataWarningShown = true;
        }
    }

    public void onScrollRangeUpdated(int firstVisible, int lastVisible, int visibleCount) {
        pendingPlay = true;
        this.firstVisible = firstVisible;
        this.lastVisible = lastVisible;
        this.visibleCount = visibleCount;
    }

    public void onScrollStateChanged(int newState) {
        this.scrollState = newState;
        if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingPlay) {
            pendingPlay = false;
            if (!handler.hasMessages(PLAY_METHOD)) {
                handler.sendEmptyMessageDelayed(PLAY_METHOD, 300);
            }
        }
    }

    public void release() {
        // Only pending messages and the current row and URL are cleared; lastPlayedUrl,
        // pendingPlay and the player's state are left as they are.
        handler.removeMessages(PLAY_METHOD);
        handler.removeMessages(2);
        scrollState = RecyclerView.SCROLL_STATE_IDLE;
        currentView = null;
        currentUrl = null;
    }

    public void pauseWhenIdle() {
        // Nothing happens while scrolling or while a pass is already queued; otherwise any
        // playback pauses and a new selection pass runs 300 ms later.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE
                && !handler.hasMessages(PLAY_METHOD)) {
            if (player != null && player.isPlaying()) {
                player.doPause();
            }
            handler.sendEmptyMessageDelayed(PLAY_METHOD, 300);
        }
    }
}
