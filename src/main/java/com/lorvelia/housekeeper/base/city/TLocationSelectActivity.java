/*
 * Lets the user pick a city and hands it back to the caller through setResult with
 * RESULT_CODE_SELECT_CITY and a "city" extra. A header row shows the located city with a retry
 * control, a "no location" choice and an optional nationwide choice. Below it, a sticky-header
 * list shows cities from ConfigApi grouped A to Z, and a side letter index scrolls the list while
 * a floating overlay shows the touched letter. Location runs through a shared LocationService with
 * this activity as callback; results move to the UI thread and are kept in mLocationState, which
 * updateUi and onClick both read. A search screen can also return a city, which onActivityResult
 * resolves and passes on.
 */
package com.lorvelia.housekeeper.base.city;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import com.database.entity.TLocation;
import com.obtenor.tmui.common.view.SearchActionListener;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.api.ConfigApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.adapter.CityListAdapter;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.custom.IndexView;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.sdk.base.ui.NavigationBarConfigHolder;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;
import rationale.PermissionRationale;
import app.location.LocationCallback;
import app.location.LocationService;
import app.device.PermissionHelper;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import common.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择
 */
public class TLocationSelectActivity extends TBaseUiActivity implements LocationCallback, View.OnClickListener {

	public static final int LOCATION_SUCCESS = 10;//定位成功
	public static final int LOCATION_FAIL = 11;//定位失败
	public static final int LOCATION_LOADING = 12;//定位中
	public static final String CURRENT_CITY = "current_city";
	/**
	 * 全国市ID是-1
	 */
	public static final int NATIONWIDE_CITY_ID = -1;
	public static final int RESULT_CODE_SELECT_CITY = 2;
	/**
	 * Letters walked in this order when grouping cities, and given to the side index together with
	 * mLetterIndexes.
	 */
	private final String[] mLetters = new String[]{"A", "B", "C", "D", "E", "F",
			"G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
			"T", "U", "V", "W", "X", "Y", "Z"};
	private final String[] mLetterIndexes = new String[]{"A", "B", "C", "D",
			"E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
			"R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
	/**
	 * 当前定位城市
	 */
	private final TCity currentCity = new TCity();
	/**
	 * 是否展示"全国"选项 默认：false
	 */
	private boolean isShowNationWide = false;
	/**
	 * Current location phase, one of the three LOCATION_ constants; set to loading in onCreate and
	 * by startLocation, changed by the location callbacks, and read by updateUi and onClick to
	 * choose what the header shows and what a tap does.
	 */
	public int mLocationState;
	/**
	 * Hides the letter overlay; it is re-posted 500 ms after every new letter, so the overlay
	 * stays up while the finger moves and hides only after it rests.
	 */
	public Runnable removeOverly = new Runnable() {

		@Override
		public void run() {
			removeWindow();
		}

	};
	public static final String FLAG_SHOW_NATIONWIDE="flag_show_nationwide";
	/**
	 * 显示出全部城市
	 */
	private boolean isShowAllCity;
	private LocationService mLocationManager;
	private StickyListHeadersListView stickyListHeadersListView;
	private WindowManager mWindowManager;
	private TextView mDialogTextView;
	private boolean mReady;
	/**
	 * True while the letter overlay is visible, so a run of touches makes it visible only once.
	 */
	private boolean mShowing;
	/**
	 * Cities in list order; the header takes list position 0, so the city at index i sits at list
	 * position i + 1.
	 */
	private List<TCity> mCities;
	/**
	 * First letter of each city, one entry per mCities slot, filled by LocationHandler after
	 * loading; indexOf gives the first city of a letter.
	 */
	private List<String> mIndexes;
	private LocationHandler mHandler;
	private CityListAdapter adapter;
	private LayoutInflater mLayoutInflater;
	private TextView tvLocationCity;
	private TCity locationCity;
	private ImageView ivOverlay;
	private ImageView ivRetry;

	/**
	 * The caller's onActivityResult receives RESULT_CODE_SELECT_CITY with the chosen TCity under
	 * "city", or 0 when the user backs out.
	 */
	public static void startForResult(Activity fragment, int requestCode) {
		Intent intent = new Intent();
		intent.setClass(fragment, TLocationSelectActivity.class);
		fragment.startActivityForResult(intent, requestCode);
	}
	/**
	 * Needs mLayoutInflater and the list view to exist first; adding the header makes it list
	 * position 0, which is why city positions are shifted by one elsewhere.
	 */
	private void initHeaderView() {
		View view = mLayoutInflater.inflate(R.layout.activity_selectcity_item_location, null);
		ivOverlay = (ImageView) view.findViewById(R.id.iv_overlay);
		ivOverlay.setImageResource(R.drawable.icon_location_overlay2);
		tvLocationCity = (TextView) view.findViewById(R.id.tv_location_city);
		tvLocationCity.setOnClickListener(this);
		view.findViewById(R.id.ll_location).setOnClickListener(this);
		ivRetry = (ImageView) view.findViewById(R.id.iv_retry);
		ivRetry.setOnClickListener(this);
		//"不显示位置"选项
		view.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);
		view.findViewById(R.id.tv_none).setOnClickListener(this);
		//"展示全国"选项
		if (isShowNationWide) {
			view.findViewById(R.id.tv_nationwide).setVisibility(View.VISIBLE);
			view.findViewById(R.id.tv_nationwide).setOnClickListener(this);
		}
		stickyListHeadersListView.addHeaderView(view);
		updateUi();
	}

