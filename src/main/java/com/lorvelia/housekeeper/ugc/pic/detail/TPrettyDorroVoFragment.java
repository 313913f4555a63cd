/*
 * Shows one user post's pictures as a horizontal pager inside a larger sliding detail screen.
 * Arguments read in onAttach supply the post id, and each time the fragment becomes visible it
 * fetches the post. The fetch callback fills the pager, picks the starting page from the host's
 * scroll direction and tells the host listener the position, the total and the data. The selected
 * index, the current image url and the total are shared by that callback, the page listener and
 * the long-press handler. EventBus delivery runs from onResume to onStop, and visible time is
 * measured through startTime and reported when the fragment is hidden.
 */
package com.lorvelia.housekeeper.ugc.pic.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.api.entity.publish.TUgcPicDetail;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TrackApi;
import com.lorvelia.housekeeper.base.entity.TPhotoLongPress;
import com.lorvelia.housekeeper.base.ui.commonslide.DetailDataListener;
import com.lorvelia.housekeeper.base.ui.commonslide.PhotoEventReporter;
import com.lorvelia.housekeeper.base.ui.commonslide.SecretFlagHolder;
import com.lorvelia.housekeeper.base.ui.commonslide.SizeHolder;
import com.lorvelia.housekeeper.base.ui.commonslide.TBaseViewPagerLazyFragment;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.base.view.TChildViewPager;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.ugc.UgcContentApi;

import netcallback.ResponseCallback;

import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Ugc图片详情
 */
@Route(path = "/ugc/pic/slidepicfragment")
public class TPrettyDorroVoFragment extends TBaseViewPagerLazyFragment {

	/**
	 * Set only when the host context implements DetailDataListener; every call to it checks for
	 * null first.
	 */
	private DetailDataListener listener;
	private TUgcPicDetail mUgcPicDetail;
	private TChildViewPager mViewPager;
	private TPrettyUgcChildAdapter mChildAdapter;
	private Context mContext;
	/**
	 * Zero-based index of the shown page; it is reported to the host plus one, so index 2 of 5
	 * images becomes "3 of 5".
	 */
	private int currentSlectedPosition;
	private String currentImageUrl;
	private PageStatusManager mPageStatusManager;
	private PageStatusConfig mStatusConfig;
	private int mBaseId;
	private int mPosition;
	/**
	 * Set when a fetch starts and cleared in both the success and error callbacks.
	 */
	private boolean mIsLoading = false;
	/**
	 * Request code and extra keys that onActivityResult matches against the returned Intent.
	 */
	static final int sCollectCode = 1;
	static final String sCollectKey = "is_collect";
	static final String sCollectLibraryKey = "collect_libraryid";
	/**
	 * -1 means no library; a returned id replaces it only when it is not -1.
	 */
	private int mCollectLibraryId = -1;
	/**
	 * Keeps the show report to a single send; it is saved under "show" so a recreated fragment
	 * does not send it again.
	 */
	private boolean mIsShowReported = false;

