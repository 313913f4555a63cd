package com.lorvelia.housekeeper.newucenter.own;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.databinding.UcenterFragmentPublicBinding;

/**
 * The user's public pages (route /ucenter/public, extra {@code target_uid}, the signed-in user's
 * when none is given): the home page's dynamic, video and article pages of that user in the
 * pager, their titles as tabs on the action bar (tab set chosen: the home page's published kinds).
 */
@Route(path = "/ucenter/public")
public class TUcenterPublicActivity extends TBaseActivity {

    private static final String[] TITLES = {"动态", "视频", "文章"};
    private static final String[] PATHS = {"/ucenter/home/dynamic", "/ucenter/home/video", "/ucenter/home/article"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UcenterFragmentPublicBinding binding = UcenterFragmentPublicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String uid = getIntentCompat().getStringValue("target_uid");
        String targetUid = TextUtils.isEmpty(uid) ? TUserManager.getInstance().getuid() : uid;
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return (Fragment) ARouter.getInstance().build(PATHS[position])
                        .withString("target_uid", targetUid).navigation(TUcenterPublicActivity.this);
            }

            @Override
            public int getCount() {
                return PATHS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        binding.viewPager.setAdapter(adapter);
        binding.actionBarUcenterPublic.bindViewPager(this, binding.viewPager, adapter);
        binding.actionBarUcenterPublic.setOnTitleBarClickListener((v, leftAction, rightAction, text) -> {
            if (leftAction == 7) {
                finish();
            }
        });
    }
}
