package com.lorvelia.housekeeper.homemanager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.homemanager.HomeManagerApi;
import com.lorvelia.housekeeper.homemanager.HomeManagerViewModel;
import com.lorvelia.housekeeper.homemanager.adapter.HomeManagerRvAdapter;
import com.lorvelia.housekeeper.homemanager.bean.CompanyWorkSiteProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.HomeManagerMultiBean;
import com.lorvelia.housekeeper.homemanager.bean.PagerBean;
import com.lorvelia.housekeeper.homemanager.bean.PreparationAdvanceProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.ProjectBean;
import com.lorvelia.housekeeper.homemanager.bean.ProjectDynamicsProviderDefaultProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.ProjectManagerProviderBean;

import java.util.ArrayList;
import java.util.List;

import netcallback.ResponseCallback;

/**
 * One stage page of the house manager: a list of the stage's cards that the page fills by a chain
 * of requests on each refresh. The list shows as it fills (locked), and the chain's end unlocks it
 * so that the next refresh may start. The project comes from the container's view model.
 */
public abstract class HomeManagerBaseFragment extends Fragment {
    protected HomeManagerViewModel viewModel;
    protected final List<HomeManagerMultiBean> dataList = new ArrayList<>();
    protected HomeManagerRvAdapter adapter;
    protected RecyclerView recyclerView;
    protected int stage;
    /** A refresh's chain of requests is running. */
    protected boolean requestLock;
    protected boolean hasSelectedComp;
    private boolean refreshPending;
    private TCompanyList signCompany;

    public void setViewModel(HomeManagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (viewModel == null && getParentFragment() != null) {
            viewModel = ViewModelProviders.of(getParentFragment()).get(HomeManagerViewModel.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new HomeManagerRvAdapter(dataList);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshPending) {
            refreshPending = false;
            refreshData2();
        }
    }

    /** Reloads the page now if it is shown, else when it is. */
    public void refreshData() {
        if (isResumed()) {
            refreshData2();
        } else {
            refreshPending = true;
        }
    }

    /** Starts the page's chain of requests; each page adds its own. */
    public void refreshData2() {
    }

    protected void resetLock() {
        requestLock = false;
    }

    protected void setNewListLock() {
        adapter.notifyDataSetChanged();
    }

    protected void setNewListUnLock() {
        adapter.notifyDataSetChanged();
        requestLock = false;
    }

    /** A stage not reached yet: what the stage will bring, in place of its data. Ends the chain. */
    protected void addPreviewData(int projectId) {
        if (stage == 1) {
            dataList.add(new PreparationAdvanceProviderBean(projectId));
        } else {
            dataList.add(new ProjectDynamicsProviderDefaultProviderBean(stage));
        }
        setNewListUnLock();
    }

    /** The stage's groups of value points (entrances). */
    protected void addValuePoints(PagerBean bean) {
        if (bean != null && bean.getEntrances() != null) {
            dataList.addAll(bean.getEntrances());
        }
    }

    /** The companies and designers that can serve the home. */
    protected void addService(PagerBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getServiceableComp() != null && !bean.getServiceableComp().isEmpty()) {
            dataList.add(bean.getServiceableCompDTOExtend(bean.getServiceableComp(), 6));
        }
        if (bean.getServiceableDesigner() != null && !bean.getServiceableDesigner().isEmpty()) {
            dataList.add(bean.getServiceableDesignerDTOExtend());
        }
    }

    /** The company the contract is signed with, shown on the stage's project card. */
    protected void addSignCompany(PagerBean bean) {
        signCompany = bean == null ? null : bean.getSignContractComp();
    }

    /** The stage's project card: the signed company and the stage's buttons. */
    protected void addButton(ProjectBean bean) {
        if (bean == null) {
            return;
        }
        ProjectManagerProviderBean card = new ProjectManagerProviderBean();
        card.stage = stage;
        card.projectStage = viewModel.getProjectStage();
        card.companyInfo = signCompany;
        card.buttonList = bean.getButton();
        dataList.add(card);
    }

    /** The companies the user picked, then their building sites near the home (answered to {@code callback}). */
    protected void addSelectedComp(PagerBean bean, ResponseCallback<List<CompanyWorkSiteProviderBean.CompanyWorkSite>> callback) {
        List<TCompanyList> selected = bean == null ? null : bean.getSelectedComp();
        hasSelectedComp = selected != null && !selected.isEmpty();
        if (!hasSelectedComp) {
            callback.onSuccess(null);
            return;
        }
        dataList.add(bean.getServiceableCompDTOExtend(selected, 9));
        List<Integer> companyIds = new ArrayList<>();
        for (TCompanyList company : selected) {
            companyIds.add(company.id);
        }
        int buildingId = viewModel.getChangeBean() == null ? 0 : viewModel.getChangeBean().getBuildingId();
        HomeManagerApi.getCompanyWorkSites(getContext(), buildingId, companyIds, callback);
    }

    protected void addWorkSiteMap(List<CompanyWorkSiteProviderBean.CompanyWorkSite> sites) {
        if (sites == null || sites.isEmpty()) {
            return;
        }
        CompanyWorkSiteProviderBean bean = new CompanyWorkSiteProviderBean();
        bean.setBuildingId(viewModel.getChangeBean() == null ? 0 : viewModel.getChangeBean().getBuildingId());
        bean.setCompanyWorkSiteList(sites);
        dataList.add(bean);
    }
}
