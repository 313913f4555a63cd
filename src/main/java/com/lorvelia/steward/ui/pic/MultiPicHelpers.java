package com.lorvelia.steward.ui.pic;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.api.entity.picture.TSinglePic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The picture sets that the set grid loads (path {@code picture/multiList}) and shares with its big-picture screen:
 * the sets, their pictures in one list (each numbered within its set), and each set by its id.
 */
public class MultiPicHelpers extends PicHelper<TMultiPic> {

    private static final MultiPicHelpers INSTANCE = new MultiPicHelpers();

    private final List<TMultiPic> multiPics = new ArrayList<>();
    private final List<TSinglePic> singlePics = new ArrayList<>();
    private final HashMap<String, TMultiPic> multiPicMap = new HashMap<>();

    private MultiPicHelpers() {
        super("picture/multiList", new TypeToken<List<TMultiPic>>() {
        }.getType());
    }

    public static MultiPicHelpers getInstance() {
        return INSTANCE;
    }

    @Override
    public List<TMultiPic> getPicList() {
        return multiPics;
    }

    public List<TSinglePic> getSinglePicList() {
        return singlePics;
    }

    public HashMap<String, TMultiPic> getMultiPicMap() {
        return multiPicMap;
    }

    @Override
    protected void clearPics() {
        multiPics.clear();
        singlePics.clear();
        multiPicMap.clear();
    }

    @Override
    protected void addPage(List<TMultiPic> pics) {
        addSets(pics, multiPics, singlePics, multiPicMap);
    }

    /** Adds a page of sets: each set, its pictures numbered within it, and the set by its id. */
    public static void addSets(List<TMultiPic> page, List<TMultiPic> multiPics, List<TSinglePic> singlePics,
            Map<String, TMultiPic> multiPicMap) {
        for (TMultiPic multiPic : page) {
            multiPic.setCurrMultiIndex(multiPics.size());
            multiPics.add(multiPic);
            List<TSinglePic> info = multiPic.getInfo() != null ? multiPic.getInfo() : new ArrayList<TSinglePic>();
            for (int j = 0; j < info.size(); j++) {
                TSinglePic pic = info.get(j);
                pic.setIndex(j + 1);
                pic.setTotalSize(info.size());
                pic.setMultiTitle(multiPic.getTitle());
                pic.setCid(multiPic.getOldcid());
                pic.setMultiPic(multiPic);
            }
            singlePics.addAll(info);
            multiPicMap.put(multiPic.getOldcid(), multiPic);
        }
    }
}
