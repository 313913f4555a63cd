/*
 * Feeds a ViewPager with a list of fragments and a parallel list of titles, where title i names
 * fragment i. setFragments swaps both lists only when the titles change. Because getItemPosition
 * returns POSITION_NONE, the pager rebuilds every page after that notify.
 */
package com.lorvelia.housekeeper.ucenter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TCollectNewAdapter extends FragmentPagerAdapter {

	private List<Fragment> mFragments;
	private List<String> mTitles;
	private final HashMap<String, Integer> mMaps;

	public TCollectNewAdapter(FragmentManager fm, List<Fragment> erpList, List<String> lists, HashMap<String, Integer> maps) {
		super(fm);
		mMaps = maps;
		// The fields have no initializer, so both lists are created here and then filled with the
		// passed entries.
		if (mFragments == null) {
			mFragments = new ArrayList<>();
		}

		if (mTitles == null) {
			mTitles = new ArrayList<>();
		}

		mFragments.clear();
		mFragments.addAll(erpList);

		mTitles.clear();
		mTitles.addAll(lists);
	}

	@Override
	public int getCount() {
		return mFragments.size();
	}

	@Override
	public Fragment getItem(int i) {
		return mFragments.get(i);
	}

	/**
	 * Ids come from the title map so a title keeps its fragment across reorders; with no map each
	 * page reports its position.
	 */
	@Override
	public long getItemId(int position) {
		String title = mTitles.get(position);
		if(mMaps != null) {
			return mMaps.get(title);
		}

		return super.getItemId(position);
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		// Reporting every page as gone makes notifyDataSetChanged re-query all positions and item
		// ids.
		return POSITION_NONE;
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		return mTitles.get(position);
	}

	public void setFragments(List<Fragment> erpList, List<String> lists) {
		// flag stays true only if every new title already appears among the current titles.
		boolean flag = true;
		if (lists != null) {
			for (String str : lists) {
				if (!mTitles.contains(str)) {
					flag = false;
				}
			}
		} else {
			lists = new ArrayList<>();
		}

		// Example: with current titles [A, B], the new titles [B, A] match in size and membership,
		// so nothing is replaced and the old order stays. New titles [A, C] or [A] trigger a full
		// replace. A null title list counts as empty.
		if (mTitles.size() != lists.size() || !flag) {
			mFragments.clear();
			mFragments.addAll(erpList);

			mTitles.clear();
			mTitles.addAll(lists);
			notifyDataSetChanged();
		}
	}
}
