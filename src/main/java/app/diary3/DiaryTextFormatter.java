/*
 * Holds two process-wide static maps keyed by script guid: Intents waiting to be handed out, and a
 * record of which diaries were created or edited. The instance is a single eager singleton, but
 * the maps are static, so every caller shares the same state. A caller puts an Intent first and
 * then asks for delayed dispatch. Dispatch only finds Intents already stored at the time of the
 * call.
 */
package app.diary3;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class DiaryTextFormatter {
    private static final DiaryTextFormatter instance = new DiaryTextFormatter();
    private static final Map<String, Intent> intents = new HashMap<>();
    private static final Map<String, String> states = new HashMap<>();
    /**
     * Bound to the main looper, so delayed callbacks run on the main thread whichever thread
     * called dispatch.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static DiaryTextFormatter getInstance() {
        return instance;
    }

    //缓存待分发的Intent
    public void putIntent(String scriptGuid, Intent intent) {
        // Empty guids and null Intents are dropped silently, and a second put for the same guid
        // replaces the first.
        if (!TextUtils.isEmpty(scriptGuid) && intent != null) {
            intents.put(scriptGuid, intent);
        }
    }

    //2秒后把缓存的Intent交给回调，并移除该Intent
    public void dispatchIntentDelayed(final String scriptGuid, final Callback callback) {
        if (!TextUtils.isEmpty(scriptGuid)) {
            // The Intent is read now, not when the delay ends. With no stored Intent, nothing is
            // posted and the callback is never called.
            final Intent intent = intents.get(scriptGuid);
            if (intent != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With a null callback nothing is delivered and the entry stays in the
                        // map.
                        if (callback != null) {
                            callback.onIntent(intent);
                            removeIntent(scriptGuid);
                        }
                    }
                }, 2 * 1000);
            }
        }
    }

    public void removeIntent(String scriptGuid) {
        if (!TextUtils.isEmpty(scriptGuid)) {
            intents.remove(scriptGuid);
        }
    }

    //已记录状态时返回空串，否则返回默认值
    public String getDiaryState(String scriptGuid, String def) {
        // Only the value "ok" counts as recorded, and markDiaryState writes nothing else. A marked
        // guid gets "" back, while an unmarked or empty guid gets def back.
        if (!TextUtils.isEmpty(scriptGuid) && "ok".equals(states.get(scriptGuid))) {
            Log.d("TDiaryCache", "getState() bbc>> " + "有状态的 with: cTime = [" + scriptGuid + "], def = [" + def + "]");
            return "";
        }
        return def;
    }

    //创建成功 或者 编辑成功后记录状态
    public void markDiaryState(String scriptGuid) {
        if (!TextUtils.isEmpty(scriptGuid)) {
            Log.d("TDiaryCache", "setDiaryState() bbc>> with: " + "创建 或者 编辑成功后记录下来 cTime = [" + scriptGuid + "]");
            states.put(scriptGuid, "ok");
        }
    }


    public interface Callback {
        void onIntent(Intent intent);
    }
}
