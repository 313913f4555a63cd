/*
 * Shows a bottom sheet that lists stages open for comment and sends the user to the add-comment
 * page for the stage tapped. StageCommentProviderBean.convertData keeps the stages with
 * enableComment and pairs each with yid. That list goes into the dialog's arguments, is read back
 * in onCreate and is handed to TStageCommentRvAdapter in onViewCreated. The adapter registers one
 * provider for TYPE_NORMAL, which binds each stage name and reports a show event. On a tap it
 * closes the dialog, reports the click and routes with the stage's yid, gcjd and name.
 */
package com.lorvelia.housekeeper.company.discover.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.obtenor.tmui.common.dialog.TMUIBottomDialog;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 阶段评价选择弹窗，会有好几种阶段
 */
public class TStageCommentBottomDialog extends TMUIBottomDialog {

    /**
     * Replaced in onCreate by the copy read from the arguments.
     */
    private List<TStageCommentMultiBean> dataList;
    private RecyclerView recyclerView;

    /**
     * Empty constructor for the fragment framework to recreate the dialog; a dialog built this way
     * still needs a "dataList" argument, since onCreate calls requireArguments.
     */
    public TStageCommentBottomDialog() {
    }

    /**
     * dataList must be non-null because it is copied into an ArrayList, which is what the Bundle
     * keeps. Its entries serialize because TStageCommentMultiBean and TStageCommentItemBean are
     * Serializable.
     */
    public TStageCommentBottomDialog(List<TStageCommentMultiBean> dataList) {
        this.dataList = dataList;
        Bundle args = new Bundle();
        args.putSerializable("dataList", new ArrayList<>(dataList));
        setArguments(args);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_stage_comment_bottom_dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated after a configuration change or a process restore reads its list back.
        dataList = (List<TStageCommentMultiBean>) requireArguments().getSerializable("dataList");
    }


    @Override
    public void onStart() {
        super.onStart();
        // Applied on each start, once the dialog and its window exist.
        if (getDialog() != null)
            setWhiteNavigationBar(getDialog());
    }

