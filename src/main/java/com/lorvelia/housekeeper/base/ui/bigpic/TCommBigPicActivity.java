/*
 * Routed entry point that only reads the intent and hands off. It accepts the image URLs either as
 * a string list or as a Parcelable list turned into strings with toString. It then starts
 * TCommunityPictureActivity with those URLs and the index, without a transition, and finishes
 * itself. With no URLs at all, it finishes without starting anything.
 */
package com.lorvelia.housekeeper.base.ui.bigpic;

import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pic/comm/big/multi/act")
public class TCommBigPicActivity extends TBaseUiActivity {


    private List<String> imageUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is absent.
        int curr = getIntent().getIntExtra("index", 0);
        imageUrls = getIntent().getStringArrayListExtra("imageUrls");

        if (null == imageUrls) {
            ArrayList<Parcelable> list = getIntent().getParcelableArrayListExtra("imageUrls");
            // An empty Parcelable list leaves imageUrls null, so the check below finishes the
            // activity.
            if (null != list && list.size() > 0) {
                imageUrls = new ArrayList<>();
                for (Parcelable item : list) {
                    imageUrls.add(item.toString());
                }
            }
        }

        if (null == imageUrls || imageUrls.size() == 0) {
            finish();
            return;
        }

        TCommunityPictureActivity.startActivityWithoutTrans(this, imageUrls, curr);
        finish();

    }

}
