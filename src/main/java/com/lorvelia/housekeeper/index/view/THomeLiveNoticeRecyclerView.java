/*
 * Shows upcoming live-broadcast notices in a horizontal list, with an optional ad card in front of
 * them. The frame view inflates its layout, sets a horizontal LinearLayoutManager on the
 * RecyclerView and creates one adapter; a listener set on the view is passed on to that adapter.
 * The adapter keeps the notice beans in a list and holds the ad entity separately. When an ad is
 * present it takes adapter position 0 and every notice shifts back by one, and getItemCount,
 * getRealPosition and refreshLiveNoticeListUI all apply that shift. Binding a notice fills in the
 * cover, a countdown or start date, the title and a subscribe button styled from isNotice. Clicks
 * go to the listener and report click events, and the first bind of each bean reports a show
 * event.
 */
package com.lorvelia.housekeeper.index.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.TextFormatUtil;
import com.lorvelia.housekeeper.index.bean.THomeLiveNoticeBean;
import com.lorvelia.housekeeper.index.bean.THomeLivePublishNoticeBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import imageload.ImageLoader;

public class THomeLiveNoticeRecyclerView extends FrameLayout {

  RecyclerView recyclerView;

  /**
   * Created once in initView; callers reach it through the getter to push data and ad content.
   */
  private THomeLiveNoticeAdapter homeLiveNoticeAdapter;
  LiveNoticeListener listener;

  public THomeLiveNoticeRecyclerView(@NonNull Context context) {
    this(context,null);
  }


