/*
 * Hosts a user's question and answer lists as two pages of a TNoScrollViewPager2, switched by
 * tapping the two title views. onCreate reads the profile uid from the "target_uid" argument, and
 * TabPagerAdapter passes it to each page fragment as "uid" when it builds that page. The titles
 * use first person when that uid matches the logged-in user and third person otherwise.
 */
package com.lorvelia.housekeeper.newask.ui.ucenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.TNoScrollViewPager2;

@Route(path = "/ask/ucenter/fragment")
public class TAskUcenterFragment extends TLazyFragment {

    /**
     * Uid of the profile being shown. onViewCreated calls equals on it, so the target_uid argument
     * must be present.
     */
    private String mUid;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Object target_uid = arguments.getString("target_uid");
            mUid = (String) target_uid;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ask_fragment_ucenter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TNoScrollViewPager2 viewPager = view.findViewById(R.id.view_pager);
        // The pager adapter is created with getChildFragmentManager, so tab fragments are
        // children of this fragment and follow its lifecycle.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        viewPager.setNoScroll(true);
        TextView questionTitle = view.findViewById(R.id.tv_question_title);
        TextView answerTitle = view.findViewById(R.id.tv_answer_title);
        String uid = TUserManager.getInstance().getuid();
        if (mUid.equals(uid)) {
            questionTitle.setText("我的提问");
            answerTitle.setText("我的回答");
        } else {
            questionTitle.setText("TA的提问");
            answerTitle.setText("TA的回答");
        }
        // The question title starts selected because the pager opens on page 0. Each click
        // listener moves the pager and sets both selected states together, so exactly one title is
        // marked.
        questionTitle.setSelected(true);
        questionTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
                questionTitle.setSelected(true);
                answerTitle.setSelected(false);
            }
        });
        answerTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
                answerTitle.setSelected(true);
                questionTitle.setSelected(false);
            }
        });
    }


    @Override
    public void netInit() {

    }

    public void onClick(View v) {

    }

    /**
     * Provides two pages, counted from titles. FragmentStatePagerAdapter can call getItem again
     * for a page whose fragment it removed; each call creates a new fragment with a fresh bundle
     * holding mUid.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {

        String[] titles = {"提问", "回答"};

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {

            Fragment targetFragment;
            Bundle bundle = new Bundle();
            bundle.putString("uid", mUid);
            // Position 0 is the question list. Every other position, which with two titles means
            // only 1, is the answer list.
            if (position == 0) {
                targetFragment = TAskUcenterQuestionFragment.newInstance();
                targetFragment.setArguments(bundle);
            } else {
                targetFragment = TAskUcenterAnswerFragment.newInstance();
                targetFragment.setArguments(bundle);
            }
            return targetFragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // These titles are separate from the text on the two title views, which onViewCreated
            // sets.
            return titles[position];
        }
    }
}
