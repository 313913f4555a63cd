package com.lorvelia.housekeeper.newhome.project.decoraterequire;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.steward.ui.web.WebBaseActivity;

/**
 * The project's site page (route /project/decorate/act, opened once a sign-up made a project): the "url" extra under
 * the "title" extra; "project" is the project it shows.
 */
@Route(path = "/project/decorate/act")
public class TDecorateRequireActivity extends WebBaseActivity {

    public static void startActivity(Context context, String url, String title, String projectId) {
        Intent intent = new Intent(context, TDecorateRequireActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("project", projectId);
        context.startActivity(intent);
    }

    @Override
    public boolean showWebTitle() {
        return false;
    }
}
