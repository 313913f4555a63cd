/*
 * Shows progress stages as a side navigation list, taking the stages from a filter collection held
 * in CacheManager. The host passes diary entries to notifyOnDataChanged, which counts the entries
 * for each stage into progressCount, the same map handed to the adapter. Tapping a stage selects
 * it alone, stores its name and id, and reports the id through ProgressChangeListener.
 * initCurrrentSelectProgress selects a stage by name without calling the listener.
 * onActivityCreated must run before either update method, because it creates the stage list, the
 * list view and the adapter.
 */
package com.lorvelia.housekeeper.base.ui.locale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.adapter.LocaleNavAdapter;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;

import app.config.cache.CacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocaleDetailNaviFragment extends Fragment{

    public LocaleNavAdapter adapter;
    public List<TBaseFilter> progress;
    private List<TDiaryDetail> diaryDetails;
    public ListView listView;
    /**
     * Keyed by stage type id. It stays empty until the first notifyOnDataChanged, so before then
     * every stage accepts taps.
     */
    public Map<String, Integer>  progressCount=new HashMap<>();
    public String currentProgressId;

    public String  currentName;

    public interface ProgressChangeListener {
        void onFilterSelected(String value);
    }
    public void  setProgressChangeListener(ProgressChangeListener progressChangeListener){
        this.progressChangeListener = progressChangeListener;
    }

    public ProgressChangeListener progressChangeListener;



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        progress=new ArrayList<>();
        FragmentActivity activity=getActivity();
        TFilterCollection filterCollection = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
        if (filterCollection != null) {
            // The host is recognised by its class name. Hosts whose name contains
            // TForeManDiaryActivity get the worker process stages; all others get the progress
            // stages minus the first entry.
            if (activity!=null&&activity.getClass().getName().contains("TForeManDiaryActivity")) {
                if (filterCollection.getWorkerProcess() != null) {
                    progress.addAll(filterCollection.getWorkerProcess());
                }
            } else {
                if (filterCollection.getProgress() != null && filterCollection.getProgress().size() > 0) {
                    progress.addAll(filterCollection.getProgress());
                    progress.remove(0);
                }
            }
        }
        listView= (ListView) view.findViewById(R.id.list_view);
        adapter=new LocaleNavAdapter(getActivity(), progress, progressCount, new LocaleNavAdapter.OnNavItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                // This check applies only once counts exist. With counts {A:2, B:0}, tapping B
                // returns without changing the selection.
                if (progressCount.size()>0&&progressCount.get(progress.get(postion).getTypeId())==0){
                    return;
                }
                // Clearing every flag first keeps at most one stage selected.
                for(TBaseFilter filter:progress){
                    filter.setSelected(false);
                }
                progress.get(postion).setSelected(true);
                currentName=progress.get(postion).getValue();
                currentProgressId=progress.get(postion).getTypeId();
                adapter.notifyDataSetChanged();
                if (progressChangeListener != null) {
                    progressChangeListener.onFilterSelected(currentProgressId);
                }
            }
        });
        listView.setAdapter(adapter);
    }

    public void notifyOnDataChanged(List<TDiaryDetail> diaryDetails){
        listView.setVisibility(View.VISIBLE);
        // The list is copied, so later changes to the caller's list do not change the counts.
        this.diaryDetails=new ArrayList<>();
        this.diaryDetails.addAll(diaryDetails);
        filterProgress();
        adapter.notifyDataSetChanged();
    }

    public void filterProgress(){
        for(TBaseFilter filter:progress){
            String key=filter.getTypeId();
            int count=0;
            // For stages A and B and entries with progress ids A, A and null, the counts become
            // A=2 and B=0. Entries with a null id are never counted.
            for(TDiaryDetail diaryDetail:diaryDetails){
                if(diaryDetail.getProgressId()!=null) {

                    String progressId=diaryDetail.getProgressId();
                    if (progressId != null && progressId.equals(key)) {
                        count++;
                    }
                }
            }
            progressCount.put(key,count);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.locale_deatile_navfragment, null);
    }

    /**
     * Selects by display name. The method returns without effect before onActivityCreated, while
     * progress is still null.
     */
    public void initCurrrentSelectProgress(String name){
        // 名称未变化时不重复刷新
          if(name==null||name.equals(currentName)) return;
        if(progress==null)
            return;
        // Only the name is updated here; currentProgressId keeps its value and the listener is not
        // called.
        this.currentName=name;
        for(TBaseFilter filter:progress){
            // Matching is on the display value, so every stage whose value equals the name becomes
            // selected.
            filter.setSelected(filter.getValue().equals(name));
        }
        adapter.notifyDataSetChanged();
    }

}
