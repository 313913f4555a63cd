/*
 * Backs a RecyclerView list of recorded HTTP requests with two lists: originNetDatas holds the
 * full set given to setDatas, and netDatas holds the rows currently shown. The Filter matches the
 * full list against a search text on a worker thread and publishes the matches into netDatas,
 * leaving originNetDatas intact so that clearing the search brings every row back.
 * onBindViewHolder fills each row with URL, method, a coloured status badge and a timing line from
 * initItemBitmapSize. It also starts an image load whose callback refreshes that row, and opens
 * RadarNetWorkDetailActivity with the request id on tap.
 */
package com.lorvelia.radar.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.lorvelia.radar.R;
import com.lorvelia.radar.module.okhttp.OKHttpData;
import com.lorvelia.radar.ui.RadarNetWorkDetailActivity;

import gj.DataUtils;
import gj.ImageLoader;
import span.SpanUtils;
import radar.util.ErrorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络请求数据适配器
 */
public class RadarNetWorkAdapter extends RecyclerView.Adapter<RadarNetWorkAdapter.ViewHolder> implements Filterable {

    /**
     * 显示的存储的网络请求数据
     */
    private List<OKHttpData> netDatas = new ArrayList<>();

    /**
     * 初始的存储请求数据
     */
    private  List<OKHttpData> originNetDatas = new ArrayList<>();

    /**
     * Resolves the badge colours and launches the detail screen when an item is tapped.
     */
    private Context context;

    public RadarNetWorkAdapter(Context context){
        this.context=context;
    }

    /**
     * Empties only the shown rows; originNetDatas keeps its entries, so getData still returns the
     * full set and a later filter can bring them back.
     */
    public void clear(){
        netDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the unfiltered list, not the rows currently shown; getNetDatas returns the same
     * list.
     */
    public List<OKHttpData> getData() { return originNetDatas; }

    @Override
    public Filter getFilter() { return mFilter; }


    @Override
    public int getItemCount() {
        return netDatas.size();
    }

    public List<OKHttpData>getNetDatas(){
        return originNetDatas;
    }

    /**
     * Copies the entries into both lists, so adding to or removing from the caller's list later
     * does not change what the adapter holds.
     */
    public void setDatas( List<OKHttpData> data){
        netDatas.clear();
        netDatas.addAll(data);
        originNetDatas.clear();
        originNetDatas.addAll(data);
        notifyDataSetChanged();

    }

    /**
     * Replaces only the shown rows, so originNetDatas stays the base for the next search.
     */
    public void setFilterDatas(List<OKHttpData> filterData){
        netDatas.clear();
        netDatas.addAll(filterData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder( final ViewHolder holder, int position) {

        // position indexes netDatas, so after filtering it refers to the filtered rows, not to
        // originNetDatas.
        final OKHttpData data = netDatas.get(position);
        holder.tv_url.setText(data.url);

        // For a failed request, a negative error code shows "Fail" and any other code shows the
        // HTTP status; e.g. error code -1 shows "Fail", while error code 3 with status 500 shows
        // "500". Both failure cases use the warning colour.
        if (!data.isSuccessful()){
            if (data.getErrorCode() < 0){
                holder.tv_status.setText("Fail");
            }else {
                holder.tv_status.setText(""+data.status);
            }

            // The cast assumes the badge background is a RoundGradientDrawable; the colour is set
            // on every bind because holders are recycled and would otherwise keep the previous
            // row's colour.
            RoundGradientDrawable drawable =(RoundGradientDrawable)  holder.tv_status.getBackground();
            drawable.setBgData(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tmui_theme_warning_color)));
        }else {
            holder.tv_status.setText(""+data.status);
            RoundGradientDrawable drawable =(RoundGradientDrawable)  holder.tv_status.getBackground();
            drawable.setBgData(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.rd_main_color_6)));
        }

