/*
 * Adapts a list of TUcenterOwnEntranceItem to a RecyclerView, using each item's type code both to
 * choose the holder and layout in onCreateViewHolder and to choose the cast in onBindViewHolder.
 * There are five holders: a start prompt, a profile-completion card read from the current user, an
 * apply card and an ongoing-progress card built from the item's project, and a category grid of
 * service entrances. Clicks report an event name through OwnEventListener and open screens through
 * TRoute routes, several of them only after checkLoginAndClick runs its callback. The list is held
 * by reference, and setData swaps it without refreshing the view.
 */
package com.lorvelia.housekeeper.newucenter.own.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TProjectInfo;
import com.lorvelia.housekeeper.newucenter.own.TWrapContentGridView;
import com.lorvelia.housekeeper.newucenter.own.OwnEntranceNavigator;
import com.lorvelia.housekeeper.newucenter.own.OwnEventListener;
import com.lorvelia.housekeeper.newucenter.own.OwnTextFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TUcenterOwnAdapter extends RecyclerView.Adapter {


    private Context mContext;
    /**
     * The initial empty list is replaced by the constructor argument; a null list would make
     * getItemCount throw.
     */
    private List<TUcenterOwnEntranceItem> mData = new ArrayList<>();
    private OwnEventListener mEventListener;

    public TUcenterOwnAdapter(Context context, List<TUcenterOwnEntranceItem> list, OwnEventListener eventListener) {
        mContext = context;
        mData = list;
        mEventListener = eventListener;
    }


    /**
     * attachToRoot is false because RecyclerView attaches each holder's view itself.
     */
    private View getInflate(int id, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(id, parent, false);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type code serves as the view type, so it must equal one of the case
        // constants used in onCreateViewHolder and onBindViewHolder.
        return mData.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast relies on onCreateViewHolder having built the matching holder for the same
        // code; an unknown code gets a ServiceHolder there but has no case here, so it is never
        // bound.
        int value = getItemViewType(position);

        switch (value) {
            case TUcenterOwnEntranceItem.TYPE_HOME_START:
                ((StartHolder) holder).bindClick();
                break;
            case TUcenterOwnEntranceItem.TYPE_HOME_HAVE_HOUSE:
                ((UserHouseHolder) holder).bind(mData.get(position));
                break;
            case TUcenterOwnEntranceItem.TYPE_HOME_HAVE_PROCESS_OFF:
                ((HouseApplyHolder) holder).bind(mData.get(position));
                break;
            case TUcenterOwnEntranceItem.TYPE_HOME_HAVE_PROCESS_ON:
                ((OngoingProcessHolder) holder).bind(mData.get(position));
                break;
            case TUcenterOwnEntranceItem.TYPE_SERVICE:
                ((ServiceHolder) holder).bind(mData.get(position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {

            case TUcenterOwnEntranceItem.TYPE_HOME_START:
                viewHolder = new StartHolder(getInflate(R.layout.ucenter_own_adapter_home_start, parent));
                break;

            case TUcenterOwnEntranceItem.TYPE_HOME_HAVE_HOUSE:
                // The house-info and apply cards inflate the same layout and differ only in how
                // they bind it.
                viewHolder = new UserHouseHolder(getInflate(R.layout.ucenter_own_adapter_home_wait, parent));
                break;

            case TUcenterOwnEntranceItem.TYPE_HOME_HAVE_PROCESS_OFF:
                viewHolder = new HouseApplyHolder(getInflate(R.layout.ucenter_own_adapter_home_wait, parent));
                break;

            case TUcenterOwnEntranceItem.TYPE_HOME_HAVE_PROCESS_ON:
                viewHolder = new OngoingProcessHolder(getInflate(R.layout.ucenter_own_adapter_home_on, parent));
                break;

            case TUcenterOwnEntranceItem.TYPE_SERVICE:

            // TYPE_SERVICE falls through to default, so any unlisted type code also gets the
            // service layout.
            default:
                viewHolder = new ServiceHolder(getInflate(R.layout.ucenter_own_adapter_service, parent));

                break;

        }

        return viewHolder;
    }


    /**
     * Only the reference is replaced; nothing here tells the RecyclerView, so the caller must
     * trigger a refresh for the new data to appear.
     */
    public void setData(List<TUcenterOwnEntranceItem> data) {
        mData = data;
    }

    /*
     * 基本的服务项目
     * */
    class ServiceHolder extends RecyclerView.ViewHolder {

        TextView title;
        TWrapContentGridView serviceGrid;

        ServiceHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_ucenter_own_center_service_title);
            serviceGrid = itemView.findViewById(R.id.gv_ucenter_own_center_service_item);

        }

        void bind(TUcenterOwnEntranceItem item) {
            // Assumes every TYPE_SERVICE item is a row; a plain item built with TYPE_SERVICE would
            // throw ClassCastException here.
            TUcenterOwnEntranceItem.TUcenterErpEntranceItemRow data = (TUcenterOwnEntranceItem.TUcenterErpEntranceItemRow) item;
            //处理标题
            title.setText(data.getCategoryName());
            // The getter returns the stored list, so datas and the grid adapter share one list and
            // a clicked grid position indexes the entry that was shown.
            List<TUcenterOwnEntranceItem.SimpleEntranceBean> datas = data.getHomePagePermVOList();
            // A fresh grid adapter on each bind keeps a recycled holder from showing the previous
            // row's entries.
            ServiceGridAdapter serviceGridAdapter = new ServiceGridAdapter(mEventListener.getCurrentContext(), data.getHomePagePermVOList());
            serviceGrid.setAdapter(serviceGridAdapter);
            //处理事件
            serviceGrid.setOnItemClickListener((parent, view, position, id) -> {
                TUcenterOwnEntranceItem.SimpleEntranceBean simpleEntranceBean = datas.get(position);
                OwnEntranceNavigator.handleEntranceClick(mEventListener, view, simpleEntranceBean, position);

            });
        }
    }

    /*
     * 进行中的进程
     * */
    class OngoingProcessHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView houseOutline;
        TextView beforeDecorationBtn;
        View.OnClickListener clickListener;

        OngoingProcessHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.ucenter_my_house_process_on_title);
            houseOutline = itemView.findViewById(R.id.ucenter_my_house_process_on_house_outline);
            beforeDecorationBtn = itemView.findViewById(R.id.ucenter_my_house_process_on_before_decoration_btn);

        }

        public void bind(TUcenterOwnEntranceItem item) {

            TProjectInfo projectInfo = item.getProjectInfo();
            String projectId = item.getProjectId();

            // With no project the method returns before any text is set, so the views keep
            // whatever they showed before.
            if (projectInfo == null) return;

            if (!TextUtils.isEmpty(projectInfo.getAddress())) {
                title.setText(projectInfo.getAddress());
            } else {
                title.setText("我的家");
            }

            // A null or empty room or an area of 0 (unset) is left out, and the separator and unit
            // are added only when the values they belong to are present, e.g. room 3 and area 89
            // give "3|89㎡".
            boolean areaEmpty = projectInfo.getArea() == 0;
            boolean roomEmpty = TextUtils.isEmpty(projectInfo.getRoom());

            String room = (roomEmpty ? "" : projectInfo.getRoom()) + (areaEmpty || roomEmpty ? "" : "|");
            String total = room + (areaEmpty ? "" : projectInfo.getArea() + "㎡");
            houseOutline.setText(total);

            // An empty stage leaves the label as it was; there is no fallback text here, unlike
            // HouseApplyHolder.
            if (!TextUtils.isEmpty(projectInfo.getStage()))
                beforeDecorationBtn.setText(projectInfo.getStage());
            //点击事件
            bindActions(projectInfo, projectId);

        }

        private void bindActions(TProjectInfo projectInfo, String projectId) {

            // Without a tab list, no click listeners or badges are set at all.
            if (projectInfo.getTabList() == null) return;

            // One listener serves every view and dispatches on view id; the button and text of
            // each pair open the same tab index (sign 0, pay 1, agree 2, check 3), matching the
            // badge indexes below.
            clickListener = v -> {
                switch (v.getId()) {
                    case R.id.ucenter_process_waiting_sign_btn:
                    case R.id.ucenter_process_waiting_sign_tv:
                        mEventListener.clickReport("to_signup");
                        navigateTo(projectInfo, projectId, 0);
                        break;

                    case R.id.ucenter_process_waiting_pay_btn:
                    case R.id.ucenter_process_waiting_pay_tv:
                        mEventListener.clickReport("to_pay");
                        navigateTo(projectInfo, projectId, 1);
                        break;

                    case R.id.ucenter_process_waiting_agree_btn:
                    case R.id.ucenter_process_waiting_agree_tv:
                        mEventListener.clickReport("one_click_pay");
                        navigateTo(projectInfo, projectId, 2);
                        break;

                    case R.id.ucenter_process_waiting_check_btn:
                    case R.id.ucenter_process_waiting_check_tv:
                        mEventListener.clickReport("to_cofm");
                        navigateTo(projectInfo, projectId, 3);
                        break;

                    // The whole card opens the home screen with only the project id, not the tab
                    // list.
                    case R.id.ucenter_my_house_process_on_layout://进行中的进度
                        mEventListener.clickReport("txt_inst");
                        TRoute.obtain("/myhome/main")
                                .withString("projectId", projectId)
                                .navigation();
                        break;
                }
            };

            setClickListener(clickListener, R.id.ucenter_process_waiting_sign_btn);
            setClickListener(clickListener, R.id.ucenter_process_waiting_sign_tv);

            setClickListener(clickListener, R.id.ucenter_process_waiting_pay_btn);
            setClickListener(clickListener, R.id.ucenter_process_waiting_pay_tv);

            setClickListener(clickListener, R.id.ucenter_process_waiting_agree_btn);
            setClickListener(clickListener, R.id.ucenter_process_waiting_agree_tv);

            setClickListener(clickListener, R.id.ucenter_process_waiting_check_btn);
            setClickListener(clickListener, R.id.ucenter_process_waiting_check_tv);

            setClickListener(clickListener, R.id.ucenter_my_house_process_on_layout);

            bindBadge(R.id.ucenter_process_waiting_sign_num_tv, projectInfo, 0);
            bindBadge(R.id.ucenter_process_waiting_pay_num_tv, projectInfo, 1);
            bindBadge(R.id.ucenter_process_waiting_agree_num_tv, projectInfo, 2);
            bindBadge(R.id.ucenter_process_waiting_check_num_tv, projectInfo, 3);

        }

        private void navigateTo(TProjectInfo projectInfo, String projectId, int index) {

            // The destination receives the tab index, the project id and the project's whole tab
            // list; the cast requires the list object to be Serializable at runtime.
            TRoute.obtain("/newhome/back/ac")
                    .withInt("index", index)
                    .withString("projectId", projectId)
                    .withSerializable("tab", (Serializable) projectInfo.getTabList())
                    .navigation();
        }

        private void setClickListener(View.OnClickListener clickListener, int id) {
            // Every id passed here must exist in the ongoing-progress layout, since a missing view
            // would make findViewById return null and this call throw.
            itemView.findViewById(id).setOnClickListener(clickListener);
        }


        /**
         * A badge shows only when its tab exists and has a positive count; with a two-tab list,
         * indexes 2 and 3 are hidden, a count of 5 at index 0 shows "5", and a count of 0 hides
         * it.
         */
        private void bindBadge(int id, TProjectInfo projectInfo, int index) {

            TextView btn = itemView.findViewById(id);
            if (index >= projectInfo.getTabList().size()) {
                btn.setVisibility(View.GONE);
                return;
            }

            int num = projectInfo.getTabList().get(index).getNum();

            if (num > 0) {
                btn.setVisibility(View.VISIBLE);
                btn.setText(String.valueOf(num));
            } else {
                btn.setVisibility(View.GONE);
            }
        }
    }

    /*
     * 拥有房子, 没加入进行中的进程
     * */
    class HouseApplyHolder extends RecyclerView.ViewHolder {

        TextView houseName;
        TextView houseType;
        TextView decorationState;

        HouseApplyHolder(@NonNull View itemView) {
            super(itemView);

            houseName = itemView.findViewById(R.id.tv_house_name);
            houseType = itemView.findViewById(R.id.tv_house_type);
            decorationState = itemView.findViewById(R.id.tv_decoration_state);
        }


        public void bind(TUcenterOwnEntranceItem item) {

            TProjectInfo projectInfo = item.getProjectInfo();
            String projectId = item.getProjectId();

            if (projectInfo == null) return;

            if (!TextUtils.isEmpty(projectInfo.getAddress())) {
                houseName.setText(projectInfo.getAddress());
            } else {
                houseName.setText("我的家");
            }

            // As in the ongoing holder, an unset room or area (0) is left out with its separator
            // and unit.
            boolean roomEmpty = TextUtils.isEmpty(projectInfo.getRoom());
            boolean areaEmpty = projectInfo.getArea() == 0;

            String room = (roomEmpty ? "" : projectInfo.getRoom()) + (roomEmpty || areaEmpty ? "" : "|");
            String total = room + (areaEmpty ? "" : projectInfo.getArea() + "㎡");

            houseType.setText(total);

            // An empty stage falls back to a fixed label instead of keeping the old text.
            if (!TextUtils.isEmpty(projectInfo.getStage())) {
                decorationState.setText(projectInfo.getStage());
            } else {
                decorationState.setText("装修前");
            }

            // The click is reported before checkLoginAndClick, so it is recorded whether or not
            // the callback goes on to run.
            itemView.setOnClickListener(v -> {
                mEventListener.clickReport("serv_aply_btn");

                mEventListener.checkLoginAndClick(v, () -> {
                    // The project id travels under the key "yid" here, not "projectId" as in the
                    // ongoing holder's routes.
                    TRoute.obtain("/newhome/ac")
                            .withString("yid", projectId)
                            .navigation();
                });
            });

        }
    }

    /*
     * 完善信息
     * */
    class UserHouseHolder extends RecyclerView.ViewHolder {

        TextView houseName;
        TextView houseType;
        TextView decorationState;

        UserHouseHolder(@NonNull View itemView) {
            super(itemView);

            houseName = itemView.findViewById(R.id.tv_house_name);
            houseType = itemView.findViewById(R.id.tv_house_type);
            decorationState = itemView.findViewById(R.id.tv_decoration_state);
        }


        public void bind(TUcenterOwnEntranceItem item) {

            // Unlike StartHolder, the click is reported before the login check rather than inside
            // its callback.
            itemView.setOnClickListener(view -> {

                mEventListener.clickReport("serv_aply_btn");

                mEventListener.checkLoginAndClick(view, () -> {

                    TRoute.obtain("/own/setting/home/act")
                            .navigation(mEventListener.getCurrentContext());
                });
            });


            // All texts in this card come from the current user held by TUserManager, not from the
            // bound item's project.
            TUser user = TUserManager.getInstance().getUnNullUser();

            if (user.getCommunity() != null && !TextUtils.isEmpty(user.getCommunity().getValue())) {
                houseName.setText(user.getCommunity().getValue());
            } else {
                houseName.setText("我的家");
            }

            if (!TextUtils.isEmpty(OwnTextFormatter.getHouseTypeText(user))) {
                houseType.setText(OwnTextFormatter.getHouseTypeText(user));
            } else {
                houseType.setText("");
            }

            // An empty progress text falls back to the text for progress id 0.
            if (!TextUtils.isEmpty(OwnTextFormatter.getProgressText(user.getProgressId()))) {
                decorationState.setText(OwnTextFormatter.getProgressText(user.getProgressId()));
            } else {
                decorationState.setText(OwnTextFormatter.getProgressText(0));
            }

            // The prompt is written into the house-type view only when both house type and
            // progress are empty, so a non-empty fallback text for progress 0 keeps it hidden.
            if (TextUtils.isEmpty(houseType.getText()) &&
                    TextUtils.isEmpty(decorationState.getText().toString())) {

                houseType.setText("去完善信息");
            }

        }
    }

    /*
     * 开始
     * */
    class StartHolder extends RecyclerView.ViewHolder {

        private StartHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bindClick() {
            // The click is reported inside the callback, so it is recorded only when
            // checkLoginAndClick actually runs it.
            itemView.setOnClickListener(view -> mEventListener.checkLoginAndClick(view, () -> {

                mEventListener.clickReport("serv_aply_btn");

                TRoute.obtain("/own/setting/home/act")
                        .navigation(mEventListener.getCurrentContext());
            }));
        }

    }
}
