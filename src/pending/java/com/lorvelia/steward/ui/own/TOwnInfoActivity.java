/*
 * Shows the signed-in user's profile as a list of rows, and lets each row open an editor or send a
 * change to the server. initData gets the UserManager, registers a change listener and reads the
 * user; initView then binds the views and fills them through setUserData. Clicks go through
 * onClick, which starts child screens with request codes. onActivityResult routes their results
 * back: it either refreshes a view from the in-memory user, or sends a request through UserApi or
 * LiveApi, whose callback classes update the user and the views. finish reports avatar or nickname
 * changes to the caller, and onDestroy must remove the listener that initData added.
 */
package com.lorvelia.steward.ui.own;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.LiveApi;
import com.lorvelia.api.UserApi;
import com.lorvelia.api.web.url.ArticleLinkBuilder;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.api.entity.locale.TLiveResult;
import com.lorvelia.api.entity.locale.TPoiResult;
import com.lorvelia.api.entity.user.TPortrait;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.steward.application.TApplication;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.core.UserManager;
import com.lorvelia.steward.core.UserManager2;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.steward.ui.bind.TCheckBindNumberActivity;
import com.lorvelia.housekeeper.base.ui.bindphone.TNewBindPhoneActivity;
import com.lorvelia.steward.ui.diary.TLiveSelectNearActivity;
import com.lorvelia.media.crop.TCropActivity;
import com.lorvelia.housekeeper.base.ui.selectpic.TMultipleImageSelectActivity;
import com.lorvelia.steward.ui.shopmall.TShoppingMallActivity;
import com.lorvelia.steward.util.DialogUtil;
import app.toolkit.PreferenceStore;

import java.util.List;

/**
 * Implements View.OnClickListener so one onClick handles every row that initView registers with
 * this; the bind-phone row is the exception, wired in setPhoneNumber.
 */
public class TOwnInfoActivity extends BaseActivity2 implements View.OnClickListener {

	private LinearLayout linearChangeAvatar;
	private LinearLayout linearNickName;
	private LinearLayout linearLocation;
	private LinearLayout linearCredits;
	private LinearLayout linearDecorationStyle;
	private LinearLayout linearHouseType;
	private LinearLayout linearArea;
	private LinearLayout linearDecorateWay;
	private LinearLayout linearQuarterName;
	private LinearLayout linearCompany;

	private LinearLayout linearBindPhone;
	private TextView txtNickName;
	private TextView txtLocation;
	private TextView txtCredits;
	private TextView txtPhoneNumber;
	private TextView txtDecorationStyle;
	private TextView txtHouseType;
	private TextView txtArea;
	private TextView txtDecorateWay;
	private TextView txtQuarterName;
	private TextView txtCompany;
	private TextView txtModifyPassword;
	private TextView txtBindPhone;

	private ImageView imgAvatar;

	/**
	 * Comes from UserManager2 in initData; the listener added to it there is removed in onDestroy,
	 * so both calls must stay paired.
	 */
	private UserManager accountManager;
	/**
	 * The profile shown on screen. onUserChanged replaces it, and so does setPhoneNumber, which
	 * reads from TUserManager instead; it can be null after initData.
	 */
	private TUser user;
	private String[] decorateProgress;

	/**
	 * Holds the corp-type dialog returned by DialogUtil so that CorpTypeItemClickListener can
	 * dismiss it after a choice.
	 */
	private Dialog dialog;
	/**
	 * Shared by the company, community and corp-type requests; showProgressDialog opens it and
	 * each of their callbacks hides it in onFinished.
	 */
	private ProgressDialog progressDialog;

	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult; that method
	 * also uses the literal codes 1 (company), 2 (community) and 771 (new phone binding).
	 */
	private static final int EDIT_NICK_NAME_CODE = 100;
	private static final int MODIFY_PASSWORD_CODE = 101;
	private static final int BIND_PHONE_CODE = 102;
	private static final int SELECT_CITY_CODE = 103;
	private static final int SELECT_IMG_CODE = 104;
	private static final int CHOOSE_STYLE_CODE = 105;
	private static final int CHOOSE_HOUSE_TYPE_CODE = 106;
	private static final int MODIFY_AREA_CODE = 107;
	private static final int CROP_IMG_CODE = 108;
	private static final int MODIFY_BIND_CODE = 109;

