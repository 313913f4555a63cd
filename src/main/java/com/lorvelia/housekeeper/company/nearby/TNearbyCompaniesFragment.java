package com.lorvelia.housekeeper.company.nearby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.Marker;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.company.entity.LatLng;
import com.lorvelia.housekeeper.company.entity.TNearbyDataBean;
import com.lorvelia.housekeeper.company.entity.TNearbyTabBean;
import com.lorvelia.housekeeper.company.nearby.helper.BubbleCollisionHelper;
import com.lorvelia.housekeeper.company.nearby.helper.NearbyRecyclerViewUIHelper;
import com.lorvelia.housekeeper.databinding.FragmentNearbyCompaniesBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The nearby map page: the map around the user's position with the companies, sites or cases of the tab picked
 * ({@link TNearbyViewModel}'s nearby request for the area the map shows) as markers and as the card lists of
 * {@link NearbyRecyclerViewUIHelper}. The tabs shown follow the city's tab request: companies always, sites and cases
 * when their status is 1. Companies the platform recommends carry a bubble ({@link BubbleCollisionHelper}).
 */
public class TNearbyCompaniesFragment extends Fragment implements NearbyRecyclerViewUIHelper.ItemChangedListener {
    /** The last nearby answer, whose lists the cards and markers show. */
    public TNearbyDataBean mCurrentData;
    /** The markers shown, by company, site and case id. */
    public final Map<Integer, NearbyMarker> mCompanyMarkersMap = new HashMap<>();
    public final Map<Integer, NearbyMarker> mSiteMarkersMap = new HashMap<>();
    public final Map<Integer, NearbyMarker> mCaseMarkersMap = new HashMap<>();
    /** The home marker; none is placed on this page. */
    public Marker mHomeMarker;
    /** The user's position: latitude, longitude. */
    public double[] mMyLocation;

    private FragmentNearbyCompaniesBinding binding;
    private NearbyMapController mapController;
    private BubbleCollisionHelper bubbleHelper;
    private TNearbyViewModel viewModel;
    private NearbyRecyclerViewUIHelper listHelper;
    private TNearbyTabAdapter tabAdapter;
    private String city;
    private String community;
    private NearbyMarker selectedMarker;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNearbyCompaniesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TBaseUiActivity activity = getActivity() instanceof TBaseUiActivity ? (TBaseUiActivity) getActivity() : null;
        viewModel = new ViewModelProvider(this).get(TNearbyViewModel.class);
        listHelper = new NearbyRecyclerViewUIHelper(view, this, this, false);
        listHelper.initialize();
        listHelper.switchViewMode(0, true);

        tabAdapter = new TNearbyTabAdapter(new ArrayList<>());
        binding.rvTagFragmentNearbyCompanies.setLayoutManager(
                new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvTagFragmentNearbyCompanies.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((adapter, itemView, position) -> selectTab(tabAdapter.getData().get(position)));

        mapController = new NearbyMapController(binding.mapView, view.getContext());
        mapController.setupMap();
        bubbleHelper = new BubbleCollisionHelper(view.getContext(), binding.mapView);
        mapController.setLocationListener((city, addr, latitude, longitude) -> {
            mapController.stopLocation();
            this.city = city;
            community = addr;
            mMyLocation = new double[]{latitude, longitude};
            viewModel.getTabData(activity, city);
            mapController.centerMap(latitude, longitude);
        });
        mapController.setStatusChangeListener(new ValueHolder.MapStatusListener() {
            @Override
            public void onStatusChangeStart(boolean isUserClick) {
            }

            @Override
            public void onStatusChangeFinished(boolean isOut, double neLatitude, double neLongitude,
                    double swLatitude, double swLongitude, float zoom) {
                if (city == null || mMyLocation == null) return;
                viewModel.getData(activity, city, new LatLng(neLatitude, neLongitude), new LatLng(swLatitude, swLongitude),
                        new LatLng(mMyLocation[0], mMyLocation[1]));
            }
        });
        mapController.setMapEventListener(new ValueHolder.MapClickListener() {
            @Override
            public boolean onMarkClick(String id, double latitude, double longitude) {
                NearbyMarker marker = markersOfTab().get(Integer.valueOf(id));
                if (marker == null) return false;
                onItemChanged(marker);
                listHelper.locateItem(marker, listHelper.getTabType());
                return true;
            }

            @Override
            public void onMapClick() {
                listHelper.switchViewMode(0, false);
            }
        });

        viewModel.getNearbyTabData().observe(getViewLifecycleOwner(), this::showTabs);
        viewModel.getNearbyData().observe(getViewLifecycleOwner(), data -> {
            viewModel.needWaitNearbyDataResponse = false;
            if (data == null) return;
            mCurrentData = data;
            bubbleHelper.loadCommonImage(data.platformRecommendConfigImage);
            listHelper.setData(data);
            showMarkers();
        });
        mapController.startLocation();
    }

    private void showTabs(TNearbyDataBean tabs) {
        List<TNearbyTabBean> list = new ArrayList<>();
        list.add(new TNearbyTabBean(TNearbyTabBean.TYPE_TAB, 0, getString(R.string.nearby_tab_company), true,
                R.drawable.ic_company_normal, R.color.nearby_tab_company));
        if (tabs != null && tabs.siteStatus == 1) {
            list.add(new TNearbyTabBean(TNearbyTabBean.TYPE_TAB, 1, getString(R.string.nearby_tab_site), false,
                    R.drawable.ic_site_normal, R.color.nearby_tab_site));
        }
        if (tabs != null && tabs.caseStatus == 1) {
            list.add(new TNearbyTabBean(TNearbyTabBean.TYPE_TAB, 2, getString(R.string.nearby_tab_case), false,
                    R.drawable.ic_case_normal, R.color.nearby_tab_case));
        }
        tabAdapter.setNewData(list);
    }

    private void selectTab(TNearbyTabBean tab) {
        for (TNearbyTabBean bean : tabAdapter.getData()) {
            bean.setSelected(bean == tab);
        }
        tabAdapter.notifyDataSetChanged();
        listHelper.switchTab(tab.getMarkerType());
        showMarkers();
    }

    private Map<Integer, NearbyMarker> markersOfTab() {
        int tab = listHelper.getTabType();
        return tab == 1 ? mSiteMarkersMap : tab == 2 ? mCaseMarkersMap : mCompanyMarkersMap;
    }

    /** Places the current tab's items on the map, their labels laid out by the view model. */
    private void showMarkers() {
        mapController.clearMarkers();
        mCompanyMarkersMap.clear();
        mSiteMarkersMap.clear();
        mCaseMarkersMap.clear();
        selectedMarker = null;
        bubbleHelper.reset();
        if (mCurrentData == null) return;
        int tab = listHelper.getTabType();
        viewModel.check(binding.mapView.getMap(), mCurrentData, tab);
        List<? extends TNearbyDataBean.NeighborDataVO> items = tab == 1 ? mCurrentData.neighborSiteVOS
                : tab == 2 ? mCurrentData.neighborCaseVOS : mCurrentData.neighborCompanyVOS;
        if (items == null) return;
        List<Marker> bubbleMarkers = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            TNearbyDataBean.NeighborDataVO item = items.get(i);
            int id;
            String avatar;
            Bundle bundle = new Bundle();
            if (item instanceof TNearbyDataBean.NeighborSiteVO) {
                TNearbyDataBean.NeighborSiteVO site = (TNearbyDataBean.NeighborSiteVO) item;
                id = site.siteId;
                avatar = site.coverPic;
                bundle.putInt("marker_site_type", site.dataType);
            } else if (item instanceof TNearbyDataBean.NeighborCaseVO) {
                id = ((TNearbyDataBean.NeighborCaseVO) item).caseId;
                avatar = ((TNearbyDataBean.NeighborCaseVO) item).coverUrl;
            } else {
                TNearbyDataBean.NeighborCompanyVO company = (TNearbyDataBean.NeighborCompanyVO) item;
                id = company.companyId;
                avatar = company.companySettingPic;
                if (company.hasShowPlatformRecommend && company.neighborPlatformRecommendVO != null) {
                    bundle.putSerializable("bubbleInfo", company.neighborPlatformRecommendVO);
                    bundle.putInt("priority", item.rank);
                }
            }
            bundle.putInt("marker_z_index", items.size() - i);
            bundle.putInt("marker_type", tab);
            bundle.putInt("marker_level", item.labelType);
            bundle.putInt("marker_tag_direction", item.tagDirection);
            bundle.putString("marker_id", String.valueOf(id));
            bundle.putString("marker_title", item.markerTitle);
            bundle.putString("marker_subtitle", item.getMarkerSubTitle());
            bundle.putString("marker_avatar_url", avatar);
            bundle.putDouble("marker_latitude", item.latitude);
            bundle.putDouble("marker_longitude", item.longitude);
            bundle.putBoolean("marker_need_animation", true);
            Marker marker = mapController.addMarkerFromBundle(bundle);
            markersOfTab().put(id, new NearbyMarker(marker, bundle));
            if (bundle.containsKey("bubbleInfo")) {
                bubbleMarkers.add(bubbleHelper.attachBubbleRects(marker));
            }
        }
        // Platform-recommended companies get a bubble above or below their marker, placed so bubbles do not overlap.
        bubbleHelper.layoutBubbles(bubbleMarkers);
    }

    /** A card scrolled into place (or a marker tapped): its marker becomes the selected one. */
    @Override
    public void onItemChanged(@Nullable NearbyMarker data) {
        if (data == null || data == selectedMarker) return;
        if (selectedMarker != null) {
            mapController.updateMarkerSelection(selectedMarker, false);
        }
        selectedMarker = mapController.updateMarkerSelection(data, true);
    }

    /** The list sheet was swiped away: only the switch button stays. */
    public void setRecyclerViewInvisible() {
        listHelper.switchViewMode(0, false);
    }

    /** The address of the user's position, the start of a route. */
    public String getCurrentCommunity() {
        return community;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapController.resume();
    }

    @Override
    public void onPause() {
        mapController.pause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapController.destroy();
        super.onDestroyView();
    }
}
