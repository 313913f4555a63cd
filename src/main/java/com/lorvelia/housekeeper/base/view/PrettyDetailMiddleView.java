/*
 * Runs the middle of a picture detail screen: a pager of slides, a row of zone tags and a row of
 * search words. Slide lists arrive through onNormalSlideEvent or onSimilarSlideEvent and go to
 * updateData, which builds the adapter once and then appends to it, while initTags maps each pager
 * position to a zone label with its count. Page changes select the matching tag, notify the
 * PageListener and ask for more slides. They do so either by posting a paging request on the event
 * bus or, in similar mode, through loadPrettyImages, which posts fetched ids as slide events.
 * bindView must run before updateData.
 */
package com.lorvelia.housekeeper.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.api.entity.TSlideMultiTypeImpl;
import com.lorvelia.api.entity.publish.TUgcPicDetail;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.entity.TPrettyPicSearchBean;
import com.lorvelia.housekeeper.base.ui.commonslide.CaseApi;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePicDetailActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.TSlidePagerAdapter;
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;
import com.lorvelia.housekeeper.base.ui.commonslide.CodeMessageHolder;
import com.lorvelia.housekeeper.base.ui.commonslide.MultiTypeSlideInfo;
import com.lorvelia.housekeeper.base.ui.commonslide.MultiTypeSlideData;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import ui.detail.BaseDetailHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.toast.TsdkLogger;
import netcallback.ApiCallback;
import common.DensityUtil;
import common.ToastUtils;
import app.lib.event.bus.EventDispatcher;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;

/**
 * 漂亮图详情中间布局
 */

public class PrettyDetailMiddleView extends BaseDetailHelper {

  /**
   * Picture count for the header entry that loadPrettyImages puts before the first page; it is
   * reset to 0 once that entry is made, so later pages get no header.
   */
  private int totalCount;
  /**
   * Slides from the latest slide event; initTags reads them and updateData appends them to the
   * adapter.
   */
  private List<? extends TSlideMultiType> slideList;
  /**
   * Page last selected by the user, set in onPageSelected; unlike selectedImagePosition, slide
   * events do not change it.
   */
  public int selectedPos;
  boolean isSimilarMode;
  TPrettyDetailBean detailBean;
  /**
   * Maps a pager position to its zone label; after initTags each counted label carries its count,
   * as "A 3", and tag clicks find their page by matching this text.
   */
  public Map<Integer, String> tagMap = new HashMap<>();
  private TViewPagerFixed viewPager;
  private TSlidePagerAdapter pagerAdapter;
  private PageListener listener;
  /**
   * Last and second-to-last ids of the latest fetched page, passed back to loadPrettyImages to ask
   * for the next similar page.
   */
  private int lastItemId;
  private int secondLastItemId;
  /**
   * True while the user drags the pager; onPageScrolled only weighs offsets then.
   */
  private boolean isDragging;
  /**
   * Pixel offset from the previous onPageScrolled call, compared with the new one to tell the drag
   * direction.
   */
  private int lastScrollOffset;
  /**
   * 是否已经加载完所有图片
   */
  private boolean noMoreData;
  /**
   * Read from the intent on the first update; it enables paging requests near the end of the
   * normal list.
   */
  private boolean isAutoLoadMore = false;
  private boolean isBounceJump; // 是否是反弹跳转过来的
  /**
   * Position from the latest slide event, used to pick the first page and the tag to select.
   */
  private int selectedImagePosition;
  private String fromPage;
  private final boolean isMultiSelect;
  /**
   * Set when a paging request is posted and cleared by updateData when the next normal page
   * arrives, so only one request is out at a time.
   */
  private boolean isLoadingMore;
  /**
   * Keeps loadPrettyImages from starting a second fetch while one is running in similar mode.
   */
  private boolean isLoadingSimilar;
  /**
   * Chooses between the two branches of onPageSelected and updateData; only type 0 rebuilds tags
   * in updateData.
   */
  public int abTestType;
  /**
   * Whether the last drag moved forward; it is passed to PageListener.onScrolled.
   */
  private boolean canAutoLoad;
  private TMUIFloatLayout searchFlowLayout;
  /** The search words shown under the picture; empty until the page's words come. */
  public List<TPrettyPicSearchBean> searchEntranceList;