	/**
	 * Set in onActivityResult and read by finish to pick the finishState extra; when both are
	 * true, the avatar flag wins.
	 */
	private boolean isAvatarChanged = false;
	private boolean isNickNameChanged = false;

	/**
	 * Needs no extras, because the screen loads everything from UserManager.
	 */
	public static void startActivity(Context context) {
		context.startActivity(new Intent(context, TOwnInfoActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_own_info);
		// initData must run first: initView reads user and may call setPhoneNumber and
		// setUserData, which rely on the manager and the fields initData sets.
		initData();
		initView();
	}

	@Override
	public void initData() {
		// The listener registered here redraws the screen whenever the manager reports a different
		// user.
		accountManager = UserManager2.getInstance().getUserManager(getApplication());
		accountManager.addOnUserChangedListener(onUserChangedListener);
		// May be null; initView checks for that before filling views.
		user = accountManager.getUser();
		decorateProgress = getResources().getStringArray(
				R.array.array_decorate_status);
		// Created once and reused, so showProgressDialog and hideProgressDialog only toggle its
		// visibility.
		progressDialog = new ProgressDialog(this);
	}

	@Override
	public void initView() {
		// 修改头像
		linearChangeAvatar = (LinearLayout) findView(R.id.linear_change_avatar);
		imgAvatar = (ImageView) findView(R.id.img_avatar);
		// 修改昵称
		linearNickName = (LinearLayout) findView(R.id.linear_nick_name);
		txtNickName = (TextView) findView(R.id.txt_nick_name);
		// 修改地区
		linearLocation = (LinearLayout) findView(R.id.linear_location);
		txtLocation = (TextView) findView(R.id.txt_location);
		// 查看积分
		linearCredits = (LinearLayout) findView(R.id.linear_credits);
		txtCredits = (TextView) findView(R.id.txt_credits);
		// 绑定手机
		linearBindPhone = (LinearLayout) findView(R.id.linear_bind_phone);
		txtBindPhone = (TextView) findView(R.id.txt_bind_phone);
		txtPhoneNumber = (TextView) findView(R.id.txt_phone_number);
		// 修改密码
		txtModifyPassword = (TextView) findView(R.id.txt_modify_password);
		// 修改偏好装修风格
		linearDecorationStyle = (LinearLayout) findView(R.id.linear_decoration_style);
		txtDecorationStyle = (TextView) findView(R.id.txt_decoration_style);
		// 修改房屋户型
		linearHouseType = (LinearLayout) findView(R.id.linear_house_type);
		txtHouseType = (TextView) findView(R.id.txt_house_type);
		// 修改面积
		linearArea = (LinearLayout) findView(R.id.linear_area);
		txtArea = (TextView) findView(R.id.txt_area);
		// 修改装修方式
		linearDecorateWay = (LinearLayout) findView(R.id.linear_decorate_way);
		txtDecorateWay = (TextView) findView(R.id.txt_decorate_way);
		// 修改当前小区
		linearQuarterName = (LinearLayout) findView(R.id.linear_quarter_name);
		txtQuarterName = (TextView) findView(R.id.txt_quarter_name);
		// 修改当前装修公司
		linearCompany = (LinearLayout) findView(R.id.linear_company);
		txtCompany = (TextView) findView(R.id.txt_company);
		// 设置监听
		linearChangeAvatar.setOnClickListener(this);
		linearNickName.setOnClickListener(this);
		linearLocation.setOnClickListener(this);
		linearCredits.setOnClickListener(this);
		txtModifyPassword.setOnClickListener(this);
		linearDecorationStyle.setOnClickListener(this);
		linearHouseType.setOnClickListener(this);
		linearArea.setOnClickListener(this);
		linearDecorateWay.setOnClickListener(this);
		linearQuarterName.setOnClickListener(this);
		linearCompany.setOnClickListener(this);

		// The shopping-address row has no field, so its listener is set directly. The bind-phone
		// row is left out here because setPhoneNumber chooses its listener.
		findView(R.id.linear_shopping_address).setOnClickListener(this);
		// Views are filled only for a user with detail; otherwise they stay empty until
		// onUserChanged delivers a detailed user.
		if (user != null) {
			if (user.isHasDetail()) {
				setUserData(user);
			}
		}
		// When the stored login type is "1", "2" or "3", the change-password row is hidden; a null
		// value or any other value keeps it visible.
		String loginType = PreferenceStore.getDefault().getString("logintype");
		if (loginType != null)
			if (loginType.equals("1") || loginType.equals("2") || loginType.equals("3")) {
				txtModifyPassword.setVisibility(View.GONE);
			}
	}

	/**
	 * Copies every profile field into its view. Null strings become "" through setViewText, and
	 * null filter objects are checked inline before getValue.
	 */
	private void setUserData(TUser user) {

		setImgAvatar(user.getAvatar());
		setViewText(txtNickName, user.getNick());
		// Shows the province once when the city has the same name; otherwise the city is appended
		// right after the province with no separator, so province "A" and city "B" display as
		// "AB".
		if (user.getCity().equals(user.getProvince()))
			setViewText(txtLocation, user.getProvince());
		else {
			setViewText(txtLocation, user.getProvince());
			appendViewText(txtLocation, user.getCity());
		}

		setViewText(txtCredits, user.getCredits());
		setViewText(txtDecorationStyle, getStyleNames(user.getStyles()));
		// A missing home type shows as an empty string instead of failing on getValue.
		setViewText(txtHouseType, (user.getHomeType() == null) ? "" : user
				.getHomeType().getValue());
		setArea(user.getArea());
		setViewText(txtDecorateWay, getCorpType(user.getCorpType()));
		setViewText(txtQuarterName,
				(user.getCommunity() == null) ? "" : user.getCommunity()
						.getValue());
		setViewText(txtCompany,
				(user.getCompany() == null) ? "" : user.getCompany().getValue());
		// Also replaces the user field with the user held by TUserManager, so the phone rows
		// reflect that manager's copy.
		setPhoneNumber();

		/**
		 * 根据是否已完成装修，设置干哈按钮是否可用
		 */
		setTextEnable(user.getSign() == 0);
	}

	/**
	 * Only users whose sign is 0 can edit area, community and company; a disabled LinearLayout
	 * gets no click events, so onClick never sees those ids.
	 */
	private void setTextEnable(boolean enabled) {
		linearArea.setEnabled(enabled);
		linearQuarterName.setEnabled(enabled);
		linearCompany.setEnabled(enabled);
	}

	/**
	 * Writes the area with a ㎡ suffix only when it parses as a nonzero number: "85" shows "85㎡".
	 * Empty, "0" or unparseable values leave the current text unchanged.
	 */
	private void setArea(String area) {
		if (!TextUtils.isEmpty(area)) {
			try {
				float fArea = Float.parseFloat(area);
				if (fArea != 0) {
					txtArea.setText(area + "㎡");
				}
			} catch (NumberFormatException e) {
			}
		}
	}

	/**
	 * Switches the bind-phone row between two modes. With no phone number, the row shows the bind
	 * label, routes clicks to onClick (code 771) and hides line_one. With a number, it shows the
	 * formatted number and opens the rebind check under MODIFY_BIND_CODE.
	 */
	private void setPhoneNumber() {
		user = TUserManager.getInstance().getUser();
		// Assumes TUserManager returns a user; the empty check covers both null and "".
		if (TextUtils.isEmpty(user.getPhoneNumber())) {
			setViewText(txtPhoneNumber, user.getPhoneNumber());
			txtBindPhone.setText(R.string.info_bind_phone);
			linearBindPhone.setOnClickListener(this);

			findViewById(R.id.line_one).setVisibility(View.GONE);
		} else {
			setViewText(txtPhoneNumber,
					DialogUtil.formatPhoneNumber(user.getPhoneNumber()));
			txtBindPhone.setText(R.string.info_phone_number);
			// Replaces any listener set earlier, so calling this again after a successful binding
			// switches the row from binding to rebinding.
			linearBindPhone.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					TCheckBindNumberActivity.startActivity(
							TOwnInfoActivity.this, MODIFY_BIND_CODE);
				}
			});

