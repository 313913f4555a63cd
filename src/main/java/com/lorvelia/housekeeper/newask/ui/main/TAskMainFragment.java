/*
 * Hosts a tabbed screen of question lists with one child list fragment per category from
 * CategoryProvider, shown in a ViewPager bound to a MagicIndicator tab strip. On view creation it
 * wires the ask and category buttons, then builds mFragments, then the pager; the tab callback,
 * the adapter and position lookups all read mFragments, so the list must exist before the pager is
 * set up. Page changes record the selected category id, which is handed to the tag picker, and the
 * picker's result moves the pager to the matching tab. A user-status listener, added in onAttach
 * and removed in onDetach, refreshes the ask button's visibility on sign-in and sign-out.
 */
package com.lorvelia.housekeeper.newask.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.newask.base.TAskBasePageListFragment;
import com.lorvelia.housekeeper.newask.base.TBasePageListFragment;
import com.lorvelia.housekeeper.newask.manager.TCategoryBean;
import com.lorvelia.housekeeper.newask.ui.TAskAddQuestionActivity;
import com.lorvelia.housekeeper.newask.ui.TAskSelectTagActivity;
import com.lorvelia.housekeeper.newask.ui.news.TAskNewTabFragment;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;


import java.util.ArrayList;
import java.util.List;

import tabtitle.TabTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import category.CategoryProvider;

import tabindicator.TabIndicatorBuilder;

import app.user.events.AppStateListener;

@Route(path = "/ask/mainask/fragment")
public class TAskMainFragment extends TLazyFragment {

    public static final int sPAGE_TYPE_MAIN = 0;//主页面
    public static final int sPAGE_TYPE_NEW = 1;//最新页面
    // 指数页
    public static final int sPAGE_TYPE_INDEX = 2;

    public Context mContext;
    private ViewPager mViewPager;
    protected List<TAskBasePageListFragment> mFragments;
    private int mCurrnetTypeId;//当前选择类型
    private View mButton;