  public boolean hasData;
  public BigPicViewerScrollTagView scrollTagView;

  /**
   * Auto loading starts allowed until a drag shows otherwise.
   */
  public PrettyDetailMiddleView(Activity activity, Context context) {
    super(activity, context);
    isMultiSelect = false;
    isLoadingMore=false;
    canAutoLoad = true;
  }

  /**
   * Attaches the adapter and opens the first page, which is 0 in similar mode, then reads the
   * paging extras; updateData calls this only when it creates the adapter, so the extras are read
   * once.
   */
  private void readIntentExtras(Intent intent) {
    if (viewPager != null) {
      viewPager.setAdapter(pagerAdapter);
      viewPager.setCurrentItem(isSimilarMode ? 0 : selectedImagePosition);
    }
    fromPage = intent.getStringExtra("fromPage");
    isAutoLoadMore = intent.getBooleanExtra("isAutoLoadMore", false);
    isBounceJump = intent.getBooleanExtra("isBounceJump", false);
  }


  /**
   * 查找滚动Tag View
   */
  private BigPicViewerScrollTagView findScrollTagView() {
    // In TCasePicDetailActivity the tag row is the top variant and is used as it is; elsewhere its
    // top padding is set to the status bar height less 16 dp.
    Activity activity = this.activity;
    if (activity instanceof TCasePicDetailActivity) {
      return (BigPicViewerScrollTagViewTop) activity.findViewById(R.id.scrollTag);
    } else {

      BigPicViewerScrollTagView scrollTagView =
          (BigPicViewerScrollTagView) activity.findViewById(R.id.scrollTag);
      scrollTagView
              .setPadding(0, StatusBarUtils.getStatusBarHeight(this.activity) - DensityUtil.dp2px(16), 0, 0);
      return scrollTagView;
    }
  }

  /**
   * Opens the word's route first, then reports the click.
   */
  private void onSearchWordClick(TPrettyPicSearchBean searchBean, View view) {
    TRoute.go(searchBean.router);
    reportSearchClick(searchBean.word, searchBean.router);
  }

  private void reportSearchClick(String word, String router) {

    AppEvent event = AppWidgetEvent.build("search")
            .putString("search_key_word", word)
            .putString("search_method", "12");

    // Web routes are reported with an H5 target, and any other route with the search result page.
    if (TRoute.isHttpPath(router)) {

      event.putString("widget_target", "h5_page");
    } else {

      event.putString("widget_target", "search_result_page");
    }

    event.report();
  }

  /**
   * Reports a show event for each word in the first row of the flow layout, whose item count is
   * line[0]; hasReported keeps a word from being reported twice when the list is shown again. With
   * no row counts it returns without reporting.
   */
  private void reportUnreportedSearchWords(List<TPrettyPicSearchBean> searchData) {

    int childCount = searchFlowLayout.getChildCount();
    int[] line = searchFlowLayout.getmItemNumberInEachLine();
    TsdkLogger.debugTagged("flowLayoutSearch", "count =" + childCount);
    if (ObjectUtil.isEmpty2(line))
      return;
    int lineCount = line[0];
    TsdkLogger.debugTagged("flowLayoutSearch", " line =" + lineCount);
    // Example: with line = {4, 2}, words 0 to 3 are reported with indexes "0" to "3".
    for (int i = 0; i < lineCount; i++) {
      TPrettyPicSearchBean search = searchData.get(i);
      if (!search.hasReported) {
        reportSearchShow(search.word, "" + i);
        search.hasReported = true;
      }
    }
  }

  private void reportSearchShow(String word, String index) {

    AppWidgetShowEvent.build()
            .setWidgetUid("picture_search_btn")
            .setWidgetTitle(word)
            .setWidgetIndex(index)
            .report();
  }

