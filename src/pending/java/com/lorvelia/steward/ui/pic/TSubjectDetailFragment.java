/*
 * Renders one content page of the subject: its image, its page number over the total, its
 * description, and a text panel that can be dragged up over the bottom area. After the first
 * measure, adjustLayout places the panel and turns on dragging only when there is room. onTouch
 * then moves the panel's bottom margin between minBottomMargin and bottomLayoutHeight. Tapping the
 * image opens TBigSubjectDetailActivity from the host activity with the full content list and this
 * page's index. It uses request code 88, which TSubjectDetailActivity handles by moving its pager.
 */
package com.lorvelia.steward.ui.pic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.steward.core.ImageLoader2;
import com.lorvelia.steward.core.ImageLoadingListener;
import com.lorvelia.steward.core.UserManager2;
import com.lorvelia.housekeeper.base.custom.TNumView;
import app.bidding.BiddingCardView;

import java.io.Serializable;

public class TSubjectDetailFragment extends TBaseUiFragment implements View.OnClickListener, View.OnTouchListener {

	private RelativeLayout txtLayout;
	private RelativeLayout bottomLayout;
	private int topOffset;
	private int screenHeight;
	private RelativeLayout.LayoutParams layoutParams;
	/**
	 * Lowest bottom margin for the text panel, computed in adjustLayout; it is also the floor
	 * while dragging.
	 */
	private int minBottomMargin;
	private float touchStartY;
	private int touchDeltaY;
	private int startBottomMargin;
	/**
	 * Highest bottom margin while dragging: the measured height of the bottom layout.
	 */
	private int bottomLayoutHeight;
	private int pageNum;
	private ImageLoader2 imageLoader;
	private ImageView contentImage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageLoader = UserManager2.getInstance().getImageLoader(getActivity());
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_subject_deail,null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews();
	}

	private void initViews() {
		// 437 dp converted to pixels; at a density of 2 this is 874 px.
		topOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 437, getResources().getDisplayMetrics());
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		txtLayout = (RelativeLayout) findViewOf(R.id.id_txt_layout);
		bottomLayout = (RelativeLayout) findViewOf(R.id.id_bottom_layout);
		contentImage = (ImageView) findViewOf(R.id.img_content);
		txtLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

			@Override
			public boolean onPreDraw() {
				// The listener removes itself so adjustLayout runs only once. Returning false
				// cancels this frame, so the panel is drawn with its new margin.
				txtLayout.getViewTreeObserver().removeOnPreDrawListener(this);
				adjustLayout();
				return false;
			}
		});
		// page_num is shown as the page number, and onClick passes pageNum - 1 as the index into
		// the content list.
		pageNum = getArguments().getInt("page_num");
		String total = getArguments().getString("page_total");
		String dis = getArguments().getString("page_dis");
		String url = getArguments().getString("page_url");
		TextView text_dis = (TextView) findViewOf(R.id.txt_page_dis);
		TNumView text_num = (TNumView) findViewOf(R.id.id_num);
		TNumView text_total= (TNumView) findViewOf(R.id.id_total);
		contentImage.setOnClickListener(this);
		// Each array holds ten drawables handed to TNumView in the order 0 to 9; the page number
		// uses the big set and the total uses the small set.
		int[] resIds={R.drawable.big_0,R.drawable.big_1,R.drawable.big_2,R.drawable.big_3,R.drawable.big_4,R.drawable.big_5,R.drawable.big_6,R.drawable.big_7,R.drawable.big_8,R.drawable.big_9};
		text_num.setNumResIds(resIds);
		int[] resIds1={R.drawable.small_0,R.drawable.small_1,R.drawable.small_2,R.drawable.small_3,R.drawable.small_4,R.drawable.small_5,R.drawable.small_6,R.drawable.small_7,R.drawable.small_8,R.drawable.small_9};
		text_total.setNumResIds(resIds1);
		text_num.setStrNum(pageNum+"");
		text_total.setStrNum(total);
		text_total.setNumMargin((int)getResources().getDimension(R.dimen.num_margin));
		text_num.setNumMargin((int)getResources().getDimension(R.dimen.num_margin));
		text_dis.setText(dis);
		imageLoader.displayImage(contentImage, url, new ImageLoadingListener() {
			@Override
			public void onLoadingCancelled(String imageUri, View view) {

			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {

			}

			@Override
			public void onLoadingFailed(String imageUri, View view) {

			}

			@Override
			public void onLoadingStarted(String imageUri, View view) {

			}

			@Override
			public void onProgressUpdate(String imageUri, View view, int progress, int total) {

			}
		});
		new BiddingCardView(bottomLayout,getActivity(),5).bind();
	}

	private void adjustLayout() {
		layoutParams = (RelativeLayout.LayoutParams) txtLayout.getLayoutParams();
		bottomLayoutHeight = bottomLayout.getMeasuredHeight();
		// Example: a screen height of 1920, a topOffset of 874 and a panel height of 300 give 746.
		minBottomMargin = screenHeight - topOffset - txtLayout.getMeasuredHeight();
		layoutParams.bottomMargin = minBottomMargin;
		this.applyLayoutParams(txtLayout);
		// Dragging is turned on only when the bottom layout is taller than the starting margin.
		// With a 900 px bottom layout, the panel can then move between 746 and 900.
		if (layoutParams.bottomMargin < bottomLayout.getMeasuredHeight()) {
			txtLayout.setOnTouchListener(this);
		}
	}

	private void applyLayoutParams(View view) {
		view.setLayoutParams(layoutParams);
		view.requestLayout();
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.img_content:
			// The cast means this fragment works only inside TSubjectDetailActivity; its content
			// list is passed as a Serializable extra.
			TSubjectDetailActivity subjectDetailActivity = (TSubjectDetailActivity) getActivity();
			Intent intent = new Intent(getActivity(), TBigSubjectDetailActivity.class);
			intent.putExtra("contentList", (Serializable) subjectDetailActivity.getContent());
			intent.putExtra("currentPos", pageNum - 1);// 携带所点图片的位置给 TBigSubjectDetailActivity
			// Started from the activity rather than the fragment, so the result arrives in the
			// activity's onActivityResult.
			subjectDetailActivity.startActivityForResult(intent,88);
			subjectDetailActivity.overridePendingTransition(R.anim.abc_popup_enter, R.anim.no_anim);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchStartY = event.getRawY();
			startBottomMargin = layoutParams.bottomMargin;
			break;
		case MotionEvent.ACTION_MOVE:
			float tempY = event.getRawY();
			// Positive when the finger moves up from where it touched down.
			touchDeltaY = (int) (touchStartY - tempY);
			if (touchDeltaY > 0) {
				// Moving up makes the margin grow, capped at bottomLayoutHeight; for example, from
				// 746 a 200 px move gives 946, which is cut to 900.
				layoutParams.bottomMargin = 
						(startBottomMargin + touchDeltaY) > bottomLayoutHeight ? bottomLayoutHeight : (startBottomMargin + touchDeltaY);
				applyLayoutParams(v);
				break;
			} else {
				// Moving down, or not moving at all, lowers the margin to no less than
				// minBottomMargin; from 900 a 300 px move down gives 600, which is raised to 746.
				layoutParams.bottomMargin = 
						(startBottomMargin + touchDeltaY) < minBottomMargin ? minBottomMargin : (startBottomMargin + touchDeltaY);
				applyLayoutParams(v);
				break;
			}
		}
		// Returning true for every event, including ACTION_DOWN, keeps MOVE events coming to this
		// listener.
		return true;
	}

}
