/*
 * Shows a company's certificate images in three horizontal lists and reports analytics events when
 * they are shown and clicked. An observer on the activity-scoped introduction view model passes
 * the credentials to bindCertificate. bindCertificate sorts them by picType into three lists, each
 * backing one adapter, and reveals the wrapper of each group that has items. A click opens a
 * picture viewer with all URLs joined in the order business, qualification, honor, so each adapter
 * offsets its position by the sizes of the groups before it. Show events are sent only while the
 * fragment is visible to the user, at most once per photo id, and the lists are rebound once when
 * the fragment first becomes visible after its view exists.
 */
package com.lorvelia.housekeeper.company.videoAndImage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.company.entity.TIntroduceInfo;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.introduction.TIntroductionViewModel;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

public class TCompanyQualificationFragment extends TBaseUiFragment {

    /**
     * The three picType values that bindCertificate routes into listYinYe, listZiZhi and
     * listRongYu in that order; a certificate with any other picType is dropped.
     */
    public static final String TAG_BUSINESS = "5!500!50002!03";
    public static final String TAG_QUALIFICATIONS = "5!500!50002!04";
    public static final String TAG_HONOR= "5!500!50002!05";

    private TIntroductionViewModel mViewModel;
    private RecyclerView yinyeRecyclerView;
    private RecyclerView zizhiRecyclerView;
    private RecyclerView rongYuRecyclerView;
    private View tvRongYu, tvYinYe, tvZiZhi;
    private View contentView;

    /**
     * Backing data for the three adapters, filled only by bindCertificate; this order also fixes
     * the order of URLs passed to the picture viewer.
     */
    private final List<TIntroduceInfo.CertificateInfo> listYinYe = new ArrayList<>();
    private final List<TIntroduceInfo.CertificateInfo> listZiZhi = new ArrayList<>();
    private final List<TIntroduceInfo.CertificateInfo> listRongYu = new ArrayList<>();


    /**
     * Holds the last value given to setUserVisibleHint; onBindViewHolder reports show events only
     * while it is true.
     */
    private boolean isVisibleToUser = false;

    /**
     * Set on the first call to firstTry2ReportWidgetShowEvent, so the forced rebind of all three
     * lists happens at most once.
     */
    private boolean hasReportWidgetShowEvent = false;

    /**
     * Lets setUserVisibleHint skip the rebind when it is called before onViewCreated has assigned
     * the RecyclerView fields, which are still null at that point.
     */
    private boolean hasViewCreated = false;

    /**
     * Photo ids that already had a show event; checked across all three groups, so an id that
     * appears twice is reported only the first time.
     */
    private final List<String> hasReportedPhotoList = new ArrayList<>();

    @Nullable
    @Override
    public View getPageStatusRootView() {
        // Falls back to a lookup by the same id when onViewCreated has not yet assigned
        // contentView.
        if (contentView == null) {
            contentView = findView(R.id.fragment_tcompany_qualification_yinyezhizhao_content_view);
        }
        return contentView;
    }