			findViewById(R.id.line_one).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 显示进度条Dialog
	 */
	private void showProgressDialog(String msg) {
		// A dialog that is already open keeps its first message; overlapping requests share it,
		// and the first onFinished closes it for all of them.
		if (!progressDialog.isShowing()) {
			progressDialog.setMessage(msg);
			VdsAgent.showDialog(progressDialog);
		}
	}

	/**
	 * 隐藏进度条dialog
	 */
	private void hideProgressDialog() {
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * 获取风格的name
	 */
	private String getStyleNames(List<TBaseFilter> styles) {
		// Joins the style values with no separator, so ["X", "Y"] becomes "XY"; a null list gives
		// "".
		if (styles == null)
			return "";
		StringBuilder sb = new StringBuilder();
		for (TBaseFilter style : styles) {
			sb.append(style.getValue());
		}
		return sb.toString();
	}

	private void setImgAvatar(String url) {
		// A null or empty URL leaves the current avatar image in place.
		if (url != null && !url.equals(""))
			imageLoader.displayImage(imgAvatar, url, 360);
	}

	/**
	 * Turns null into "" so that no view ever shows the text "null".
	 */
	private void setViewText(TextView v, String text) {
		v.setText((text == null) ? "" : text);
	}

	/**
	 * Used to add the city after the province already set by setViewText.
	 */
	private void appendViewText(TextView v, String text) {
		v.append((text == null) ? "" : text);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The city picker reports success with result code 2, not RESULT_OK. The label changes at
		// once, before the server answers; CityCallback later updates the stored user.
		if (requestCode == SELECT_CITY_CODE && resultCode == 2) {
			TCity city = (TCity) data.getSerializableExtra("city");
			if (city.getName().equals(city.getProvinceName())) {
				setViewText(txtLocation, city.getProvinceName());
			} else {
				setViewText(txtLocation, city.getProvinceName());
				appendViewText(txtLocation, city.getName());
			}
			netModifyCity(city);

		} else if (requestCode == SELECT_IMG_CODE && resultCode == RESULT_OK) {
			@SuppressWarnings("unchecked")
			List<LocalFile> list = (List<LocalFile>) data
					.getSerializableExtra("localFiles");
			if (list != null && list.size() != 0) {
				Intent intent = new Intent(this, TCropActivity.class);
				intent.putExtra("picPath", list.get(0).getPath());
				startActivityForResult(intent, CROP_IMG_CODE);
			}

		} else if (requestCode == CROP_IMG_CODE
				&& resultCode == 2) {
			@SuppressWarnings("unchecked")
			List<LocalFile> list = (List<LocalFile>) data
					.getSerializableExtra("localFiles");
			if (list != null && list.size() != 0) {
				netModifyAvatar(list.get(0).getPath());
			}
			isAvatarChanged = true;
		} else if (requestCode == CHOOSE_HOUSE_TYPE_CODE
				&& resultCode == RESULT_OK) {
			onStatisticserEventValue("modify_house_type_success");
			iEvent.onEvent("3001225_7_12_16");
			setViewText(txtHouseType, (user.getHomeType() == null) ? "" : user
					.getHomeType().getValue());
		} else if (requestCode == CHOOSE_STYLE_CODE && resultCode == RESULT_OK) {
			onStatisticserEventValue("modify_style_success");
			iEvent.onEvent("3001225_7_12_14");
			setViewText(txtDecorationStyle, getStyleNames(user.getStyles()));
		} else if (requestCode == MODIFY_AREA_CODE && resultCode == RESULT_OK) {
			onStatisticserEventValue("edit_area_success");
			setArea(user.getArea());

		} else if (requestCode == 1 && resultCode == RESULT_OK) {
			netModifyCompany((TPoiResult) data
					.getSerializableExtra("data"));
		} else if (requestCode == 2 && resultCode == RESULT_OK) {
			netModifyCommunity((TPoiResult) data
					.getSerializableExtra("data"));
		} else if (requestCode == BIND_PHONE_CODE && resultCode == RESULT_OK) {
			iEvent.onEvent("3001225_7_12_12");
			setPhoneNumber();
		} else if (requestCode == EDIT_NICK_NAME_CODE
				&& resultCode == RESULT_OK) {
			isNickNameChanged = true;
		} else if (requestCode == MODIFY_BIND_CODE
				&& resultCode == RESULT_OK) {
			// 重新绑定手机成功
			setPhoneNumber();
		} else if (requestCode == MODIFY_BIND_CODE
				&& resultCode == 772) {
			finish();
		} else if (requestCode == 771 && resultCode == RESULT_OK) {
			finish();
		}
	}

	/**
	 * Logs the click, then returns early while needToLogin reports true; otherwise it dispatches
	 * on the view id.
	 */
	@Instrumented
	@Override
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		int id = v.getId();
		if (needToLogin())
			return;
		switch (id) {
		case R.id.linear_change_avatar:
			iEvent.onEvent("3001225_7_12_1");
			Intent intent = new Intent(this, TMultipleImageSelectActivity.class);
			intent.putExtra("selectHead", true);
			startActivityForResult(intent, SELECT_IMG_CODE);
			break;
		case R.id.linear_nick_name:
			iEvent.onEvent("3001225_7_12_7");
			onStatisticserEventValue("edit_nick_name_click");
			Intent intent2 = new Intent(this, TEditNickNameActivity.class);
			startActivityForResult(intent2, EDIT_NICK_NAME_CODE);
			break;
		case R.id.linear_credits:
			iEvent.onEvent("3001225_7_12_5");
			onStatisticserEventValue("credits_click");
			Intent intent1 = new Intent(TOwnInfoActivity.this,
					TCreditsActivity.class);
			// Passes the current credits and the user id to the credits screen.
			intent1.putExtra("credits", user.getCredits());
			intent1.putExtra("userId", accountManager.getUserId());
			startActivity(intent1);
			break;
		case R.id.linear_location:
			if (!needToLogin()) {
				iEvent.onEvent("3001225_7_12_9");
				Intent intent4 = new Intent(this, TCitySelectActivity.class);
				intent4.putExtra("showallcity", true);
				startActivityForResult(intent4, SELECT_CITY_CODE);
			}
			break;
		case R.id.linear_shopping_address:
			TShoppingMallActivity.start(this, "收货地址", ArticleLinkBuilder.getShoppingAddressUrl());
			break;
		case R.id.linear_bind_phone:
			iEvent.onEvent("3001225_7_12_11");
			onStatisticserEventValue("bind_phone_click");
			TNewBindPhoneActivity.startActivity(this, 771, 2);
			break;
		case R.id.txt_modify_password:
			Intent intent5 = new Intent(this, TModifyPasswordActivity.class);
			intent5.putExtra("userId", accountManager.getUserId());
			startActivityForResult(intent5, MODIFY_PASSWORD_CODE);
			break;
		case R.id.linear_decoration_style:
			iEvent.onEvent("3001225_7_12_13");
			onStatisticserEventValue("modify_style_click");
			// Collects the type ids of the styles already chosen so that the grid can preselect
			// them; a null list gives an empty array.
			List<TBaseFilter> styles = user.getStyles();
			String[] filterIds;
			if (styles != null)
				filterIds = new String[styles.size()];
			else
				filterIds = new String[0];
			for (int i = 0; i < filterIds.length; i++)
				filterIds[i] = styles.get(i).getTypeId();
			TChooseGridActivity.startActivity(this, 1, filterIds,
					CHOOSE_STYLE_CODE, true);
			break;
		case R.id.linear_house_type:
			iEvent.onEvent("3001225_7_12_15");
			onStatisticserEventValue("modify_house_type_click");
			String hometypeid = user.getHomeType() != null ? user
					.getHomeType().getTypeId() : null;
			// A one-element array that holds null when no home type is set.
			String[] filterIds1 = { hometypeid };
			TChooseGridActivity.startActivity(this, 0,
					filterIds1, CHOOSE_HOUSE_TYPE_CODE, true);
			break;
		case R.id.linear_area:
			iEvent.onEvent("3001225_7_12_17");
			onStatisticserEventValue("edit_area_click");
			TEditAreaActivity.startActivity(this, MODIFY_AREA_CODE);
			break;
		case R.id.linear_decorate_way:
			iEvent.onEvent("3001225_7_12_19");
			onStatisticserEventValue("modify_corp_type_click");
			// The returned dialog is kept so that the item listener can dismiss it.
			dialog = DialogUtil.showCorpTypeDialog(this,
					new CorpTypeItemClickListener());
			break;
		case R.id.linear_quarter_name:
			iEvent.onEvent("3001225_7_12_21");
			onStatisticserEventValue("modify_community_click");
			// The chosen community comes back to onActivityResult under code 2; the company row
			// below uses code 1.
			TLiveSelectNearActivity.startForResult(this, 2);
			break;
		case R.id.linear_company:
			iEvent.onEvent("3001225_7_12_23");
			onStatisticserEventValue("modify_company_click");
			TLiveSelectNearActivity.startForResult(this, 1);
			break;
		default:
			break;
		}
	}

