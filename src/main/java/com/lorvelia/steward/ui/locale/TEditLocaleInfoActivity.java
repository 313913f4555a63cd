/*
 * Collects a home's renovation details (area, layout, community, styles, construction mode and
 * company) into a TLive model, prefilled from the current user held by TUserManager. The screen
 * runs in edit mode when the intent carries "localeiname" and in create mode otherwise. Each
 * picker is launched for a result that updates both liveModel and a cloned user, and any text
 * change sets hasChange so that going back asks before discarding. save() checks the fields in a
 * fixed order. Create mode then hands the model to TAddDiaryName, while edit mode posts it through
 * LiveApi and writes the saved values back into the shared user.
 */
package com.lorvelia.steward.ui.locale;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mobsandgeeks.saripaar.annotation.NumberRule;
import com.lorvelia.api.LiveApi;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.api.entity.locale.TLiveResult;
import com.lorvelia.api.entity.locale.TLocaleDetail;
import com.lorvelia.api.entity.locale.TPoiResult;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;
import com.lorvelia.housekeeper.diary.ui.diary.TLiveSelectNearActivity;
import com.lorvelia.tally.list.ConfirmDialogs;
import com.lorvelia.steward.ui.own.TChooseGridActivity;
import com.lorvelia.steward.util.DialogUtil;
import com.lorvelia.steward.util.StatisticsUtil;
import common.ToastUtils;

import java.util.List;

public class TEditLocaleInfoActivity extends BaseActivity {

	private ActionBarLayout mTitleBar;
	private TextView homeType, community, styles, corpType, company,mTips;
	/**
	 * save() checks this field's text on its own with the pattern ^[1-9]\d*$ and sets its own
	 * error messages.
	 */
	@NumberRule(type = NumberRule.NumberType.INTEGER, gt = 1, lt = 9999, message = "面积不能等于0", order = 1)
	private TParentFocusEditView square;
	/**
	 * Request payload for the save call, filled first from the user's stored values and then by
	 * each picker result.
	 */
	private TLive liveModel = new TLive();
	/**
	 * Copy of the current user that receives each picker's choice; the shared user is only changed
	 * in updateUserinfo or on the add-title result.
	 */
	private TUser mCloneUser; 
	private TLocaleDetail localeDetail2;

	/**
	 * Kept so CorpTypePickListener can dismiss the construction-mode dialog after a pick.
	 */
	private Dialog dialog;

	/**
	 * Company and community searches reuse the literal request codes 1 and 2, so new codes must
	 * not collide with those or with these three.
	 */
	private static final int REQUEST_CODE_HOME_TYPE = 100;
	private static final int REQUEST_CODE_STYLES = 101;
	private static final int REQUEST_CODE_ADD_TITLE = 102;

	/**
	 * Stays null until the styles grid returns a list, so the user's stored styles are only
	 * overwritten after an actual pick.
	 */
	private List<TBaseFilter> stList;

	private EditText edtTitle;
	private RelativeLayout diaryTitle;
	private View diaryLine;
	private String diaryName;

	private boolean hasChange = false;

	/**
	 * True when the user's sign flag is 1; such users cannot edit area, community or company.
	 */
	private boolean isSign = false;
	private EditChangeWatcher textWatcher;
	private RelativeLayout createDiaryTip;
	private TextView createDiaryInfo;
	private String createInfo;
	private boolean isCreate = true;

	/**
	 * A single instance is attached to all seven fields. Because it is attached only after
	 * prefill, just later edits and picker results count as changes.
	 */
	private class EditChangeWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			hasChange = true;
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	/**
	 * Must run after the prefill in initView, or the prefill's setText calls would already mark
	 * the form as changed.
	 */
	private void addTextWatcher() {
		edtTitle.addTextChangedListener(textWatcher);
		square.addTextChangedListener(textWatcher);
		homeType.addTextChangedListener(textWatcher);
		community.addTextChangedListener(textWatcher);
		styles.addTextChangedListener(textWatcher);
		corpType.addTextChangedListener(textWatcher);
		company.addTextChangedListener(textWatcher);
	}

