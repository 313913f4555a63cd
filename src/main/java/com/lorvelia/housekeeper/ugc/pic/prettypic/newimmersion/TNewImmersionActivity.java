package com.lorvelia.housekeeper.ugc.pic.prettypic.newimmersion;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.api.entity.TSlideMultiTypeImpl;
import com.lorvelia.housekeeper.base.ui.commonslide.MultiTypeSlideData;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.lib.event.bus.EventDispatcher;

/**
 * The immersive page of one picture, as its openers give it ("id", and "positionCommentId" for the
 * comment to show): the slide detail over that picture's page {@link TPrettyPicDetailFragment}.
 */
@Route(path = "/prettypic/immersion/act")
public class TNewImmersionActivity extends TPrettyDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        positionCommentId = getIntent().getStringExtra("positionCommentId");
        super.onCreate(savedInstanceState);
        List<TSlideMultiType> list = new ArrayList<>();
        list.add(new TSlideMultiTypeImpl(String.valueOf(getIntent().getIntExtra("id", 0)), 1));
        EventDispatcher.getDefault().postSticky(new MultiTypeSlideData(list, 0));
    }
}
