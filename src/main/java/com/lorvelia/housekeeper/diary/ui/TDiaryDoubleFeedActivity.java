package com.lorvelia.housekeeper.diary.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TARouterPath;
import com.lorvelia.housekeeper.base.aroute.TRoute;

/**
 * A subject's diaries in two columns (/locale/diary/subjectFlow): hosts the feed's tab page with the
 * extras it was opened with ("subject_id").
 */
@Route(path = TARouterPath.Locale.TDiaryFeedDouble_Path)
public class TDiaryDoubleFeedActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.primary);
        setContentView(container);
        if (savedInstanceState != null) {
            return;
        }
        Fragment page = TRoute.build(TARouterPath.Locale.TDiaryFeedDoubleTab_Path);
        if (page == null) {
            finish();
            return;
        }
        page.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(container.getId(), page).commit();
    }
}
