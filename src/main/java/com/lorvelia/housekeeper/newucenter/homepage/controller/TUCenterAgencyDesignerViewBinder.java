/*
 * Fills the agency section of a user home page. loadDesignerList posts the target uid to the
 * company designer list endpoint, and on success bindDesignerData inflates the section. The
 * section holds a float image, a ranking card with an optional link to all boards, and a
 * horizontal strip of designer cards with tags. Show and click events for the card, the link, and
 * each designer card are reported with the target uid as the company id. The user name and the
 * arrow open the service info screen, or the edit screen when isSelf is true. The view, activity,
 * targetUid and isSelf members are inherited from BaseBrandViewBinder.
 */
package com.lorvelia.housekeeper.newucenter.homepage.controller;

import app.util.toast.TsdkLogger;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.community.util.OnScrollListenerVisibleTrack;
import com.lorvelia.housekeeper.company.decoration.entity.Label;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyRankDialog;
import com.lorvelia.housekeeper.designer.activity.TDesignerServiceInfoActivity;
import com.lorvelia.housekeeper.designer.activity.TDesignerServiceInfoEditActivity;
import com.lorvelia.housekeeper.newucenter.bean.TDesignAgencyPageInnerDesigners;
import com.lorvelia.housekeeper.newucenter.homepage.userhomepage.TUcenterHomePageActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;

import imageload.ImageLoader;

import common.DensityUtil;


import app.toolkit.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用户个人主页 - 设计公司绑定点击操作
 */
public class TUCenterAgencyDesignerViewBinder extends BaseBrandViewBinder implements View.OnClickListener {

    // 头像容器
    private RecyclerView designerRecyclerView;
    /**
     * Created on the first bind that has designers, then reused; it stays null until then.
     */
    private AgencyDesignerListAdapter designerListAdapter;
    /**
     * Stays null unless initViews found the stub, and bindDesignerData checks it before binding.
     */
    private ImageView pkFloatImage;
    // 名片
    private View brandLayout;
    private TextView brandTitleView;
    private TextView brandListView;
    // 用户昵称
    private TextView userNameView;

    public TUCenterAgencyDesignerViewBinder(@NonNull View rootView) {
        super(rootView);
    }

    /**
     * Runs only in the initViews branch where the stub was found and made visible.
     */
    private void bindBrandViews() {
        brandLayout = view.findViewById(R.id.brand_ll);
        brandTitleView = view.findViewById(R.id.tv_brand_title_designer_head);
        brandListView = view.findViewById(R.id.tv_brand_list_designer_head);
    }

    /**
     * Reports the click with the card's name, then routes to the card's detail URL.
     */
    private void onBoardCardClick(TDesignAgencyPageInnerDesigners.BoardListBean card, View view) {
        reportWidgetClick("appWidgetClick", "top_card", card.boardName, targetUid, "cmp", "超级PK装");
        TRoute.go(card.boardDetailUrl);
    }

    /**
     * The dialog lists all boards, including the one already shown on the card.
     */
    private void onBoardListLinkClick(String name, TDesignAgencyPageInnerDesigners innerDesigners, View view) {
        reportWidgetClick("appWidgetClick", "top_list_link", name, targetUid, "cmp", "超级PK装");
        showBoardRankDialog(innerDesigners.boardList);
    }

    /**
     * The event tag chooses the event, so this helper also reports the appWidgetShow events from
     * bindDesignerData.
     */
    private void reportWidgetClick(String eventTag, String widgetUid, String widgetTitle, String cmpId, String cmpType, String pageTag) {
        AppWidgetEvent.build(eventTag)
                .setWidgetUid(widgetUid)
                .setWidgetTitle(widgetTitle)
                .putString("cmp_id", cmpId)
                .putString("cmp_type", cmpType)
                .putString("page_tag", pageTag)
                .report();
    }