	/**
	 * 发送请求，修改所在地
	 * 
	 * @param city
	 *            当前选中的城市
	 */
	private void netModifyCity(final TCity city) {
		// Sends the province and city names. The callback keeps the city so the stored user can be
		// updated once the server answers.
		UserApi.modifyCity(accountManager.getUserId(), "", city.getProvinceName(),
				city.getName(), new CityCallback(this, city));
	}

	private void netModifyCityResponse() {

	}

	/**
	 * Static, so it holds no implicit reference to the activity; the activity is fetched through
	 * getActivity and checked before use.
	 */
	private static class CityCallback extends
			ActivityResponseHandler<TOwnInfoActivity, String> {

		private TCity city;

		public CityCallback(TOwnInfoActivity activity, TCity city) {
			super(activity);
			this.city = city;
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			super.onErrorResponse(error);
			TOwnInfoActivity activity = getActivity();
			if (activity != null && !activity.isFinishing()) {
				activity.netFinished();
			}
		}

		@Override
		public void onResponse(TDataResult<String> response) {
			TOwnInfoActivity activity = getActivity();
			UserManager userManager = UserManager2.getInstance().getUserManager(
					TApplication.getAppContext());
			TUser user = userManager.getUser();
			if (user != null) {
				user.setProvince(city.getProvinceName());
				user.setCity(city.getName());
				userManager.saveUser(user);
			}
			if (activity != null && !activity.isFinishing()) {
				activity.iEvent.onEvent("3001225_7_12_10");
				activity.netFinished();
				activity.netModifyCityResponse();
			}
		}

	}

