/*
 * Material tab: it shows the list given to setMaterials through a MaterialCaseAdapter, redraws the
 * whole list whenever the adapter reports an item change, and relays head-item clicks to the host.
 * It can also jump to a material by position, landing it a fixed 104 dp below the top.
 * setMaterials must come before onViewCreated, and getType tags this tab's scroll reports with 2.
 */
package com.lorvelia.steward.ui.index.cases.fragment;

import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;

import com.lorvelia.api.entity.cases.TMaterialBean;
import com.lorvelia.steward.ui.index.cases.adapter.CaseAdapterCallbacks.CaseAdapterListener;
import com.lorvelia.steward.ui.index.cases.adapter.MaterialCaseAdapter;
import com.lorvelia.steward.ui.index.cases.adapter.MaterialCaseAdapter.MaterialItemListener;

import java.util.List;

public class TCaseMaterialFragment extends TCaseBaseFragment implements CaseAdapterListener {


    private MaterialCaseAdapter adapter;
    private List<TMaterialBean> materials;
    /**
     * This holds 104 dp in pixels for the current screen, so a density of 3.0 gives 312.
     */
    private int headOffset;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new MaterialCaseAdapter(getActivity(), materials);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setMaterialItemListener(new MaterialItemListener() {
            @Override
            public void onItemChanged(int position) {
                // Any single item change refreshes every row, not only the one at that position.
                adapter.notifyDataSetChanged();

            }
        });
        adapter.setHeadItemListener(this);
        // This is computed after the view exists, so scrollToPosition uses 0 if it runs earlier.
        headOffset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                104, getResources().getDisplayMetrics());
    }

    public void setMaterials(List<TMaterialBean> materials) {
        this.materials = materials;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void onHeadItemClick(int type) {

        if (TCaseMaterialFragment.this.headItemListener != null) {
            headItemListener.onClickHeadItem(type);
        }
    }

    public void scrollToPosition(final int position) {
        // The scroll is posted to the calling thread's looper, so it runs after work already
        // queued there, such as a pending layout.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (layoutManager == null) {
                    return;
                }
                // The adapter position is one more than the given position, so material 0 maps to
                // adapter position 1 and is placed headOffset pixels below the top.
                layoutManager.scrollToPositionWithOffset(position + 1, headOffset);
            }
        });
    }
}