  /**
   * Rebuilds one clickable item per word after removing the old ones; an empty or null list hides
   * the layout.
   */
  public void showSearchWords(List<TPrettyPicSearchBean> searchWordList) {
    searchEntranceList = searchWordList;

    // Before bindView the layout is null; the words are only kept in searchEntranceList then.
    if (searchFlowLayout == null || ObjectUtil.isEmpty2(searchWordList)) {
      if (searchFlowLayout != null) {
        searchFlowLayout.setVisibility(View.GONE);
      }
      return;
    }
    searchFlowLayout.setVisibility(View.VISIBLE);

    if (searchFlowLayout.getChildCount() > 0) {
      searchFlowLayout.removeAllViews();
    }
    for (int i = 0, count = searchWordList.size(); i < count; i++) {
      TPrettyPicSearchBean searchBean = searchWordList.get(i);

      TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_pretty_pic_search, null);
      textView.setText(searchBean.word);
      textView.setBackgroundResource(R.drawable.selector_item_pretty_pic_search);

      searchFlowLayout.addView(textView);
      textView.setOnClickListener(v -> onSearchWordClick(searchBean, v));
    }

    // Show events are reported 400 ms later and use the row counts the flow layout has at that
    // time.
    TBaseModuleApplication.post(
            () -> reportUnreportedSearchWords(searchWordList)
            , 400);
  }

  /**
   * Keeps the detail bean for click reports and stores the picture detail and the mode on the
   * helper.
   */
  public void bindDetail(TPrettyDetailBean bean, TUgcPicDetail detail, boolean ugcMode) {
    detailBean = bean;
    this.dorroVo = detail;
    this.ugcMode = ugcMode;

  }

  public void setSimilarMode(boolean similar) {
    isSimilarMode = similar;
  }

  public TSlidePagerAdapter getPagerAdapter() {
    return pagerAdapter;
  }

  /**
   * 分页加载图片，首页数据前会加入图集总数或标题条目
   */
  public void loadPrettyImages(int showId, String typeName, final int lastId) {
    // Nothing is fetched for a non-positive id, so a similar load before any page has come does
    // nothing.
    if (showId <= 0) {
      return;
    }

    isLoadingSimilar = true;
    CaseApi.fetchPicIds(showId, lastId, new ApiCallback<List<Integer>>() {
      @Override
      public void onSuccess(List<Integer> picIds, int requestId) {
        isLoadingSimilar = false;
        if (picIds != null && !picIds.isEmpty()) {
          // Example: totalCount 12, an empty typeName and ids [5, 8, 9] post the entries "12",
          // "5", "8" and "9", and leave lastItemId 9 and secondLastItemId 8.
          lastItemId = picIds.get(picIds.size() - 1);
          // With a single id, the second-to-last id keeps its earlier value.
          if (picIds.size() >= 2) {
            secondLastItemId = picIds.get(picIds.size() - 2);
          }

          List<TSlideMultiType> newDataList = new ArrayList<>();

          if (totalCount > 0) {
            if (TextUtils.isEmpty(typeName)) {
              newDataList.add(new TSlideMultiTypeImpl(String.valueOf(totalCount), 1));
            } else {
              newDataList.add(new TSlideMultiTypeImpl(typeName));
            }
            totalCount = 0;//只有第一页带标题条目
          }
          //图片
          for (Integer picId : picIds) {
            newDataList.add(new TSlideMultiTypeImpl(String.valueOf(picId), 1));
          }

          // The page is posted on the event bus at position 0 and is not added to the adapter
          // here.
          EventDispatcher.getDefault().post(new MultiTypeSlideData(newDataList, 0));
        } else {
          // An empty page still posts a pending header, then sets the end flag so the last-page
          // check stops fetching.
          if (totalCount > 0) {
            List<TSlideMultiType> newDataList = new ArrayList<>();
            if (TextUtils.isEmpty(typeName)) {
              newDataList.add(new TSlideMultiTypeImpl(String.valueOf(totalCount), 1));
            } else {
              newDataList.add(new TSlideMultiTypeImpl(typeName));
            }
            totalCount = 0;//只有第一页带标题条目
            EventDispatcher.getDefault().post(new MultiTypeSlideData(newDataList, 0));
          }
          noMoreData = true;//没有更多图了
        }
      }

      @Override
      public void onError(ApiError apiError) {
        isLoadingSimilar = false;
        if (totalCount > 0) {
          List<TSlideMultiType> newDataList = new ArrayList<>();
          if (TextUtils.isEmpty(typeName)) {
            newDataList.add(new TSlideMultiTypeImpl(String.valueOf(totalCount), 1));
          } else {
            newDataList.add(new TSlideMultiTypeImpl(typeName));
          }
          totalCount = 0;//只有第一页带标题条目
          EventDispatcher.getDefault().post(new MultiTypeSlideData(newDataList, 0));
        }
      }

    });

  }

  /**
   * 根据图片的 zoneName 初始化顶部标签
   */
  public void initTags() {
    //顶部标签列表
    List<TipItem> tipItems = new ArrayList<>();
    //统计每个tag下对应图片数目
    Map<String, Integer> tag_number = new HashMap<>();
    // Positions start at the adapter's current count, so this must run before addData appends the
    // new slides. Runs of the same zone become tip items, and each label gets its total count.
    String lastKey = null;
    // Example: 10 pages shown and zones A, A, B, A give keys 10 to 13, tip items A, B, A, counts A
    // 3 and B 1, and labels "A 3", "A 3", "B 1", "A 3".
    int offset = pagerAdapter == null ? 0 : pagerAdapter.getCount();
    for (int i = 0; i < slideList.size(); i++) {
      TSlideMultiType tSlideMultiType = slideList.get(i);
      try {
        JSONObject jsonObject = new JSONObject(tSlideMultiType.getParamJson());
        String zoneName = jsonObject.getString("zoneName");
        //位置和对象之间的匹配管理
        tagMap.put(offset + i, zoneName);
        if (TextUtils.isEmpty(zoneName)) {
          continue;
        }
        if (tag_number.containsKey(zoneName)) {
          tag_number.put(zoneName, tag_number.get(zoneName) + 1);
        } else {
          tag_number.put(zoneName, 1);
        }
        if (lastKey == null || !zoneName.equals(lastKey)) {
          TipItem tipItem = new TipItem(zoneName, false);
          tipItems.add(tipItem);
        }
        lastKey = zoneName;
      } catch (JSONException exception) {
        TsdkLogger.errorTagged("TPrettyDetailMiddleView", "initTag JSONException:" + exception.getLocalizedMessage());
      }
    }
    //统计每个tag下图片数目
    for (TipItem item : tipItems) {
      if (tag_number.containsKey(item.key)) {
        item.setType(tag_number.get(item.key));
      }
    }

    // Only labels counted in this call gain the suffix, and the counts cover only this batch;
    // entries from earlier pages already carry a suffix and no longer match a bare zone name.
    for (Integer key : tagMap.keySet()) {
      String tagname = tagMap.get(key);
      if (tag_number.containsKey(tagname)) {
        int num = tag_number.get(tagname);
        tagname = tagname + " " + num;
      }
      tagMap.put(key, tagname);
    }

    // The tag row is wired to onTopSelectBarItemClick, then given the new tip items and refreshed.
    this.scrollTagView = findScrollTagView();
    scrollTagView.setItemClickListener((view, position) -> {
      onTopSelectBarItemClick(view, position);
    });
    scrollTagView.items = tipItems;//初始化设置
    scrollTagView.refresh();
  }

  /**
   * 初始化
   */
  public void initScrollTagView() {
    // Looks up the tag row and wires it to onTopSelectBarItemTap without loading any items.
    this.scrollTagView = findScrollTagView();
    scrollTagView.setItemClickListener((view, position) -> {
      onTopSelectBarItemTap(view, position);
    });
  }


  /**
   * 设置标签数据并选中当前图片对应的标签
   *
   * @param tags
   */
  public void setTags(Map<Integer, String> tags) {
    // Replaces the label map wholesale, selects the label at selectedImagePosition and centres it
    // 100 ms later; scrollTagView must already be set.
    this.tagMap = tags;
    String title = tags.get(selectedImagePosition);
    scrollTagView.selectTag(title);

    TBaseModuleApplication.post(this::refreshScrollTagView, 100);
  }

  public void setTotalCount(int totalCount) {
    this.totalCount = totalCount;
  }

  @Override
  public void bindView(View contentView) {
    // Looks up the pager and the search layout; this must run before updateData, which uses the
    // pager straight away.
    super.bindView(contentView);
    viewPager = (TViewPagerFixed) contentView.findViewById(R.id.pretty_detail_vp);
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
        // Every state change is forwarded, so the listener sees when a drag starts and ends.
        isDragging = state == ViewPager.SCROLL_STATE_DRAGGING;

        if (listener != null) {
          listener.onDragStateChanged(isDragging);
        }
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // During a drag a growing offset means moving forward and allows auto loading, while a
        // shrinking or unchanged offset blocks it.
        if (isDragging) {
          if (lastScrollOffset > positionOffsetPixels) {
            canAutoLoad = false;
          } else if (lastScrollOffset < positionOffsetPixels) {
            canAutoLoad = true;
          } else if (lastScrollOffset == positionOffsetPixels) {
            // An unchanged offset on the last page, with nothing more to load, shows a toast.
            canAutoLoad = false;
            if (noMoreData && position == getPagerAdapter().getCount() - 1) {
              ToastUtils.show("没有更多了");
            }
          }
        }

        lastScrollOffset = positionOffsetPixels;
        if (listener != null) {
          listener.onScrolled(lastScrollOffset, canAutoLoad);
        }

      }

      @Override
      public void onPageSelected(int position) {

         // Both branches select the page's tag and notify the listener; they differ only in
         // similar mode, where only type 0 fetches the next similar page.
         if(abTestType==0){
        if (scrollTagView != null) {
          String title = tagMap.get(position);
          if (title != null) {
            TextView textView = scrollTagView.selectedTextView;
            if (textView != null) {
              if (!title.equals(textView.getText())) {
                scrollTagView.selectTag(title);
                scrollTagView.scrollToCenter(scrollTagView.selectedTextView);
              }
            }
          }
        }

        selectedPos = position;
        if (listener != null) {
          listener.onPageChanged(selectedPos);
        }

        if (!isSimilarMode) {

          //使用 EventBus获取分页
          if (isAutoLoadMore && !isLoadingMore && getPagerAdapter().getCount() - position <= 6) {
            isLoadingMore = true;
            EventDispatcher.getDefault().post(
                new CodeMessageHolder(1, fromPage));
          }

        } else { // 相似
          // In similar mode the next page is fetched only on the last page, with the last two ids
          // of the latest page.
          if (getPagerAdapter().getCount() - position <= 1) {
            if (!noMoreData && !isLoadingSimilar) {
              loadPrettyImages(lastItemId, null, secondLastItemId);
            }
          }
        }
      }else{
        if (scrollTagView != null) {
          String title = tagMap.get(position);
          if (title != null) {
            TextView textView = scrollTagView.selectedTextView;
            if (textView != null) {
              if (!title.equals(textView.getText())) {
                scrollTagView.selectTag(title);
                scrollTagView.scrollToCenter(scrollTagView.selectedTextView);
              }
            }
          }
        }

        selectedPos = position;
        if (listener != null) {
          listener.onPageChanged(selectedPos);
        }

        if (!isSimilarMode) {

          //使用 EventBus获取分页
          if (isAutoLoadMore && !isLoadingMore && getPagerAdapter().getCount() - position <= 6) {
            isLoadingMore = true;
            EventDispatcher.getDefault().post(
                new CodeMessageHolder(1, fromPage));
          }

        } else { // 相似
          if (getPagerAdapter().getCount() - position <= 1) {
            if (!noMoreData) {
              // 此模式下不触发分页
            }
          }
        }

      }
      TsdkLogger.warnTagged("TPrettyDetailMiddleView", "onPageSelected : " + position);
    }
  });

    searchFlowLayout = (TMUIFloatLayout)contentView.findViewById(R.id.flow_layout_search);

}

