package draftbox;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lorvelia.supreme.sdk.utils.Utils;
import com.lorvelia.housekeeper.diary.ui.diary.TWriteDiaryActivity2;

/**
 * The diary editor's draft: leaving a new diary with content asks whether to keep it, and the kept
 * diary (its JSON) fills the editor when it opens again; leaving an edited diary asks before its
 * changes are dropped.
 */
public class CacheCleaner {

    private static final String PREFS = "diary_drafts";
    private static String lastKey = "write_diary_content";

    private TWriteDiaryActivity2 activity;
    private final String key;
    private String draft;

    public CacheCleaner(TWriteDiaryActivity2 activity, String key) {
        this.activity = activity;
        this.key = key;
        lastKey = key;
    }

    private static SharedPreferences prefs() {
        return Utils.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getDraft(String key) {
        return prefs().getString(key, null);
    }

    public static void clearDraft() {
        prefs().edit().remove(lastKey).apply();
    }

    /** Reads the kept draft, if any. */
    public String load() {
        draft = getDraft(key);
        return draft;
    }

    /** Asks whether to keep what was written; without content the page just closes. */
    public void saveDraft(boolean needSave) {
        if (activity == null) {
            return;
        }
        if (!needSave) {
            activity.finish();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("是否保存草稿？")
                .setPositiveButton("保存", (dialog, which) -> {
                    prefs().edit().putString(key, new Gson().toJson(activity.createDiaryJson(false))).apply();
                    activity.finish();
                })
                .setNegativeButton("不保存", (dialog, which) -> {
                    prefs().edit().remove(key).apply();
                    activity.finish();
                })
                .show();
    }

    /** Asks before the changes of an edited diary are dropped. */
    public void showExitDialog() {
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("退出后编辑的内容将不会保存，确定退出吗？")
                .setPositiveButton("退出", (dialog, which) -> activity.finish())
                .setNegativeButton("取消", null)
                .show();
    }

    public void release() {
        activity = null;
    }
}
