/*
 * Runs the profile tab: a user header (avatar, nickname, owner ID, renovation stage), a grid of
 * third-party services and a row of shortcut entries that open other screens. The header follows
 * login state through userChangeListener, which posts USER_INFO or THREE_LOGIN_ERROR to handler,
 * so the redraw happens on the handler's thread rather than the caller's. netInit shows
 * loadingDialog and requests the service list; ThirdPartyServicesCallback then fills and sizes the
 * grid. Most shortcuts first pass a login check; when that check returns true, a one-shot login
 * callback replays the stored click after sign-in.
 */
package com.lorvelia.steward.ui.own;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.service.TThirdPartyService;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.ServiceApi;
import com.lorvelia.clickstream.ClickStreamTracker;
import com.lorvelia.clickstream.StreamFactory;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.newucenter.own.subpage.TUcenterMyCollectionActivity;
import com.lorvelia.housekeeper.ucenter.ui.information.TOwnInfoActivity;
import com.lorvelia.housekeeper.ucenter.ui.setting.TSettingActivity;
import com.lorvelia.steward.adapter.ThirdPartyServiceAdapter;
import com.lorvelia.steward.calculator.TCalculatorActivity;
import com.lorvelia.steward.ui.guide.TGuideActivity;
import com.lorvelia.tally.TallyActivity;
import com.lorvelia.steward.ui.locale.LocaleInfoChecker;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.steward.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.ui.shopmall.TNewShoppingMallActivity;
import com.lorvelia.housekeeper.splash.TSplashIndexActivity;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.supreme.sdk.net.DefaultNetConfig;
import app.toolkit.PreferenceStore;
import app.user.events.AppStateListener;
import imageload.ImageLoader;
import shopmall.ShopMallPages;
import com.lorvelia.steward.util.StatisticsUtil;

import java.util.List;

public class TOwnFragment extends TLazyFragment implements View.OnClickListener{

	private ThirdPartyServiceAdapter thirdPartyAdapter;
	private ClickStreamTracker clickStream;
	/**
	 * Created with no explicit looper, so it is bound to the thread that builds the fragment.
	 * USER_INFO redraws the header from the user field, and THREE_LOGIN_ERROR shows the logged-out
	 * state.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == USER_INFO) {
				// 显示用户信息
				onUserLoaded();
			}else if (msg.what == THREE_LOGIN_ERROR){
				showLoggedOut();
				
			}
		}
	};
	private GridView serviceGrid;
	private LinearLayout thirdPartyLayout;
	private ProgressDialog loadingDialog;
	private RelativeLayout userInfoLayout;
	private TextView decorateProgressText;
	private LinearLayout changeStatusLayout;

	private String[] decorateStatusNames;
	private ImageView avatarImage;
	private String[] thirdPartyEventIds;
	private TUser user;
	private AppStateListener userChangeListener = new AppStateListener() {

		@Override
		public void onSignIn() {
			onUserChanged(TUserManager.getInstance().getUser());
		}

		@Override
		public void onSignOut() {
			onUserChanged(null);
		}

		@Override
		public void onRefreshUserInfo() {
			onUserChanged(TUserManager.getInstance().getUser());
		}

		// Stores the user first, so onUserLoaded reads the new value when the message is handled.
		// An empty token, or a token with a null user, both produce the logged-out message.
		private void onUserChanged(TUser user) {
			TOwnFragment.this.user = user;
			if (TextUtils.isEmpty(TUserManager.getInstance().getToken())) {
				Message message = new Message();
				message.what= THREE_LOGIN_ERROR;
				handler.sendMessage(message);
			}else {
				if (TOwnFragment.this.user == null) {
					Message message = new Message();
					message.what= THREE_LOGIN_ERROR;
					handler.sendMessage(message);
				}else{
					Message message = new Message();
					message.what= USER_INFO;
					handler.sendMessage(message);
				}
			}
		}
	};
	private TextView loginText;
	private TextView nickText;
	private TextView userIdText;
	private View clickedView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initProgressAndUser must run before the views are built, because showUser and
		// showLoggedOut index into decorateStatusNames.
		clickStream = StreamFactory.getManager(getActivity()).getRecorder();
		initProgressAndUser();
        // Registered here and removed in onDestroy, so the header keeps following sign-in,
        // sign-out and refresh for the fragment's whole life.
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(userChangeListener);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_own, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews();
	}

	/**
	 * The dialog is built from getActivity(), so this needs the fragment to be attached. The user
	 * field is only overwritten when the manager holds a user, so an earlier value is not cleared
	 * here.
	 */
	public void initProgressAndUser(){
	 loadingDialog= new ProgressDialog(getActivity());
	 decorateStatusNames = getResources().getStringArray(
     		R.array.array_decorate_status);
		if (TUserManager.getInstance().getUser() != null) {
			user = TUserManager.getInstance().getUser();
		}
	}
	