public void setListener(PageListener listener) {
    this.listener=listener;
    }

public void setDetailBean(TPrettyDetailBean bean) {
    detailBean = bean;
    }


/**
 * Reports the tag click with the author type and id, then moves the pager to a mapped position
 * whose label equals the tag text.
 */
private void onTopSelectBarItemTap(View v,int pos){
    TextView textView = (TextView)v;
    String authorType = "";
    String authorId = "";
        // Identities 11 and 6, 2, and 5 map to three author types; any other identity reports an
        // empty type but still sends the id.
        if(detailBean != null){
                if(detailBean.getAuthorIdentity() == 11 || detailBean.getAuthorIdentity() == 6){
                authorType="t8t_designer";
                }else  if(detailBean.getAuthorIdentity()==2) {
                authorType="cmp";
                }else if(detailBean.getAuthorIdentity()==5){
                authorType="designer";
                }

                authorId = "" + detailBean.getAuthorId();
                }

                String titleStr = textView.getText().toString();
                try{
                // Drops the count suffix, so "A 3" is reported as "A".
                titleStr = titleStr.split(" ")[0];
                } catch(Exception e){
                e.printStackTrace();
                }

                AppWidgetClickEvent.build()
                .setPageUid(activity.getClass())
                .setWidgetUid("photo_top_select_bar")
                .setWidgetTitle(titleStr)
                .setWidgetIndex(""+pos)
                .putString("author_type",authorType)
                .putString("author_id",authorId)
                .report();

        // The loop stops at the first match it finds; with no match the pager stays where it is.
        for(Map.Entry<Integer, String> entry:tagMap.entrySet()){

                if(entry.getValue().equals(textView.getText())){
                int index=entry.getKey();
                viewPager.setCurrentItem(index);
                break;
                }

        }

        }

