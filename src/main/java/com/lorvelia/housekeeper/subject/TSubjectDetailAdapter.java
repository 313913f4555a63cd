/*
 * Feeds a view pager with the pages of one subject: a cover page built from the subject's title,
 * phase and summary, one page per content entry, and a final page listing other subjects. Each
 * content page gets its image URL, text, page number and the total. Pages are created on demand in
 * getItem. The cover fragment is kept so the host can reach it later through getFirstFragment.
 */
package com.lorvelia.housekeeper.subject;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorvelia.api.entity.subjectDetail.TContent;
import com.lorvelia.api.entity.subjectDetail.TSubjectDetail;

import java.util.List;

/**
 * 专题适配器
 */
public class TSubjectDetailAdapter extends FragmentStatePagerAdapter {

    private List<TContent> mContentList;

    /**
     * Cached once in the constructor; getCount and getItem use this value, not the list's current
     * size.
     */
    private int mTotal;

    private TSubjectDetail mSubject;

    public TSubjectDetailAdapter(FragmentManager fragmentManager, List<TContent> contentList, TSubjectDetail subject) {
        super(fragmentManager);
        mContentList = contentList;
        mTotal = contentList.size();
        mSubject = subject;
    }

    @Override
    public int getCount() {
        // The count is the cover, plus the content pages, plus the trailing list page. With 3
        // entries it is 5: positions 1 to 3 are content and 4 is the list.
        return mTotal + 2;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        if (position == 0) {
            firstF = new TSubjectDetailFirstFragment();
            bundle.putString("first_title", mSubject.getTitle());
            bundle.putString("first_num", mSubject.getPhase());
            bundle.putString("first_dis", mSubject.getSummary());
            firstF.setArguments(bundle);
            return firstF;
        } else if (position > 0 && position <= mTotal) {
            fragment = new TSubjectDetailFragment();
            // Pager positions count the content from one, so position 1 reads entry 0.
            String pageUrl = mContentList.get(position - 1).getImg();
            bundle.putString("page_dis", mContentList.get(position - 1).getTxt());
            bundle.putString("page_url", pageUrl);
            // The total goes in as a string because the page passes it straight to a number view.
            bundle.putString("page_total", mTotal + "");
            bundle.putInt("page_num", position);
            fragment.setArguments(bundle);
            return fragment;
        } else {
            fragment = new TSubjectDetailListFragment();
            return fragment;
        }
    }

    /**
     * Assigned only when getItem builds position 0, and null until then.
     */
    private TSubjectDetailFirstFragment firstF;

    public TSubjectDetailFirstFragment getFirstFragment() {
        if (firstF == null) {
            return null;
        } else {
            return firstF;
        }
    }
}
