package emojirecent;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import emoji.EmojiBean2;

/**
 * Keeps the last eight picked emoji in the app's preferences: a picked one moves to the front.
 */
public final class RecentEmojiStore implements IRecentEmoji {

    static final int MAX = 8;
    private static final String PREFS = "emoji_recent";
    private static final String KEY = "codes";

    private static RecentEmojiStore instance;

    private final SharedPreferences prefs;

    private RecentEmojiStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized RecentEmojiStore getInstance(Context context) {
        if (instance == null) instance = new RecentEmojiStore(context);
        return instance;
    }

    @Override
    public List<Integer> getRecent() {
        List<Integer> codes = new ArrayList<>();
        String saved = prefs.getString(KEY, "");
        if (TextUtils.isEmpty(saved)) return codes;
        for (String code : saved.split(",")) {
            try {
                codes.add(Integer.parseInt(code, 16));
            } catch (NumberFormatException ignored) {
                // a damaged entry is skipped
            }
        }
        return codes;
    }

    @Override
    public void saveRecent(EmojiBean2 emoji) {
        List<Integer> codes = getRecent();
        codes.remove(Integer.valueOf(emoji.getCode()));
        codes.add(0, emoji.getCode());
        while (codes.size() > MAX) codes.remove(codes.size() - 1);
        StringBuilder out = new StringBuilder();
        for (Integer code : codes) {
            if (out.length() > 0) out.append(',');
            out.append(Integer.toHexString(code));
        }
        prefs.edit().putString(KEY, out.toString()).apply();
    }
}