/**
 * Same report and jump as onTopSelectBarItemTap; initTags wires this one and initScrollTagView
 * wires the other.
 */
private void onTopSelectBarItemClick(View v,int pos){

    TextView textView = (TextView)v;
    String authorType = "";
    String authorId = "";
        if(detailBean != null){
                if(detailBean.getAuthorIdentity() == 11 || detailBean.getAuthorIdentity() == 6){
                authorType="t8t_designer";
                }else  if(detailBean.getAuthorIdentity()==2) {
                authorType="cmp";
                }else if(detailBean.getAuthorIdentity()==5){
                authorType="designer";
                }

                authorId = "" + detailBean.getAuthorId();
                }

                String titleStr = textView.getText().toString();
                try{
                titleStr = titleStr.split(" ")[0];
                } catch(Exception e){
                e.printStackTrace();
                }

                AppWidgetClickEvent.build()
                .setPageUid(activity.getClass())
                .setWidgetUid("photo_top_select_bar")
                .setWidgetTitle(titleStr)
                .setWidgetIndex(""+pos)
                .putString("author_type",authorType)
                .putString("author_id",authorId)
                .report();

        for(Map.Entry<Integer, String> entry:tagMap.entrySet()){

                if(entry.getValue().equals(textView.getText())){
                int index=entry.getKey();
                viewPager.setCurrentItem(index);
                break;
                }

                }
                }