    /**
     * Builds a two-layer background: a bottom layer with no colour over the whole window and a
     * white layer pushed down by the display height in pixels. Only window area below that height
     * is white, and the rest stays see-through.
     */
    private void setWhiteNavigationBar(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            GradientDrawable dw = new GradientDrawable();
            GradientDrawable dw2 = new GradientDrawable();
            dw2.setShape(GradientDrawable.RECTANGLE);
            dw2.setColor(Color.WHITE);
            Drawable[] layers = new Drawable[2];
            layers[0] = dw;
            layers[1] = dw2;
            LayerDrawable ld = new LayerDrawable(layers);
            ld.setLayerInsetTop(1, dm.heightPixels);
            window.setBackgroundDrawable(ld);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView = view.findViewById(R.id.stage_ll_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets this dialog so a tapped item can close it.
        TStageCommentRvAdapter rvAdapter = new TStageCommentRvAdapter(dataList, this);
        recyclerView.setAdapter(rvAdapter);
    }

    @Keep
    public static class StageCommentProviderBean {

        public int yid;
        public List<TStageCommentItemBean> stages;

        /**
         * Keeps only stages with enableComment, in order, each paired with this yid; null or empty
         * stages give an empty list.
         */
        public List<TStageCommentMultiBean> convertData() {
            List<TStageCommentMultiBean> list = new ArrayList<>();
            if (common.CollectionUtils.isNotEmpty(stages)) {
                for (TStageCommentItemBean itemBean : stages) {
                    if (itemBean.enableComment)
                        list.add(new TStageCommentProviderBean(yid, itemBean));
                }
            }
            return list;
        }

        /**
         * True when at least one stage allows comment; it builds the same list as convertData to
         * decide.
         */
        public boolean hasCommentItem() {
            List<TStageCommentMultiBean> list = new ArrayList<>();
            if (common.CollectionUtils.isNotEmpty(stages)) {
                for (TStageCommentItemBean itemBean : stages) {
                    if (itemBean.enableComment)
                        list.add(new TStageCommentProviderBean(yid, itemBean));
                }
            }
            return !list.isEmpty();
        }

        /**
         * Returns the same filtered list as convertData whatever its size, not a boolean or a
         * single item.
         */
        public List<TStageCommentMultiBean> hasOnlyOneCommentItem() {
            List<TStageCommentMultiBean> list = new ArrayList<>();
            if (common.CollectionUtils.isNotEmpty(stages)) {
                for (TStageCommentItemBean itemBean : stages) {
                    if (itemBean.enableComment)
                        list.add(new TStageCommentProviderBean(yid, itemBean));
                }
            }
            return list;
        }

    }

    @Keep
    public static class TStageCommentItemBean implements Serializable {
        public int gcjd;
        public String stage;
        public String stageName;
        /**
         * 是否允许评价
         */
        public boolean enableComment;
    }


    public static class TStageCommentProviderBean implements TStageCommentMultiBean {
        public int yid;
        public TStageCommentItemBean stages;

        public TStageCommentProviderBean(int yid, TStageCommentItemBean stages) {
            this.yid = yid;
            this.stages = stages;
        }

        /**
         * Every entry is TYPE_NORMAL, so all rows use StageCommentItemProvider.
         */
        @Override
        public int getItemType() {
            return TYPE_NORMAL;
        }
    }

    public interface TStageCommentMultiBean extends MultiItemEntity, Serializable {
        int TYPE_NORMAL = 0;
    }

    public static class StageCommentItemProvider extends BaseItemProvider<TStageCommentProviderBean, BaseViewHolder> {

        private TMUIBottomDialog dialog;

        public StageCommentItemProvider(TMUIBottomDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public int viewType() {
            return TStageCommentMultiBean.TYPE_NORMAL;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, TStageCommentProviderBean data, int position) {
            holder.setText(R.id.item_title, data.stages.stageName);

            holder.setOnClickListener(R.id.item_container, v -> onItemClick(data, holder, v));
            // convert runs on every bind, so this event is reported again each time a row is
            // rebound, indexed by its current adapter position.
            AppWidgetShowEvent
                    .build()
                    .setWidgetUid("company_comment_list_stage_sheet")
                    .setWidgetTitle(data.stages.stageName)
                    .setWidgetIndex(String.valueOf(holder.getAdapterPosition()))
                    .report();
        }

        private void onItemClick(TStageCommentProviderBean shareBean, BaseViewHolder holder, View v) {

            // The dialog closes before routing; the provider holds the dialog only for this.
            if (dialog != null) {
                dialog.dismiss();
            }

            AppWidgetClickEvent
                    .build()
                    .setWidgetUid("company_comment_list_stage_sheet")
                    .setWidgetTitle(shareBean.stages.stageName)
                    .setWidgetIndex(String.valueOf(holder.getAdapterPosition()))
                    .report();


            // yid goes as a string and gcjd as an int; plId and the three scores are 0,
            // showPlatformNps is false, and nodeName carries the stage name.
            TRoute
                    .obtain("/myhome/comment/addComment")
                    .withString("yid" , shareBean.yid + "")
                    .withInt("gcjd" , shareBean.stages.gcjd)
                    .withInt("plId" , 0)
                    .withInt("first_score" , 0)
                    .withInt("second_score" , 0)
                    .withInt("third_score" , 0)
                    .withBoolean("showPlatformNps" , false).withString("nodeName" , shareBean.stages.stageName)
                    .navigation();
        }

        @Override
        public int layout() {
            return R.layout.layout_stage_comment_bottom_item;
        }
    }

    public static class TStageCommentRvAdapter extends MultipleItemRvAdapter<TStageCommentMultiBean, BaseViewHolder> {

        private TMUIBottomDialog dialog;

        public TStageCommentRvAdapter(List<TStageCommentMultiBean> data, TMUIBottomDialog dialog) {
            super(data);
            this.dialog = dialog;
            // finishInitialize calls registerItemProvider, so dialog must be assigned first or the
            // provider would get null.
            finishInitialize();
        }


        /**
         * Maps each bean to its own item type, which matches the provider's viewType of
         * TYPE_NORMAL.
         */
        @Override
        protected int getViewType(TStageCommentMultiBean shareBean) {
            return shareBean.getItemType();
        }


        @Override
        public void registerItemProvider() {
            mProviderDelegate.registerProvider(new StageCommentItemProvider(dialog));
        }

    }

}