  public THomeLiveNoticeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.view_home_live_notice_view_pager, this, true);
    initView(context);
  }

  private void initView(Context context){
    recyclerView = (RecyclerView) findViewById(R.id.view_home_live_notice_view_pager_rv);
    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    this.homeLiveNoticeAdapter = new THomeLiveNoticeAdapter(context);
    recyclerView.setAdapter(homeLiveNoticeAdapter);
  }

  public THomeLiveNoticeAdapter getHomeLiveNoticeAdapter() {
    return homeLiveNoticeAdapter;
  }

  public RecyclerView getRecyclerView() {
    return recyclerView;
  }

  /**
   * Also pushed into the adapter, because the bind-time click handlers read the adapter's own
   * listener field.
   */
  public void setListener(LiveNoticeListener listener) {
    this.listener = listener;
    if (homeLiveNoticeAdapter != null){
      homeLiveNoticeAdapter.setListener(listener);
    }
  }

  public class THomeLiveNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    LiveNoticeListener listener;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_AD = 2;

    /**
     * Raw list of notice beans only; the ad is counted on top of it, never stored in it.
     */
    List mData = new ArrayList();
    TNewAdEntity mAdEntity;

    public THomeLiveNoticeAdapter(Context context) {
      this.context = context;
    }


    /**
     * Turns an adapter position into an mData index: with an ad, position 1 maps to index 0;
     * without one the value is unchanged.
     */
    private int getRealPosition(int position) {
      return position - (mAdEntity == null ? 0 : 1);
    }


    /**
     * With notifyDataSetChangedNow false the ad shows only after the next notify, for example from
     * setData.
     */
    public void addAdEntity(TNewAdEntity adEntity, boolean notifyDataSetChangedNow) {
      mAdEntity = adEntity;

      if (notifyDataSetChangedNow) {
        notifyDataSetChanged();
      }
    }

    @Override
    public int getItemCount() {
      // Example: 3 notices plus an ad gives 4 rows.
      return mData.size() + (mAdEntity == null ? 0 : 1);
    }


    @Override
    public int getItemViewType(int position) {
      int type;

      type = TYPE_NORMAL;
      // The ad can only ever sit at position 0.
      if (position == 0 && mAdEntity != null) {
        type = TYPE_AD;
      }
      return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

      if (getItemViewType(position) == TYPE_AD) {
        AdViewHolder mHolder = ((AdViewHolder) holder);
        // The click handler below reads the field mAdEntity, not this captured copy.
        final TNewAdEntity entity = mAdEntity;
        if(entity == null){
          return;
        }
        ImageLoader.with(mHolder.itemView.getContext()).uri(entity.getAdPicture().getPicUrl()).cornerRadius(4).into(mHolder.coverImage);
        mHolder.itemView.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            TRoute.go(mAdEntity.getAdEntity().getLinkUrl());
          }
        });
        return;
      }

      final LiveNoticeViewHolder liveHolder = (LiveNoticeViewHolder)holder;

      // The ad branch has already returned, so position here belongs to a notice and is shifted
      // back past the ad slot.
      final Object  item = mData.get(getRealPosition(position));

      final THomeLivePublishNoticeBean noticeBean = getItemViewType(position) == TYPE_NORMAL ? (THomeLivePublishNoticeBean) item : null;

      if (noticeBean == null) return;

      ImageLoader.with(liveHolder.itemView.getContext()).uri(noticeBean.getFullLiveImage()).crop(4,0,4,0).into(liveHolder.coverImage);

      // beginTime is in seconds and is scaled by 1000 to epoch milliseconds. The gap to now is
      // then converted to whole minutes, and 0 is used once the start has passed. Example: a start
      // 150 minutes away gives hh=2 and mm=30, shown through the tip format string. A start 1500
      // minutes away gives hh=25, so the absolute date is shown instead.
      Calendar startCalendar = Calendar.getInstance();
      Calendar nowCalendar = Calendar.getInstance();
      // begin time is given in seconds
      startCalendar.setTimeInMillis(new BigDecimal(noticeBean.getBeginTime()).multiply(new BigDecimal(1000)).longValue());
      long difference = startCalendar.getTime().getTime() - nowCalendar.getTime().getTime();
      // Integer division truncates, so a start 59 seconds away shows 0 hours 0 minutes.
      int minute = (int) (difference > 0 ? difference / 1000 / 60 : 0);

      int hh = minute / 60;
      int mm = minute % 60;
      if (hh < 24) {
        if (hh < 0) {
          hh = 0;
        }
        if (mm < 0) {
          mm = 0;
        }
        liveHolder.timeText.setText(String.format(holder.itemView.getContext().getString(R.string.live_notice_tip), hh, mm));
      } else {
        // Formats in the device's default time zone and locale.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        liveHolder.timeText.setText(formatter.format(startCalendar.getTime()));
      }

      liveHolder.titleText.setText(TextFormatUtil.format(noticeBean.getTitle()));
      liveHolder.noticeTipText.setText(noticeBean.getTipString());

      // Only 1 gets the subscribed colours; any other value gets the unsubscribed ones.
      if (noticeBean.getIsNotice() == 1){
        liveHolder.noticeTipText.setTextColor(context.getResources().getColor(R.color.home_live_notice_recycler_view_item_tv_tipped_color));
        liveHolder.noticeTipText.setBackgroundResource(R.drawable.bg_home_live_notice_recycler_view_item_tv_tipped_bg);
      }else {
        liveHolder.noticeTipText.setTextColor(context.getResources().getColor(R.color.home_live_notice_recycler_view_item_tv_tip_color));
        liveHolder.noticeTipText.setBackgroundResource(R.drawable.bg_home_live_notice_recycler_view_item_tv_tip_bg);
      }

      // position is fixed at bind time. widget_index is position + 1 and counts the ad slot, so
      // with an ad the first notice reports 2.
      liveHolder.noticeTipText.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null){
            listener.onNoticeClick(noticeBean);
          }

          AppWidgetClickEvent.build()
              .setWidgetUid("live_preview_btn")
              .putString("widget_value",liveHolder.noticeTipText.getText().toString())
              .putInt("live_id",noticeBean.getId())
              .putInt("widget_index",position + 1)
              .putString("live_type","live_trailer")
              .report();
        }
      });

      liveHolder.itemView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null){
            listener.onItemClick(liveHolder.coverImage,noticeBean);
          }

          AppWidgetClickEvent.build()
              .setWidgetUid("live_trailer_cell")
              .putString("widget_value",liveHolder.noticeTipText.getText().toString())
              .putInt("live_id",noticeBean.getId())
              .putString("live_type","live_trailer")
              .putInt("widget_index",position + 1)
              .report();
        }
      });


      // The flag lives on the bean, so rebinding the same bean while scrolling does not report the
      // show event again.
      if(!noticeBean.isHasShown()) {
          noticeBean.setHasShown(true);
          AppWidgetShowEvent.build()
              .setWidgetUid("live_trailer_cell")
              .putString("widget_value",liveHolder.noticeTipText.getText().toString())
              .putInt("live_id",noticeBean.getId())
              .putString("live_type","live_trailer")
              .putInt("widget_index",position + 1)
              .report();
      }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

      // Only TYPE_AD gets the ad layout; every other type inflates the notice item.
      if (viewType == TYPE_AD) {
        return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_live_notice_recycler_view_ad_item, parent, false));
      }
      LiveNoticeViewHolder liveNoticeViewHolder = new LiveNoticeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_live_notice_recycler_view_item, parent, false));

      return liveNoticeViewHolder;
    }

    /**
     * Stops at the first bean whose id, as a string, equals liveID; if none matches, nothing
     * changes. Tip text is replaced only for 0 or 1, while isNotice takes any value. The refreshed
     * row is the list index plus one when an ad occupies position 0.
     */
    public void refreshLiveNoticeListUI(String liveID, int isnotice) {
      for (int i = 0; i < mData.size(); i++) {

        Object o = mData.get(i);
        THomeLivePublishNoticeBean n = (THomeLivePublishNoticeBean) o;

        if (String.valueOf(n.getId()).equals(liveID)) {
          n.setIsNotice(isnotice);
          if (isnotice == 1) {
            n.setTipString(context.getString(R.string.live_notice_subscribed_tip));
          } else if(isnotice == 0) {
            n.setTipString(context.getString(R.string.live_notice_unsubscribed_tip));
          }
          notifyItemChanged(i + (mAdEntity == null ? 0 : 1));
          break;
        }
      }
    }

    public void setListener(LiveNoticeListener listener) {
      this.listener = listener;
    }

    /**
     * Unlike addAdEntity this never notifies, so the list keeps its old rows until something else
     * refreshes it.
     */
    public void setAdEntity(TNewAdEntity adEntity) {
      mAdEntity = adEntity;
    }


    /**
     * Null or empty input leaves the list empty; the ad entity is kept and the whole list is
     * redrawn.
     */
    public void setData(List<? extends THomeLiveNoticeBean> data) {
      mData.clear();
      if (data != null && !data.isEmpty()) {
        mData.addAll(data);
      }
      notifyDataSetChanged();
    }
  }

  /**
   * Looks up its child views once, when created, so binding only sets content.
   */
  static class LiveNoticeViewHolder extends RecyclerView.ViewHolder{

    ImageView coverImage;
    TextView timeText;
    TextView titleText;
    TextView noticeTipText;

    public LiveNoticeViewHolder(@NonNull View itemView) {
      super(itemView);
      coverImage = (ImageView) itemView.findViewById(R.id.item_home_live_notice_recycler_view_item_cover_icon_iv);
      titleText = (TextView) itemView.findViewById(R.id.item_home_live_notice_recycler_view_item_title_tv);
      timeText = (TextView) itemView.findViewById(R.id.item_home_live_notice_recycler_view_item_time_tv);
      noticeTipText = (TextView) itemView.findViewById(R.id.item_home_live_notice_recycler_view_item_notice_tip_tv);
    }
  }
  
  static class AdViewHolder extends RecyclerView.ViewHolder {
    ImageView coverImage;

    public AdViewHolder(@NonNull View itemView) {
      super(itemView);
      coverImage = (ImageView) itemView.findViewById(R.id.item_home_live_notice_recycler_view_ad_item_cover_icon_iv);
    }
  }

  /**
   * Called from the notice adapter's click handlers, after the checks for a null listener.
   */
  public interface LiveNoticeListener {
    void onNoticeClick(THomeLivePublishNoticeBean bean);
    void onItemClick(View view,THomeLivePublishNoticeBean bean);
  }
}
