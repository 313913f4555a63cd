/*
 * Backs a RecyclerView list of home-related cards in the user centre, one card per
 * TOwnCenterHomeItem, whose getType() picks one of six ViewHolder classes in onCreateViewHolder.
 * Each holder fills its views from the item in bind() and wires click handlers that report through
 * OwnCenterListener and navigate through TRoute. Most in-app navigation goes through
 * beforeVerifyVersion, which may first show a WarningDialog and then asks the server whether the
 * app version is accepted before opening the route. The adapter also keeps the WeChat
 * official-account follow state and the switch of the most recently bound notice card, so
 * setWechatOfficialAccountState can update that switch without a rebind.
 */
package com.lorvelia.housekeeper.newucenter.own.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.GetNewProjectId;
import com.lorvelia.housekeeper.base.entity.TNewBacklogVO;
import com.lorvelia.housekeeper.base.entity.TProjectInfo;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.newhome.api.TMyHomeApi;
import com.lorvelia.housekeeper.newhome.bean.TVerifyVersion;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.bean.TOwnDecorInfoBean;
import com.lorvelia.housekeeper.newucenter.bean.WechatOfficialAccountState;
import com.lorvelia.housekeeper.newucenter.own.HomeStageFormatter;
import com.lorvelia.housekeeper.newucenter.own.OwnCenterListener;
import com.lorvelia.housekeeper.newucenter.own.TWrapContentGridView;
import com.lorvelia.housekeeper.newucenter.own.tool.ToolConfig;
import com.lorvelia.housekeeper.newucenter.own.tool.WarningDialog;
import com.lorvelia.housekeeper.newucenter.view.TUcenterMyHomeView;
import com.lorvelia.housekeeper.newucenter.view.WechatFollowHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import app.config.cache.CacheManager;
import netcallback.ResponseCallback;
import app.diary2.TextFormatUtils;

import java.io.Serializable;
import java.util.List;

public class TUcenterOwnHomeAdapter extends RecyclerView.Adapter {
    private final OwnCenterListener mEventListener;
    /**
     * Backing list. getItemCount and getItemViewType read it directly, so it must not be null.
     * Positions index straight into it.
     */
    private List<TOwnCenterHomeItem> mData;
    /**
     * Switch of the last NoticeSwitchViewHolder that was bound. It stays null until such a card is
     * bound and is overwritten on each later bind.
     */
    private SwitchCompat mSwitchCompat;

    /**
     * Starts as DISABLE, so the notice card's switch row ignores taps until a caller sets another
     * state.
     */
    private WechatOfficialAccountState mWechatOfficialAccountState = WechatOfficialAccountState.DISABLE;

    /**
     * One helper shared by every notice card. It shows the follow and unfollow dialogs.
     */
    private final WechatFollowHelper mWechatOfficialAccount = new WechatFollowHelper();

    private final Context mContext;

    public TUcenterOwnHomeAdapter(
            Context context,
            List<TOwnCenterHomeItem> data,
            OwnCenterListener listener
    ) {
        mContext = context;
        mData = data;
        mEventListener = listener;
    }

    /**
     * Navigation gate. When ToolConfig is valid and a context exists, a WarningDialog is shown and
     * its listener continues with verifyVersion. Otherwise the version check starts at once. The
     * route is only opened inside verifyVersion.
     */
    private void beforeVerifyVersion(Postcard route) {
        if (ToolConfig.getInstance().isValid() && mContext != null) {
            new WarningDialog(mContext,
                    (dialog, which) -> verifyVersion(route),
                    ToolConfig.getInstance().getKey())
                    .show();
        } else {
            verifyVersion(route);
        }
    }

    private View getInflate(int res, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(res, parent, false);
    }

    /**
     * True only for the DISABLE state. The notice card's click handler uses it to do nothing.
     */
    private boolean isDisableWechatOfficialAccount() {
        return mWechatOfficialAccountState == WechatOfficialAccountState.DISABLE;
    }