	private void netFinished() {

	}

	/**
	 * 发送请求，修改头像
	 */
	private void netModifyAvatar(String path) {
		onStatisticserEventValue("change_avatar_success");
		UserApi.modifyAvatar(accountManager.getUserId(), path, new AvatarCallback(this));
	}

	/**
	 * Writes the uploaded avatar path into the manager's user, then shows it if the activity is
	 * still alive.
	 */
	private static class AvatarCallback extends
			ActivityResponseHandler<TOwnInfoActivity, TPortrait> {

		public AvatarCallback(TOwnInfoActivity activity) {
			super(activity);
		}

		@Override
		public void onResponse(TDataResult<TPortrait> response) {
			TOwnInfoActivity activity = getActivity();
			UserManager userManager = UserManager2.getInstance().getUserManager(
					TApplication.getAppContext());
			TUser user = userManager.getUser();
			if (user != null) {
				user.setAvatar(response.getData().getPath());
			}
			if (isActivityAlive(activity)) {
				activity.iEvent.onEvent("3001225_7_12_4");
				activity.setImgAvatar(response.getData().getPath());
				activity.netFinished();
			}
		}

	}

	/**
	 * 发送请求，修改公司
	 */
	private void netModifyCompany(TPoiResult poiResult) {
		onStatisticserEventValue("modify_company_click");
		iEvent.onEvent("3001225_7_12_24");
		showProgressDialog("正在修改装修公司···");
		TLive live = new TLive();
		live.liveId = user.getLiveId();
		live.company = new TBaseFilter(poiResult.id, poiResult.title);
		live.userId = user.getUserId();
		new LiveApi().modifyLive(live, new CompanyCallback(this, live.company));
	}