    /**
     * Each board becomes a Label of name and detail URL, so two boards give a JSON array of two
     * labels under the key "list". The activity must be a TUcenterHomePageActivity for the cast to
     * succeed.
     */
    private void showBoardRankDialog(List<TDesignAgencyPageInnerDesigners.BoardListBean> list) {
        List<Label> labels = new ArrayList<>();

        for (TDesignAgencyPageInnerDesigners.BoardListBean bean : list) {
            labels.add(new Label(bean.boardName, bean.boardDetailUrl));
        }

        TCompanyRankDialog rankDialog = new TCompanyRankDialog();
        Bundle bundle = new Bundle();
        bundle.putString("list", new Gson().toJson(labels));

        rankDialog.setArguments(bundle);
        rankDialog.start(((TUcenterHomePageActivity) activity).getSupportFragmentManager());
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * 获取设计公司下的设计师列表
     */
    public void loadDesignerList() {
        // The request body holds only targetUid. The response is parsed into
        // TDesignAgencyPageInnerDesigners through the TypeToken.
        HashMap<String, Object> param = new HashMap<>();
        param.put("targetUid", targetUid);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(param,
                "user/superPK/company/designerList",
                new TypeToken<TDesignAgencyPageInnerDesigners>() {
                }.getType());
        // The request is registered with the activity's request group. On error, only the message
        // is toasted, bindDesignerData is not called, and the section stays uninflated.
        NetManager.getActivityGroupManager(activity).request(request, new ResponseCallback<TDesignAgencyPageInnerDesigners>() {
            @Override
            public void onSuccess(TDesignAgencyPageInnerDesigners tDesignAgencyPageInnerDesigners) {
                bindDesignerData(tDesignAgencyPageInnerDesigners);
            }

            @Override
            public void onError(ApiError error) {
                if (error != null) {
                    common.ToastUtils.showText(error.getMessage());
                }
            }
        })
                .start();
    }

    @Override
    public void onClick(View v) {
        // The arrow and the user name both lead here.
        int vid = v.getId();

        if (vid == R.id.iv_arrow_user_service_info || vid == R.id.tv_user_name_home_page) {
            if (isSelf()) {
                Intent intent = new Intent(activity, TDesignerServiceInfoEditActivity.class);
                activity.startActivity(intent);
            } else {
                TDesignerServiceInfoActivity.startActivity(activity, targetUid);
            }

        }
    }

    /**
     * Runs on every bind that has designers. The first call inflates the stub and finds the strip,
     * float image and card views. A ViewStub leaves the hierarchy once inflated, so later calls
     * find no stub and keep the earlier fields. Only the name and arrow setup repeats.
     */
    public void initViews() {
        // designer container
        ViewStub viewStub = view.findViewById(R.id.viewstub_agency_designer_list);
        // Making a ViewStub visible inflates its layout in its place.
        if (null != viewStub) {
            viewStub.setVisibility(View.VISIBLE);
        }

        if (null != viewStub && viewStub.getVisibility() == View.VISIBLE) {
            designerRecyclerView = view.findViewById(R.id.rv_agency_designers);
            // A horizontal, non-reversed strip of designer cards.
            designerRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            designerRecyclerView.addItemDecoration(new AgencyDesignerItemDecoration());
            pkFloatImage = view.findViewById(R.id.iv_pk_float);
            bindBrandViews();
        }

        // user name
        userNameView = view.findViewById(R.id.tv_user_name_home_page);
        LinearLayout.LayoutParams userNameLayoutParams = (LinearLayout.LayoutParams) userNameView.getLayoutParams();
        // Adds a 5dp start margin. The cast requires the name's parent to be a LinearLayout.
        userNameLayoutParams.setMarginStart(DensityUtil.dp2px(5));
        userNameView.setLayoutParams(userNameLayoutParams);
        userNameView.setOnClickListener(this);

        // arrow
        ImageView arrowImageView = view.findViewById(R.id.iv_arrow_user_service_info);
        // The arrow is made visible here, along with the click wiring, so it appears only after a
        // bind with designers.
        arrowImageView.setVisibility(View.VISIBLE);
        arrowImageView.setOnClickListener(this);
    }

    /**
     * Does nothing when data is null or designerList counts as empty by ObjectUtil.isEmpty2, so a
     * company without designers never inflates the section.
     */
    public void bindDesignerData(TDesignAgencyPageInnerDesigners data) {
        if (null != data && !ObjectUtil.isEmpty2(data.designerList)) {
            initViews();
            // Guards against the stub not having been found on the first initViews call.
            if (null != pkFloatImage && null != designerRecyclerView) {
                // 浮卡
                ImageLoader.with(pkFloatImage.getContext()).load(data.upperRightImg).into(pkFloatImage);

                // Each bind sets a new listener, so a tap uses the target URL from the latest
                // data.
                pkFloatImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TRoute.go(data.upperRightImgTargetUrl);
                    }
                });

                // 名片
                if (null != data.boardList && data.boardList.size() > 0) {
                    // Only the first board appears on the card; the others are reached through the
                    // list link.
                    brandLayout.setVisibility(View.VISIBLE);
                    TDesignAgencyPageInnerDesigners.BoardListBean card = data.boardList.get(0);
                    brandTitleView.setText(card.boardName);
                    // The card's show event is reported on every bind, not only the first.
                    reportWidgetClick("appWidgetShow", "top_card", card.boardName, targetUid, "cmp", "超级PK装");

                    brandTitleView.setOnClickListener(v -> onBoardCardClick(card, v));

                    int size = data.boardList.size();
                    // Example: three boards show the link with text 入选3个榜单, and a single board
                    // hides it.
                    brandListView.setVisibility(size > 1 ? View.VISIBLE : View.GONE);

                    String listName = String.format("入选%d个榜单", size);
                    brandListView.setText(listName);
                    // The link-show event is reported only when the link is visible.
                    if (size > 1) {
                        reportWidgetClick("appWidgetShow", "top_list_link", listName, targetUid, "cmp", "超级PK装");
                    }
                    // The listener is set even when the link is hidden.
                    brandListView.setOnClickListener(v -> onBoardListLinkClick(listName, data, v));
                } else {
                    brandLayout.setVisibility(View.GONE);
                }

                // The adapter is reused across binds; the scroll listener is added once, with it.
                if (null == designerListAdapter) {
                    designerListAdapter = new AgencyDesignerListAdapter();
                    // Each tracked card is reported with the position given to onTrack, as a
                    // string: position 2 becomes "2".
                    designerRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
                        @Override
                        public void onTrack(View view, int position) {
                            AppWidgetShowEvent.build()
                                    .setWidgetUid("designer_card")
                                    .setWidgetTitle("设计师卡片")
                                    .setWidgetIndex(position + "")
                                    .putString("cmp_id", targetUid)
                                    .putString("cmp_type", "cmp")
                                    .putString("page_tag", "超级PK装")
                                    .report();
                        }
                    });
                }
                // setAdapter runs on every bind, even with the same adapter, and setNewData then
                // replaces the whole list.
                designerRecyclerView.setAdapter(designerListAdapter);
                designerListAdapter.setNewData(data.designerList);
            }
        }
    }


    //  内部类
    // -----------------------------------------------------------------------------------

    /**
     * 设计公司下设计师item 处理间隙等item间隙的中间
     */
    public static class AgencyDesignerItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Gives the first item a 16dp left inset and others none, and every item a 12dp right
            // inset. A position of NO_POSITION (-1), as during removal, falls into the
            // no-left-inset case.
            int pos = parent.getChildAdapterPosition(view);
            if (pos == 0) {
                outRect.left = DensityUtil.dp2px(16);
            }else {
                outRect.left = DensityUtil.dp2px(0);
            }
            outRect.right = DensityUtil.dp2px(12);
        }
    }

    /**
     * 设计公司下设计师列表item
     */
    public static class AgencyDesignerListAdapter extends BaseQuickAdapter<TDesignAgencyPageInnerDesigners.DesignerListBean, BaseViewHolder> {

        public AgencyDesignerListAdapter() {
            super(R.layout.item_agency_designers_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TDesignAgencyPageInnerDesigners.DesignerListBean item) {
            ImageView avatar = holder.getView(R.id.iv_avatar_designer);
            ImageLoader.with(avatar.getContext())
                    .load(item.headUrl)
                    .placeholder(R.drawable.icon_head_photo_default)
                    .into(avatar);
            // item.workExperiment fills the description line under the name.
            holder.setText(R.id.tv_designer_name, item.name)
                    .setText(R.id.tv_designer_desc, item.workExperiment);

            TMUIFloatLayout tags = holder.getView(R.id.fl_tags_designer);
            // The tag layout is capped at two rows.
            tags.setMaxLines(2);
            bindBasicAndServiceData(wrapperBasicData(item.tagList), tags, 3);

        }

        /**
         * 标签列表
         */
        private void bindBasicAndServiceData(List<Label> list, TMUIFloatLayout layout, int maxLines) {
            // Null or empty tags hide the layout, so a recycled row shows no tags from its earlier
            // item.
            if (null == list || list.isEmpty()) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
                // Clearing matters because rows are recycled. After removeAllViews the child count
                // is zero, so the loop below runs on every bind.
                layout.removeAllViews();

                if (layout.getChildCount() <= 0) {
                    for (Label s : list) {
                        TMUIRoundButton basicTagButton = addLabelItem(s, maxLines);
                        layout.addView(basicTagButton);
                    }
                }
            }
        }

        /**
         * Builds a rounded tag button: 12sp text, 8dp by 3dp padding, 12dp corners, and fixed
         * text, stroke and background colours. If any styling call throws, the error is logged and
         * the partly styled button is still returned.
         */
        private TMUIRoundButton addLabelItem(Label basicTag, int maxLines) {
            TMUIRoundButton basicTagButton = new TMUIRoundButton(mContext);

            try {
                int px = DensityUtil.dp2px(mContext, 1);
                basicTagButton.setText(basicTag.name);
                basicTagButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                basicTagButton.setTextColor(Color.parseColor("#878B99"));
                basicTagButton.setPadding(8 * px, 3 * px, 8 * px, 3 * px);
                basicTagButton.setCornerRadius(12 * px);
                // The stroke width uses integer division: at 3 px per dp it is 1 px, and at 1 px
                // per dp it is 0.
                basicTagButton.setStrokeData(px / 2, Color.parseColor("#C9CBC9"));
                basicTagButton.setBackgroundColor(Color.parseColor("#FFFFFF"));

            } catch (Exception e) {
                TsdkLogger.error("agency_designer" + e.getMessage());

            }

            return basicTagButton;
        }


        /**
         * Each tag string becomes a Label with a fixed pair of colours. A null list yields an
         * empty list, which bindBasicAndServiceData then hides.
         */
        private List<Label> wrapperBasicData(List<String> list) {
            List<Label> labels = new ArrayList<>();

            if (null != list) {
                for (String s : list) {
                    labels.add(new Label(s, "#FF7C6C50", "#FFF1E4D8"));
                }
            }

            return labels;
        }

    }
}
