package emojidata;

import android.content.Context;

import com.lorvelia.emoji.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.emoji.EmojiRepository;
import emoji.EmojiBean2;

/**
 * The picker's emoji, read once from the emoji table (assets/emoji.txt: file name, hex code point):
 * pages of 20 cells, blanks filling the last, each ending with the delete key. One bean stands for
 * each code, so the recent list and the pages hold the same beans.
 */
public final class EmojiManager {

    static final int PAGE_SIZE = 20;

    private static EmojiManager instance;

    private final Map<Integer, EmojiBean2> byCode = new LinkedHashMap<>();
    private final List<List<EmojiBean2>> pages = new ArrayList<>();

    private EmojiManager(Context context) {
        List<String> lines = EmojiRepository.getInstance(context).readEmojiLines(context);
        if (lines != null) {
            for (String line : lines) {
                String[] fields = line.split(",");
                if (fields.length < 2 || fields[0].lastIndexOf('.') < 0) continue;
                String name = fields[0].substring(0, fields[0].lastIndexOf('.'));
                int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                if (resId == 0) continue;
                EmojiBean2 bean = new EmojiBean2();
                bean.setCode(Integer.parseInt(fields[1].trim(), 16));
                bean.setResId(resId);
                bean.setFileName(name);
                byCode.put(bean.getCode(), bean);
            }
        }
        List<EmojiBean2> all = new ArrayList<>(byCode.values());
        for (int start = 0; start < all.size() || pages.isEmpty(); start += PAGE_SIZE) {
            List<EmojiBean2> page = new ArrayList<>(all.subList(start, Math.min(start + PAGE_SIZE, all.size())));
            while (page.size() < PAGE_SIZE) page.add(new EmojiBean2());
            EmojiBean2 delete = new EmojiBean2();
            delete.setResId(R.drawable.emoji_back_n);
            page.add(delete);
            pages.add(page);
        }
    }

    public static synchronized EmojiManager getInstance(Context context) {
        if (instance == null) instance = new EmojiManager(context.getApplicationContext());
        return instance;
    }

    public List<List<EmojiBean2>> getPages() {
        return pages;
    }

    /**
     * The beans of the given codes, in their order; codes not in the table are left out.
     */
    public List<EmojiBean2> getEmojis(List<Integer> codes, Context context) {
        List<EmojiBean2> out = new ArrayList<>();
        if (codes == null) return out;
        for (Integer code : codes) {
            EmojiBean2 bean = byCode.get(code);
            if (bean != null) out.add(bean);
        }
        return out;
    }
}
