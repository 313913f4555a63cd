package com.lorvelia.housekeeper.diary.ui.diary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TARouterPath;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.IntentExtras;
import com.lorvelia.housekeeper.diary.entity.DiaryDetailInfo;

/**
 * One diary of a diary book: hosts the diary detail page (its route's fragment) with the diary's id,
 * or with the diary itself when it is not on the server yet (sending or failed). The page's delete
 * and edit results go back to the diary book.
 */
@Route(path = TARouterPath.Locale.DiaryDetailActivity_Path)
public class DiaryDetailActivity extends TBaseUiActivity {

    public static final String EXTRA_KEY_DIARY_ID = "diaryId";
    public static final String EXTRA_KEY_DIARY_DETAIL = "diary_detail";
    private static final int REQUEST_CODE_DIARY = 1;

    public static void start(Context context, String diaryId, DiaryDetailInfo diaryDetail) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DiaryDetailActivity.class)
                .putExtra(EXTRA_KEY_DIARY_ID, diaryId)
                .putExtra(EXTRA_KEY_DIARY_DETAIL, diaryDetail);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_DIARY);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(com.lorvelia.housekeeper.R.id.fragment_container);
        setContentView(container);
        if (savedInstanceState != null) {
            return;
        }
        Fragment page = TRoute.build(TARouterPath.Locale.DiaryDetailFragment_Path);
        if (page == null) {
            finish();
            return;
        }
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY_DIARY_ID, IntentExtras.getStringExtraOrInt(getIntent(), EXTRA_KEY_DIARY_ID));
        args.putBoolean("formBook", true);
        args.putSerializable(EXTRA_KEY_DIARY_DETAIL, getIntent().getSerializableExtra(EXTRA_KEY_DIARY_DETAIL));
        page.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(container.getId(), page).commit();
    }
}
