/*
 * Lists live-stream notices in a RecyclerView, with one load-more footer row after the notices.
 * setDataList replaces the whole list. updateDateList notifies only the items appended past the
 * last known size, tracked in dataSize. updateStatus stores a loading status and rebinds the
 * footer, which is always at position mLiveNoticeList.size(). Each notice row shows a countdown in
 * hours and minutes when the start is less than 24 hours away, and a formatted date otherwise.
 */
package com.lorvelia.housekeeper.zhibo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseLoadMoreBottomView;
import com.lorvelia.housekeeper.zhibo.bean.TUserCenterNoticeBean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TUserCenterLiveNoticeAdapter extends RecyclerView.Adapter {
    private static final String TAG = "TUserCenterLiveNoticeAdapter";
    List<TUserCenterNoticeBean> mLiveNoticeList = new ArrayList<>();
    OnNoticeListener listener;

    /**
     * The footer uses TYPE_BOTTOM. Every position before the footer uses TYPE_NORMAL.
     */
    private static final int TYPE_BOTTOM = 0;
    private static final int TYPE_NORMAL = 1;

    /**
     * Item count at the last notification. updateDateList uses it as the start of the inserted
     * range.
     */
    int dataSize = 0;

    private TBaseLoadMoreBottomView.LoadingStatus loadingStatus = null;
    static final int FLAG_BOTTOM = 1 << 2;
    /**
     * mFlag is fixed to FLAG_BOTTOM, so hasFlag(FLAG_BOTTOM) is always true and a non-empty list
     * always gets the extra footer row.
     */
    private final int mFlag = FLAG_BOTTOM;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_NORMAL gets a footer holder wrapping a new
        // TBaseLoadMoreBottomView.
        if (viewType == TYPE_NORMAL) {
            View normalView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_center_live_notice_item, parent, false);
            return new NormalViewHolder(normalView);
        }
        return new FooterViewHolder(new TBaseLoadMoreBottomView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHolder) {
            // Normal holders are only bound at positions below the list size, so this get stays in
            // range.
            TUserCenterNoticeBean TUserCenterNoticeBean = mLiveNoticeList.get(position);
            if (TUserCenterNoticeBean == null) {
                return;
            }
            bindNormalItemHolder((NormalViewHolder) holder, TUserCenterNoticeBean, position);
        } else if (holder instanceof FooterViewHolder) {
            TBaseLoadMoreBottomView itemView = (TBaseLoadMoreBottomView) ((FooterViewHolder) holder).itemView;
            // The footer shows whatever status updateStatus last stored. That status is null until
            // updateStatus is first called.
            itemView.setLoadingStatus(loadingStatus);
            itemView.setOnItemClickedListener(new TBaseLoadMoreBottomView.OnItemClickedListener() {
                @Override
                public void onItemClicked(TBaseLoadMoreBottomView.LoadingStatus status) {
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With 3 notices, positions 0 to 2 are normal rows and position 3 is the footer.
        return position == mLiveNoticeList.size() ? TYPE_BOTTOM : TYPE_NORMAL;
    }

    private boolean hasFlag(int flag) {
        return (mFlag & flag) != 0;
    }


    @Override
    public int getItemCount() {
        // An empty or null list yields 0 items, so the footer is hidden as well.
        if (null == mLiveNoticeList || mLiveNoticeList.isEmpty()) {
            return 0;
        }
        int size = mLiveNoticeList.size();
        if (hasFlag(FLAG_BOTTOM)) {
            // 最后一个作为尾部(底部)追加
            size++;
        }
        return size;
    }

    private void bindNormalItemHolder(NormalViewHolder holder, TUserCenterNoticeBean TUserCenterNoticeBean, int position) {
        holder.playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.titleView.setText(TUserCenterNoticeBean.getTitle());

        Calendar startTimeCalendar = Calendar.getInstance();
        Calendar nowTimeCalendar = Calendar.getInstance();
        // beginTime is taken as seconds. Multiplying by 1000 as a BigDecimal gives milliseconds
        // without int overflow, for example 1,700,000,000 s becomes 1,700,000,000,000 ms.
        BigDecimal startTimeBD = new BigDecimal(TUserCenterNoticeBean.getBeginTime());
        BigDecimal biggerLimit = startTimeBD.multiply(new BigDecimal(1000L));
        long biggerLimitLong = biggerLimit.longValue();
        startTimeCalendar.setTimeInMillis(biggerLimitLong);

        Date startTimeDate = startTimeCalendar.getTime();
        Date nowTimeDate = nowTimeCalendar.getTime();

        long timeMillonsDifferent = startTimeDate.getTime() - nowTimeDate.getTime();
        int hour;
        int min;
        int totalMin = 0;
        // Only a start in the future gives a positive count of whole minutes. A start now or in
        // the past leaves totalMin at 0, which shows as 0 hours 0 minutes.
        if (timeMillonsDifferent > 0) {
            totalMin = (int) ((timeMillonsDifferent / 1000) / 60L);
        }

        // For example, 90 minutes gives hour 1 and min 30, shown through the live_notice_tip
        // format. 1500 minutes gives hour 25, so the date branch is used instead.
        hour = totalMin / 60;
        min = totalMin % 60;

        if (hour < 24) {
            if (hour < 0) {
                hour = 0;
            }
            if (min < 0) {
                min = 0;
            }
            holder.startTimeView.setText(String.format(holder.itemView.getContext().getString(R.string.live_notice_tip), hour, min));

        } else {
            // The pattern is formatted with the device's default locale and time zone.
            SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date startTime = startTimeCalendar.getTime();
            String startTimeStr = sdFormatter.format(startTime);
            holder.startTimeView.setText(startTimeStr);
        }

    }

    class NormalViewHolder extends RecyclerView.ViewHolder {
        TextView startTimeView, titleView, playView;

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            startTimeView = itemView.findViewById(R.id.item_user_center_live_notice_item_start_time_tv);
            titleView = itemView.findViewById(R.id.item_user_center_live_notice_item_title_tv);
            playView = itemView.findViewById(R.id.item_user_center_live_notice_item_play_tv);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The caller's list reference is kept as is and the whole list is redrawn. A null list is
     * ignored.
     */
    public void setDataList(List<TUserCenterNoticeBean> dataList) {
        if (null != dataList) {
            mLiveNoticeList = dataList;
            dataSize = dataList.size();
            notifyDataSetChanged();
        }
    }

    /**
     * A null list is ignored and dataSize stays unchanged.
     */
    public void updateDateList(List<TUserCenterNoticeBean> dataList) {
        if (null != dataList) {
            mLiveNoticeList = dataList;
            // Only the tail beyond the previous dataSize is notified as inserted, so the new list is
            // expected to extend the old one. dataSize is updated after the notify because the range
            // start uses the old count.
            notifyItemRangeInserted(dataSize, dataList.size() - dataSize);
            dataSize = mLiveNoticeList.size();
        }
    }

    public void setListener(OnNoticeListener listener) {
    }

    public interface OnNoticeListener {
    }

    /**
     * Only the footer position, equal to the list size, is rebound.
     */
    public void updateStatus(TBaseLoadMoreBottomView.LoadingStatus status) {
        this.loadingStatus = status;
        notifyItemRangeChanged(mLiveNoticeList.size(), 1);
    }


}