        // Visibility is set in both branches so that a recycled holder which showed an image does
        // not keep its image views for a non-image row.
        if (data.isImage()){
            holder.img_net.setVisibility(View.VISIBLE);
            holder.tv_img_size.setVisibility(View.VISIBLE);
        }else {
            holder.img_net.setVisibility(View.GONE);
            holder.tv_img_size.setVisibility(View.GONE);
        }


        // The load starts for every row. When a bitmap arrives, the callback writes its width and
        // height, stores its size on data and rebuilds this holder's timing line.
        ImageLoader.load(data.url,holder.img_net,new ImageLoader.Callback() {
            @Override
            public void onLoaded(Bitmap bitmap) {

                final int w = bitmap.getWidth();
                final int h = bitmap.getHeight();

                holder.tv_img_size.setText(w+""+h);
                holder.img_net.setImageBitmap(bitmap);
                data.bitmapSize = ErrorUtils.getBitmapSize(bitmap);
                initItemBitmapSize(holder,data);
            }
        });

        // Fills the timing line at once, so the row is complete before any image callback arrives,
        // or if none arrives.
        initItemBitmapSize(holder,data);

        holder.tv_method.setText(data.requestMethod);

        // The listener captures this row's data, so each tap opens the request bound at this
        // position, typed "image" or "api" by isImage.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RadarNetWorkDetailActivity.class);
                intent.putExtra("http_data_key",data.requestId);
                intent.putExtra("http_data_type",data.isImage() ? "image" :"api" );
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent to get its layout params but not attached, because
        // RecyclerView attaches the view itself.
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.radar_network_list_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 初始化 item 的网络请求详情
     */
    private void initItemBitmapSize(ViewHolder holder,OKHttpData data){
        // Builds "time - size - cost" from requestTime, responseSize and costTime. When costTime
        // exceeds 500, the cost number is highlighted; e.g. 650 gives a highlighted "650", while
        // exactly 500 stays plain.
        final String textDesc = ErrorUtils.formatTime(data.requestTime)+" - "+ DataUtils.formatSize(data.responseSize)
                +" - "+data.costTime+"";

        if (data.costTime > 500){
            CharSequence msp = SpanUtils.highlight(textDesc,
                    data.costTime+"", Color.parseColor("#FF3B30"));

            holder.tv_cost.setText(msp);
        }else {
            holder.tv_cost.setText(textDesc);
        }

    }

    /**
     * Looks up each child view once so binding needs no further lookups; tv_status is a
     * TMUIRoundButton whose background onBindViewHolder recolours.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_url;
        public TextView tv_cost;
        public TMUIRoundButton tv_status;
        public TextView tv_method;
        public TextView tv_img_size;
        public ImageView img_net;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_url = itemView.findViewById(com.lorvelia.radar.R.id.item_net_tv_url);
            tv_cost = itemView.findViewById(com.lorvelia.radar.R.id.item_net_tv_cost);
            tv_status = itemView.findViewById(com.lorvelia.radar.R.id.tv_status);
            tv_method = itemView.findViewById(R.id.tv_method);
            tv_img_size = itemView.findViewById(R.id.tv_img_size);
            img_net = itemView.findViewById(R.id.img_net);
        }
    }

    /**
     * performFiltering runs off the main thread and only reads originNetDatas; publishResults runs
     * on the main thread and writes netDatas.
     */
    private android.widget.Filter mFilter  = new android.widget.Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            final String text = constraint.toString();
            List<OKHttpData> dataList = new ArrayList<>();

            // An empty text returns the full list itself; otherwise only entries whose
            // filter(text) is true are kept, in their original order.
            if (text.isEmpty()){
                dataList = originNetDatas;
            }else{

                for (OKHttpData data : originNetDatas){
                    if (data.filter(text)){
                        dataList.add(data);
                    }
                }
            }

            final FilterResults results = new FilterResults();
            results.values = dataList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<OKHttpData> filterData = (List<OKHttpData>) results.values;
            // With no matches the shown rows are emptied; otherwise they are replaced by the
            // matches.
            if (filterData == null || filterData.size() == 0){
                clear();
            }else {
                setFilterDatas(filterData);
            }
            notifyDataSetChanged();
        }
    };

}
