// Stand-in for Alibaba GaiaX's template engine (com.alibaba.gaiax, not served by any registry here).
// A template renderer is not rebuilt: the engine finds a template through the registered sources,
// but draws no view for it, so createView gives null and callers keep their own (native or default) views.
package com.alibaba.gaiax;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.gaiax.render.view.basic.GXView;

public class GXTemplateEngine {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private GXTemplateEngine instance;

        private Companion() {
        }

        public synchronized GXTemplateEngine getInstance() {
            if (instance == null) {
                instance = new GXTemplateEngine();
            }
            return instance;
        }
    }

    private Context context;

    public GXTemplateEngine init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    public Context getContext() {
        return context;
    }

    /** Looks the template up through the registered sources; no renderer here, so no view. */
    public View createView(GXTemplateItem item, GXMeasureSize size, Object extendParams) {
        GXRegisterCenter.Companion.getInstance().findTemplate(item);
        return null;
    }

    /** Keeps the data on a template view; there is none without a renderer. */
    public void bindData(View view, GXTemplateData data, GXMeasureSize size) {
        if (view instanceof GXView) {
            ((GXView) view).setTemplateData(data);
        }
    }

    /** Reports the exposure of a template view's data to its track listener. */
    public void onAppear(View view) {
        if (view instanceof GXView) {
            GXTemplateData data = ((GXView) view).getTemplateData();
            if (data != null && data.getTrackListener() != null) {
                data.getTrackListener().onManualExposureTrackEvent(new GXTrack(data.getData()));
            }
        }
    }

    public static class GXTemplateItem {
        private final Context context;
        private final String bizId;
        private final String templateId;

        public GXTemplateItem(Context context, String bizId, String templateId) {
            this.context = context;
            this.bizId = bizId;
            this.templateId = templateId;
        }

        public Context getContext() {
            return context;
        }

        public String getBizId() {
            return bizId;
        }

        public String getTemplateId() {
            return templateId;
        }

        @Override
        public String toString() {
            return "GXTemplateItem(bizId=" + bizId + ", templateId=" + templateId + ")";
        }
    }

    public static class GXMeasureSize {
        private final Float width;
        private final Float height;

        public GXMeasureSize(Float width, Float height) {
            this.width = width;
            this.height = height;
        }

        public Float getWidth() {
            return width;
        }

        public Float getHeight() {
            return height;
        }
    }

    public static class GXTemplateData {
        private final JSONObject data;
        private GXIEventListener eventListener;
        private GXITrackListener trackListener;

        public GXTemplateData(JSONObject data) {
            this.data = data;
        }

        public JSONObject getData() {
            return data;
        }

        public void setEventListener(GXIEventListener eventListener) {
            this.eventListener = eventListener;
        }

        public GXITrackListener getTrackListener() {
            return trackListener;
        }

        public void setTrackListener(GXITrackListener trackListener) {
            this.trackListener = trackListener;
        }
    }

    public interface GXIEventListener {
        void onAnimationEvent(GXAnimation animation);

        void onScrollEvent(GXScroll scroll);

        void onGestureEvent(GXGesture gesture);
    }

    public interface GXITrackListener {
        void onTrackEvent(GXTrack track);

        void onManualClickTrackEvent(GXTrack track);

        void onManualExposureTrackEvent(GXTrack track);
    }

    public static class GXAnimation {
    }

    public static class GXScroll {
    }

    public static class GXGesture {
        private final JSONObject eventParams;

        public GXGesture(JSONObject eventParams) {
            this.eventParams = eventParams;
        }

        public JSONObject getEventParams() {
            return eventParams;
        }
    }

    public static class GXTrack {
        private final JSONObject trackParams;

        public GXTrack(JSONObject trackParams) {
            this.trackParams = trackParams;
        }

        public JSONObject getTrackParams() {
            return trackParams;
        }
    }
}