	public void initViews() {
		avatarImage = (ImageView) findView(R.id.iv_user_avatar);
		changeStatusLayout = (LinearLayout) findView(R.id.linear_change_status);
		nickText = (TextView) findView(R.id.tv_nick);
		userIdText = (TextView) findView(R.id.tv_user_id);
		loginText = (TextView) findView(R.id.tv_login);
		decorateProgressText = (TextView) findView(R.id.tv_decorate_progress);
		userInfoLayout = (RelativeLayout) findView(R.id.layout_user_info);
		changeStatusLayout.setOnClickListener(this);
		userInfoLayout.setOnClickListener(this);
		thirdPartyLayout = (LinearLayout) findView(R.id.layout_third_party);
		serviceGrid = (GridView) findView(R.id.gv_service);
		// Indexed by grid position, so the order must match the service list. Positions 20 and up
		// have no entry in this 20-entry array.
		thirdPartyEventIds = new String[] {
	            "3001225_14_25_3431", "3001225_14_25_3432",
	            "3001225_14_25_3433", "3001225_14_25_3434",
	            "3001225_14_25_3595", "3001225_14_25_3596",
	            "3001225_14_25_3597",
	            "3001225_14_25_3598", "3001225_14_25_3599",
	            "3001225_14_25_3600", "3001225_14_25_3601",
	            "3001225_14_25_3602",
	            "3001225_14_25_3603", "3001225_14_25_3604",
	            "3001225_14_25_3605", "3001225_14_25_3606",
	            "3001225_14_25_3607",
	            "3001225_14_25_3608", "3001225_14_25_3609",
	            "3001225_14_25_3610" };
		// The click looks up the service in the adapter's current list and opens TWebActivity with
		// the service's name and target URL. A position past the end of that list does nothing.
		serviceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				final List models = thirdPartyAdapter.getItems();
				if (models != null && models.size() > position) {
					// A position beyond the event-ID array still opens its page; only the
					// click-stream event is skipped.
					if (position < thirdPartyEventIds.length) {
						clickStream.onEvent(thirdPartyEventIds[position]);
					}
					final TThirdPartyService model = (TThirdPartyService) models.get(position);
					TWebActivity.start(getActivity(), model.getName(), model.getTargetUrl());
				}
			}
		});
		serviceGrid.setFocusable(false);
		findView(R.id.layout_diary).setOnClickListener(this);
		findView(R.id.layout_order).setOnClickListener(this);
		findView(R.id.layout_cart).setOnClickListener(this);
		findView(R.id.layout_coupon).setOnClickListener(this);
		findView(R.id.layout_loan).setOnClickListener(this);
		findView(R.id.layout_calculator).setOnClickListener(this);
		findView(R.id.layout_calendar).setOnClickListener(this);
		findView(R.id.layout_collect).setOnClickListener(this);
		findView(R.id.iv_setting).setOnClickListener(this);
		findView(R.id.layout_tally).setOnClickListener(this);
		// Runs last, once every text view it writes to has been found.
		loadCurrentUser();
	}


	
	@Override
	public void onDestroy() {
		super.onDestroy();
        TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(userChangeListener);
		setLoginCallback(null);
		handler.removeCallbacksAndMessages(null);
		loadingDialog.dismiss();
	}

	/**
	 * Draws the header only when a user exists; with no user the views keep their layout defaults
	 * rather than going through showLoggedOut.
	 */
	private void loadCurrentUser() {
		TUser user = TUserManager.getInstance().getUser();
		if (user != null) {
			showUser(user);
		}
	}

	private void showUser(TUser user) {
		if (user != null) {
			loadAvatar(user.getAvatar());
			nickText.setTextColor(0xFF333333);
			nickText.setText(user.getNick());
			nickText.setVisibility(View.VISIBLE);
			loginText.setVisibility(View.INVISIBLE);
			userIdText.setText("业主ID：" + user.getUserId());
			// An out-of-range stage leaves the old label; with five stage names, a progress ID of
			// 5 skips the update.
			if (user.getProgressId() < decorateStatusNames.length) {
				decorateProgressText.setText(decorateStatusNames[user.getProgressId()]);
			}
		} else {
			showLoggedOut();
		}
	}

	/**
	 * Redraws only while the nickname is still empty, so a header that is already filled is not
	 * drawn again.
	 */
	public void refreshUserInfo() {
		if (nickText != null && TextUtils.isEmpty(nickText.getText())) {
			showUser(TUserManager.getInstance().getUser());
		}
	}

	private void loadAvatar(String avatarUrl) {
		// An empty or null URL keeps whatever image is already shown.
		if (!TextUtils.isEmpty(avatarUrl)) {
			ImageLoader.with(avatarImage).load(avatarUrl).circleCrop().into(avatarImage);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 100 && Activity.RESULT_OK == resultCode) {
			if (getActivity() != null) {
				user = TUserManager.getInstance().getUser();
				loadCurrentUser();
			}
		} else if (requestCode == 108 && Activity.RESULT_OK == resultCode) {
			// -100 matches none of the cases, so a missing extra changes nothing; -1 opens the
			// guide and closes the host activity, 1 reloads the avatar, and 2 reloads the
			// nickname.
			int finishState = data.getIntExtra("finishState", -100);
			switch (finishState) {
				case -1:
					TGuideActivity.start(getActivity());
					getActivity().finish();
					break;
				case 1:
					TUser usera = TUserManager.getInstance().getUser();
					if (usera != null) {
						loadAvatar(usera.getAvatar());
					}
					break;
				case 2:
					TUser user = TUserManager.getInstance().getUser();
					if (user != null) {
						nickText.setTextColor(0xFF333333);
						nickText.setText(user.getNick());
					}
					break;
			}


		} else if (requestCode == 102 && Activity.RESULT_OK == resultCode) {
			if (getActivity() == null) {
				return;
			}
			// Switches the main pager back to its first page.
			startActivity(new Intent(getActivity(), TMainActivity.class).putExtra("index", 0));
		}
		// The superclass sees every result after this fragment has handled it, including the
		// unmatched ones.
		super.onActivityResult(requestCode, resultCode, data);
	}
	private static final int USER_INFO = 10067;
	private static final int THREE_LOGIN_ERROR = 10068;

	@Override
	 @Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// Kept so the login callback can replay this same click after a successful sign-in.
		clickedView = v;
		int i = v.getId();
		// Calculator, calendar and settings are handled before the login check, so they work while
		// logged out.
		if (i == R.id.layout_calculator) {
			clickStream.onEvent("3001225_14_38_1386");
			StatisticsUtil.onEventValue("SERVICE_CALCULATOR");
			TCalculatorActivity.start(getActivity());
		} else if (i == R.id.layout_calendar) {
			clickStream.onEvent("3001225_14_38_1387");
			StatisticsUtil.onEventValue("SERVICE_CALENDAR");
		} else if (i == R.id.iv_setting) {
			clickStream.onEvent("3001225_14_36_1380");
			final Intent intent = new Intent(getActivity(), TSettingActivity.class);
			startActivityForResult(intent, 102);
		}else {
            // When this returns true the click is not handled now; the callback below waits for
            // the next sign-in or cancellation.
            if (TLoginRetardationActivity.checkLogin(getActivity())) {
            	// after logging in, repeat the click that required it
            	setLoginCallback(new AppStateListener() {

					@Override
					public void onSignIn() {
						setLoginCallback(null);
						// The profile entry is not replayed, so signing in from it does not also
						// open the info screen.
						if (clickedView.getId() != R.id.layout_user_info) {
							onClick(clickedView);
						}
					}
					@Override
					public void onLoginCancel() {
						setLoginCallback(null);
						super.onLoginCancel();
					}
				});
            }else {
            	switch(v.getId()){
                case R.id.linear_change_status:
                    clickStream.onEvent("3001225_7_1_6");
                    StatisticsUtil.onEventValue("change_progress_click");
                    TSplashIndexActivity.startChangeProgress(getActivity(), 101);
                    break;
                case R.id.layout_diary:
                    clickStream.onEvent("3001225_14_38_1381");
                    // With incomplete locale info the chooser screen opens first, under request
                    // 110. Otherwise the diary opens for the user's live ID, with the owner and
                    // source 2 attached, and nothing opens if the user is null.
                    if(LocaleInfoChecker.isInfoIncomplete(getActivity())){
                        Intent intent=new Intent(getActivity(),TSelectDairyOrListActivity.class);
                        startActivityForResult(intent,110);
                    }else {
                        TUser user  = TUserManager.getInstance().getUser();
                        if (user != null) {
                            Intent intent = new Intent(getActivity(), TLocaleDetailActivity.class);
                            intent.putExtra("localeid",user.getLiveId());
                            intent.putExtra("owner", TUserManager.getInstance().getUser());
                            intent.putExtra("source", 2);
                            startActivityForResult(intent, 103);
                        }
                    }
                    break;
                case R.id.layout_order:
                    clickStream.onEvent("3001225_14_38_1382");
                    // Order and cart open the same shopping-mall activity with different titles
                    // and pages, both under request 1000.
                    TNewShoppingMallActivity.startforesult(getActivity(), "订单", ShopMallPages.orderPage(),1000);
                    break;
                case R.id.layout_cart:
                    clickStream.onEvent("3001225_14_38_1383");
                    TNewShoppingMallActivity.startforesult(getActivity(), "购物车", ShopMallPages.cartPage(), 1000);
                    break;
                case R.id.layout_coupon:
                    clickStream.onEvent("3001225_14_38_1384");
                    Intent intent0 = new Intent();
                    intent0.setClass(getActivity(),TNewShoppingMallActivity.class);
                    intent0.putExtra("title", getString(R.string.own_coupon_title));
                    // The coupon page address is built from the configured web host plus a fixed
                    // path.
                    intent0.putExtra("url", new DefaultNetConfig().WebConfigHost() + "/index.php?module=coupon&action=chose&version=2.5");
                    startActivityForResult(intent0, 1000);
                    break;
                case R.id.layout_collect:
                    clickStream.onEvent("3001225_14_38_1388");
                    StatisticsUtil.onEventValue("mycollection_click");
                    startActivityForResult(new Intent(getActivity(), TUcenterMyCollectionActivity.class), 1000);
                    break;
                case R.id.layout_tally:
                    clickStream.onEvent("3001225_14_38_1547");
                    // Started without a request code, so its result never reaches
                    // onActivityResult.
                    startActivity(new Intent(getContext(), TallyActivity.class));
                    break;
                case R.id.layout_user_info:
                    clickStream.onEvent("3001225_7_1_5");
                    startActivityForResult(new Intent(getActivity(), TOwnInfoActivity.class), 108);
                    break;
                case R.id.layout_loan:
                    clickStream.onEvent("3001225_14_38_1385");
                    TCouponWebActivity.startforesult(getActivity(),new DefaultNetConfig().WebConfigHost() + "/index.php?module=Zxdai&action=list&version=2.5",getString(R.string.own_dai_title),1000);
                    break;
                default:
                    break;

            }
            }
		}
	}
    /**
     * Every view is null-checked because THREE_LOGIN_ERROR can be handled before onViewCreated has
     * found the views.
     */
    private void showLoggedOut() {
        if (nickText != null) {
            nickText.setVisibility(View.INVISIBLE);
        }
        if (loginText != null) {
            loginText.setTextColor(0xFF666666);
            loginText.setVisibility(View.VISIBLE);
        }
        if (userIdText != null) {
            userIdText.setText("");
        }
        if (avatarImage != null) {
            avatarImage.setImageResource(R.drawable.icon_head_photo_default);
        }
        if (decorateProgressText != null) {
            // Falls back to the first stage name, so the string array needs at least one entry.
            decorateProgressText.setText(decorateStatusNames[0]);
        }
    }

    /**
     * Only onResponse fills the grid. The layout that holds the grid is made visible only on a
     * non-empty response, so an error leaves it as it was.
     */
    private class ThirdPartyServicesCallback implements ResponseCallback {

        @Override
        public void onCacheResponse(TDataResult result) {

        }

        @Override
        public void onErrorResponse(VolleyError error) {
        	// On failure only the dialog goes away; the grid keeps its previous adapter, if it had
        	// one.
        	loadingDialog.dismiss();
        }

        @Override
        public void onResponse(TDataResult response) {
            final TDataResult<List<TThirdPartyService>> result = response;
            handleServiceList(result);
        }
       

		public void handleServiceList(TDataResult<List<TThirdPartyService>> result) {
			final List<TThirdPartyService> models = result.getData();
			// An empty list only dismisses the dialog; the adapter and visibility stay unchanged.
			if (models.size() > 0) {
				thirdPartyAdapter = new ThirdPartyServiceAdapter(getActivity(), models);
				serviceGrid.setAdapter(thirdPartyAdapter);
				// The 200 ms delay gives the grid time to lay out its first child, whose measured
				// height sets the row height.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) serviceGrid.getLayoutParams();
						View firstChild = serviceGrid.getChildAt(0);
						if (firstChild != null) {
							int itemHeight = firstChild.getHeight();
							// four columns per row
							int rowCount = thirdPartyAdapter.getCount() % 4 > 0 ? thirdPartyAdapter.getCount() / 4 + 1 : thirdPartyAdapter.getCount()/4;
							layoutParams.height = rowCount * itemHeight;
							serviceGrid.setLayoutParams(layoutParams);
						}
						// Runs even when no child was measured, in which case the grid keeps its
						// old height but is still shown.
						loadingDialog.dismiss();
						thirdPartyLayout.setVisibility(View.VISIBLE);
					}
				}, 200);
			} else {
				loadingDialog.dismiss();
			}
		
		}
    }

    /**
     * 用户数据已获取到回调
     */
    private void onUserLoaded() {
        // showUser also covers the null case by showing the logged-out state.
        showUser(user);

        // Stored only when a user is present.
        if (user != null) {
            PreferenceStore.getDefault().putInt("lastProgress", user.getProgressId());
        }
        if (decorateProgressText != null) {
            // showUser has already set this label when the ID was in range; this repeats it only
            // when the user also has a project ID.
            if ( user != null && user.getProjectId() != null && user.getProgressId() < decorateStatusNames.length) {

            decorateProgressText.setText(decorateStatusNames[user.getProgressId()]);

            }
        }
    }

	public void trackPage(ClickStreamTracker clickStream) {
		// Reports a page view labelled with this fragment's class name.
		clickStream.onEventWithLabel("1_20250_9_10001", this.getClass().getName());
	}

	@SuppressWarnings("deprecation")
	@Override
	public void netInit() {
		// Shown before the request starts; each path through ThirdPartyServicesCallback except the
		// cache response dismisses it.
		loadingDialog.setMessage("正在加载第三方服务");
		if (loadingDialog instanceof ProgressDialog) {
			VdsAgent.showDialog(loadingDialog);
		} else {
			loadingDialog.show();
		}
		  ServiceApi.getThirdPartyServices(new ThirdPartyServicesCallback());
	}

	/**
	 * The one callback that hears the next sign-in or its cancellation; a new one replaces it.
	 */
	private AppStateListener loginCallback;

	/**
	 * The old callback is removed through delayedRemoveOnUserStatusListener2, not the plain
	 * remove, because the callbacks call this method from inside their own sign-in and cancel
	 * handlers. Passing null just clears the slot.
	 */
	private void setLoginCallback(AppStateListener callback) {
		TUserStatusReceiverHelper helper = TUserStatusReceiverHelper.getInstance();
		if (loginCallback != null) {
			helper.delayedRemoveOnUserStatusListener2(loginCallback);
		}
		loginCallback = callback;
		if (callback != null) {
			helper.addOnUserStatusListener2(callback);
		}
	}
}