	/**
	 * 得到定位状态
	 */
	public int getLocationState() {
		return mLocationState;
	}


	public void initData() {
		mIndexes= new ArrayList<>();
		mCities= new ArrayList<>();
		// A cached fix with a city fills currentCity and marks success; startLocation below then
		// sets the state back to loading while a fresh fix is sought.
		mLocationManager = LocationManager2.getInstance().getLocationService(TBaseModuleApplication.getContext());
		if (mLocationManager.getCachedLocation() != null && mLocationManager.getCachedLocation().getCity() != null) {
			currentCity.setName(mLocationManager.getCachedLocation().getCity());
			currentCity.setIndex("定位");
			mLocationState = LOCATION_SUCCESS;
		}
		// For each letter A to Z in turn, every city whose index starts with it in either case is
		// appended and its index cut to the uppercase letter, so a city indexed "beijing" joins
		// the B group as "B". Cities keep their loaded order inside a group, and any whose index
		// starts with none of the letters are left out.
		final Runnable loadTask = new Runnable() {
			@Override
			public void run() {
				List<TCity> listAll = new ArrayList<>();
				List<TCity> citieslist = ConfigApi.loadCityList(TLocationSelectActivity.this);
				if (citieslist != null && citieslist.size() > 0) {
					listAll.addAll(citieslist);
				}
				List<TCity> oneList = new ArrayList<>();
				for (String c : mLetters) {
					for (TCity city : listAll) {
						if (city.getIndex().startsWith(c.toLowerCase()) || city.getIndex().startsWith(c)) {
							city.setIndex(c);
							oneList.add(city);
						}
					}
				}
				mCities.addAll(oneList);
				adapter = new CityListAdapter(TLocationSelectActivity.this, mCities);
				stickyListHeadersListView.setAdapter(adapter);
				// Tells LocationHandler to build mIndexes from the now-filled mCities.
				mHandler.sendEmptyMessage(0);
			}

		};
		// Posted rather than run now, so it runs on the main thread after onCreate returns, once
		// initHeaderView has added the header.
		mHandler.post(loadTask);
		startLocation();
	}