    public static TCompanyQualificationFragment newInstance() {
        TCompanyQualificationFragment fragment = new TCompanyQualificationFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because the click and show reports read the company id and name from it;
        // activity scope shares it with other fragments in the same activity.
        mViewModel = ViewModelProviders.of(getActivity()).get(TIntroductionViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tcompany_qualification, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hasViewCreated = true;
        yinyeRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_tcompany_qualification_yinyezhizhao_recyclerview);
        zizhiRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_tcompany_qualification_zizhizhengshu_recyclerview);
        rongYuRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_tcompany_qualification_rongyu_recyclerview);
        contentView = view.findViewById(R.id.fragment_tcompany_qualification_yinyezhizhao_content_view);
        tvZiZhi = view.findViewById(R.id.fragment_tcompany_qualification_zizhizhengshu_wrapper);
        tvYinYe = view.findViewById(R.id.fragment_tcompany_qualification_yinyezhizhao_wrapper);
        tvRongYu = view.findViewById(R.id.fragment_tcompany_qualification_rongyu_wrapper);
        // Observed for this view's lifecycle only; each emission with data goes through
        // bindCertificate.
        mViewModel.getIntroduceLiveData().observe(getViewLifecycleOwner(), new Observer<TDataResource<TIntroduceInfo>>() {
            @Override
            public void onChanged(@Nullable TDataResource<TIntroduceInfo> resource) {
                // Unlike the introduction page, missing data here switches to the empty view
                // instead of leaving the screen as it is.
                if (resource == null || resource.data == null) {
                    showEmptyView();
                    return;
                }
                TIntroduceInfo info = resource.data;
                // A null or empty credentials list also ends in the empty view, through
                // bindCertificate.
                bindCertificate(info.credentials);
            }
        });
        // LiveData does not dispatch until the view lifecycle reaches STARTED, which comes after
        // this method returns, so the adapters set below are already in place when bindCertificate
        // first runs.
        yinyeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        zizhiRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rongYuRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        yinyeRecyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return listYinYe.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                QualificationViewHolder qualificationHolder = (QualificationViewHolder) holder;
                qualificationHolder.itemImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Business items come first in the viewer's URL list, so the position is
                        // used as the index without an offset.
                        jump2PreviewImageActivity(position);
                        AppWidgetClickEvent.build().setWidgetUid("list")
                                .setPageUid(TCompanyQualificationFragment.class)
                                .setWidgetClass("business_license_class")
                                .putString("cmp_type", "cmp")
                                .putString("cmp_id", mViewModel.getCompanyId())
                                .putString("widget_index", String.valueOf(position))
                                .putString("photo_id", String.valueOf(listYinYe.get(position).id))
                                .putString("cmp_title", mViewModel.getCompanyName())
                                .putString("photo_src", listYinYe.get(position).imageUrl)
                                .report();
                    }
                });
                ImageLoader.with(getActivity())
                        .load(listYinYe.get(position).imageUrl)
                        .scaleType(TSDKScaleType.CenterCrop).placeholder(R.drawable.default_pic_shape)
                        .into(qualificationHolder.itemImage);
                // Items bound while the fragment is hidden send no event here;
                // firstTry2ReportWidgetShowEvent rebinds them later so they are reported once the
                // fragment is visible.
                if (isVisibleToUser) {
                    reportWidgetShowEvent("business_license_class", position, String.valueOf(listYinYe.get(position).id), listYinYe.get(position).imageUrl);
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new QualificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_qualification_item, parent, false));
            }
        });

        zizhiRecyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return listZiZhi.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                QualificationViewHolder qualificationHolder = (QualificationViewHolder) holder;
                qualificationHolder.itemImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Offset by the number of business items, because their URLs come first;
                        // for example, with 2 business items, position 1 here opens index 3.
                        jump2PreviewImageActivity(listYinYe.size() + position);
                        AppWidgetClickEvent.build().setWidgetUid("list")
                                .setPageUid(TCompanyQualificationFragment.class)
                                .setWidgetClass("qualification_certificate_class")
                                .putString("cmp_type", "cmp")
                                .putString("cmp_id", mViewModel.getCompanyId())
                                .putString("widget_index", String.valueOf(position))
                                .putString("photo_id", String.valueOf(listZiZhi.get(position).id))
                                .putString("cmp_title", mViewModel.getCompanyName())
                                .putString("photo_src", listZiZhi.get(position).imageUrl)
                                .report();
                    }
                });
                ImageLoader.with(getActivity())
                        .load(listZiZhi.get(position).imageUrl)
                        .scaleType(TSDKScaleType.CenterCrop).placeholder(R.drawable.default_pic_shape)
                        .into(qualificationHolder.itemImage);
                if (isVisibleToUser) {
                    // widget_index in the event is the position within this group, not the offset
                    // index used by the viewer.
                    reportWidgetShowEvent("qualification_certificate_class", position, String.valueOf(listZiZhi.get(position).id), listZiZhi.get(position).imageUrl);
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new QualificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_qualification_item, parent, false));
            }
        });

        rongYuRecyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return listRongYu.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                QualificationViewHolder qualificationHolder = (QualificationViewHolder) holder;
                qualificationHolder.itemImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Offset by both earlier groups; for example, with 2 business and 3
                        // qualification items, position 0 here opens index 5.
                        jump2PreviewImageActivity(listYinYe.size() + listZiZhi.size() + position);
                        AppWidgetClickEvent.build().setWidgetUid("list")
                                .setPageUid(TCompanyQualificationFragment.class)
                                .setWidgetClass("honor_certificate_class")
                                .putString("cmp_type", "cmp")
                                .putString("cmp_id", mViewModel.getCompanyId())
                                .putString("widget_index", String.valueOf(position))
                                .putString("photo_id", String.valueOf(listRongYu.get(position).id))
                                .putString("cmp_title", mViewModel.getCompanyName())
                                .putString("photo_src", listRongYu.get(position).imageUrl)
                                .report();
                    }
                });
                ImageLoader.with(getActivity())
                        .load(listRongYu.get(position).imageUrl)
                        .scaleType(TSDKScaleType.CenterCrop).placeholder(R.drawable.default_pic_shape)
                        .into(qualificationHolder.itemImage);

                if (isVisibleToUser) {
                    reportWidgetShowEvent("honor_certificate_class", position, String.valueOf(listRongYu.get(position).id), listRongYu.get(position).imageUrl);
                }

            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new QualificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_qualification_item, parent, false));
            }
        });
    }

    private void bindCertificate(List<TIntroduceInfo.CertificateInfo> certificateInfo) {
        // Returns before clearing, so on a null or empty list the three lists keep whatever an
        // earlier emission put in them.
        if (certificateInfo == null || certificateInfo.isEmpty()) {
            showEmptyView();
            return;
        }
        // Clears first, so a second emission replaces the earlier items instead of appending.
        listYinYe.clear();
        listZiZhi.clear();
        listRongYu.clear();
        for (TIntroduceInfo.CertificateInfo info : certificateInfo) {
            // Certificates whose picType matches none of the three tags fall through and are left
            // out of every list.
            switch (info.picType) {
                case TAG_BUSINESS:
                    listYinYe.add(info);
                    break;
                case TAG_QUALIFICATIONS:
                    listZiZhi.add(info);
                    break;
                case TAG_HONOR:
                    listRongYu.add(info);
                    break;
            }
        }

        // Reached when every certificate had an unmatched picType, so nothing can be shown.
        if (listZiZhi.isEmpty() && listYinYe.isEmpty() && listRongYu.isEmpty()) {
            showEmptyView();
            return;
        }

        // Wrappers are only ever made visible here, never hidden, so a group that was shown once
        // stays visible.
        if (!listYinYe.isEmpty()) {
            tvYinYe.setVisibility(View.VISIBLE);
        }

        if (!listZiZhi.isEmpty()) {
            tvZiZhi.setVisibility(View.VISIBLE);
        }

        if (!listRongYu.isEmpty()) {
            tvRongYu.setVisibility(View.VISIBLE);
        }
    }

    private void firstTry2ReportWidgetShowEvent() {
        // Runs once. It rebinds every bound item so that onBindViewHolder, now seeing
        // isVisibleToUser as true, reports items that were bound while the fragment was hidden;
        // reportWidgetShowEvent still drops ids that were already sent.
        if (!hasReportWidgetShowEvent) {
            hasReportWidgetShowEvent = true;
            yinyeRecyclerView.getAdapter().notifyDataSetChanged();
            zizhiRecyclerView.getAdapter().notifyDataSetChanged();
            rongYuRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    void reportWidgetShowEvent(String widgetClass, int position, String photoId, String photoUrl) {
        // Deduplicated by photo id alone, so an id is reported once for the life of this fragment
        // instance, even after the data is replaced.
        if (hasReportedPhotoList.contains(photoId)) {
            return;
        }
        hasReportedPhotoList.add(photoId);
        AppWidgetShowEvent.build().setWidgetUid("list")
                .setPageUid(TCompanyQualificationFragment.class)
                .setWidgetClass(widgetClass)
                .putString("cmp_type", "cmp")
                .putString("cmp_id", mViewModel.getCompanyId())
                .putString("widget_index", String.valueOf(position))
                .putString("photo_id", photoId)
                .putString("cmp_title", mViewModel.getCompanyName())
                .putString("photo_src", photoUrl)
                .report();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is stored before the rebind below, so the onBindViewHolder calls it triggers
        // see the new value.
        this.isVisibleToUser = isVisibleToUser;
        // The rebind is requested only when becoming visible after the view was created; hiding
        // the fragment only clears the flag.
        if (isVisibleToUser && hasViewCreated) {
            firstTry2ReportWidgetShowEvent();
        }
    }

    private void jump2PreviewImageActivity(int index) {
        // Capacity is the total item count. The loops must add the groups in the order business,
        // qualification, honor to match the offsets used in the click handlers.
        ArrayList<String> urls = new ArrayList<>(listYinYe.size() + listZiZhi.size() + listRongYu.size());
        for (int i = 0; i < listYinYe.size(); i++) {
            urls.add(listYinYe.get(i).imageUrl);
        }

        for (int i = 0; i < listZiZhi.size(); i++) {
            urls.add(listZiZhi.get(i).imageUrl);
        }

        for (int i = 0; i < listRongYu.size(); i++) {
            urls.add(listRongYu.get(i).imageUrl);
        }
        // index picks the image the viewer opens on, within the full list of URLs from all three
        // groups.
        TCommunityPictureActivity.startActivityWithoutTransWithDownload(getActivity(), urls, index);
    }
}
