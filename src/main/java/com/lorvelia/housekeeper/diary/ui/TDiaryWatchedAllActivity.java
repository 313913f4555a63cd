package com.lorvelia.housekeeper.diary.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.diary.ui.fragment.TDiaryRecommendFragment;

/**
 * The diaries the user has viewed (/locale/diary/watchedAll, "我看过的"): the recommend list under
 * its "DiaryWatchedAll" tag, which pages dir/app/viewedPage.
 */
@Route(path = "/locale/diary/watchedAll")
public class TDiaryWatchedAllActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container, true);
        getBaseActionBar().setTitle("我看过的");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new TDiaryRecommendFragment(), "DiaryWatchedAll").commit();
        }
    }
}