    /**
     * initTabLayout checks this value: a subclass returning anything other than sPAGE_TYPE_MAIN
     * gets TAskNewTabFragment tabs instead of TAskMainTabFragment ones.
     */
    public int getPageType() {
        return sPAGE_TYPE_MAIN;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    public void netInit() {
    }

    private void initToolbar(View view) {
        view.findViewById(R.id.btn_categroy_exp).setOnClickListener(v -> goToSelectTagPage());
    }

    private void goToSelectTagPage() {
        Intent intent = new Intent(mContext, TAskSelectTagActivity.class);
        intent.putExtra("title", "所有分类");
        intent.putExtra("type_id", mCurrnetTypeId);
        // Request code 1 is not checked in onActivityResult, which acts on any OK result carrying
        // a "type_id" extra.
        startActivityForResult(intent, 1);
    }

    private void initView(View view) {
        // Order matters: setListener looks up the ask button before anything else, and
        // initTabLayout fills mFragments before initViewPager hands that list to the adapter and
        // the tab callback.
        setListener(view);
        initToolbar(view);
        initTabLayout(view);
        initViewPager(view);
    }

    private void initViewPager(View view) {
        MagicIndicator mTabLayout = view.findViewById(R.id.tab_layout);
        mViewPager = view.findViewById(R.id.viewPager);
        mViewPager.setAdapter(new ZalraVikFragmentPagerAdapter(getChildFragmentManager()));
        ViewPagerHelper.bind(mTabLayout, mViewPager);
        new TabIndicatorBuilder()
                .setActivity(getContext())
                .setViewPager(mViewPager)
                .setIndicator(mTabLayout)
                .setCallback(new TabIndicatorBuilder.TabCallback() {
                    @Override
                    public int getTabCount() {
                        // A null list reports zero tabs instead of throwing; after initTabLayout
                        // runs, mFragments is never null, only possibly empty.
                        return mFragments == null ? 0 : mFragments.size();
                    }

                    @Override
                    public void onTitleSet(TabTitleView tabTitleView, int position) {
                        // Positions passed here stay below getTabCount, so indexing mFragments
                        // cannot run past its end.
                        tabTitleView.setText(mFragments.get(position).getPageTitle());
                    }
                }).bind();
        // Keeps two pages on each side of the current one alive; with destroyItem doing nothing,
        // pages further away are not removed either.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The subclass hook runs before the null check, so it is notified even when there
                // are no fragments.
                selectedPage(position);
                if (mFragments == null) return;
                TAskBasePageListFragment fragment = mFragments.get(position);
                // Remembered so the category picker opens with the current tab's category
                // pre-selected.
                mCurrnetTypeId = fragment.getTypeId();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Bundle argus = getArguments();

        if (argus != null && mViewPager != null) {
            // getInt returns 0 when "typeId" is absent, and getItemPosition falls back to index 0
            // for unmatched ids, so the first tab is the default.
            int typeId = argus.getInt("typeId");
            int position = getItemPosition(typeId);
            mViewPager.setCurrentItem(position);
        }
    }

    protected void selectedPage(int position) {

    }

    /**
     * Linear search for the first tab with the given type id. For example, with tab ids [0, 5, 9],
     * typeId 9 returns 2, and typeId 7 returns 0 because nothing matches.
     */
    private int getItemPosition(int typeId) {
        if (mFragments == null) {
            return 0;
        }
        for (int i = 0; i < mFragments.size(); i++) {
            TAskBasePageListFragment taskBasePageFragment = mFragments.get(i);
            if (taskBasePageFragment.getTypeId() == typeId) {
                return i;
            }
        }
        return 0;
    }

    private void goToAskPage(final View v) {
        // Nothing happens unless login is valid. A valid company user does not reach the question
        // page; instead the button visibility is refreshed, which hides the button for that user.
        LoginChecker.checkLoginWithCallback(getActivity(), new LoginChecker.LoginResultCallback() {
            @Override
            public void onLoginValid() {
                AppWidgetClickEvent.build().putString("widget_uid","ask_btn").report();
                if (TUserManager.getInstance().getUser().isCompanyUser()) {
                    setAskButtonByUser();
                } else {
                    TAskAddQuestionActivity.startActiviy(mContext, null);
                }
            }

            @Override
            public void onLoginInvalid() {

            }
        });
    }

    /**
     * One fragment is created per category, in the provider's order. That order sets both the tab
     * order and the positions that getItemPosition returns.
     */
    protected void initTabLayout(View view) {
        List<TCategoryBean> list = new CategoryProvider(mContext).getCategoryList();
        if (list == null) {
            // A null category list leaves an empty, non-null list, so the adapter reports zero
            // pages.
            mFragments = new ArrayList<>();
            return;
        }

        mFragments = new ArrayList<>(list.size());

        for (int i = 0; i < list.size(); i++) {
            TCategoryBean bean = list.get(i);
            TAskBasePageListFragment fragment;
            if (getPageType() == sPAGE_TYPE_MAIN) {
                fragment = TAskMainTabFragment.newInstance(bean.typeId, bean.name, getPageType(), i);
            } else {
                fragment = TAskNewTabFragment.newInstance(bean.typeId, bean.name, getPageType(), i);
            }
            if (mContext != null) {
                // Each tab receives a copy of the host activity's intent extras as its arguments.
                // The cast assumes the attached context is an Activity.
                fragment.setArguments(((Activity) mContext).getIntent().getExtras());
            }
            mFragments.add(fragment);
        }

    }

    private void setListener(View v) {
        // Kept in a field so setAskButtonByUser can update it later from the sign-in and sign-out
        // callbacks.
        mButton = v.findViewById(R.id.layout_toask);
        setAskButtonByUser();
        v.findViewById(R.id.layout_toask).setOnClickListener(view -> goToAskPage(view));
    }

    private void setAskButtonByUser() {
        // The button is hidden only when the user is logged in, the user object is non-null, and
        // the user is a company user; in every other case it is shown. Calls that come before the
        // view exists do nothing, because mButton is still null.
        int visible = View.VISIBLE;
        if (TUserManager.getInstance().isLogined()
                && TUserManager.getInstance().getUser() != null
                && TUserManager.getInstance().getUser().isCompanyUser()) {
            visible = View.GONE;
        }
        if (mButton != null) {
            mButton.setVisibility(visible);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Used by initTabLayout and by the intents it builds, and set to null again in onDetach.
        mContext = context;
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(mOnUserStatusImp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no result data, nothing is done and super is not called.
        if (data == null) {
            return;
        }
        if (data.getSerializableExtra("type_id") != null && resultCode == Activity.RESULT_OK) {
            // The "type_id" extra carries a whole TCategoryBean, and only its typeId is used to
            // choose the tab.
            TCategoryBean item = (TCategoryBean) data.getSerializableExtra("type_id");
            if (mViewPager == null) {
                return;
            }
            mViewPager.setCurrentItem(getItemPosition(item.typeId));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private final AppStateListener mOnUserStatusImp = new AppStateListener() {
        @Override
        public void onSignIn() {
            super.onSignIn();
            setAskButtonByUser();
        }

        @Override
        public void onSignOut() {
            super.onSignOut();
            setAskButtonByUser();
        }
    };

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
        // Unregistering here pairs with the registration in onAttach, so sign-in events no longer
        // reach a detached fragment.
        TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(mOnUserStatusImp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's own layout params are not resolved
        // against a container.
        return inflater.inflate(R.layout.ask_fragment_main, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * getItem returns the fragments already in mFragments rather than creating new ones, so the
     * adapter's pages are exactly that list.
     */
    public class ZalraVikFragmentPagerAdapter extends FragmentStatePagerAdapter {

        private TBasePageListFragment mCurrentFragment;

        ZalraVikFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragments.get(position).getPageTitle();
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The cast requires every entry in mFragments to be a TBasePageListFragment.
            TBasePageListFragment fragment = (TBasePageListFragment) super.instantiateItem(container, position);
            return fragment;
        }

        /**
         * Leaving this empty stops FragmentStatePagerAdapter from removing off-screen fragments or
         * saving their state, so every page once created stays attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 页面不销毁，保留已创建的 Fragment
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Records the fragment now shown, which getCurrentFragment returns; it is updated
            // before the superclass runs its own primary-item handling.
            mCurrentFragment = (TBasePageListFragment) object;
            super.setPrimaryItem(container, position, object);
        }

        public TBasePageListFragment getCurrentFragment() {
            return mCurrentFragment;
        }
    }
}
