/*
 * Collects font names, font urls and sticker ids in sets, then serializes the names and ids as
 * JSON; the urls are read back separately through getFontUrls. getInstance returns a shared
 * instance, and clear empties all three sets between uses.
 */
package sticker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class FontStickerQuery {
    private static volatile FontStickerQuery instance;
    private Set<String> fontNames;
    private Set<Integer> stickerIds;

    private Set<String> fontUrls;

    public FontStickerQuery() {

    }

    /**
     * Creates the instance on the first call, without locking; the constructor is public as well,
     * so separate instances can also exist.
     */
    public static FontStickerQuery getInstance() {
        if (FontStickerQuery.instance == null){
            FontStickerQuery.instance = new FontStickerQuery();
        }
        return FontStickerQuery.instance;
    }

    /**
     * Each set is created on its first add, and adding a duplicate has no effect. Returns this so
     * adds can be chained.
     */
    public FontStickerQuery addFontName(String fontName){
        if (fontNames == null){
            fontNames = new HashSet<>();
        }
        fontNames.add(fontName);
        return this;
    }

    public FontStickerQuery addFontUrl(String url){
        if (fontUrls == null){
            fontUrls = new HashSet<>();
        }
        fontUrls.add(url);
        return this;
    }

    public FontStickerQuery addStickerId(int id){
        if (stickerIds == null){
            stickerIds = new HashSet<>();
        }
        stickerIds.add(id);
        return this;
    }


    /**
     * The sets stay allocated and are only emptied.
     */
    public void clear() {
        if (stickerIds != null) {
            stickerIds.clear();
        }
        if (fontNames != null) {
            fontNames.clear();
        }
        if (fontUrls != null){
            fontUrls.clear();
        }
    }

    /**
     * Returns a new list, empty when no url was added, so changes to it do not touch the set.
     */
    public ArrayList<String> getFontUrls(){
        if (fontUrls != null) {
            return new ArrayList<>(fontUrls);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Both keys are always emitted, with empty arrays when nothing was added. Names "A" and "B"
     * with id 5 give {"font":["A","B"],"sticker_id":[5]}, with element order following HashSet
     * iteration. Urls are not included.
     */
    public String toJson() {
        JsonObject jsonObject = new JsonObject();
        JsonArray fontArray = new JsonArray();
        if (fontNames != null) {
            if (fontNames.size() > 0) {
                for (String font : fontNames) {
                    fontArray.add(font);
                }
            }
        }
        jsonObject.add("font", fontArray);
        JsonArray stickerArray = new JsonArray();
        if (stickerIds != null) {
            if (stickerIds.size() > 0) {
                for (int stickId : stickerIds) {
                    stickerArray.add(stickId);
                }
            }
        }
        jsonObject.add("sticker_id", stickerArray);
        return jsonObject.toString();
    }
}