	/**
	 * onDataResponse writes the new company into the screen; onFinished closes the progress dialog
	 * opened by netModifyCompany.
	 */
	private static class CompanyCallback extends
			ActivityResponseHandler<TOwnInfoActivity, TLiveResult> {

		private TBaseFilter company;

		public CompanyCallback(TOwnInfoActivity activity, TBaseFilter company) {
			super(activity, false);
			this.company = company;
		}

		@Override
		public void onDataResponse(TOwnInfoActivity activity,
				TDataResult<TLiveResult> response) {
			super.onDataResponse(activity, response);
			activity.netModifyCompanyResponse(company);
		}

		@Override
		protected void onFinished(TOwnInfoActivity activity) {
			super.onFinished(activity);
			activity.hideProgressDialog();
		}

	}

	/**
	 * Updates the view and the in-memory user; nothing is saved through the manager here.
	 */
	private void netModifyCompanyResponse(TBaseFilter company) {
		setViewText(txtCompany, (company == null) ? "" : company.getValue());
		user.setCompany(company);

	}

	/**
	 * 发送请求，修改小区
	 */
	private void netModifyCommunity(TPoiResult poiResult) {
		onStatisticserEventValue("modify_community_success");
		iEvent.onEvent("3001225_7_12_22");
		showProgressDialog("正在修改小区···");
		TLive live = new TLive();
		live.liveId = user.getLiveId();
		live.community = new TBaseFilter(poiResult.id, poiResult.title);
		live.userId = user.getUserId();
		new LiveApi().modifyLive(live, new CommunityCallback(this, live.community));
	}

