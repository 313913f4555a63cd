// Stand-in for the Aliyun player SDK's AliPlayerFactory: its players play through the platform's
// android.media.MediaPlayer and report the SDK's states and events.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new MediaAliPlayer(context);
    }

    public static AliListPlayer createAliListPlayer(Context context) {
        return new MediaAliListPlayer(context);
    }

    /** A list player: each url is added under its uid, and moveTo(uid) loads that one and prepares it. */
    private static class MediaAliListPlayer extends MediaAliPlayer implements AliListPlayer {
        private final java.util.Map<String, String> urls = new java.util.HashMap<>();

        MediaAliListPlayer(Context context) {
            super(context);
        }

        @Override
        public void addUrl(String url, String uid) {
            urls.put(uid, url);
        }

        @Override
        public void moveTo(String uid) {
            String url = urls.get(uid);
            if (url == null) return;
            UrlSource source = new UrlSource();
            source.setUri(url);
            setDataSource(source);
            prepare();
        }

        /** Preloading is the SDK's; here each item loads when moved to. */
        @Override
        public void setPreloadCount(int count) {
        }
    }

    private static class MediaAliPlayer implements AliPlayer {
        private final Context context;
        private MediaPlayer media;
        private UrlSource source;
        private PlayerConfig config = new PlayerConfig();
        private SurfaceHolder holder;
        private android.view.Surface surface;
        private boolean mute;
        private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
        private int state = idle;
        private boolean preparing;
        private boolean startWhenPrepared;
        private OnPreparedListener preparedListener;
        private OnCompletionListener completionListener;
        private OnInfoListener infoListener;
        private OnStateChangedListener stateListener;
        private OnErrorListener errorListener;
        private OnSeekCompleteListener seekListener;
        private OnRenderingStartListener renderingListener;
        private OnSnapShotListener snapShotListener;

        MediaAliPlayer(Context context) {
            this.context = context;
        }

        private void setState(int newState) {
            state = newState;
            if (stateListener != null) stateListener.onStateChanged(newState);
        }

        private MediaPlayer media() {
            if (media == null) {
                media = new MediaPlayer();
                media.setOnPreparedListener(mp -> {
                    preparing = false;
                    setState(prepared);
                    if (preparedListener != null) preparedListener.onPrepared();
                    if (startWhenPrepared) start();
                });
                media.setOnCompletionListener(mp -> {
                    setState(completion);
                    if (completionListener != null) completionListener.onCompletion();
                });
                media.setOnErrorListener((mp, what, extra) -> {
                    preparing = false;
                    setState(error);
                    if (errorListener != null) errorListener.onError(new ErrorInfo(ErrorCode.ERROR_UNKNOWN, "media error " + what + "/" + extra));
                    return true;
                });
                media.setOnSeekCompleteListener(mp -> {
                    if (seekListener != null) seekListener.onSeekComplete();
                });
                media.setOnInfoListener((mp, what, extra) -> {
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && renderingListener != null) renderingListener.onRenderingStart();
                    return false;
                });
            }
            return media;
        }

        @Override
        public void setDataSource(UrlSource source) {
            this.source = source;
            try {
                media().reset();
                media().setDataSource(context, android.net.Uri.parse(source.getUri()));
                if (holder != null) media().setDisplay(holder);
                else if (surface != null) media().setSurface(surface);
                if (mute) media().setVolume(0f, 0f);
                setState(initalized);
            } catch (Exception e) {
                setState(error);
                if (errorListener != null) errorListener.onError(new ErrorInfo(ErrorCode.ERROR_LOADING_TIMEOUT, String.valueOf(e.getMessage())));
            }
        }

        @Override
        public void prepare() {
            if (media == null || preparing || state == prepared || state == started || state == paused) return;
            if (state == stopped || state == completion || state == error) {
                if (source != null) setDataSource(source);
            }
            if (state != initalized) return;
            preparing = true;
            media().prepareAsync();
        }

        @Override
        public void start() {
            if (state == prepared || state == paused || state == completion) {
                startWhenPrepared = false;
                media().start();
                setState(started);
                if (infoListener != null) infoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, media().getCurrentPosition()));
            } else {
                startWhenPrepared = true;
            }
        }

        @Override
        public void pause() {
            startWhenPrepared = false;
            if (state == started) {
                media().pause();
                setState(paused);
            }
        }

        @Override
        public void stop() {
            startWhenPrepared = false;
            if (media != null && (state == prepared || state == started || state == paused || state == completion)) {
                media.stop();
            }
            preparing = false;
            setState(stopped);
        }

        @Override
        public void reload() {
            if (source != null) {
                setDataSource(source);
                prepare();
            }
        }

        @Override
        public void release() {
            if (media != null) media.release();
            media = null;
            state = idle;
        }

        @Override
        public void seekTo(long position, SeekMode mode) {
            if (state == prepared || state == started || state == paused || state == completion) {
                media().seekTo((int) position);
            }
        }

        @Override
        public void redraw() {
        }

        @Override
        public void setSurface(android.view.Surface surface) {
            this.holder = null;
            this.surface = surface;
            if (media != null && state != idle) media.setSurface(surface);
        }

        @Override
        public void setMute(boolean mute) {
            this.mute = mute;
            if (media != null) media.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
        }

        @Override
        public void setDisplay(SurfaceHolder holder) {
            this.holder = holder;
            if (media != null && state != idle) media.setDisplay(holder);
        }

        @Override
        public void setScaleMode(ScaleMode mode) {
            scaleMode = mode;
        }

        @Override
        public long getDuration() {
            return media != null && state != idle && state != initalized && state != error ? media.getDuration() : 0;
        }

        @Override
        public int getVideoWidth() {
            return media != null ? media.getVideoWidth() : 0;
        }

        @Override
        public int getVideoHeight() {
            return media != null ? media.getVideoHeight() : 0;
        }

        @Override
        public PlayerConfig getConfig() {
            return config;
        }

        @Override
        public void setConfig(PlayerConfig config) {
            this.config = config;
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener l) {
            preparedListener = l;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener l) {
            completionListener = l;
        }

        @Override
        public void setOnInfoListener(OnInfoListener l) {
            infoListener = l;
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener l) {
            stateListener = l;
        }

        @Override
        public void setOnErrorListener(OnErrorListener l) {
            errorListener = l;
        }

        @Override
        public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
            seekListener = l;
        }

        @Override
        public void setOnRenderingStartListener(OnRenderingStartListener l) {
            renderingListener = l;
        }

        @Override
        public void setOnSnapShotListener(OnSnapShotListener l) {
            snapShotListener = l;
        }

        /** Reads the frame at the current position from the source off the main thread; no frame, no callback. */
        @Override
        public void snapshot() {
            if (source == null || source.getUri() == null) return;
            final String uri = source.getUri();
            final long atUs = media == null ? 0 : media.getCurrentPosition() * 1000L;
            final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
            new Thread(() -> {
                android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
                try {
                    if (uri.startsWith("http")) retriever.setDataSource(uri, new java.util.HashMap<>());
                    else retriever.setDataSource(uri);
                    final android.graphics.Bitmap frame = retriever.getFrameAtTime(atUs);
                    if (frame == null) return;
                    main.post(() -> {
                        OnSnapShotListener l = snapShotListener;
                        if (l != null) l.onSnapShot(frame, frame.getWidth(), frame.getHeight());
                    });
                } catch (RuntimeException ignored) {
                    // The source could not be read: there is no frame to hand on.
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }).start();
        }
    }
}
