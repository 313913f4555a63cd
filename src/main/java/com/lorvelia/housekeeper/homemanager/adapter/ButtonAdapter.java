/*
 * Binds project action buttons into a list: each row shows the button's icon, its name and a red
 * dot while it has pending tips. A debounced tap reports a click event and then either routes or
 * shows a toast. Whether it routes depends on the button's accessible status. Two router
 * substrings are rewritten before the path is handed to TRoute.
 */
package com.lorvelia.housekeeper.homemanager.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.homemanager.bean.ProjectBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.List;

import app.lib.event.bus.EventDispatcher;
import imageload.ImageLoader;
import app.model.HousePicUpdateEvent;
import common.ToastUtils;

public class ButtonAdapter extends BaseQuickAdapter<ProjectBean.ButtonDTO, BaseViewHolder> {

    private boolean isLock;

    public ButtonAdapter(@Nullable List<ProjectBean.ButtonDTO> data, boolean isLock) {
        super(R.layout.hm_item_project_manager_item, data);
        this.isLock = isLock;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProjectBean.ButtonDTO buttonDTO) {
        ImageLoader.withContext(mContext)
                .load(buttonDTO.getImgUrl())
                .into(holder.getView(R.id.img_icon));
        holder.setText(R.id.txt_title, buttonDTO.getName());
        // The dot appears only for a positive count; zero or a negative count hides it.
        holder.setVisible(R.id.view_red_point, buttonDTO.getTipsNum() > 0);
        holder.itemView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                AppWidgetClickEvent.build()
                        .setWidgetUid("v11_myhome_house_operation_btn")
                        .setWidgetTitle(buttonDTO.getName())
                        .setWidgetIndex(String.valueOf(holder.getAdapterPosition()))
                        .report();
                // Buttons that are not accessible only show the toast, but the click event above
                // is still reported for them.
                if (buttonDTO.isAccessibleStatus()) {
                    // The update event is posted on every accessible tap, even when the router
                    // turns out to be empty and no navigation follows.
                    EventDispatcher.getDefault().post(new HousePicUpdateEvent(1));
                    String router = buttonDTO.getRouter();
                    if (!TextUtils.isEmpty(router)) {
                        // The verifyCode check runs first, so a path that contains both substrings
                        // goes to the fixed uniapp route.
                        if (router.contains("/common/verifyCode")){
                            TRoute.go("/uniapp/main?appid=__UNI__APPID&directPath=pages%2FfindProject%2FfindProject&h5url=exampleapp%3A%2F%2Fapprouter%2Fmyhome%2Fproject%2Fretrieve");
                        }else if(router.contains("/myhome/project/switch")){
                            // Only the matched segment is swapped and the rest of the path is
                            // kept, e.g. x/myhome/project/switch?id=5 becomes
                            // x/homemanager/change?id=5.
                            TRoute.go(router.replace("/myhome/project/switch", "/homemanager/change"));
                        }else {
                            TRoute.go(router);
                        }
                    }
                }else {
                    ToastUtils.show("未解锁");
                }
            }
        });
    }
}
