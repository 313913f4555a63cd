/*
 * Drawer fragment that lists progress stages with a count of diaries in each. setDiaries copies
 * the given list, shows the inherited list view, recounts through filterProgress and refreshes the
 * inherited adapter. filterProgress reads diaries, so it can run only after setDiaries.
 */
package com.lorvelia.steward.ui.projectmanager;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.project.TForeManDiary;
import com.lorvelia.housekeeper.base.ui.locale.LocaleDetailNaviFragment;

import java.util.ArrayList;
import java.util.List;

public class TForeManNaviFragment extends LocaleDetailNaviFragment {

    private List<TForeManDiary> diaries;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setDiaries(List<TForeManDiary> diaries) {
        listView.setVisibility(View.VISIBLE);
        // A private copy, so later changes to the caller's list do not change the counts.
        this.diaries = new ArrayList<TForeManDiary>();
        this.diaries.addAll(diaries);
        filterProgress();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void filterProgress() {
        // Every stage in progress gets a count, zero included. For example, type id "3" with two
        // matching diaries maps to 2; diaries with a null stage id are never counted.
        for (TBaseFilter filter : progress) {
            String type = filter.getTypeId();
            int count = 0;
            for (TForeManDiary diary : diaries) {
                if (diary.getGcjdid() != null && diary.getGcjdid().equals(type)) {
                    count++;
                }
            }
            progressCount.put(type, count);
        }

    }
}