    /**
     * Asks the server to check the app version. The route opens when verifyResult is true. When it
     * is false, a fixed web page is opened instead, with the server's msg URL-encoded as a query
     * parameter so that spaces or '&' in it cannot break the URL. A failed request still opens the
     * route, so network errors never block navigation.
     */
    private void verifyVersion(Postcard route) {
        TMyHomeApi.verifyAppVersion(mContext, new ResponseCallback<TVerifyVersion>() {
            @Override
            public void onSuccess(TVerifyVersion tVerifyVersion) {
                if (tVerifyVersion.verifyResult == true) {
                    route.navigation();
                } else {
                    TRoute.go("https://mapp.example/wap/appinfo/upWarn?confText=" + Uri.encode(tVerifyVersion.msg));
                }
            }

            @Override
            public void onError(ApiError apiError) {
                route.navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type value drives holder selection. See onCreateViewHolder for the
        // mapping.
        return mData.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder created here implements HomeItemBinder, so this check only guards against
        // holders from elsewhere.
        if (holder instanceof HomeItemBinder) {
            ((HomeItemBinder) holder).bind(mData.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type mapping: 1 is the backlog card built in code, 11 and 12 share the "wait" layout but
        // bind different data, 13 is the in-progress project card, and 14 is the notice switch
        // card. Any other value, including 0, falls through to the add-house card.
        if (viewType == 1) {
            TUcenterMyHomeView view = new TUcenterMyHomeView(parent.getContext(), true);
            // initViews runs before the holder is built because MyHomeViewHolder's constructor
            // looks up child views that exist only after it.
            view.initViews();
            // A view built in code has no layout params from a parent, so full width and content
            // height are set here to match the inflated cards.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new MyHomeViewHolder(view);
        } else if (viewType == 11) {
            View inflate = getInflate(R.layout.ucenter_own_adapter_home_wait, parent);
            holder = new WaitingHouseViewHolder(inflate);
        } else if (viewType == 12) {
            View inflate = getInflate(R.layout.ucenter_own_adapter_home_wait, parent);
            holder = new HouseAddressViewHolder(inflate);
        } else if (viewType == 13) {
            View inflate = getInflate(R.layout.ucenter_own_adapter_home_on, parent);
            holder = new ProcessOnViewHolder(inflate);
        } else if (viewType == 14) {
            View inflate = getInflate(R.layout.layout_ucenter_consult_detail, parent);
            holder = new NoticeSwitchViewHolder(inflate);
        } else {
            View inflate = getInflate(R.layout.layout_ucenter_add_house2, parent);
            holder = new AddHouseViewHolder(inflate);
        }
        return holder;
    }


    /**
     * Replaces the list reference rather than copying it, then rebinds every visible card. Later
     * changes to the caller's list show up on the next bind.
     */
    public void setData(List<TOwnCenterHomeItem> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Stores the state for future binds and also updates the currently bound switch, if any. Only
     * FOLLOW shows it as checked.
     */
    public void setWechatOfficialAccountState(WechatOfficialAccountState state) {
        mWechatOfficialAccountState = state;
        if (mSwitchCompat != null) {
            mSwitchCompat.setChecked(state == WechatOfficialAccountState.FOLLOW);
        }
    }

    /**
     * Card for a house without a linked project. Its text comes from a decoration-info request
     * fired on every bind, and it falls back to the logged-in user's profile.
     */
    class WaitingHouseViewHolder extends RecyclerView.ViewHolder implements HomeItemBinder {

        TextView houseNameView;
        TextView houseTypeView;
        TextView decorationStateView;

        WaitingHouseViewHolder(@NonNull View itemView) {
            super(itemView);
            houseNameView = itemView.findViewById(R.id.tv_house_name);
            houseTypeView = itemView.findViewById(R.id.tv_house_type);
            decorationStateView = itemView.findViewById(R.id.tv_decoration_state);
            // Opens the same fixed find-project route as the other project cards. It is set once
            // in the constructor because it does not depend on the bound item.
            itemView.findViewById(R.id.tv_find_project).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TRoute.go("/uniapp/main?appid=__UNI__APPID&directPath=pages%2FfindProject%2FfindProject&h5url=homeapp%3A%2F%2Fapprouter%2Fmyhome%2Fproject%2Fretrieve"); // 查找业务项目

                }
            });
        }

        /**
         * Fills the card from the first decoration-info row. The house-type id is turned into
         * display text through the cached global filter collection.
         */
        private void showDecorInfo(TOwnDecorInfoBean item) {
            String communityName = item.communityName;
            if (CollectionUtils.isNotEmpty(communityName)) {
                houseNameView.setText(communityName);
            } else {
                houseNameView.setText("我的家");
            }

            // The area flag uses hasValue while the area text below uses isNotEmpty. The line is
            // built when either the type or the area is present.
            boolean area = CollectionUtils.hasValue(item.area);
            if (CollectionUtils.isNotEmpty(item.houseType) || area) {
                String houseType = "";
                if (CollectionUtils.isNotEmpty(item.houseType)) {
                    TFilterCollection filterCollection = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
                    List<TBaseFilter> homeTypes = filterCollection.getHomeTypes();

                    if (CollectionUtils.isNotEmpty(homeTypes)) {
                        // There is no break, so when several filters share the type id, the last
                        // match's value is used.
                        for (TBaseFilter tBaseFilter : homeTypes) {
                            if (TextUtils.equals(tBaseFilter.getTypeId(), item.houseType)) {
                                houseType = tBaseFilter.getValue();
                            }
                        }
                    }
                }
                String areas = "";
                if (CollectionUtils.isNotEmpty(item.area)) {
                    // For example, area "120" becomes "120㎡". It is then joined with the looked-up
                    // type name by "/" through TextFormatUtils.joinArray.
                    areas = item.area + "㎡";
                }
                String joinArray = TextFormatUtils.joinArray("/", houseType, areas);
                houseTypeView.setText(joinArray);
            } else {
                houseTypeView.setText("");
            }

            if (CollectionUtils.isNotEmpty(item.budget)) {
                // For example, budget "20" is shown as "20 万元".
                decorationStateView.setText(String.format("%s 万元", item.budget));
            } else {
                decorationStateView.setText("");
            }
            // When both the summary line and the budget line came out empty, the summary view
            // shows a prompt to complete the profile instead.
            if (TextUtils.isEmpty(houseTypeView.getText()) && TextUtils.isEmpty(decorationStateView.getText().toString())) {
                houseTypeView.setText("去完善信息");
            }
        }

        /**
         * Fallback source used when the request fails or returns no rows. It reads community,
         * summary and stage from TUserManager's user, which getUnNullUser returns.
         */
        private void showUserInfo() {
            TUser tUser = TUserManager.getInstance().getUnNullUser();
            if (tUser.getCommunity() != null && !TextUtils.isEmpty(tUser.getCommunity().getValue())) {
                houseNameView.setText(tUser.getCommunity().getValue());
            } else {
                houseNameView.setText("我的家");
            }

            if (!TextUtils.isEmpty(HomeStageFormatter.getHomeSummary(tUser))) {
                houseTypeView.setText(HomeStageFormatter.getHomeSummary(tUser));
            } else {
                houseTypeView.setText("");
            }

            // When the user's progress id has no stage name, the name for stage 0 is shown
            // instead.
            if (!TextUtils.isEmpty(HomeStageFormatter.getStageName(tUser.getProgressId()))) {
                decorationStateView.setText(HomeStageFormatter.getStageName(tUser.getProgressId()));
            } else {
                decorationStateView.setText(HomeStageFormatter.getStageName(0));
            }
            if (TextUtils.isEmpty(houseTypeView.getText()) && TextUtils.isEmpty(decorationStateView.getText().toString())) {
                houseTypeView.setText("去完善信息");
            }

        }

        @Override
        public void bind(TOwnCenterHomeItem item) {

            // The debounced click first reports the click, then lets the listener check login
            // before opening the house settings screen.
            itemView.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View view) {
                    mEventListener.clickReport("serv_aply_btn");
                    mEventListener.checkLoginAndClick(view,
                            () -> openSettingHomeAct());


                }

                private void openSettingHomeAct() {
                    // Same gate as beforeVerifyVersion, but without the version check. With a
                    // valid ToolConfig the settings screen opens only from the dialog's listener.
                    if (ToolConfig.getInstance().isValid() && mContext != null) {
                        new WarningDialog(mContext,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        TRoute.obtain("/own/setting/home/act").navigation(mEventListener.getCurrentContext());
                                    }
                                },
                                ToolConfig.getInstance().getKey())
                                .show();
                    } else {
                        TRoute.obtain("/own/setting/home/act").navigation(mEventListener.getCurrentContext());
                    }
                }
            });

