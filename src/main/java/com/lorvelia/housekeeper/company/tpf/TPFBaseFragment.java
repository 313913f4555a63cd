/*
 * Base page for the TPF dialog's pager: it inflates a RecyclerView layout, binds a TPFAdapter over
 * the shared list and loads data through getData, which subclasses can override. Completion is
 * signalled by refreshEnd, which posts a ModeHolder.MODE_SINGLE event on EventDispatcher; the
 * container fragment uses that event to stop its pull-to-refresh spinner. The company id is read
 * lazily from the hosting TPFHalfDialogActivity.
 */
package com.lorvelia.housekeeper.company.tpf;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.entity.NewCommentInfoBean;
import com.lorvelia.housekeeper.company.dialog.TPFHalfDialogActivity;
import com.lorvelia.housekeeper.company.dialog.adapter.TPFAdapter;
import com.lorvelia.housekeeper.databinding.FragmentTpfBaseBinding;

import java.util.ArrayList;
import java.util.List;

import app.callback3.FragmentPage;

import app.model.ModeHolder;

import app.lib.event.bus.EventDispatcher;

public class TPFBaseFragment extends Fragment implements FragmentPage {
    public TPFAdapter adapter;
    public boolean firstLoad = false;
    /**
     * Final and handed to the adapter in onViewCreated, so the adapter is always built over this
     * same list object.
     */
    public final List<MultiItemEntity> list = new ArrayList<>();
    public NewCommentInfoBean infoBean;
    public FragmentTpfBaseBinding binding;
    public int companyId;

    /**
     * Caches the id once it is positive; while it is 0 or negative every call asks the activity
     * again, and outside a TPFHalfDialogActivity it stays 0.
     */
    public int getCompanyId() {
        if (this.companyId > 0) {
            return companyId;
        }
        TPFHalfDialogActivity activity = getTPFActivity();
        if (activity != null) {
            companyId = activity.getCompanyId();
        }
        return companyId;
    }

    /**
     * The default load only waits 2000 ms and then reports completion; new Handler() binds to the
     * calling thread's looper, which is the main thread when called from onViewCreated.
     */
    protected void getData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshEnd();
            }
        }, 2000);
    }

    @Override
    public String getFragmentTitle() {
        return "";
    }

    @Override
    public void firstShow() {
    }

    protected TPFHalfDialogActivity getTPFActivity() {
        if (getActivity() instanceof TPFHalfDialogActivity) {
            return (TPFHalfDialogActivity) getActivity();
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTpfBaseBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created before setAdapter attaches it and before getData, which may fill
        // the list.
        adapter = new TPFAdapter(list);
        binding.recyclerTpf.setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter();
        getData();
    }

    public void refresh() {
    }

    /**
     * A pull-to-refresh from the container lands here and reruns the same load.
     */
    @Override
    public void refreshData() {
        getData();
    }

    public void refreshDataEnd() {
    }

    /**
     * The container's onEvent stops its refresh spinner on this mode, so a load that never reaches
     * here leaves the spinner running.
     */
    protected void refreshEnd() {
        EventDispatcher.getDefault().post(new ModeHolder(ModeHolder.MODE_SINGLE));
    }

    protected void setAdapter() {
        binding.recyclerTpf.setAdapter(adapter);
    }

    public void setMapParams(String key, Object value) {

    }
}