/**
 * Centres the selected tag; setTags runs it after a delay.
 */
private void refreshScrollTagView(){
  scrollTagView.scrollToCenter(scrollTagView.selectedTextView);
        }

/**
 * 将选中的标签滚动到中间
 */
private void refreshScrollTagLater(){
  scrollTagView.scrollToCenter(scrollTagView.selectedTextView);
}

  /**
   * 更新UI
   *
   * @param intent    intent
   * @param manager   FragmentManager
   * @param fromeMark fromeMark
   */
  public void updateData(final Intent intent, final FragmentManager manager, String fromeMark) {
     // Type 0 rebuilds tags first, while the adapter still has its old count, and needs
     // scrollTagView to be set; the other branch keeps the tags set by setTags and checks the row
     // for null.
     if(abTestType==0){

       initTags();
    // The pager position is read before any append, so auto loading can keep the user on that
    // page.
    int prePos = viewPager.getCurrentItem();
    //如果是第一次进入，初始化
    if (pagerAdapter == null) {
      pagerAdapter = new TSlidePagerAdapter(manager, slideList, selectedImagePosition);
      pagerAdapter.mABTestType = abTestType;
      readIntentExtras(intent);
    } else {
      // After the first call, similar-list updates leave the adapter unchanged.
      if (!TextUtils.equals(fromeMark, "from similar list")) {
        isLoadingMore = false; //上次加载完成
        if (slideList == null || slideList.isEmpty()) {
          noMoreData = true;
        } else {
          pagerAdapter.addData(slideList);
        }
        if (isAutoLoadMore) {
          this.selectedImagePosition = prePos;
        }
      }
    }

    //刷新标签Tag
    String tag = tagMap.get(selectedImagePosition);
    scrollTagView.selectTag(tag);
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        scrollTagView.scrollToCenter(scrollTagView.selectedTextView);
      }
    }, 100);
    TsdkLogger.warnTagged("TPrettyDetailMiddleView", "TAG:" + fromeMark + ",prePos:" + prePos + ",currentPos" + viewPager.getCurrentItem() + ",viewPager:" + viewPager.toString());
 }else{
       int prePos = viewPager.getCurrentItem();
       //如果是第一次进入，初始化
       if (pagerAdapter == null) {
         pagerAdapter = new TSlidePagerAdapter(manager, slideList, selectedImagePosition);
         pagerAdapter.mABTestType = abTestType;
         readIntentExtras(intent);
       } else {
         if (!TextUtils.equals(fromeMark, "from similar list")) {
           isLoadingMore = false; //上次加载完成
           if (slideList == null || slideList.isEmpty()) {
             noMoreData = true;
           } else {
             pagerAdapter.addData(slideList);
           }
           if (isAutoLoadMore) {
             this.selectedImagePosition = prePos;
           }
         }
       }

       //刷新标签Tag
       if (scrollTagView != null) {
         String tag = tagMap.get(selectedImagePosition);
         scrollTagView.selectTag(tag);
         TBaseModuleApplication.post(this::refreshScrollTagLater, 100);
       }
       TsdkLogger.warnTagged("TPrettyDetailMiddleView", "updateData mSelectedImagePosition:" + selectedImagePosition);
     }
  }

  /**
   * Takes the position and slides from a normal list event, removes the sticky copy so it is not
   * handled again, and updates.
   */
  public void onNormalSlideEvent(MultiTypeSlideData multiTypeSlideData, Intent intent, FragmentManager fragmentManager) {
    selectedImagePosition = multiTypeSlideData.getPosition();
    slideList = multiTypeSlideData.getItems();

    //移除已处理的事件
    EventDispatcher.getDefault().removeStickyEvent(multiTypeSlideData);
    //更新UI
    updateData(intent, fragmentManager, "from normal list");
  }

  /**
   * Same as onNormalSlideEvent, but the similar mark keeps later calls from appending.
   */
  public void onSimilarSlideEvent(MultiTypeSlideInfo multiTypeSlideInfo, Intent intent, FragmentManager fragmentManager) {
    selectedImagePosition = multiTypeSlideInfo.getPosition();
    slideList = multiTypeSlideInfo.getItems();
    //移除已处理的事件
    EventDispatcher.getDefault().removeStickyEvent(multiTypeSlideInfo);
    //更新UI
    updateData(intent, fragmentManager, "from similar list");
  }

  @Override
  public void onPause() {

  }


  @Override
  public void onStop() {
    super.onStop();
  }

  /**
   * Callbacks from the pager to the hosting screen; the second argument of onScrolled is
   * canAutoLoad.
   */
  public interface PageListener {

    /**
     * 滑动状态改变
     */
    void onDragStateChanged(boolean isDragging);

    /**
     * 滑动偏移变化
     */
    void onScrolled(int offset, boolean canMoveForward);

    void onPageChanged(int position);

  }
}
