/*
 * Single-picture viewer fed from a serializable list in the "images" intent extra rather than from
 * the shared helper, with every picture marked as collected when it loads. The action bar title
 * shows position + 1 over the list size. On back or up navigation the activity returns RESULT_OK
 * if any picture's collection flag has dropped to 0.
 */
package com.lorvelia.steward.ui.pic;

import android.app.Activity;

import com.lorvelia.api.entity.picture.TSinglePic;

import java.util.ArrayList;
import java.util.List;

public class TBigSingleNullPicActivity extends TBigSinglePicActivity {

    private List<TSinglePic> singlePics;

    @Override
    public void initData() {

        // finish() does not return, so an empty or null list has to leave initData here itself.
        singlePics = (ArrayList<TSinglePic>) getIntent().getSerializableExtra("images");
        if (singlePics == null || singlePics.size() == 0) {
            finish();
            return;
        }
        for (TSinglePic pic : singlePics) {
            pic.setIsCollection(1);//因为都是收藏，收藏状态为1
        }
        // singlePics is set before super.initData, so initPicHelper and getSinglePics return the
        // received list rather than null from then on.
        super.initData();
        // Example: a starting currIndex of 0 with five pictures gives "1 / 5".
        actionBar.setTitle(currIndex + 1 + " / " + singlePics.size());
    }

    @Override
    protected PicHelper<TSinglePic> initPicHelper() {
        return new NullPicHelper(singlePics);
    }

    @Override
    protected List<TSinglePic> getSinglePics() {
        return singlePics;
    }

    @Override
    protected void doPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    protected void doPageSelected(int position) {
        actionBar.setTitle(position + 1 + " / " + singlePics.size());
    }

    @Override
    protected int setCurrType() {
        return 2;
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

    /**
     * 判断图片的收藏状态，是否有被取消收藏的图片
     */
    private void doFinishValid() {

            // setResult is called at most once, for the first picture whose flag is 0; if none has
            // been un-collected, no result is set here.
            for (TSinglePic pic:singlePics){
                if (pic.getIsCollection() == 0){
                    setResult(Activity.RESULT_OK);
                    break;
                }
            }
    }
}
