/*
 * Binds the card that shows company work sites on a fixed map, with a horizontal list of site
 * cards beneath it. convert counts the sites in the user's building, locks the map against
 * gestures, rounds its corners, and marks the first site. Tapping a card moves the single marker
 * to that site and opens its detail screen. mapView, buildingId and siteCountText are provider
 * fields shared across binds, so addMarker uses whatever the latest convert stored and needs
 * mapView assigned before it runs. Show events fire once per bean and once per site through their
 * isReport flags.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.annotation.SuppressLint;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.view.recyclerview.FirstItemDividerItemDecoration;
import com.lorvelia.housekeeper.company.site.detail.vt.TSiteDetailActivity;
import com.lorvelia.housekeeper.homemanager.bean.CompanyWorkSiteProviderBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.DensityUtil;
import imageload.ImageLoader;

import java.util.List;

public class CompanyWorkSiteProvider extends BaseItemProvider<CompanyWorkSiteProviderBean, BaseViewHolder> {

    /**
     * Holds the options of the one marker currently drawn.
     */
    private OverlayOptions marker;
    private MapView mapView;
    private int buildingId;
    /**
     * convert assigns this only when the count is above zero. Otherwise it keeps the value from an
     * earlier bind.
     */
    private String siteCountText;

    /**
     * Renders the marker layout to a bitmap and shows it as the only marker, centred on the given
     * point. The extra label and count line appear only when id equals buildingId and is positive,
     * for example id 12 with buildingId 12; id 0 never gets them.
     */
    private void addMarker(int id, String buildingName, double latitude, double longitude) {
        LatLng cenpt = new LatLng(latitude, longitude);
        View view = View.inflate(mContext, R.layout.hm_item_map_marker, null);
        if (id == buildingId && id > 0) {
            view.findViewById(R.id.txt_1).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(siteCountText)) {
                TextView txt_sub_title = view.findViewById(R.id.txt_sub_title);
                txt_sub_title.setVisibility(View.VISIBLE);
                txt_sub_title.setText(siteCountText);
            }
        }
        TextView title = view.findViewById(R.id.txt_title);
        title.setText(buildingName);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        // Clearing first keeps exactly one marker on the map as the user picks different sites.
        mapView.getMap().clear();
        //定义MarkerOption
        marker = new MarkerOptions()
                .position(cenpt) //坐标位置
                .icon(bitmap);     //设置Marker图标
        mapView.getMap().addOverlay(marker);
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(cenpt));
    }

    /**
     * The multi-type adapter routes rows to this provider by this type id.
     */
    @Override
    public int viewType() {
        return 8;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_company_work_site;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CompanyWorkSiteProviderBean item, int position) {
        // When there are no sites nothing is bound, so the map and list keep whatever a previous
        // bind set.
        if (item.getCompanyWorkSiteList() == null || item.getCompanyWorkSiteList().isEmpty()) {
            return;
        }
        buildingId = item.getBuildingId();
        // Counts the sites in the estate matching buildingId. For example, three matches give
        // "3个服务工地". Non-positive ids never match.
        int count = 0;
        for (int i = 0; i < item.getCompanyWorkSiteList().size(); i++) {
            CompanyWorkSiteProviderBean.CompanyWorkSite s = item.getCompanyWorkSiteList().get(i);
            if (s.getEstateId() == buildingId && s.getEstateId() > 0) {
                count++;
            }
        }
        if (count > 0) {
            siteCountText = count + "个服务工地";
        }
        // mapView must be assigned before addMarker runs below, because addMarker draws on it.
        mapView = helper.getView(R.id.map_view);
        //隐藏缩放控件
        mapView.showZoomControls(false);

        UiSettings mUiSettings = mapView.getMap().getUiSettings();
//设置是否使用双击放大地图功能
        mUiSettings.setEnlargeCenterWithDoubleClickEnable(false);

//设置拖动，缩放，双击使用双击放大地图功能
        mUiSettings.setAllGesturesEnabled(false);
        // Clipping to the outline, together with the provider below, rounds the map's corners by 8
        // dp, computed from the view's current size.
        mapView.setClipToOutline(true);
//设置圆角边镂空大
        mapView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        DensityUtil.dp2px(8));
            }
        });

        CompanyWorkSiteProviderBean.CompanyWorkSite companyWorkSite = item.getCompanyWorkSiteList().get(0);
        // The first site in the list is the initial marker, drawn before any tap.
        addMarker(companyWorkSite.getEstateId(), companyWorkSite.getEstateName(), companyWorkSite.getLatitude(), companyWorkSite.getLongitude());

        MyAdapter myAdapter = new MyAdapter(item.getCompanyWorkSiteList());
        // The callback is set before the adapter is attached because MyAdapter's click handler
        // calls it without a null check.
        myAdapter.setCallback(new SiteSelectCallback() {
            @Override
            public void onSiteSelected(CompanyWorkSiteProviderBean.CompanyWorkSite site) {
                addMarker(site.getEstateId(), site.getEstateName(), site.getLatitude(), site.getLongitude());
                // Opens the site detail screen with the site's company id, company name and scene
                // id, plus the constant 1.
                TSiteDetailActivity.startV2(mContext, site.getCompanyId(),site.getCompanyName(), site.getSceneId(),1);
            }
        });

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // The decoration is added only once to the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new FirstItemDividerItemDecoration(DensityUtil.dp2px(10), 0));
        }
        recyclerView.setAdapter(myAdapter);

        // One show event per bean. Its title is "同小区" when the first site is in the user's
        // building and empty otherwise.
        if (!item.isReport()) {
            item.setReport(true);
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myhome_map_site_card")
                    .setWidgetTitle(companyWorkSite.getEstateName())
                    .putString("title", companyWorkSite.getEstateId() == buildingId && companyWorkSite.getEstateId() > 0 ? "同小区" : "")
                    .report();
        }
    }

    /**
     * RecyclerView adapter that holds a reference to the bean's site list and reads it directly.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        private List<CompanyWorkSiteProviderBean.CompanyWorkSite> list;

        private SiteSelectCallback callback;

        public MyAdapter(List<CompanyWorkSiteProviderBean.CompanyWorkSite> list) {
            this.list = list;
        }

        public void setCallback(SiteSelectCallback callback) {
            this.callback = callback;
        }

        @Override
        public int getItemCount() {
            // A null list shows no cards instead of throwing.
            return null == list ? 0 : list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // position is captured at bind time, hence the lint suppression. The click report
            // sends that index even if items shift later.
            final CompanyWorkSiteProviderBean.CompanyWorkSite site = list.get(position);
            holder.txtState.setText(site.getDecorationStatusStr());
            holder.title.setText(site.getEstateName());
            holder.subTitle.setText("签约：" + site.getCompanyName());
            holder.select.setVisibility(View.VISIBLE);
            // Only the first image is shown. When a site has no images the load is cleared, so a
            // recycled cover doesn't keep another site's picture.
            if (site.getImages() != null && !site.getImages().isEmpty()) {
                ImageLoader.withView(holder.cover)
                        .radius(10)
                        .load(site.getImages().get(0))
                        .into(holder.cover);
            } else {
                ImageLoader.withView(holder.cover).clear(holder.cover);
            }
            holder.itemView.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The callback runs first (moving the marker and opening details), and the
                    // click report follows.
                    MyAdapter.this.callback.onSiteSelected(site);
                    AppWidgetClickEvent.build()
                            .setWidgetUid("v11_myhome_map_site_company_card")
                            .setWidgetIndex(String.valueOf(position))
                            .putInt("widget_value", site.getEstateId())
                            .report();
                }
            });

            // The show event fires once per site object, no matter how often the card is rebound.
            if (!site.isReport()) {
                site.setReport(true);
                AppWidgetShowEvent.build()
                        .setWidgetUid("v11_myhome_map_site_company_card")
                        .setWidgetIndex(String.valueOf(position))
                        .putInt("widget_value", site.getEstateId())
                        .report();
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(View.inflate(parent.getContext(), R.layout.hm_item_work_site, null));
        }

        /**
         * Looks up the card's views once per holder, so binds reuse them.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView select;
            TextView txtState;
            ImageView cover;
            TextView title, subTitle;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                select = itemView.findViewById(R.id.img_select);
                txtState = itemView.findViewById(R.id.txt_state);
                cover = itemView.findViewById(R.id.img_cover);
                title = itemView.findViewById(R.id.txt_title);
                subTitle = itemView.findViewById(R.id.txt_sub_title);
            }
        }
    }

    /**
     * Lets the provider react to a card tap. MyAdapter needs one set before any tap.
     */
    public interface SiteSelectCallback {
        void onSiteSelected(CompanyWorkSiteProviderBean.CompanyWorkSite site);
    }

}
