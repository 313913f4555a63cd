/*
 * Binds a list of banner cards, each with a cover image, an avatar with a nickname, a title, an
 * optional subtitle and an optional corner icon. Card width depends on the item. A card flagged
 * with uiType 1 spans the measured list width minus padding; setFlowItems sets that flag when it
 * receives a single item. All other cards use a fixed 296 dp. update() rewrites one card's
 * subtitle and rebinds that row. Tapping a card follows its content route, if it has one, and
 * sends a widget click event with the card's title, position and association id.
 */
package com.lorvelia.housekeeper.index.home.module.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.index.bean.THomeHeadBanner;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.List;

import common.DensityUtil;
import imageload.ImageLoader;

public class THomeHeadContentType1Adapter extends RecyclerView.Adapter<THomeHeadContentType1Adapter.VH> {
    /**
     * Backing list; getItemCount treats a null list as empty.
     */
    private List<THomeHeadBanner.TopBannerEntrancesBean> flowItems;
    private RecyclerView recyclerView;
    /**
     * Cached width for a lone stretched card; it stays zero until a positive measurement is taken.
     */
    private int maxWidth;
    private int defWidth;

    public THomeHeadContentType1Adapter(List<THomeHeadBanner.TopBannerEntrancesBean> flowItems, RecyclerView recyclerView) {
        this.flowItems = flowItems;
        this.recyclerView = recyclerView;
        defWidth = DensityUtil.dp2px(296);
    }

