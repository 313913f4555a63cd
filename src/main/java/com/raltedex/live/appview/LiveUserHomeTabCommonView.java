/*
 * Profile header for a user's home page. bindData copies a UserModel's counts, name, id, sex and
 * level icons and explanation text into views, and toggles the vip, explanation and store rows.
 * When isFire is false it also shows or hides an entrance to the user's live room. onClick sends
 * clicks on the store, focus, fans and broadcast rows to their handlers. Each handler reads the
 * userModel or liveRoom saved by bindData and does nothing until that value has been bound.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveFollowActivity;
import com.raltedex.live.activity.LiveMyFocusActivity;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.utils.NumberFormatter;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_live.activity.FanLiveActivity;
import com.raltedex.shop.activity.StoreSellActivity;
import com.sd.lib.utils.s;
import com.sd.lib.utils.u;

public class LiveUserHomeTabCommonView extends BaseAppView
{
	private TextView diamondView;
	private LinearLayout focusLayout;
	private TextView focusCountView;
	private LinearLayout fansLayout;
	private TextView fansCountView;
	private TextView nickNameView;
	private ImageView vipIcon;
	private ImageView sexIcon;
	private ImageView rankIcon;
	private TextView userIdView;
	private LinearLayout vExplainLayout;
	private TextView vExplainView;
	private View storeLayout;
	private View broadcastLayout;
	private TextView broadcastView;
	/**
	 * Set only by bindData with a non-null model; the store, follow and focus handlers read it at
	 * click time.
	 */
	private UserModel userModel;
	/**
	 * Set only when bindData gets isFire false and a non-null room; openLiveRoom reads it.
	 */
	private LiveRoomModel liveRoom;

	public LiveUserHomeTabCommonView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initViews();
	}

	private void enterLiveRoom()
	{
		openLiveRoom();
	}

	private void openStore()
	{
		if (userModel == null)
		{
			return;
		}
		// A non-empty two_level_store value opens as a page in LiveWebViewActivity; null or empty
		// falls back to StoreSellActivity with the user's id and head image.
		String store = userModel.getTwo_level_store();
		if (TextUtils.isEmpty(store))
		{
			StoreSellActivity.start(getActivity(), userModel.getUser_id(), userModel.getHead_image());
		} else
		{
			LiveWebViewActivity.start(getActivity(), store, false, false, "");
		}
	}

	private void initViews()
	{
		// Order matters: the layout must be set before findViews, and findViews must run before
		// setClickListeners, or listeners would be attached to null fields.
		setContentView(R.layout.view_user_home_tab);
		findViews();
		setClickListeners();
	}

	private void setClickListeners()
	{
		// Registering this view routes every row click to onClick below.
		storeLayout.setOnClickListener(this);
		broadcastLayout.setOnClickListener(this);
		focusLayout.setOnClickListener(this);
		fansLayout.setOnClickListener(this);
	}

	private void findViews()
	{
		diamondView = (TextView) findViewById(R.id.tv_userhome_use_diamond);
		focusLayout = (LinearLayout) findViewById(R.id.ll_my_focus);
		focusCountView = (TextView) findViewById(R.id.tv_focus_count);
		fansLayout = (LinearLayout) findViewById(R.id.ll_my_fans);
		fansCountView = (TextView) findViewById(R.id.tv_fans_count);
		nickNameView = (TextView) findViewById(R.id.tv_nick_name);
		vipIcon = (ImageView) findViewById(R.id.iv_vip);
		sexIcon = (ImageView) findViewById(R.id.iv_global_male);
		rankIcon = (ImageView) findViewById(R.id.iv_rank);
		userIdView = (TextView) findViewById(R.id.tv_user_id);
		vExplainLayout = (LinearLayout) findViewById(R.id.ll_v_explain);
		vExplainView = (TextView) findViewById(R.id.tv_v_explain);
		storeLayout = findViewById(R.id.ll_store);
		broadcastLayout = findViewById(R.id.ll_broadcast_entrance);
		broadcastView = (TextView) findViewById(R.id.tv_broadcast_entrance);
	}

	private void openLiveRoom()
	{
		LiveRoomModel roomModel = liveRoom;
		if (roomModel == null)
		{
			return;
		}
		// The room screen gets the creator id, live_in state, room id and loading image URL, all
		// from the bound room.
		ARouter.getInstance().build("/fan/liveRoom").withString(FanLiveActivity.EXTRA_CREATOR_ID, roomModel.getUser_id()).withInt
			(FanLiveActivity.EXTRA_LIVE_IN, roomModel.getLive_in()).withInt(FanLiveActivity.EXTRA_ROOM_ID, roomModel.getRoom_id()).withString
			(FanLiveActivity.EXTRA_LOADINGIMG_URL, roomModel.getLive_image()).navigation();
	}

	public void bindData(UserModel model, boolean isFire, LiveRoomModel liveRoomModel)
	{
		// A null model leaves the views and saved userModel from any earlier bind unchanged.
		if (model == null)
		{
			return;
		}
		this.userModel = model;

		focusCountView.setText(userModel.getN_focus_count());
		fansCountView.setText(userModel.getN_fans_count());
		diamondView.setText(userModel.getN_use_diamonds());

		s.a(nickNameView, (CharSequence) userModel.getNick_name(), (CharSequence) "");

		if (userModel.getIs_vip() == 1)
		{
			vipIcon.setVisibility(View.VISIBLE);
		} else
		{
			vipIcon.setVisibility(View.GONE);
		}

		// NumberFormatter maps the sex and level values to drawable resources.
		sexIcon.setImageResource(NumberFormatter.getSexImageResId(model.getSex()));

		rankIcon.setImageResource(NumberFormatter.getLevelImageResId(model.getUser_level()));

		s.a(userIdView, (CharSequence) model.getShowId(), (CharSequence) "");

		if (!TextUtils.isEmpty(model.getV_explain()))
		{
			vExplainLayout.setVisibility(View.VISIBLE);
			s.a(vExplainView, (CharSequence) model.getV_explain(), (CharSequence) "");
		} else
		{
			vExplainLayout.setVisibility(View.GONE);
		}

		// The store row shows only when is_show_shop is exactly 1; any other value hides it.
		if (model.getIs_show_shop() == 1)
		{
			storeLayout.setVisibility(View.VISIBLE);
		} else
		{
			storeLayout.setVisibility(View.GONE);
		}
		// With isFire true, neither the broadcast entrance nor liveRoom is touched.
		if (!isFire)
		{
			if (liveRoomModel != null)
			{
				this.liveRoom = liveRoomModel;
				u.m(broadcastLayout, 0);

				// Only live_in 1 and 3 set a label; other values keep whatever text the view
				// already shows.
				if (liveRoomModel.getLive_in() == 1)
				{
					broadcastView.setText("直播中");
				} else if (liveRoomModel.getLive_in() == 3)
				{
					broadcastView.setText("回播中");
				}
			} else
			{
				u.m(broadcastLayout, 4);
			}
		}
	}

	protected void openFollowList()
	{
		UserModel model = userModel;
		if (model == null)
		{
			return;
		}
		// The bound user's id is passed under "extra_user_id", the same key openFocusList uses.
		String userId = model.getUser_id();
		Intent intent = new Intent(getActivity(), LiveFollowActivity.class);
		intent.putExtra("extra_user_id", userId);
		getActivity().startActivity(intent);
	}

	@Override
	public void onClick(View v)
	{
		// The base handling runs first, then the click is matched against the four row views by
		// identity.
		super.onClick(v);
		if (v == storeLayout)
		{
			openStore();
		} else if (v == focusLayout)
		{
			openFollowList();
		} else if (v == fansLayout)
		{
			// The fans row opens LiveMyFocusActivity through openFocusList, while the focus row
			// opens LiveFollowActivity.
			openFocusList();
		} else if (v == broadcastLayout)
		{
			enterLiveRoom();
		}
	}

	protected void openFocusList()
	{
		UserModel model = userModel;
		if (model == null)
		{
			return;
		}
		String userId = model.getUser_id();
		Intent intent = new Intent(getActivity(), LiveMyFocusActivity.class);
		intent.putExtra("extra_user_id", userId);
		getActivity().startActivity(intent);
	}

}
