package com.lorvelia.housekeeper.diary.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TARouterPath;
import com.lorvelia.housekeeper.diary.ui.fragment.TDiaryRecommendFragment;

/**
 * A subject's diaries in one column (/locale/diary/subjectList): the recommend list under its
 * "FeedSingle" tag, which pages dir/app/specialTopicPage for this page's subjectId and hands back
 * the subject's title.
 */
@Route(path = TARouterPath.Locale.TDiaryFeedSingle_Path)
public class TDiarySingleFeedActivity extends TBaseUiActivity {

    public int subjectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("subject_id");
        try {
            subjectId = id instanceof Number ? ((Number) id).intValue() : id == null ? 0 : Integer.parseInt(id.toString().trim());
        } catch (NumberFormatException e) {
            subjectId = 0;
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.primary);
        setContentView(container, true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new TDiaryRecommendFragment(), "FeedSingle").commit();
        }
    }

    public void updateTitle(String title) {
        if (getBaseActionBar() != null) {
            getBaseActionBar().setTitle(title);
        }
    }
}