	public void initView() {
		// 获取WindowManager
		mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		stickyListHeadersListView = (StickyListHeadersListView) findViewById(R.id.listview);
		stickyListHeadersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,  final int position, long l) {
				// Position 0 is the location header, whose views handle their own taps.
				if(position==0){
					return;
				}
				Intent intent = new Intent();
				// Subtract one for the header row.
				TCity city=mCities.get(position - 1);
				intent.putExtra("city",city);
				if (city != null) {
					saveCityToHistory(city);
					setResult(RESULT_CODE_SELECT_CITY, intent);
					finish();
				}

			}
		});

		IndexView indexView = (IndexView) findViewById(R.id.index_view);
		indexView.setData(mLetters, mLetterIndexes);
		indexView
				.setOnTouchingLetterChangedListener(new IndexView.OnTouchingLetterChangedListener() {

					@Override
					public void onTouchingLetterChanged(final String s) {
						if (!mShowing) {
							mShowing = true;
							mDialogTextView.setVisibility(View.VISIBLE);

						}
						// The first two rows map straight to A and B.
						if (s.equals("a")) {
							mDialogTextView.setText(mLetters[0]);
							stickyListHeadersListView.setSelection(1);
						} else if (s.equals("b")) {
							mDialogTextView.setText(mLetters[1]);
							stickyListHeadersListView.setSelection(2);
						} else {
							mDialogTextView.setText(s);
							// A letter with no city is shown in the overlay but does not scroll.
							// Example: with mIndexes [A, A, B], touching B selects list position
							// 3, the first B city after the header.
							if (mIndexes.contains(s)) {
								stickyListHeadersListView
										.setSelection(mIndexes.indexOf(s) + 1);
							}
						}

						mHandler.removeCallbacks(removeOverly);
						mHandler.postDelayed(removeOverly, 500);
					}

				});

		mDialogTextView = (TextView) mLayoutInflater.inflate(R.layout.overlay_indexview, null);
		mDialogTextView.setVisibility(View.INVISIBLE);
		// Adding the overlay window waits for a later main-loop turn; the window is 90 dp square
		// and takes neither touches nor focus, so the list under it still receives them.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				mReady = true;
				WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
						DisplayUtils.dpToPx(90, getResources()),
						DisplayUtils.dpToPx(90, getResources()), WindowManager.LayoutParams.TYPE_APPLICATION,
						WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
								| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
						PixelFormat.TRANSLUCENT);
				mWindowManager.addView(mDialogTextView, lp);
			}
		});
		TMUISearchBar ss= (TMUISearchBar) findViewById(R.id.search_bar);
		ss.setSearchBarClickListener(new SearchActionListener() {

			@Override
			public void onCancelClick() {
				finish();

			}

			@Override
			public void onSearchLayoutClick() {
				// Request code 0; the answer comes back in onActivityResult.
				startActivityForResult(new Intent(TLocationSelectActivity.this,TCitySearchActivity.class),0);
			}


		});
	}

	/**
	 * 取消显示Dialog
	 */
	private void removeWindow() {
		if (mShowing) {
			mShowing = false;
			mDialogTextView.setVisibility(View.INVISIBLE);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			try{
				TCity citySe= (TCity) data.getSerializableExtra("city");
				int cityId;
				if(citySe==null){
					cityId=data.getIntExtra("cityId",NATIONWIDE_CITY_ID);
					for(TCity city:mCities){
						if(city.getCityId()==cityId){
							citySe= city;
						}
					}
				}else{
					cityId=citySe.getCityId();
				}

				if (cityId==NATIONWIDE_CITY_ID || citySe == null) {
					onBackPressed();
					return;
				}
				// An id of 0 is looked up by the city's name through CityUtils2 and parsed as an
				// int.
				if (citySe.getCityId()==0) {
					citySe.setCityId(Integer.parseInt(CityUtils2.getCityId2(citySe.getName())));
				}
				data.putExtra("city",citySe);
				saveCityToHistory(citySe);
				setResult(RESULT_CODE_SELECT_CITY, data);
				finish();
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// 0 equals Activity.RESULT_CANCELED, so the caller sees no selection.
		setResult(0);
		super.onBackPressed();
		if (mLocationManager != null) {
			mLocationManager.removeCallback(this);
		}
	}

	@Override
	public void onClick(View v) {
		//点击定位
		if (v.getId() == R.id.iv_retry || v.getId() == R.id.tv_location_city) {
			if (getLocationState() == LOCATION_FAIL) {
				startLocation();
				updateUi();
			}
		}
		//点击当前
		if (v.getId() == R.id.tv_location_city || v.getId() == R.id.iv_overlay) {
			if (getLocationState() == LOCATION_SUCCESS && locationCity != null) {
				Intent intent = new Intent();
				intent.putExtra("city", locationCity);
				saveCityToHistory(locationCity);
				setResult(RESULT_CODE_SELECT_CITY, intent);
				finish();
			}

		}
		//点击不显示
		if (v.getId() == R.id.tv_none) {
			// Returns a placeholder city with id 0, only once a fix has succeeded; history records
			// the located city, not the placeholder.
			if (getLocationState() == LOCATION_SUCCESS && locationCity != null) {
				Intent intent = new Intent();
				TCity tCity=new TCity();
				tCity.setCityId(0);
				tCity.setName("不显示位置");
				intent.putExtra("city", tCity);
				saveCityToHistory(locationCity);
				setResult(RESULT_CODE_SELECT_CITY, intent);
				finish();
			}
		}
		//点击全国
		if (v.getId() == R.id.tv_nationwide) {
			// Same as above, but the placeholder carries NATIONWIDE_CITY_ID.
			if (getLocationState() == LOCATION_SUCCESS && locationCity != null) {
				Intent intent = new Intent();
				TCity tCity=new TCity();
				tCity.setCityId(NATIONWIDE_CITY_ID);
				tCity.setName("全国");
				intent.putExtra("city", tCity);
				saveCityToHistory(locationCity);
				setResult(RESULT_CODE_SELECT_CITY, intent);
				finish();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isShowNationWide = getIntent().getBooleanExtra(FLAG_SHOW_NATIONWIDE, false);
		NavigationBarConfigHolder.getInstance().getStyle().setShadowVisible(false);

		setContentView(R.layout.activity_selectlocation, true);

		// The handler and state must exist before initView and initData post to the handler, and
		// the three init calls must keep this order, since each uses views the one before it sets
		// up.
		mHandler = new LocationHandler(this);
		mLocationState = LOCATION_LOADING;
		mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		initView();
		initData();
		initHeaderView();
		setTitle("所在城市");
	}

	@Override
	protected void onDestroy() {
		try{
			// Pending load, overlay and hide tasks are dropped first so none run against a
			// destroyed activity. The try ends at the first step that throws, such as removing an
			// overlay that was never added, and quietly skips the steps after it.
			mHandler.removeCallbacksAndMessages(null);
			mWindowManager.removeViewImmediate(mDialogTextView);
			mLocationManager.removeCallback(this);
		}catch (Exception e){

		}
		super.onDestroy();
		mReady = false;
	}

	@Override
	public void onError(final String errorMessage) {
		// Switches to the UI thread before touching state and views; a null message shows as the
		// text "null".
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mLocationState = LOCATION_FAIL;
				ToastUtils.show(errorMessage + "");
				updateUi();
			}

		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		mReady = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		mReady = true;
	}

	@Override
	public void onSuccess(final TLocation location) {
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				locationCity = new TCity();
				try {
					locationCity.setCityId(Integer.parseInt(location.getT8tCityId()));
					locationCity.setName(location.getCity());
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (mCities != null && mCities.size() > 0) {
					mLocationState = LOCATION_SUCCESS;
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				}
				// The header text comes from the service's cached fix, not from locationCity.
				updateUi();
			}

		});
	}

	@Override
	public boolean onSupportNavigateUp() {
		setResult(0);
		return super.onSupportNavigateUp();
	}

	/**
	 * 保存城市到历史
	 */
	public void saveCityToHistory(TCity city){
		// Only the name is stored.
		if(city!=null){
			CityUtils2.saveHistoryCity(city.getName());
		}
	}

	public void setLocationState(int locationState) {
		mLocationState = locationState;
	}

	/**
	 * 申请位置权限
	 */
	public void showPermission() {

		// Asks for coarse and fine location, showing the reason dialog before the system prompt;
		// only when every permission is granted does locating restart and the header redraw.
		PermissionHelper.INSTANCE.init(this)
				.permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
				.onExplainRequestReason(new PermissionExplainListener() {
					@Override
					public void onExplainReason(@NonNull final RuntimePermissionRequest request, @NonNull List<String> List) {
						request.showRequestReasonDialog(new PermissionRationale(TLocationSelectActivity.this, List));
					}
				})
				.explainReasonBeforeRequest()
				.request(new PermissionResultListener() {
					@Override
					public void onResult(boolean all, @NonNull List<String> granted, @NonNull List<String> denied) {
						if (all) {
							startLocation();
							updateUi();
						}
					}
				});
	}


	/**
	 * 开始定位
	 */
	public void startLocation() {
		// Without a location service this does nothing and the state stays as it was.
		if (mLocationManager != null) {
			mLocationState = LOCATION_LOADING;
			// Registers this activity for onSuccess and onError; back and destroy remove it again.
			mLocationManager.addCallback(this);
			mLocationManager.restartLocating(TBaseModuleApplication.getContext());
			// Only fine location is checked; without it the permission flow starts, and a full
			// grant calls back into startLocation.
			if (!PermissionHelper.INSTANCE.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
				showPermission();
			}
		}
	}

	public void updateUi() {
		// All three states use one text color; only the text and which of the overlay and retry
		// icons is visible change.
		if (getLocationState() == LOCATION_LOADING) {
			tvLocationCity.setTextColor(Color.parseColor("#1A1C1A"));
			tvLocationCity.setText("正在定位...");
			ivOverlay.setVisibility(View.GONE);
			ivRetry.setVisibility(View.GONE);
		} else if (getLocationState() == LOCATION_SUCCESS) {
			tvLocationCity.setTextColor(Color.parseColor("#1A1C1A"));
			tvLocationCity.setText(mLocationManager.getCachedLocation().getCity() + "");
			ivOverlay.setVisibility(View.VISIBLE);
			ivRetry.setVisibility(View.GONE);
		} else if (getLocationState() == LOCATION_FAIL) {
			if (tvLocationCity == null) {
				return;
			}
			tvLocationCity.setTextColor(Color.parseColor("#1A1C1A"));
			tvLocationCity.setText("定位失败");
			ivOverlay.setVisibility(View.GONE);
			ivRetry.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 城市加载完成后建立字母索引
	 */
	private static class LocationHandler extends Handler {


		/**
		 * Weak, so queued messages don't keep a finished activity alive; any that arrive after it
		 * is collected are ignored.
		 */
		private final WeakReference<TLocationSelectActivity> activityRef;

		private LocationHandler(TLocationSelectActivity activity) {
			if (activity == null) {
				throw new IllegalArgumentException("activity == null");
			}
			activityRef = new WeakReference<TLocationSelectActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (activityRef == null || activityRef.get() == null) {
				return;
			}
			TLocationSelectActivity activity = activityRef.get();
			// One letter is added per city, so mIndexes stays aligned with mCities by position.
			// Every slot gets its own city's letter.
			for (int j = 0; j < activity.mCities.size(); j++) {
				// Loading already cut each index to one uppercase letter, so this stores that
				// letter.
				activity.mIndexes.add(activity.mCities.get(j).getIndex().substring(0, 1));
			}
			// Redraws the list now that the letter sections are known.
			activity.adapter.notifyDataSetChanged();
		}


	}
}