	/**
	 * Mirrors CompanyCallback for the community field.
	 */
	private static class CommunityCallback extends
			ActivityResponseHandler<TOwnInfoActivity, TLiveResult> {

		private TBaseFilter community;

		public CommunityCallback(TOwnInfoActivity activity,
				TBaseFilter community) {
			super(activity, false);
			this.community = community;
		}

		@Override
		public void onDataResponse(TOwnInfoActivity activity,
				TDataResult<TLiveResult> response) {
			super.onDataResponse(activity, response);
			activity.netModifyCommunityResponse(community);
		}

		@Override
		protected void onFinished(TOwnInfoActivity activity) {
			super.onFinished(activity);
			activity.hideProgressDialog();
		}

	}

	/**
	 * A null community clears the text, and the user is updated the same way.
	 */
	private void netModifyCommunityResponse(TBaseFilter community) {
		setViewText(txtQuarterName,
				(community == null) ? "" : community.getValue());
		user.setCommunity(community);
	}

	/**
	 * 发送请求，修改装修方式
	 */
	private void netModifyCorpType(TBaseFilter newCorpType) {
		onStatisticserEventValue("modify_corp_type_success");
		iEvent.onEvent("3001225_7_12_20");
		showProgressDialog("正在修改装修方式···");
		TLive live = new TLive();
		live.liveId = user.getLiveId();
		live.corpType = newCorpType;
		live.userId = user.getUserId();
		new LiveApi().modifyLive(live, new CorpTypeCallback(this, newCorpType));
	}

