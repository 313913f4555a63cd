/*
 * Holds process-wide state for an interaction bottom bar: the main button config, an optional list
 * of extra configs, a button style, a visibility flag, and a click/show handler bound to one
 * Activity. Each config change is pushed to the registered ButtonConfigListeners. If one listener
 * throws, the exception is logged and the remaining listeners still run. attach binds an Activity
 * and suspends the handler, which getCleanCacheHelper hides until resetSuspended is called;
 * releaseActivity drops it again. reportWidgetClick and reportWidgetShow send analytics events
 * through AppWidgetEvent, and getUserType maps user codes to the type strings those events carry.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.housekeeper.base.entity.ButtonConfig;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.ArrayList;
import java.util.List;

public class InteractionComponents {

    private static volatile InteractionComponents instance;

    public static InteractionComponents getInstance() {
        if (instance == null) {
            synchronized (InteractionComponents.class) {
                if (instance == null) {
                    instance = new InteractionComponents();
                }
            }
        }
        return instance;
    }

    /**
     * Holds the last list passed to setButtonConfigs. It may be null and is handed to listeners as
     * is.
     */
    private List<ButtonConfig> buttonConfigList;
    private ButtonConfig buttonConfig;
    /**
     * Event handler for button clicks and shows, reachable through getCleanCacheHelper only while
     * not suspended.
     */
    private ButtonEventListener cleanCacheHelper;
    /**
     * The Activity that owns the handler. releaseActivity compares against it by identity.
     */
    private Activity activity;
    /**
     * 按钮初始化
     */

    public void setButtonConfigs(ButtonConfig buttonConfig, List<ButtonConfig> buttonConfigList) {
        // A null primary config leaves both stored configs unchanged and notifies no one.
        if (buttonConfig == null) {
            return;
        }
        this.buttonConfig = buttonConfig;
        this.buttonConfigList = buttonConfigList;
        if (this.buttonConfigList != null) {
            if (!this.buttonConfigList.isEmpty()) {
                // The first entry gets style 1 and every later entry gets style 2, applied in
                // place before listeners see the list.
                for (int i = 0; i < this.buttonConfigList.size(); i++) {
                    ButtonConfig content = this.buttonConfigList.get(i);
                    if (i == 0) {
                        ButtonConfig.createButtonStyle1(content);
                    } else {
                        ButtonConfig.createButtonStyle2(content);
                    }
                }
            }
        }

        // Listeners receive the primary config and then the list, even when the list is null.
        for (int i = 0; i < callbacks.size(); i++) {
            ButtonConfigListener callback = callbacks.get(i);
            if (callback != null) {
                try {
                    callback.onButtonConfigUpdate(buttonConfig);
                    callback.onButtonConfigListUpdate(buttonConfigList);
                } catch (Exception e) {
                    Log.d("InteractionComponentsBa", "setInteractionBottomButtonConfig() bbc>> with: e = [" + e.getMessage() + "]");
                }
            }
        }
    }

    public void setButtonConfig(ButtonConfig buttonConfig) {
        if (buttonConfig == null) {
            return;
        }
        this.buttonConfig = buttonConfig;

        // Unlike setButtonConfigs, only onButtonConfigUpdate is called here, and the stored list
        // is kept.
        for (int i = 0; i < callbacks.size(); i++) {
            ButtonConfigListener callback = callbacks.get(i);
            if (callback != null) {
                try {
                    callback.onButtonConfigUpdate(buttonConfig);
                } catch (Exception e) {
                    Log.d("InteractionComponentsBa", "setInteractionBottomButtonConfig() bbc>> with: e = [" + e.getMessage() + "]");
                }
            }
        }
    }

    public ButtonConfig getButtonConfig() {
        return buttonConfig;
    }

    public void setCleanCacheHelper(ButtonEventListener callback) {
        this.cleanCacheHelper = callback;
    }

    public ButtonEventListener getCleanCacheHelper() {
        // While suspended, callers get null even if a handler is stored.
        if (!this.suspended) {
            return this.cleanCacheHelper;
        } else {
            return null;
        }
    }

    /**
     * Private so that getInstance is the only way to obtain the shared instance.
     */
    private InteractionComponents() {
    }

    public void releaseActivity(Activity activity) {
        // The handler is dropped only when the given Activity is the attached one, so
        // releasing another Activity keeps the live handler.
        if (this.activity == activity) {
            this.cleanCacheHelper = null;
            this.activity = null;
        }
    }

    public void attach(
            Activity activity,
            ButtonEventListener cleanCacheHelper,
            ButtonConfig buttonConfig,
            boolean bottomBarVisible
    ) {
        this.activity = activity;
        // Suspends the handler until resetSuspended is called, so getCleanCacheHelper returns null
        // right after attaching.
        this.suspended = true;

        this.bottomBarVisible = bottomBarVisible;
        // setButtonConfig ignores a null config, so the earlier one is kept.
        setButtonConfig(buttonConfig);
        // When the bottom bar is visible, the new handler is not stored, so any handler set
        // earlier stays in place.
        if (!bottomBarVisible) {
            setCleanCacheHelper(cleanCacheHelper);
        }
    }

    /**
     * Set by attach and cleared only by resetSuspended.
     */
    private boolean suspended;
    private boolean bottomBarVisible;
    private int buttonStyle;

    public void setButtonStyle(int buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    public int getButtonStyle() {
        return this.buttonStyle;
    }

    public void setBottomBarVisible(boolean visible) {
        this.bottomBarVisible = visible;
    }

    public boolean isBottomBarVisible() {
        return this.bottomBarVisible;
    }

    public void resetSuspended() {
        this.suspended = false;
    }

    /**
     * 按钮变化监听
     */
    public interface ButtonConfigListener {
        void onButtonConfigUpdate(ButtonConfig config);

        void onButtonConfigListUpdate(List<ButtonConfig> configs);
    }

    /**
     * Not synchronized. Adding the same listener twice registers it twice, and removeCallback
     * takes out one occurrence.
     */
    private final List<ButtonConfigListener> callbacks = new ArrayList<>();

    public interface ButtonEventListener {
        void onEventButtonClick(
                int type,
                String widgetUid,
                String widgetTitle,
                String platform,
                String url
        );

        void onEventButtonShow(
                String widgetUid,
                String widgetTitle
        );
    }

    public void reportWidgetClick(
            String widgetUid,
            String widgetTitle,
            String caseId,
            String caseType,
            String photoId,
            String photoType,
            String authorId,
            String authorType) {
        reportEvent("appWidgetClick", widgetUid, widgetTitle, caseId, caseType, photoId, photoType, authorId, authorType);
    }

    public void reportWidgetShow(
            String widgetUid,
            String widgetTitle,
            String caseId,
            String caseType,
            String photoId,
            String photoType,
            String authorId,
            String authorType) {
        reportEvent("appWidgetShow", widgetUid, widgetTitle, caseId, caseType, photoId, photoType, authorId, authorType);
    }

    private void reportEvent(String event,
                             String widgetUid,
                             String widgetTitle,
                             String caseId,
                             String caseType,
                             String photoId,
                             String photoType,
                             String authorId,
                             String authorType) {
        // Each id/type pair below is added only when its id is non-empty, and the type travels
        // with its id even if the type is empty or null. Example: caseId "" with photoId "p1"
        // reports photo_id and photo_type but no case fields.
        AppEvent appEvent = AppWidgetEvent.build(event)
                .setWidgetUid(widgetUid)
                .setWidgetTitle(widgetTitle);
        if (!TextUtils.isEmpty(caseId)) {
            appEvent.putString(
                    "case_id", caseId
            ).putString(
                    "case_type", caseType
            );
        }
        if (!TextUtils.isEmpty(photoId)) {
            appEvent.putString(
                    "photo_id", photoId
            ).putString(
                    "photo_type", photoType
            );
        }
        if (!TextUtils.isEmpty(authorId)) {
            appEvent.putString(
                    "author_id", authorId
            ).putString(
                    "author_type", authorType
            );
        }
        appEvent.report();
    }

    public static String getUserType(
            int userType,
            int source
    ) {
        String objType = "com_user";
        // source 2 is checked first, so it wins over any userType. For example, userType 5 with
        // source 2 gives "cmp", userType 14 with source 1 gives "t8t_designer", and any other
        // combination gives "com_user".
        if (source == 2) {
            objType = "cmp";
        } else if (userType == 11 || userType == 14) {
            objType = "t8t_designer";
        } else if (userType == 5) {
            objType = "designer";
        }
        return objType;
    }

    public void addCallback(final InteractionComponents.ButtonConfigListener c) {
        // Null listeners are ignored without notice.
        if (c != null) {
            this.callbacks.add(c);
        }
    }

    public void removeCallback(final InteractionComponents.ButtonConfigListener c) {
        if (c != null) {
            try {
                this.callbacks.remove(c);
            } catch (Exception e) {
                Log.d("InteractionComponentsBa", "removeViewCallback() bbc>> with: c = [" + e.getMessage() + "]");
            }
        }
    }
}
