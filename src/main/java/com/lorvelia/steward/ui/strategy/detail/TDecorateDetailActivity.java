package com.lorvelia.steward.ui.strategy.detail;

import android.app.Activity;
import android.content.Intent;

import com.lorvelia.housekeeper.strategy.activity.TDecorationStrategyDetailActivity;

/**
 * A guide article's page ("/decorate/detail/act", with the "id", "title" and "tag" extras): the main app's guide
 * detail for that id and title.
 */
public class TDecorateDetailActivity extends TDecorationStrategyDetailActivity {

    public static void startActivity(Activity activity, String id, String title, int tag) {
        Intent intent = new Intent(activity, TDecorateDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("tag", tag);
        intent.putExtra(KEY_ID_EXTRA, id);
        intent.putExtra(KEY_FLAG_TITLE, title);
        activity.startActivity(intent);
    }
}