	/**
	 * Mirrors CompanyCallback for the corp type.
	 */
	private static class CorpTypeCallback extends
			ActivityResponseHandler<TOwnInfoActivity, TLiveResult> {

		private TBaseFilter corpType;

		public CorpTypeCallback(TOwnInfoActivity activity, TBaseFilter corpType) {
			super(activity, false);
			this.corpType = corpType;
		}

		@Override
		public void onDataResponse(TOwnInfoActivity activity,
				TDataResult<TLiveResult> response) {
			super.onDataResponse(activity, response);
			activity.netModifyCorpTypeResponse(corpType);
		}

		@Override
		protected void onFinished(TOwnInfoActivity activity) {
			super.onFinished(activity);
			activity.hideProgressDialog();
		}

	}

	private void netModifyCorpTypeResponse(TBaseFilter newCorpType) {
		setViewText(txtDecorateWay, getCorpType(newCorpType));
		user.setCorpType(newCorpType);
	}

	/**
	 * Shows at most the first two characters of the value: "ABCD" becomes "AB", while "AB" stays
	 * whole. Null gives "".
	 */
	private String getCorpType(TBaseFilter corpType) {
		if (corpType == null)
			return "";
		else
			return (corpType.getValue().length() <= 2) ? corpType.getValue()
					: corpType.getValue().substring(0, 2);
	}

	/**
	 * An inner class, so it can reach dialog and netModifyCorpType; the list item is cast to
	 * TBaseFilter.
	 */
	private class CorpTypeItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		@Instrumented
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			VdsAgent.onItemClick(this, parent, view, position, id);
			TBaseFilter filter = (TBaseFilter) parent
					.getItemAtPosition(position);
			netModifyCorpType(filter);
			// The dialog field was set in onClick before this listener can fire, so it refers to
			// the dialog that is open.
			dialog.dismiss();
		}

	}

	@Override
	protected void onResume() {
		// Logs an event each time the screen comes to the front.
		super.onResume();
		iEvent.onEvent("1_20250_9_10003");
	}

	/**
	 * Values of the finishState extra; finish here only ever sets 1 or 2.
	 */
	public static final int FINISH_LOGOUT_STATE = -1;
	public static final int FINISH_AVATAR_CHANGE_STATE = 1;
	public static final int FINISH_NICKNAME_STATE = 2;

	@Override
	public void finish() {
		// 头像被修改，通知刷新界面
		if (isAvatarChanged) {
			Intent intent = new Intent();
			intent.putExtra("finishState", FINISH_AVATAR_CHANGE_STATE);
			setResult(RESULT_OK, intent);
		} else if (isNickNameChanged) {
			Intent intent = new Intent();
			intent.putExtra("finishState", FINISH_NICKNAME_STATE);
			setResult(RESULT_OK, intent);
		}
		super.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the listener added in initData so the manager no longer calls into this
		// destroyed screen.
		accountManager.removeOnUserChangedListener(onUserChangedListener);
	}

	/**
	 * Replaces the user field on every change, but redraws only for a non-null user with detail;
	 * for a null user the old values stay on screen.
	 */
	private UserManager.OnUserChangedListener onUserChangedListener = new UserManager.OnUserChangedListener() {

		@Override
		public void onUserChanged(TUser user) {
			TOwnInfoActivity.this.user = user;
			if (user != null && user.isHasDetail()) {
				setUserData(user);
			}
		}

	};

}
