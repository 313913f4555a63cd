/*
 * Shows the user's liked items as a paged, pull-to-refresh card list and drops a card when an
 * unlike event for this page arrives. onViewCreated finds the views and calls init, which builds a
 * FlowCardManager with wrapped item providers, a page loader calling TUcenterApi.getPraiseList,
 * first-load status handlers and a click listener. Pull-to-refresh, retry, a MarkBean with mark 11
 * and an enabled EnabledHolder each call resetPaging. The inner CancelLikeManager handles
 * TLikeEvent: it removes the matching card and requests page mPage + 1 to fill the gap, where
 * mPage is set by the page loader on every request.
 */
package com.lorvelia.housekeeper.newucenter.own.subpage;

import app.flow.provider.PraiseItemProvider;
import app.model.EnabledHolder;
import app.model.MarkBean;
import app.util.toast.TsdkLogger;
import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import netcallback.ResponseCallback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCardReport;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.TUserPraiseFlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import pagestatus2.PageStatusConfig;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/ucenter/user/likeFragment")
public class TMyLikeFlowCardFragment extends TBaseUiFragment implements SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Items per request; the loader sends this instead of the limit argument it is given, and
	 * loadNextPage uses it too.
	 */
	public final static int PAGE_SIZE = 20;
	private static final String CLASS_SIMPLE_NAME = "TMyLikeFlowCardFragment";

	private RecyclerView mRecyclerView;
	private SwipeRefreshLayout mRefreshLayout;
	/**
	 * Page number of the latest request made by the page loader; loadNextPage reads it to ask for
	 * the following page.
	 */
	private int mPage;
	private FlowCardManager mFlowCardManager;
	private CancelLikeManager mCancelLikeManager;

	@Override
	public int getContentLayoutId() {
		return R.layout.my_like_flow_card_fragment;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mRecyclerView = view.findViewById(R.id.fc_recycler_view);
		mRefreshLayout = view.findViewById(R.id.refresh_view);
		mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
		mRefreshLayout.setOnRefreshListener(this);
		init();
	}

	/**
	 * The loader stores the page, then reports to the paging object: an error calls
	 * onPagingLoadFail, a success passes the list on.
	 */
	private FlowPageLoader getFCMRequestCallback() {
		return (page, limit, paging, flowCardAdapter) -> {
			mPage = page;
			TUcenterApi.getPraiseList(getContext(), page, PAGE_SIZE, new ResponseCallback<List<TUserPraiseFlowItem>>() {
				@Override
				public void onError(ApiError error) {
					paging.onPagingLoadFail();
				}

				@Override
				public void onSuccess(List<TUserPraiseFlowItem> response) {
					// A null body is passed on as an empty page.
					if(response == null){
						response = new ArrayList<>();
					}
					paging.onPagingLoadSuccess(response);
				}
			});
		};
	}

	/**
	 * Every first-load outcome switches the page status view and stops the refresh spinner, so a
	 * pull-to-refresh ends whichever way the first page turns out.
	 */
	private FirstLoadListener getFCMPagingCallback() {
		return new FirstLoadListener() {
			@Override
			public void onFirstLoadEmpty() {
				showEmptyView();
				mRefreshLayout.setRefreshing(false);

			}

			@Override
			public void onFirstLoadFail() {
				// 网络错误布局，通用的
				showNetErrorView();
				mRefreshLayout.setRefreshing(false);
			}

			@Override
			public void onFirstLoadSuccess() {
				showNormalView();
				mRefreshLayout.setRefreshing(false);

			}
		};
	}

	/**
	 * This name is set as the report page uid in init and compared with TLikeEvent's source path,
	 * so the two must match for unlikes to remove cards.
	 */
	private String getPageUidName() {
		return TUcenterMyLikeActivity.class.getCanonicalName();
	}

	private FlowClickListener<FlowItem> getFCMViewCallback() {
		return new FlowClickListener<FlowItem>() {
			@Override
			public void onItemClick(FlowItem flowItem, int index, FlowCardAdapter adapter) {
				//处理点击跳转
				if (!ActionThrottle.allowKey(CLASS_SIMPLE_NAME)) {
					return;
				}

				if (!(flowItem instanceof TUserPraiseFlowItem)) {
					return;
				}
				// The audit status is parsed as an int; a value of 2 or more, such as "3", stops
				// navigation.
				if (CommentCountFormatter.parseIntSafe(flowItem.getContent().getAuditStatus()) >= 2) {
					return;
				}
				TRoute.go(flowItem.getContent().getRouter());
			}

			@Override
			public void onInteractionClick(FlowItem flowItem, int index, FlowCardAdapter adapter) {

			}
		};
	}

	/**
	 * Full-page check off, end-of-list footer shown, and the next page is not loaded
	 * automatically.
	 */
	private PagingConfig.Builder getPagingBuilder() {
		// 分页配置
		return PagingConfig
				.builder()
				.setFullPageCheck(false)
				.setShowLoadMoreEnd(true)
				.setAutoLoadNextPage(false);
	}

	/**
	 * init can run more than once, so it first unregisters the old CancelLikeManager and destroys
	 * the old manager to avoid duplicate subscribers and lists; it ends on the loading view, which
	 * a first-load callback later replaces.
	 */
	private void init() {
		if (mCancelLikeManager != null) {
			mCancelLikeManager.unregister();
		}
		if (mFlowCardManager != null) {
			mFlowCardManager.onDestroy();
		}
		mFlowCardManager = FlowCardManager.from(this.getActivity())
				.registerAndCoverProvider(getFCMDecoratedItemProviders())
				//设置有关分页的配置
				.setPagingRequestCallback(getFCMRequestCallback(), getFCMPagingCallback(), getPagingBuilder())
				//绑定RecyclerView
				.bindRecyclerView(mRecyclerView, null)
				//设置点击事件等视图监听
				.setOnViewCallback(getFCMViewCallback())
				.setReport(FlowCardReport.newBuilder().setPageUid(getPageUidName()))
				//提交配置，开始流动
				.flowing();
		mCancelLikeManager = new CancelLikeManager();
		showTransLoadView();
	}

	/**
	 * 返回一个装饰实例列表
	 */
	private List<BaseItemProvider> getFCMDecoratedItemProviders() {
		// Each provider class from UiTypeEnum is built with its no-arg constructor and wrapped in
		// PraiseItemProvider; a class that throws is logged and skipped, so the list can be
		// shorter than the enum's.
		List<BaseItemProvider> providers = new ArrayList<>();
		for (Class<?> clazz : UiTypeEnum.getAllProvider()) {
			try {
				BaseItemProvider inner = (BaseItemProvider) clazz.getConstructor(null).newInstance(null);
				providers.add(new PraiseItemProvider(inner));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return providers;
	}

	public static TMyLikeFlowCardFragment newInstance() {
		return new TMyLikeFlowCardFragment();
	}

	/**
	 * Adds a bottom footer and refreshes the load-more row; does nothing while the manager has no
	 * adapter.
	 */
	private void showFootView() {
		FlowCardAdapter adapter = mFlowCardManager.getAdapter();
		if (adapter == null) {
			return;
		}
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bottom_item, null, false);
		adapter.addFooterView(view);
		adapter.notifyItemChanged(adapter.getLoadMoreViewPosition());
	}

	/**
	 * Page status views are attached to the manager's adapter, so this relies on init having run.
	 */
	@Override
	public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
		return mFlowCardManager.getAdapter();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with the unregister in onDestroy; CancelLikeManager registers separately.
		EventDispatcher.getDefault().register(this);
	}

	@Override
	public PageStatusConfig onCreatePageStatusConfig() {
		PageStatusConfig pageStatusConfig = new PageStatusConfig();
		pageStatusConfig.setEmptyText("还没有喜欢的内容");
		pageStatusConfig.setEmptySubText("快去找喜欢的内容吧");
		pageStatusConfig.setEmptyIcon(R.drawable.base_icon_no_data_like);
		return pageStatusConfig;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mFlowCardManager.onDestroy();
		if(mCancelLikeManager != null){
			mCancelLikeManager.unregister();
		}
		EventDispatcher.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(MarkBean event) {
		// Only mark 11 reloads the list; any other mark is ignored.
		if (11 == event.getMark()) {
			mFlowCardManager.resetPaging();
		}
	}

	@Override
	public void onRefresh() {
		mFlowCardManager.resetPaging();
	}

	@Override
	public boolean onRetryStatusClick(int statusCode) {
		// Retry shows the loading view and reloads from the first page.
		showTransLoadView();
		mFlowCardManager.resetPaging();
		return true;
	}

	/**
	 * No thread mode is given, so with EventBus's default this runs on the posting thread, unlike
	 * onEvent(MarkBean).
	 */
	@Subscribe
	public void onRefresh(EnabledHolder event) {
		if (event != null && event.isEnabled()) {
			mFlowCardManager.resetPaging();
		}
	}

	/**
	 * A separate subscriber object that registers itself on construction; init and onDestroy
	 * unregister it.
	 */
	public class CancelLikeManager {

		CancelLikeManager() {
			EventDispatcher.getDefault().register(this);
		}

		public void unregister() {
			if (EventDispatcher.getDefault().isRegistered(this)) {
				EventDispatcher.getDefault().unregister(this);
			}
		}

		@Subscribe
		public void onCancelLikeEvent(TLikeEvent event) {
			// Null events, like events and events whose source path is another page are ignored.
			if (event == null) {
				return;
			}
			if (event.isLike()) {
				return;
			}
			if (!TextUtils.equals(event.getSourcePath(), getPageUidName())) {
				return;
			}
			int position = event.getPosition();
			// Position comes from the event. The id check below keeps a stale position from
			// removing the wrong card, and an index outside the list is ignored.
			if (position < 0 || position >= mFlowCardManager.getAdapter().getData().size()) {
				return;
			}
			FlowItem data = (FlowItem) mFlowCardManager.getAdapter().getData().get(position);
			String id = data.getContent().getId();
			int objectId = event.getmObjectId();
			// The int object id becomes a string for the comparison, so object id 42 matches
			// content id "42" only.
			if (!TextUtils.equals(id, String.valueOf(objectId))) {
				return;
			}

			// Removing a card leaves the list one short, so loadNextPage fetches more to fill it.
			mFlowCardManager.getAdapter().remove(position);
			//加载下一页
			loadNextPage();
		}

		private void loadNextPage() {
			// After pages 1 and 2 are loaded, mPage is 2, so this requests page 3.
			TUcenterApi.getMissedPraiseList(getContext(), mPage + 1, PAGE_SIZE, 1, new ResponseCallback<List<TUserPraiseFlowItem>>() {
				@Override
				public void onSuccess(List<TUserPraiseFlowItem> response) {
					if (mFlowCardManager == null || mFlowCardManager.getAdapter() == null) {
						return;
					}
					// Added through the adapter so it is notified. The list
					// shows the empty view only when nothing is left after the append.
					if (response != null) {
						mFlowCardManager.getAdapter().addData(response);
					}
					if (mFlowCardManager.getAdapter().getData().size() == 0) {
						showEmptyView();
					}
				}

				@Override
				public void onError(ApiError error) {
					// A failure is only logged; the list stays one item shorter.
					TsdkLogger.errorTagged("TUcenterMyLikeActivity","删除数据应当补充数据以完成列表");
				}
			});
		}

	}
}