            // Runs on every bind, including rebinds after scrolling. The views change only when
            // the response arrives, so until then they keep their previous text.
            TUcenterApi.getOwnDecorInfo(mContext, new ResponseCallback<TOwnDecorInfoBean.BeanList>() {
                @Override
                public void onSuccess(TOwnDecorInfoBean.BeanList tOwnDecorInfoBean) {
                    // Only the first row is shown. A null bean or empty rows fall back to the user
                    // profile, the same as an error.
                    if (CollectionUtils.isNotEmpty(tOwnDecorInfoBean) && CollectionUtils.isNotEmpty(tOwnDecorInfoBean.rows)) {
                        TOwnDecorInfoBean tOwnDecorInfoBean1 = tOwnDecorInfoBean.rows.get(0);
                        showDecorInfo(tOwnDecorInfoBean1);
                    } else {
                        showUserInfo();
                    }
                }

                @Override
                public void onError(ApiError apiError) {
                    showUserInfo();
                }
            });
        }
    }


    /**
     * Card showing a project's address, room and area, and stage. Tapping it opens the project
     * route with the project id after the version gate.
     */
    class HouseAddressViewHolder extends RecyclerView.ViewHolder implements HomeItemBinder {
        TextView addressView;
        TextView roomAreaView;
        TextView stageView;


        HouseAddressViewHolder(@NonNull View itemView) {
            super(itemView);
            addressView = itemView.findViewById(R.id.tv_house_name);
            roomAreaView = itemView.findViewById(R.id.tv_house_type);
            stageView = itemView.findViewById(R.id.tv_decoration_state);
            itemView.findViewById(R.id.tv_find_project).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TRoute.go("/uniapp/main?appid=__UNI__APPID&directPath=pages%2FfindProject%2FfindProject&h5url=homeapp%3A%2F%2Fapprouter%2Fmyhome%2Fproject%2Fretrieve");

                }
            });
        }

        @Override
        public void bind(TOwnCenterHomeItem info) {
            TProjectInfo item = info.getProjectInfo();

            // The id is read before the null check. When project info is null, bind returns with
            // no listener set, so a recycled view keeps its old texts and click handler.
            String projectId = info.getProjectId();
            if (item == null) return;
            if (!TextUtils.isEmpty(item.getAddress())) {
                String address = item.getAddress();
                addressView.setText(address);
            } else {
                addressView.setText("我的家");
            }

            // 3|150㎡; an unset room or area (0) is left out with its separator and unit.
            boolean equals0 = TextUtils.isEmpty(item.getRoom());
            boolean equals1 = item.getArea() == 0;

            // For example, room "3" and area 0 give "3". Room empty and area 150 give "150㎡". Both
            // unset gives an empty string.
            String temp = (equals0 ? "" : item.getRoom()) + ((equals0 || equals1) ? "" : "|");
            String lastTemp = temp + (equals1 ? "" : item.getArea() + "㎡");
            roomAreaView.setText(lastTemp);

            // 装修阶段
            if (!TextUtils.isEmpty(item.getStage())) {
                stageView.setText(item.getStage());
            } else {
                // When the item has no stage, the default pre-decoration stage label is shown.
                stageView.setText("装修前");
            }

            itemView.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View view) {
                    mEventListener.clickReport("serv_aply_btn");
                    mEventListener.checkLoginAndClick(view, () -> openApply(projectId));
                }

                private void openApply(String projectId) {
                    // The project id is passed under the key "yid". Both the login check and the
                    // version gate run before the route opens.
                    Postcard obtain = TRoute.obtain("/newhome/ac").withString("yid", projectId);
                    beforeVerifyVersion(obtain);
                }
            });
        }
    }


    /**
     * Card for a project in progress. Four tabs, each with a button, a label and a count badge,
     * open the backlog screen at that tab, and the main area opens the project home.
     */
    class ProcessOnViewHolder extends RecyclerView.ViewHolder implements HomeItemBinder {
        TextView titleView;
        TextView houseOutlineView;
        TextView beforeDecorationButton;
        /**
         * Rebuilt on each bind that has a tab list. The listener holds that bind's project and id.
         */
        View.OnClickListener processClickListener;

        ProcessOnViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.ucenter_my_house_process_on_title);
            houseOutlineView = itemView.findViewById(R.id.ucenter_my_house_process_on_house_outline);
            beforeDecorationButton = itemView.findViewById(R.id.ucenter_my_house_process_on_before_decoration_btn);
            itemView.findViewById(R.id.tv_find_project).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TRoute.go("/uniapp/main?appid=__UNI__APPID&directPath=pages%2FfindProject%2FfindProject&h5url=homeapp%3A%2F%2Fapprouter%2Fmyhome%2Fproject%2Fretrieve");
                }
            });
        }

        private void bindProcessTabs(TProjectInfo proItem, String projectId) {
            // With a null tab list, no listeners or badges are touched, so a recycled view keeps
            // the handlers and badges from its previous bind.
            if (proItem.getTabList() != null) {
                processClickListener = new OnDebounceClickListener() {

                    @Override
                    public void onSingleClick(View v) {
                        // A button and its label share one case, so either starts the same action.
                        // Tabs 0 to 3 are sign-up, payment, agreement and confirmation, each with
                        // its own report key.
                        switch (v.getId()) {
                            case R.id.ucenter_process_waiting_sign_btn:
                            case R.id.ucenter_process_waiting_sign_tv:
                                mEventListener.clickReport("to_signup");
                                openBackProcess(proItem, projectId, 0);
                                break;
                            case R.id.ucenter_process_waiting_pay_btn:
                            case R.id.ucenter_process_waiting_pay_tv:
                                mEventListener.clickReport("to_pay");
                                openBackProcess(proItem, projectId, 1);
                                break;
                            case R.id.ucenter_process_waiting_agree_btn:
                            case R.id.ucenter_process_waiting_agree_tv:
                                mEventListener.clickReport("one_click_pay");
                                openBackProcess(proItem, projectId, 2);
                                break;
                            case R.id.ucenter_process_waiting_check_btn:
                            case R.id.ucenter_process_waiting_check_tv:
                                mEventListener.clickReport("to_cofm");
                                openBackProcess(proItem, projectId, 3);
                                break;
                            // The whole-card layout reports separately and opens the project home
                            // route instead of the backlog screen.
                            case R.id.ucenter_my_house_process_on_layout:
                                mEventListener.clickReport("txt_inst");
                                Postcard destination = TRoute.obtain("/myhome/main").withString("projectId", projectId);
                                beforeVerifyVersion(destination);
                                break;
                        }
                    }
                };
                setClickListener(processClickListener, R.id.ucenter_process_waiting_sign_btn);
                setClickListener(processClickListener, R.id.ucenter_process_waiting_sign_tv);
                setClickListener(processClickListener, R.id.ucenter_process_waiting_pay_btn);
                setClickListener(processClickListener, R.id.ucenter_process_waiting_pay_tv);
                setClickListener(processClickListener, R.id.ucenter_process_waiting_agree_btn);
                setClickListener(processClickListener, R.id.ucenter_process_waiting_agree_tv);
                setClickListener(processClickListener, R.id.ucenter_process_waiting_check_btn);
                setClickListener(processClickListener, R.id.ucenter_process_waiting_check_tv);
                setClickListener(processClickListener, R.id.ucenter_my_house_process_on_layout);
                setTabNumVisibility(R.id.ucenter_process_waiting_sign_num_tv, proItem, 0);
                setTabNumVisibility(R.id.ucenter_process_waiting_pay_num_tv, proItem, 1);
                setTabNumVisibility(R.id.ucenter_process_waiting_agree_num_tv, proItem, 2);
                setTabNumVisibility(R.id.ucenter_process_waiting_check_num_tv, proItem, 3);
            }
        }

        private void openBackProcess(TProjectInfo proItem, String projectId, int index) {
            // The tab index and the whole tab list go into the route. The cast requires the list
            // object to be Serializable at runtime.
            Postcard route = TRoute.obtain("/newhome/back/ac")
                    .withInt("index", index)
                    .withString("projectId", projectId)
                    .withSerializable("tab", (Serializable) proItem.getTabList());
            beforeVerifyVersion(route);
        }


        private void setClickListener(View.OnClickListener listener, int id) {
            View view = itemView.findViewById(id);
            view.setOnClickListener(listener);
        }

        /**
         * Shows a tab's count badge only when a tab exists at that index and its count is
         * positive. For example, with three tabs the confirmation badge (index 3) is hidden, and a
         * tab with num 0 hides its badge.
         */
        private void setTabNumVisibility(int id, TProjectInfo proItem, int index) {
            View view = itemView.findViewById(id);

            if (index >= proItem.getTabList().size()) {
                view.setVisibility(View.GONE);

                return;
            }

            TProjectInfo.TabListBean tabListBean = proItem.getTabList().get(index);
            if (tabListBean.getNum() <= 0) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public void bind(TOwnCenterHomeItem info) {
            TProjectInfo item = info.getProjectInfo();

            String projectId = info.getProjectId();
            // As in HouseAddressViewHolder, a null project info leaves the recycled view's old
            // content and listeners in place.
            if (item == null) return;

            String addr = TextUtils.isEmpty(item.getAddress()) ? "我的家" : item.getAddress();
            titleView.setText(addr);

            // 3|150㎡; an unset room or area (0) is left out with its separator and unit.
            boolean equals0 = item.getArea() == 0;
            boolean equals1 = TextUtils.isEmpty(item.getRoom());

            String temp = (equals1 ? "" : item.getRoom()) + ((equals0 || equals1) ? "" : "|");
            String lastTemp = temp + (equals0 ? "" : item.getArea() + "㎡");
            houseOutlineView.setText(lastTemp);

            // 装修阶段
            if (!TextUtils.isEmpty(item.getStage())) {
                beforeDecorationButton.setText(item.getStage());
            }

            bindProcessTabs(item, projectId);
        }
    }


    /**
     * Backlog card built from the project's TNewBacklogVO. The head shows address and stage and
     * opens the head URL, and a grid of backlog buttons each opens its own URL.
     */
    class MyHomeViewHolder extends RecyclerView.ViewHolder implements HomeItemBinder {

        TWrapContentGridView bottomGridView;
        TextView addressView;
        TextView houseBriefView;
        TextView enterHomeView;

        MyHomeViewHolder(@NonNull View itemView) {
            super(itemView);
            bottomGridView = itemView.findViewById(R.id.layout_ucenter_my_home_bottom_gridview);
            addressView = itemView.findViewById(R.id.layout_ucenter_my_home_tv_address);
            houseBriefView = itemView.findViewById(R.id.layout_ucenter_my_home_tv_house_brief);
            enterHomeView = itemView.findViewById(R.id.layout_ucenter_my_home_tv_enter_home);
            itemView.findViewById(R.id.tv_find_project).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TRoute.go("/uniapp/main?appid=__UNI__APPID&directPath=pages%2FfindProject%2FfindProject&h5url=homeapp%3A%2F%2Fapprouter%2Fmyhome%2Fproject%2Fretrieve"); // 查找业务项目

                }
            });
        }

        private void onBacklogItemClick(TNewBacklogVO backlog, AdapterView<?> parent, View view, int position, long id) {
            // The throttle key is the adapter's class name, so one allowance is shared by every
            // backlog grid this adapter binds, not just this card.
            if (!ActionThrottle.allowKey(TUcenterOwnHomeAdapter.class.getSimpleName())) {
                return;
            }
            // The grid position indexes the same button list that bindBottomGrid hands to
            // BacklogGridAdapter.
            TNewBacklogVO.TNewBacklogButtonVO tNewBacklogButtonVO = backlog.getButton().get(position);

            final String url = tNewBacklogButtonVO.getUrl();
            // An empty URL returns before any routing or widget report.
            if (TextUtils.isEmpty(url)) return;
            if (ToolConfig.getInstance().isValid() && mContext != null) {
                new WarningDialog(mContext,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                TRoute.go(url);
                            }
                        },
                        ToolConfig.getInstance().getKey())
                        .show();
            } else {
                TRoute.go(url);
            }
            // The report is sent as soon as the dialog is shown or the route started, whether or
            // not the dialog is later confirmed.
            AppWidgetClickEvent.build()
                    .setWidgetUid("my_home_step_btn")
                    .setWidgetTitle(tNewBacklogButtonVO.getName())
                    .report();
        }

        private void bindBottomGrid(TNewBacklogVO backlog) {
            // A new grid adapter is created on every bind, so the grid always shows this backlog's
            // buttons.
            bottomGridView.setAdapter(new BacklogGridAdapter(mContext, backlog.getButton()));
            bottomGridView.setOnItemClickListener((parent, view, position, id) -> onBacklogItemClick(backlog, parent, view, position, id));
        }

        private void bindHead(TNewBacklogVO backlog) {
            String addr = TextUtils.isEmpty(backlog.getHead().getAddress()) ? "我的家" : backlog.getHead().getAddress();
            addressView.setText(addr);

            // 装修阶段
            if (!TextUtils.isEmpty(backlog.getHead().getStage())) {
                // As with the progress card, an empty stage leaves the previous brief text in
                // place.
                houseBriefView.setText(backlog.getHead().getStage());
            }

            // The card and the optional enter-home view do the same thing: open the head URL
            // through the version gate, and only when it is non-empty.
            itemView.setOnClickListener(new OnDebounceClickListener() {

                @Override
                public void onSingleClick(View v) {
                    if (!TextUtils.isEmpty(backlog.getHead().getUrl())) {
                        Postcard destination = TRoute.obtain(backlog.getHead().getUrl());
                        beforeVerifyVersion(destination);
                    }
                }

            });
            if (enterHomeView != null) {
                enterHomeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(backlog.getHead().getUrl())) {
                            Postcard destination = TRoute.obtain(backlog.getHead().getUrl());
                            beforeVerifyVersion(destination);
                        }
                    }
                });
            }
        }

        @Override
        public void bind(TOwnCenterHomeItem info) {
            TProjectInfo item = info.getProjectInfo();
            // Both the project info and its backlog must be present. Otherwise the card keeps
            // whatever it showed before.
            if (item == null) return;

            TNewBacklogVO newBacklogVO = item.getNewBacklogVO();
            if (newBacklogVO == null) return;

            bindHead(newBacklogVO);
            bindBottomGrid(newBacklogVO);
        }
    }

    /**
     * Card with a call-record entry and the WeChat notice switch row. The switch's checked state
     * comes from the adapter's shared follow state.
     */
    class NoticeSwitchViewHolder extends RecyclerView.ViewHolder implements HomeItemBinder {

        public NoticeSwitchViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void openTelphoneRecord(View v) {
            TRoute.go("https://napp.example/muwf/pages/telphoneRecord.html");
        }

        @Override
        public void bind(TOwnCenterHomeItem info) {
            itemView.findViewById(R.id.view_button).setOnClickListener(this::openTelphoneRecord);

            // Publishing the switch to the adapter lets setWechatOfficialAccountState update it
            // later without a rebind.
            mSwitchCompat = itemView.findViewById(R.id.switch_notice_btn);
            mSwitchCompat.setChecked(mWechatOfficialAccountState == WechatOfficialAccountState.FOLLOW);
            // Taps are taken by the surrounding container, not the switch. In the DISABLE state
            // nothing happens. When checked it shows the unfollow confirmation, otherwise the
            // follow alert. The switch itself is not toggled here.
            itemView.findViewById(R.id.switch_notice_fl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isDisableWechatOfficialAccount()) {
                        return;
                    }

                    if (mSwitchCompat.isChecked()) {
                        mWechatOfficialAccount.showCloseConfirm(itemView.getContext());
                        return;
                    }
                    mWechatOfficialAccount.disableWechatAlert(itemView.getContext());
                }
            });
        }
    }

    /**
     * Card prompting the user to add a house. When the item carries new-project data and has no
     * real project id, it shows that data instead.
     */
    class AddHouseViewHolder extends RecyclerView.ViewHolder implements HomeItemBinder {

        private AddHouseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * With a valid ToolConfig, the dialog path opens settings whatever isLogin was. Without
         * it, settings open only when the user was logged in before checkLoginAndClick ran.
         */
        private void openAddHouse(boolean isLogin) {
            mEventListener.clickReport("serv_aply_btn");
            if (ToolConfig.getInstance().isValid() && mContext != null) {
                new WarningDialog(mContext,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                TRoute.obtain("/own/setting/home/act").navigation(mEventListener.getCurrentContext());
                            }
                        },
                        ToolConfig.getInstance().getKey())
                        .show();
            } else {
                if (isLogin) {
                    TRoute.obtain("/own/setting/home/act").navigation(mEventListener.getCurrentContext());
                }
            }

        }

        private void onCardClick(View view) {
            // Login state is captured before checkLoginAndClick, so a login done inside that call
            // is not seen by openAddHouse.
            boolean isLogin = TUserManager.getInstance().isLogined();
            mEventListener.checkLoginAndClick(view, () -> openAddHouse(isLogin));
        }

        @Override
        public void bind(TOwnCenterHomeItem info) {
            ImageView iv_cover = itemView.findViewById(R.id.iv_cover);
            TextView view_button = itemView.findViewById(R.id.view_button);
            TextView tv_title = itemView.findViewById(R.id.tv_title);
            TextView tv_title_sub = itemView.findViewById(R.id.tv_title_sub);

            // The default texts and the hidden cover are set on every bind, so a recycled card
            // does not keep the image or texts of the new-project variant.
            iv_cover.setVisibility(View.GONE);
            tv_title.setText("获取安心装修权益");
            tv_title_sub.setText("帮你省钱  为你的新家保驾护航");
            view_button.setText("+添加我的家");
            // A project id of "0" or an empty one counts as no project. Only then is the
            // new-project data shown.
            if (info != null && info.getGetNewProjectId() != null &&
                    (TextUtils.equals(info.getProjectId(), "0") ||
                            TextUtils.isEmpty(info.getProjectId()))) {
                GetNewProjectId getNewProjectId = info.getGetNewProjectId();
                String houseTypeImg = getNewProjectId.getHouseTypeImg();
                // Without a house-type image the card asks the user to complete the community.
                // With one, it shows the image with rounded corners and the building name.
                if (TextUtils.isEmpty(houseTypeImg)) {
                    view_button.setText("立即完善");
                    tv_title.setText("小区待完善");
                    tv_title_sub.setText(getNewProjectId.getInfo());

                } else {
                    iv_cover.setVisibility(View.VISIBLE);
                    imageload.ImageLoader.with(iv_cover).load(houseTypeImg).roundedCorners(6).into(iv_cover);
                    view_button.setText("查看方案和报价");
                    tv_title.setText(getNewProjectId.getBuildingName());
                    tv_title_sub.setText(getNewProjectId.getInfo());

                }
            }
            itemView.setOnClickListener(this::onCardClick);
        }
    }

    /**
     * Lets onBindViewHolder hand each card its item without knowing the holder's class.
     */
    interface HomeItemBinder {
        void bind(TOwnCenterHomeItem info);

    }


}
