package com.lorvelia.housekeeper.diary.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TARouterPath;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.ActivityDiaryBookListBinding;

/**
 * The user's diary books: the book list (the list fragment, found by its route; it reads this screen's
 * "result_type" extra) and a button that creates a new book.
 */
public class DiaryBookListActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDiaryBookListBinding binding = ActivityDiaryBookListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBar.setTitle("我的日记本");
        binding.btCreate.setOnClickListener(v -> TRoute.obtain("/locale/diary/book/edit").navigation());
        if (savedInstanceState == null) {
            Object list = ARouter.getInstance().build(TARouterPath.Locale.TDiaryBookListFragment_Path).navigation();
            if (list instanceof Fragment) {
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_holder, (Fragment) list).commit();
            }
        }
    }
}
