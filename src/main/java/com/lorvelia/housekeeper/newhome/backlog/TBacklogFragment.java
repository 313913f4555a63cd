/*
 * Adds a reload on resume when the fragment is visible and its adapter reports isRefresh();
 * refreshData exposes the same reload to other callers.
 */
package com.lorvelia.housekeeper.newhome.backlog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TBacklogFragment extends TBacklogBaseFragment{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAdapter is null until onViewCreated, so a resume before the view exists skips the
        // reload.
        if(mAdapter!=null && isVisible() && mAdapter.isRefresh()){
            refreshData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void refreshData(){
        getData();
    }



}