    /**
     * Uses the RecyclerView's measured width less 12 dp on each side and caches the result once it
     * is positive. For example, a 1080 px list at density 3 gives 1080 - 72 = 1008 px. Before
     * layout the measured width is 0, so the method returns -1 and the next call measures again. A
     * -1 applied as a layout width equals MATCH_PARENT.
     */
    private int getSingleItemWidth() {
        if (maxWidth > 0) {
            return maxWidth;
        }
        if (recyclerView != null) {
            int padding = DensityUtil.dp2px(12 * 2);
            maxWidth = recyclerView.getMeasuredWidth() - padding;
            if (maxWidth < 1) {
                return -1;
            }
            return maxWidth;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        if (flowItems == null)
            return 0;
        return flowItems.size();
    }

    /**
     * A single-item list is flagged with uiType 1 so its card stretches to the list width instead
     * of the fixed 296 dp. The list must not be null, since its size is read directly. The whole
     * list is then redrawn.
     */
    public void setFlowItems(List<THomeHeadBanner.TopBannerEntrancesBean> flowItems) {
        this.flowItems = flowItems;
        if (this.flowItems.size() == 1) {
            THomeHeadBanner.TopBannerEntrancesBean item = this.flowItems.get(0);
            if (item != null) {
                item.uiType = 1;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Overwrites the subtitle of one card and rebinds only that row. An empty message keeps the
     * old subtitle but still triggers the rebind. Positions at or past the end of the list are
     * ignored.
     */
    public void update(int position, String newMsg) {
        if (flowItems != null && position < flowItems.size()) {
            Log.d("THomeHeadContentType1Ad", "update() bbc>> " + "with: position = [" + position + "], newMsg = [" + newMsg + "]");
            if (!TextUtils.isEmpty(newMsg)) {
                flowItems.get(position).getContent().subTitle = newMsg;
            }
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        THomeHeadBanner.TopBannerEntrancesBean item = flowItems.get(position);
        if (item != null) {

            ViewGroup.LayoutParams params = holder.bg.getLayoutParams();
            if (item.uiType == 1) {
                int w = getSingleItemWidth();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT);
                    holder.bg.setLayoutParams(params);
                } else {
                    params.width = w;
                    holder.bg.setLayoutParams(params);
                }
            } else if (params == null) {
                // defWidth is recalculated when it is 0, so a later bind still gets the 296 dp
                // default.
                if (defWidth == 0) {
                    defWidth = DensityUtil.dp2px(296);
                }
                params = new ViewGroup.LayoutParams(defWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                holder.bg.setLayoutParams(params);
            } else {
                if (defWidth == 0) {
                    defWidth = DensityUtil.dp2px(296);
                }
                int w = params.width;
                // Reused views keep their old width, so it is reset only when it differs from the
                // default by more than 10 px, which avoids a needless layout request.
                if (Math.abs(defWidth - w) > 10) {
                    params.width = defWidth;
                    holder.bg.setLayoutParams(params);
                }

            }

            // Any pending load is cleared before the placeholder background is shown, so a reused
            // view does not later receive the previous card's image.
            if (TextUtils.isEmpty(item.getCover().imgUrl)) {
                Glide.with(holder.cover).clear(holder.cover);
                holder.cover.setImageDrawable(null);
                holder.cover.setBackgroundResource(R.drawable.bg_rounded_rect_4dp_default2);
            } else {
                ImageLoader.with(holder.cover).load(item.getCover().imgUrl)
                        .placeholder(R.drawable.bg_rounded_rect_4dp_default2)
                        .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                        .roundedCorners(4)
                        .into(holder.cover);
            }
            if (TextUtils.isEmpty(item.getBottom().imgUrl)) {
                holder.nickHead.setBackgroundResource(R.drawable.flow_card_def_head);
            } else {
                ImageLoader.with(holder.nickHead).load(item.getBottom().imgUrl)
                        .error(R.drawable.flow_card_def_head)
                        .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                        .into(holder.nickHead);
            }
            // The corner icon is hidden first and shown only for an icon with position 0. If
            // several icons match, each one overwrites the view, so the last one's size and image
            // remain.
            holder.rtIcon.setVisibility(View.GONE);
            if (item.getCover().subIcons != null && item.getCover().subIcons.size() > 0) {
                for (THomeHeadBanner.TopBannerEntrancesBean.CoverBean.SubIconsBean icon : item.getCover().subIcons) {
                    if (icon != null && icon.position == 0) {
                        holder.rtIcon.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams iconParams = holder.rtIcon.getLayoutParams();
                        iconParams.height = icon.height;
                        iconParams.width = icon.width;
                        holder.rtIcon.setLayoutParams(iconParams);
                        ImageLoader.with(holder.rtIcon).load(icon.imgUrl).into(holder.rtIcon);
                    }
                }
            }
            holder.nick.setText(item.getBottom().title);
            holder.title.setText(item.getContent().title);
            // The subtitle frame collapses when there is no subtitle, so update() must supply a
            // non-empty message to reveal it.
            if (TextUtils.isEmpty(item.getContent().subTitle)) {
                holder.fl.setVisibility(View.GONE);
            } else {
                holder.fl.setVisibility(View.VISIBLE);
                holder.subTitle.setText(item.getContent().subTitle);
            }
            // The index is captured as text here because the listener runs after this bind call
            // has returned.
            String widgetIndex = String.valueOf(position);
            holder.itemView.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    String link = item.getContent().getRouter();
                    if (!TextUtils.isEmpty(link)) {
                        TRoute.go(link);
                    }
                    // The click event is reported whether or not a route was present.
                    AppWidgetClickEvent.build()
                            .setWidgetUid("designer_card")
                            .setWidgetTitle(item.getBottom().title)
                            .setWidgetIndex(widgetIndex)
                            .putString("cmp_id", item.getContent().associationId)
                            .report();

                }
            });
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with no parent, so layout attributes on the layout's root element are not
        // turned into layout params. Bind sets the bg width explicitly.
        View v = inflater.inflate(R.layout.index_item_banner, null);
        return new VH(v);
    }

    public class VH extends RecyclerView.ViewHolder {
        View bg;
        ImageView cover;
        ImageView rtIcon;
        ImageView nickHead;
        ImageView nickHeadFlg;
        TextView nick;
        TextView title;
        FrameLayout fl;
        TextView subTitle;

        public VH(@NonNull View itemView) {
            super(itemView);
            bg = itemView.findViewById(R.id.bg);
            cover = itemView.findViewById(R.id.img_cover);
            nickHead = itemView.findViewById(R.id.img_head);
            nickHeadFlg = itemView.findViewById(R.id.img_head_flg);
            nick = itemView.findViewById(R.id.tv_nick);
            title = itemView.findViewById(R.id.tv_title);
            subTitle = itemView.findViewById(R.id.tv_sub_title);
            rtIcon = itemView.findViewById(R.id.img_icon);
            fl = itemView.findViewById(R.id.fl_content);
        }
    }
}
