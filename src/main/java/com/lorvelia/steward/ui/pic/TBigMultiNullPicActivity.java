/*
 * Shows albums passed in the intent under "images" instead of loading them from the network.
 * initData flattens every album's pictures into one list in album order, numbering them within
 * each album, linking each to its album and mapping albums by oldcid before the parent's setup
 * runs. Each album is marked with collection state 1 on entry. On back or up navigation the screen
 * sets RESULT_OK if any album then reads 0.
 */
package com.lorvelia.steward.ui.pic;

import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.api.entity.picture.TSinglePic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 网络图片多图浏览
 */
public class TBigMultiNullPicActivity extends TBigMultiPicActivity {

    private List<TMultiPic> multiPics;
    private HashMap<String, TMultiPic> multiPicHashMap;
    private List<TSinglePic> singlePics;

    @Override
    public void initData() {
        multiPics = (List<TMultiPic>) getIntent().getSerializableExtra("images");
        singlePics = new ArrayList<>();
        // finish() does not return, so return here before a null list reaches the loop below.
        if (multiPics == null || multiPics.size() == 0) {
            finish();
            return;
        }
        multiPicHashMap = new HashMap<>();
        for (int i = 0; i < multiPics.size(); i++) {
            // Records each album's position in the passed list.
            multiPics.get(i).setCurrMultiIndex(i);
            TMultiPic tMultiPic = multiPics.get(i);
            List<TSinglePic> pics = tMultiPic.getInfo();
            // Every album starts at 1; doFinishValid reports a result only if one reads 0 when
            // leaving.
            tMultiPic.setIsCollection(1);
            for (int j = 0; j < pics.size(); j++) {
                pics.get(j).setIndex(j + 1);
                // Numbering restarts per album: an album with rows "5" gives 1/5 through 5/5 even
                // after earlier albums' pictures.
                pics.get(j).setTotalSize(Integer.parseInt(tMultiPic.getRows()));
                pics.get(j).setMultiTitle(tMultiPic.getTitle());
                pics.get(j).setCid(tMultiPic.getOldcid());
                pics.get(j).setMultiPic(tMultiPic);
            }
            singlePics.addAll(pics);
            multiPicHashMap.put(tMultiPic.getOldcid(), tMultiPic);

        }
        // The parent setup runs only after singlePics and the map are filled.
        super.initData();
    }

    @Override
    protected PicHelper<TMultiPic> initPicHelper() {
        // Wraps the same album list that initData prepared and doFinishValid checks.
        return new MultiPicHelper(multiPics);
    }

    @Override
    protected void doPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    protected List<TSinglePic> getSinglePics() {
        return singlePics;
    }

    @Override
    protected HashMap<String, com.lorvelia.api.entity.picture.TMultiPic> getMultiPics() {
        return multiPicHashMap;
    }

    @Override
    public void onBackPressed() {
        doFinishValid();
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        doFinishValid();
        return super.onSupportNavigateUp();
    }

    private void doFinishValid() {
        // Stops at the first album with state 0; one is enough to set RESULT_OK.
        for (TMultiPic multiPic : multiPics) {
            if (multiPic.getIsCollection() == 0) {
                setResult(RESULT_OK);
                break;
            }
        }
    }

    @Override
    protected int setCurrType() {
        return 4;
    }
}
