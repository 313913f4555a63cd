/*
 * Opens the big picture viewer for a list of design pictures passed in the intent. Each design is
 * copied into a single-picture entry before the parent sets up, and a design helper keeps the
 * original list.
 */
package com.lorvelia.steward.ui.pic;

import com.lorvelia.api.entity.picture.TDesignPic;
import com.lorvelia.api.entity.picture.TSinglePic;

import java.util.ArrayList;
import java.util.List;

public class TBigDesignNullPicActivity extends TBigDesignPicActivity {

    private List<TDesignPic> designPics;

    @Override
    public void initData() {
        singlePics = new ArrayList<>();
        // The "images" extra must hold a non-null list of TDesignPic.
        designPics = (List<TDesignPic>) getIntent().getSerializableExtra("images");
        // 将设计图转换为单图数据
        for (TDesignPic designPic : designPics) {
            TSinglePic single = new TSinglePic();
            single.setPid(designPic.getId() + "");
            single.setMultiTitle(designPic.getName());
            // The same image URL serves as both file name and web URL.
            single.setFilename(designPic.getImgUrlTobato());
            single.setWidth(designPic.getWidth());
            single.setHeight(designPic.getHeight());
            single.setWebUrl(designPic.getImgUrlTobato());
            single.setIsCollection(designPic.getIsCollection());
            singlePics.add(single);
        }
        // Called last, so both singlePics and designPics are set before the parent's setup runs.
        super.initData();
    }

    @Override
    protected PicHelper<TDesignPic> initPicHelper() {
        return new DesignPicHelper(designPics);
    }

    @Override
    protected List<TSinglePic> getSinglePics() {
        return singlePics;
    }
}
