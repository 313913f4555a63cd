/*
 * Loads emoji definitions from the emoji.txt asset once per process and serves them in two forms:
 * fixed-size pages for a picker, and a lookup from code point to drawable. The first getInstance
 * call reads the lines and turns each "file,hexcode" line into an EmojiBean when a drawable of
 * that name exists. It records code to drawable in the static map, then splits the beans into
 * pages. The pages and the map are static and are filled only by the constructor, so lookups
 * return nothing until getInstance has run once. parseEmojiAtList reads "file@text" lines
 * separately and does not touch the shared state.
 */
package app.emoji;

import android.content.Context;
import android.util.SparseIntArray;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.entity.EmojiBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class EmojiRepository {

    /**
     * Emoji slots per page; buildPage adds one button bean after these, so each page holds 21
     * entries.
     */
    private static final int singlePageNum = 20;

    private static EmojiRepository ourInstance;

    private static final List<List<EmojiBean>> pages = new ArrayList<>();

    /**
     * SparseIntArray returns 0 for a missing key, and callers take 0 to mean no emoji.
     */
    private static final SparseIntArray codeToResId = new SparseIntArray();

    private EmojiRepository(Context context) {
        initPages(context);
    }

    private List<EmojiBean> parseEmojiList(List<String> emojiLines, Context context) {
        if (emojiLines == null) {
            return null;
        }
        List<EmojiBean> emojiBeans = new ArrayList<>();
        // A malformed line (no comma, no dot or bad hex) throws, and the catch ends the loop:
        // earlier beans are kept and later lines are dropped.
        try {
            for (String line : emojiLines) {
                String[] content = line.split(",");
                String fileName = content[0];
                // The name is cut at the last dot, so "a.png,1f600" gives name "a" and code
                // 0x1F600.
                String name = fileName.substring(0, fileName.lastIndexOf("."));
                // getIdentifier returns 0 when no drawable has that name, and such lines are
                // skipped.
                int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());

                if (resId != 0) {
                    EmojiBean emoji = new EmojiBean();
                    emoji.setResId(resId);
                    emoji.setEnCode(Integer.parseInt(content[1], 16));
                    emoji.setFileName(name);

                    // If two lines share a code, the later line's drawable replaces the earlier
                    // one.
                    codeToResId.put(emoji.getEnCode(), emoji.getResId());
                    emojiBeans.add(emoji);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emojiBeans;
    }

    private List<EmojiBean> loadEmojis(Context context) {
        List<String> emojiLines = readEmojiLines(context);
        return parseEmojiList(emojiLines, context);
    }

    /**
     * Synchronized, so concurrent first calls create a single instance; only the first caller's
     * context is used for loading.
     */
    public static synchronized EmojiRepository getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new EmojiRepository(context);
        }
        return ourInstance;
    }

    private void initPages(Context context) {
        List<EmojiBean> emojis = loadEmojis(context);
        // Rounds up to whole pages, so 45 emojis give 3 pages and 40 give 2.
        int pageCount = (int) Math.ceil(emojis.size() / (double) singlePageNum);

        for (int i = 0; i < pageCount; i++) {
            pages.add(buildPage(emojis, i, singlePageNum));
        }
    }

    /**
     * With 45 emojis, page 2 has start 40 and end 60, clipped to 45. That gives 5 emojis, 15 blank
     * beans and the button, 21 in all.
     */
    private List<EmojiBean> buildPage(List<EmojiBean> source, int pageIndex, int pageSize) {
        int start = pageIndex * pageSize;
        int end = start + pageSize;// 每个页的结束位置
        if (end > source.size()) {
            end = source.size(); // 如果结束位置大于source.size()直接到source.size()就行了
        }
        List<EmojiBean> page = new ArrayList<>();
        page.addAll(source.subList(start, end));
        if (page.size() < pageSize) {
            for (int j = page.size(); j < pageSize; j++) {
                page.add(new EmojiBean());
            }
        }
        // After the padding the size always equals pageSize here, so every page gets the button.
        if (page.size() == pageSize) {
            EmojiBean btnEmoji = new EmojiBean();
            btnEmoji.setResId(R.drawable.emoji_back_n);
            page.add(btnEmoji);//添加删除按钮
        }

        return page;
    }

    /**
     * The part before "@" is used directly as the drawable name, with no extension stripped, and
     * the part after becomes the bean's emoji text; nothing is added to the code map.
     */
    public List<EmojiBean> parseEmojiAtList(List<String> emojiLines, Context context) {
        if (emojiLines == null) {
            return null;
        }
        List<EmojiBean> emojiBeans = new ArrayList<>();
        try {
            for (String line : emojiLines) {
                String[] split = line.split("@");
                String fileName = split[0];
                int resId = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
                if (resId != 0) {
                    EmojiBean emoji = new EmojiBean();
                    emoji.setResId(resId);
                    emoji.setEmoji(split[1]);
                    emoji.setFileName(fileName);

                    emojiBeans.add(emoji);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emojiBeans;
    }

    /**
     * Returns null if the asset cannot be opened or read; try-with-resources closes the reader and
     * the stream either way.
     */
    public List<String> readEmojiLines(Context context) {
        try (InputStream is = context.getResources().getAssets().open("emoji.txt");
             BufferedReader in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            List<String> data = new ArrayList<>();

            String line;
            while ((line = in.readLine()) != null) {
                data.add(line);
            }
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the shared static list itself.
     */
    public List<List<EmojiBean>> getPages() {
        return pages;
    }

    /**
     * Returns 0 for a code that has no emoji.
     */
    public int getResIdByCode(int code) {
        return codeToResId.get(code);
    }
}