	/**
	 * Image count of the last successful fetch; it stays 0 before that, which keeps onPageSelected
	 * from notifying the host.
	 */
	private int total;
	/**
	 * 0 means no visible-time span is open.
	 */
	private long startTime;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (savedInstanceState != null) {
			mIsShowReported = savedInstanceState.getBoolean("show");
		}
		initView();
	}


	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		if (outState != null) outState.putBoolean("show", mIsShowReported);
	}

	private void initView() {

		// The pager must exist before the page listener and the status wrapper are attached to it.
		mViewPager = (TChildViewPager) findView(R.id.viewPager);
		addViewPageChange();
		iniTMUIPageStatusManager();
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_ugc_detail, container, false);
	}

	/**
	 * Filled from arguments in onAttach; a missing key yields null or 0.
	 */
	private String originCover;  // 图片原地址
	private int originWidth, originHeight; // 图片宽高
	private String thumbCover; // 缩略图地址
	private int imageNum;// 总图片数

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.mContext = context;
		if (context instanceof DetailDataListener) {
			listener = (DetailDataListener) context;
		}
		// A missing base_id, library_id or position becomes -1.
		if (getArguments() != null) {
			mBaseId = getArguments().getInt("base_id", -1);
			mCollectLibraryId = getArguments().getInt("library_id", -1);
			mPosition = getArguments().getInt("position", -1);

			originCover = getArguments().getString("originCover");
			originWidth = getArguments().getInt("originWidth");
			originHeight = getArguments().getInt("originheight");
			thumbCover = getArguments().getString("thumbCover");
			imageNum = getArguments().getInt("imageNum");

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume can run many times, and registering a subscriber twice makes EventBus throw.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}


	/**
	 * Requests the post for mBaseId; every visibility gain and every status click calls it again.
	 */
	private void loadData() {
		mIsLoading = true;

		UgcContentApi.fetchPictureDetail(mBaseId, new ResponseCallback<TUgcPicDetail>() {
			@Override
			public void onSuccess(TUgcPicDetail tUgcPicDetail) {
				// mContext is cleared in onDetach, so a response that arrives after detaching is
				// dropped.
				if (mContext == null) return;
				normalPageSet();
				mIsLoading = false;
				mUgcPicDetail = tUgcPicDetail;
				// Reads index 0 only when the image list is present and not empty; otherwise no
				// current image url is kept.
				currentImageUrl = mUgcPicDetail.getImgInfo() != null && !mUgcPicDetail.getImgInfo().isEmpty()
						? mUgcPicDetail.getImgInfo().get(0).getImgPath() : null;
				total = getTotalPicNum();
				mChildAdapter = new TPrettyUgcChildAdapter(getChildFragmentManager(), mUgcPicDetail.getImgInfo());
				mViewPager.setAdapter(mChildAdapter);
				// When the host reports isScrollLeft the pager opens on the first image; otherwise
				// it opens on the last, so with 4 images that is index 3, reported as 4 of 4.
				if (mContext instanceof TPrettyDetailActivity) {
					if (((TPrettyDetailActivity) mContext).isScrollLeft()) {
						mViewPager.setCurrentItem(0);
						currentSlectedPosition = 0;
						if (isFragmentVisible() && listener != null && getActivity() != null && !getActivity().isFinishing()
								&& !getActivity().isDestroyed()) {
							listener.isUgc(true, total, currentSlectedPosition + 1, mBaseId);
						}
					} else {
						mViewPager.setCurrentItem(mChildAdapter.getCount() - 1);
						currentSlectedPosition = mChildAdapter.getCount() - 1;
						if (isFragmentVisible() && listener != null && getActivity() != null && !getActivity().isFinishing()
								&& !getActivity().isDestroyed()) {
							listener.isUgc(true, total, currentSlectedPosition + 1, mBaseId);
						}
					}
				}

				// onFragmentVisibleChange starts the timer only when data exists, so a first load
				// that finishes while visible starts it here.
				if (isFragmentVisible() && mUgcPicDetail != null) {
					startTime = System.currentTimeMillis();
				}

				if (listener != null && getActivity() != null && !getActivity().isFinishing()
						&& !getActivity().isDestroyed()) {
					listener.ugcDataCallBack(mUgcPicDetail);
				}

				// Only the visible page posts the collected flag (getIsColected equal to 1) and
				// the size event that starts at page 1.
				if (isFragmentVisible()) {
					EventBus.getDefault().post(new SecretFlagHolder(mUgcPicDetail.getIsColected() == 1));
					EventBus.getDefault().post(new SizeHolder(1, getTotalPicNum()));
				}
				reportShow();
			}

			@Override
			public void onError(ApiError apiError) {
				if (mContext == null) return;
				// On failure the host still gets the position so it can update; total is 0 if no
				// fetch has succeeded yet.
				if (isFragmentVisible() && listener != null && getActivity() != null && !getActivity().isFinishing()
						&& !getActivity().isDestroyed()) {
					listener.isUgc(true, total,currentSlectedPosition+1,mBaseId);
				}
				errorPageSet();
				mIsLoading = false;
			}
		});
	}

	/**
	 * Sets the flag before checking images, so a post with an empty image list counts as reported
	 * without sending the photo event or the track.
	 */
	private void reportShow() {

		if (mUgcPicDetail != null && !mIsShowReported) {

			String baseId = mUgcPicDetail.getBaseId() + "";

			if (!TextUtils.isEmpty(baseId)) {

				mIsShowReported = true;

				if (mUgcPicDetail.getImgInfo() != null && mUgcPicDetail.getImgInfo().size() > 0) {

					TImageInfo tImageInfo = mUgcPicDetail.getImgInfo().get(0);

					PhotoEventReporter.reportUgcPhotoShow(tImageInfo, mUgcPicDetail, 0);

					TrackApi.uploadTrack(baseId, "b0016", mUgcPicDetail.getContent(), TPrettyDorroVoFragment.class.getCanonicalName());
				}


			}
		}
	}



	/**
	 * Returns 0 when either the detail or its image list is missing.
	 */
	private int getTotalPicNum() {
		if (mUgcPicDetail != null && mUgcPicDetail.getImgInfo() != null) {
			return mUgcPicDetail.getImgInfo().size();
		} else {
			return 0;
		}
	}


	private void addViewPageChange() {

		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// The index is stored first so that the url lookup and the host report use the new
				// page.
				currentSlectedPosition = position;
				// The url changes only when position lies inside the list, so an out-of-range page
				// keeps the previous url.
				if (mUgcPicDetail.getImgInfo() != null && !mUgcPicDetail.getImgInfo().isEmpty() && mUgcPicDetail.getImgInfo().size() > position) {
					currentImageUrl = mUgcPicDetail.getImgInfo().get(position).getImgPath();

				}
				if (isFragmentVisible() && listener != null && total > 0 && getActivity() != null && !getActivity().isFinishing()
						&& !getActivity().isDestroyed()) {
					listener.isUgc(true, total, currentSlectedPosition + 1, mBaseId);
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mContext = null;
	}

	@Override
	protected void onFragmentFirstVisible() {
	}

	/**
	 * Each time the fragment becomes visible it notifies the host with the cached position and
	 * starts a new fetch.
	 */
	@Override
	protected void onFragmentVisibleChange(boolean isVisible) {

		if (isVisible) {
			if (listener != null && getActivity() != null && !getActivity().isFinishing()
					&& !getActivity().isDestroyed()) {
				listener.isUgc(true, total, currentSlectedPosition + 1, mBaseId);
			}
			loadData();
		}

		// Starts the timer at once if an earlier fetch already left data.
		if (isVisible && mUgcPicDetail != null) {
			startTime = System.currentTimeMillis();
		}

		// On hide the span from startTime to now is reported, and startTime is reset to 0 so a
		// second hide does not report it again.
		if (!isVisible && mUgcPicDetail != null && startTime > 0) {
			PhotoEventReporter.reportAlgorithmShow(mUgcPicDetail.getBaseId(), true, startTime, System.currentTimeMillis());
			startTime = 0;
		}
	}

	/**
	 * 长按图片时把当前图片地址交给监听者
	 *
	 * @param press 长按事件
	 */
	@Subscribe

	public void photoLongPress(TPhotoLongPress press) {
		// EventBus hands the event to every registered subscriber, and the visibility check leaves
		// only the visible page to answer.
		if (isFragmentVisible() && press != null && listener != null && mUgcPicDetail != null && !TextUtils.isEmpty(currentImageUrl)) {
			listener.longPressPic(currentImageUrl);
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The library id and the detail are each replaced only when the result carries them, and
		// the collected flag is posted again from the current detail.
		if (requestCode == sCollectCode && resultCode == Activity.RESULT_OK) {
			TUgcPicDetail ugcPicDetail = (TUgcPicDetail) data.getSerializableExtra(sCollectKey);
			int libraryid = data.getIntExtra(sCollectLibraryKey, -1);
			if (libraryid != -1) {
				mCollectLibraryId = libraryid;
			}
			if (ugcPicDetail == null) {
				return;
			} else {
				mUgcPicDetail = ugcPicDetail;
			}
			EventBus.getDefault().post(new SecretFlagHolder(mUgcPicDetail.getIsColected() == 1));

		}
	}

	// 状态处理
	private void errorPageSet() {
		// The text is set on the shared config before the switch so the wrapper shows it.
		mStatusConfig.setServiceErrorText("图片加载失败，请稍后重试");
		mPageStatusManager.switchStatus(5, mStatusConfig);
	}

	private void normalPageSet() {
		mPageStatusManager.showStatus(6);
	}

	private void iniTMUIPageStatusManager() {
		mPageStatusManager = new PageStatusManager();
		mStatusConfig = new PageStatusConfig();
		mStatusConfig.setErrorIcon(R.drawable.base_ui_err_default_pic);
		mPageStatusManager.wrapView(mViewPager, mStatusConfig);
		// A tap on a status view shows status 2 and retries the fetch.
		mStatusConfig.setOnStatusClickListener((position, view) -> {
			mPageStatusManager.showStatus(2);
			loadData();
		});

	}
}
