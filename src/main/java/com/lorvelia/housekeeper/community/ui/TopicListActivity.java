/*
 * Shows the topic list screen: a search bar on top and a CommunityTopicFragment in the container
 * below. Tapping the search area reports a click event and opens TopicSelectActivity with a
 * shared-element transition on the bar's search layout, named "TopicSearchBar", so the search page
 * can animate out of it. Cancel closes this screen.
 */
package com.lorvelia.housekeeper.community.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obtenor.tmui.common.view.SearchActionListener;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

@Route(path = "/community/topic/list")
public class TopicListActivity extends TBaseUiActivity implements com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI {

    /**
     * Returns true for this IAndroidAdapterAPI method, as TopicSelectActivity also does.
     */
    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);
        final TMUISearchBar searchBar = findViewById(R.id.topic_search_bar);
        searchBar.setSearchBarClickListener(new SearchActionListener() {
            @Override
            public void onCancelClick() {
                finish();
            }

            @Override
            public void onSearchLayoutClick() {
                AppWidgetClickEvent.build().putString("widget_uid", "topic_search_btn").report();
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        TopicListActivity.this, searchBar.getMSearchRl(), "TopicSearchBar");
                Intent intent = new Intent(TopicListActivity.this, TopicSelectActivity.class);
                startActivity(intent, optionsCompat.toBundle());
                // Both arguments are the no_anim resource, so the default window transition does
                // not play alongside the shared-element one.
                TopicListActivity.this.overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
            }
        });
        // The topic list fragment is added only on a fresh start; after a restore the fragment manager brings it back.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new CommunityTopicFragment()).commit();
        }
    }
}