	@Override
	protected void onResume() {
		super.onResume();
		iEvent.onEvent("1_20250_6_10001");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_locale_editinfo);
		initView();
		initData();
	}

	/**
	 * With unsaved changes, a confirm dialog finishes only when the user agrees to discard;
	 * otherwise the screen closes at once.
	 */
	private void backExec() {
		if (hasChange) {
			   ConfirmDialogs.confirmDiscardEdit(TEditLocaleInfoActivity.this,
				        new DialogInterface.OnClickListener() {
				          @Override
				          @Instrumented
				          public void onClick(DialogInterface dialog, int which) {
				            VdsAgent.onClick(this, dialog, which);
				            finish();
				          }
				        });
		} else {
			super.finish();
		}
	}

	@Override
	public void onBackPressed() {
		backExec();
	}

	@Override
	public void initData() {

	}

	@Override
	public void initView() {
		
		if(TUserManager.getInstance().getUser().getSign()==1){
			isSign = true;
		}
		// The presence of this extra selects edit mode and supplies the current diary title.
		if(getIntent().hasExtra("localeiname")){
			diaryName = getIntent().getStringExtra("localeiname");
			isCreate = false;
		}
		if(getIntent().hasExtra("info")){
			createInfo = getIntent().getStringExtra("info");
		}
		textWatcher = new EditChangeWatcher();

		actionBar.hide();

		mTitleBar = (ActionBarLayout) findView(R.id.main_title_bar);
		mTitleBar.setConfirmOnclickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				save();
			}
		});
		mTitleBar.setBackOnclickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				backExec();
			}
		});

		TextView unit = (TextView) findView(R.id.square_unit);
		DialogUtil.setSquareUnit(unit);

		square = (TParentFocusEditView) findView(R.id.square);
		// Phone input type gives a digit keypad for the area.
		square.setInputType(InputType.TYPE_CLASS_PHONE);
		homeType = (TextView) findView(R.id.home_type);
		community = (TextView) findView(R.id.community);
		styles = (TextView) findView(R.id.styles);
		corpType = (TextView) findView(R.id.corp_type);
		company = (TextView) findView(R.id.company);
		edtTitle = (EditText) findView(R.id.title);
		diaryTitle = (RelativeLayout) findView(R.id.id_diary_title);
		diaryLine = findView(R.id.id_diary_line);
		createDiaryTip = (RelativeLayout) findView(R.id.id_create_diary_tip);
		createDiaryInfo = (TextView) findView(R.id.id_create_diary_info);
		
		mTips = (TextView) findView(R.id.id_edit_local_tips);
		
		// Create mode hides the title row, because the name is entered in the following step that
		// TAddDiaryName opens.
		if(isCreate){
			mTitleBar.setTitleText("创建日记信息");
			mTitleBar.setConfirmBtnText("下一步");
			diaryLine.setVisibility(View.GONE);
			diaryTitle.setVisibility(View.GONE);
			
			createDiaryTip.setVisibility(View.VISIBLE);
			createDiaryInfo.setText(createInfo);
		} else {
			createDiaryTip.setVisibility(View.GONE);
			diaryLine.setVisibility(View.GONE);
			diaryTitle.setVisibility(View.VISIBLE);
			edtTitle.setText(diaryName);
			
			mTitleBar.setTitleText("编辑日记信息");
			mTitleBar.setConfirmBtnText("保存");
		}
		

		TUser user = TUserManager.getInstance().getUser();
		
		if (user != null) {
			
			try {
				// If cloning fails, mCloneUser stays null.
				mCloneUser = user.clone();
			} catch (CloneNotSupportedException e1) {
				e1.printStackTrace();
			}
			
			liveModel.latitude = user.getCommunityLatitude();
			liveModel.longitude = user.getCommunityLongitude();
			liveModel.userId = user.getUserId();

			// An area of "0" counts as unset, so the field stays empty and save() will demand a
			// value.
			if (!TextUtils.isEmpty(user.getArea()) && !"0".equals(user.getArea())) {
				square.setText(user.getArea());// 装修面积
				liveModel.area = user.getArea();
			}

			if (user.getHomeType() != null) {
				homeType.setText(user.getHomeType().getValue());/// 装修户型
				liveModel.homeType = user.getHomeType();// 装修户型
			}

			if (user.getCommunity() != null) {
				community.setText(user.getCommunity().getValue());// 小区名称
				liveModel.community = user.getCommunity();// 小区名称
			}

			List<TBaseFilter> styles = user.getStyles();

			if (styles != null && styles.size() > 0) {
				setStyles(styles);
			}

			if (user.getCorpType() != null) {
				String type = user.getCorpType().getValue();
				// Only the first two characters are shown, for example "ABCD" displays as "AB",
				// while liveModel keeps the full filter.
				if (!TextUtils.isEmpty(type) && type.length() > 2)
					type = user.getCorpType().getValue().substring(0, 2); // 装修方式

				corpType.setText(type);// 装修方式
				liveModel.corpType = user.getCorpType();// 装修方式
			}

			if (user.getCompany() != null) {
				company.setText(user.getCompany().getValue());// 装修公司
				liveModel.company = user.getCompany();// 装修公司
			}

		}
		
		homeType.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// The current home-type id, or null, is passed so the grid can mark the existing
				// choice.
				String ids[] = new String[]{liveModel.homeType!=null?liveModel.homeType.getTypeId():null};
				TChooseGridActivity.startActivity(TEditLocaleInfoActivity.this, 0, ids, REQUEST_CODE_HOME_TYPE);
			}
		});

		corpType.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				dialog = DialogUtil.showCorpTypeDialog(context, new CorpTypePickListener());
			}
		});

		styles.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Both style slots are passed, so the grid can show up to two current choices.
				String ids[] = new String[]{liveModel.style1!=null?liveModel.style1.getTypeId():null,liveModel.style2!=null?liveModel.style2.getTypeId():null};
				TChooseGridActivity.startActivity(TEditLocaleInfoActivity.this, 1, ids, REQUEST_CODE_STYLES);
			}
		});

		community.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Mode 2 selects a community; its result comes back under request code 2 with a
				// TPoiResult in "data".
				TLiveSelectNearActivity.startForResult(TEditLocaleInfoActivity.this, 2, null);
			}
		});

		company.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Mode 1 selects a company; its result comes back under request code 1.
				TLiveSelectNearActivity.startForResult(TEditLocaleInfoActivity.this, 1, null);
			}
		});

		// For signed users the locked fields are greyed out and disabled, and a tip explains why.
		if (isSign) {
			mTips.setVisibility(View.VISIBLE);
			square.setEnabled(false);
			square.setTextColor(0xFF999999);
			community.setTextColor(0xFF999999);
			company.setTextColor(0xFF999999);
			community.setEnabled(false);
			company.setEnabled(false);
		}

		addTextWatcher();
	}

	/**
	 * Joins every style value longer than one character with commas and drops the trailing comma.
	 * For example, ["Modern", "X", "Nordic"] displays "Modern,Nordic". Only a list of exactly one
	 * or two items updates style1 and style2, so other sizes, including an empty list, leave the
	 * previous slots in place.
	 */
	private void setStyles(List<TBaseFilter> styles) {
		StringBuilder builder = new StringBuilder();
		for (TBaseFilter style : styles) {
			if (!TextUtils.isEmpty(style.getValue()) && style.getValue().length() > 1) {

				builder.append(style.getValue() + ",");
			}
		}
		
		this.styles.setText(builder.length() > 0 ? builder.substring(0,builder.length()-1) : "");

		if (styles.size() == 1) {
			liveModel.style1 = styles.get(0);
			liveModel.style2 = null;
		} else if (styles.size() == 2) {
			liveModel.style1 = styles.get(0);
			liveModel.style2 = styles.get(1);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled pickers or results without data leave the form untouched.
		if (resultCode == RESULT_OK && data != null) {
			TBaseFilter filter;
			if (requestCode == REQUEST_CODE_HOME_TYPE) {
				filter = (TBaseFilter) data.getSerializableExtra("houseType");
				mCloneUser.setHomeType(filter);
				homeType.setText(filter.getValue());
				homeType.setError(null);
				liveModel.homeType = filter;
			} else if (requestCode == REQUEST_CODE_STYLES) {
				stList = (List<TBaseFilter>) data.getSerializableExtra("styles");
				mCloneUser.setStyles(stList);
				styles.setError(null);
				setStyles(stList);
			} else if (requestCode == 2) {

				// The community filter is built from the POI, and the POI's coordinates and city
				// are copied into both the clone and liveModel.
				filter = getResult(data);
				TPoiResult poiresult = (TPoiResult) data.getSerializableExtra("data");
				mCloneUser.setCommunity(filter);
				mCloneUser.setCommunityLatitude(poiresult.latitude);
				mCloneUser.setCommunityLongitude(poiresult.longitude);

				community.setText(filter.getValue());
				community.setError(null);
				poiresult = (TPoiResult) data.getSerializableExtra("data");
				liveModel.cummityCity = poiresult.city;
				liveModel.community = filter;
				liveModel.latitude = poiresult.latitude;
				liveModel.longitude = poiresult.longitude;
			} else if (requestCode == 1) {
				// 装修公司
				filter = getResult(data);
				mCloneUser.setCompany(filter);
				company.setText(filter.getValue());
				company.setError(null);
				liveModel.company = filter;
			} else if (requestCode == REQUEST_CODE_ADD_TITLE) {
				TUser user = TUserManager.getInstance().getUser();
				user.setNeedUpdateUserInfo("0");
				
				if (stList != null) 
					user.setStyles(stList);
				
				Intent pIntent = new Intent();
				pIntent.putExtra("localeiname", data.getStringExtra("localeiname"));
				
				if (data.hasExtra("city")) {
					pIntent.putExtra("city", data.getStringExtra("city"));
				}
				
				setResult(RESULT_OK, pIntent);
				finish();
				
			}
		}
	}

	/**
	 * Turns the TPoiResult in the "data" extra into a TBaseFilter, using its id as the type id and
	 * its title as the value.
	 */
	private TBaseFilter getResult(Intent data) {
		TPoiResult result = (TPoiResult) data.getSerializableExtra("data");

		TBaseFilter filter = new TBaseFilter();
		filter.setTypeId(result.id);
		filter.setValue(result.title);

		return filter;
	}

	/**
	 * Stores the chosen item, then replaces that item's own value with its first two characters.
	 * The shortened text is therefore what is displayed and later saved.
	 */
	private class CorpTypePickListener implements AdapterView.OnItemClickListener {

		@Override
		@Instrumented
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			VdsAgent.onItemClick(this, parent, view, position, id);

			liveModel.corpType = (TBaseFilter) parent.getItemAtPosition(position);
			mCloneUser.setCorpType(liveModel.corpType);
			String corpTypeText = "";
			if (!TextUtils.isEmpty(liveModel.corpType.getValue()))
				corpTypeText = liveModel.corpType.getValue().substring(0, 2);
			
			liveModel.corpType.setValue(corpTypeText);
			corpType.setText(corpTypeText);
			corpType.setError(null);
			// Uses the dialog reference stored when the construction-mode field was clicked.
			dialog.dismiss();
		}
	}

	/**
	 * Checks the fields in order and stops at the first failure, which receives an error and
	 * usually a toast. For example, "012" fails the pattern and gets the generic square tip, while
	 * exactly "0" gets the zero-area message. Only when every field passes does the flow continue,
	 * to TAddDiaryName in create mode or sendService in edit mode.
	 */
	private void save() {
		iEvent.onEvent("3001225_7_11_6");
		
		liveModel.area = square.getText().toString().trim();
		
		if (TextUtils.isEmpty(liveModel.area)) {
			square.setError("请输入你的房屋面积");
		} else if (!liveModel.area.matches("^[1-9]\\d*$")) {
			if (liveModel.area != null && liveModel.area.equals("0")) {
				square.setError("面积不能为0");
			} else {
				square.setError(getString(R.string.form_tip_square));
			}
		} else if (liveModel.homeType == null) {
			ToastUtils.showToast("请选择你家的户型");
			homeType.setError("请选择你家的户型");
		} else if (liveModel.community == null) {
			ToastUtils.showToast("请选择你家小区");
			community.setError("请选择你家小区");
		} else if (liveModel.style1 == null) {
			ToastUtils.showToast("请选择装修风格");
			styles.setError("请选择装修风格");
		} else if (liveModel.corpType == null) {
			ToastUtils.showToast("请选择装修方式");
			corpType.setError("请选择装修方式");
		} else if (liveModel.company == null) {
			ToastUtils.showToast("请选择装修公司");
			company.setError("请选择装修公司");
		} else if(isCreate){
			// The result comes back under REQUEST_CODE_ADD_TITLE, where this screen returns the
			// name and city and finishes.
			TAddDiaryName.start(this, liveModel, REQUEST_CODE_ADD_TITLE);
		}else {		
			sendService();
		}
	}

	/**
	 * Takes the diary name from the title field, shows a loading view and posts liveModel. The
	 * handler hides the loading view when the request ends. On a response it stores the returned
	 * live id, updates the shared user, and returns the name and community city to the caller.
	 */
	private void sendService() {
		
		iEvent.onEvent("3001225_4_8_1");
		
		liveModel.liveName = edtTitle.getText().toString().trim();
		
		StatisticsUtil.onEventValue("LIVE_PERSONAL_DATA");
		hideSoftInput();
		showLoadView();
		ActivityResponseHandler handler = new ActivityResponseHandler<TEditLocaleInfoActivity, TLiveResult>(this, false) {
			@Override
			protected void netFinish(TEditLocaleInfoActivity activity) {
				super.netFinish(activity);
				hideLoadView();
			}

			@Override
			public void onActivityResponse(TEditLocaleInfoActivity activity, TDataResult<TLiveResult> result) {
				super.onActivityResponse(activity, result);
				iEvent.onEvent("3001225_4_8_2");
				// 返回生活圈id所在
				liveModel.liveId = result.getData().id;

				Intent intent = new Intent();
				intent.putExtra("localeiname", liveModel.liveName);
				intent.putExtra("city", liveModel.cummityCity);
				TEditLocaleInfoActivity.this.updateUserinfo(liveModel);

				setResult(RESULT_OK, intent);
				finish();

			}
		};

		// A user without a live id asks the server to create one through createLive "1"; otherwise
		// the existing id is sent so that record is updated.
		if (TextUtils.isEmpty(TUserManager.getInstance().getUser().getLiveId())) {
			liveModel.createLive = "1";
		} else {
			liveModel.liveId = TUserManager.getInstance().getUser().getLiveId();
		}

		LiveApi api = new LiveApi();
		api.saveLive(liveModel, handler);
	}

	/**
	 * Copies the saved model's fields into the shared user, sets hasName to "1", and copies styles
	 * only if a new list was picked. It then hands the user back to TUserManager through
	 * invalidateUser.
	 */
	public void updateUserinfo(TLive live) {
		TUser user = TUserManager.getInstance().getUser();
		user.setArea(live.area);
		user.setCommunity(live.community);
		user.setCompany(live.company);
		user.setHasName("1");
		user.setHomeType(live.homeType);
		user.setCorpType(live.corpType);
		user.setCommunityLatitude(live.latitude);
		user.setCommunityLongitude(live.longitude);
		user.setLiveId(live.liveId);
		if (stList != null) {
			user.setStyles(stList);
		}
		user.setNeedUpdateUserInfo("0");
		TUserManager.getInstance().invalidateUser(TUserManager.getInstance().getUser());
	}
}
