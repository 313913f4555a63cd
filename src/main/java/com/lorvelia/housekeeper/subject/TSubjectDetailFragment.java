/*
 * Displays one content page of a subject: its image, its description, and the page number over the
 * total, each number drawn from digit images. The description panel can be dragged up and down by
 * changing its bottom margin. The margin stays between a minimum computed at first draw and a
 * maximum equal to the bottom layout's measured height. Tapping the image opens the full-size
 * viewer on the same entry through the hosting detail activity.
 */
package com.lorvelia.housekeeper.subject;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.custom.TNumView;
import com.lorvelia.housekeeper.base.widget.anim.BottomLayoutAnimator;
import imageload.ImageLoader;

import java.io.Serializable;

/**
 * 专题页详情
 */
public class TSubjectDetailFragment extends TBaseUiFragment implements View.OnClickListener, View.OnTouchListener{
	private int mNum;
	/**
	 * The request code for the viewer. Its result goes to the host activity, because the host is
	 * what starts the viewer.
	 */
	public static final int REQUEST_CODE = 88;
	private RelativeLayout txtLayout;
	private RelativeLayout bottomLayout;
	private ImageView imgContent;
	private int translationY;
	private int defaultShowHeight;
	private int MaxTargetHeight; //文字布局底边距的最大值
    private int MinTargetHeight;   //文字布局底边距的最小值
	private float downY;
    private int bottomMargin;
    private RelativeLayout.LayoutParams layoutParams;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.subject_fragment_deail, null);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
	}
	private int heightPixels;
	private void initView() {
		// This is 437 dp in pixels at the current density. getMeasuredInfo subtracts it from the
		// screen height to set the panel's resting margin.
		defaultShowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,437,getResources().getDisplayMetrics());
		heightPixels = getResources().getDisplayMetrics().heightPixels;
		txtLayout = (RelativeLayout) findView(R.id.id_txt_layout);
		bottomLayout = (RelativeLayout) findView(R.id.id_bottom_layout);
		
		imgContent = (ImageView) findView(R.id.img_content);
		
		// Sizes are known only after layout, so measuring waits for the first pre-draw. The
		// listener removes itself so it runs once. Returning false cancels that frame, so the
		// panel is first drawn with its new margin.
		txtLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				txtLayout.getViewTreeObserver().removeOnPreDrawListener(this);
				getMeasuredInfo();
				
				return false;
			}
		});
		Bundle bundle = getArguments();
		mNum = bundle.getInt("page_num");
		String pageTotal = bundle.getString("page_total");
		String pageDis = bundle.getString("page_dis");
		String pageUrl = bundle.getString("page_url");
		TextView txtDis = (TextView) findView(R.id.txt_page_dis);
		TNumView tNumView = (TNumView) findView(R.id.id_num);
		TNumView tTotalNumView = (TNumView) findView(R.id.id_total);
		imgContent.setOnClickListener(this);
		
		// Entry i of each array is the image for digit i, so ten entries in digit order are
		// expected. The current number uses the large set and the total uses the small set.
		tNumView.setNumResIds(new int[] { R.drawable.big_0, R.drawable.big_1, R.drawable.big_2, R.drawable.big_3, R.drawable.big_4, R.drawable.big_5, R.drawable.big_6, R.drawable.big_7, R.drawable.big_8, R.drawable.big_9 });
		tTotalNumView.setNumResIds(new int[] { R.drawable.small_0, R.drawable.small_1, R.drawable.small_2, R.drawable.small_3, R.drawable.small_4, R.drawable.small_5, R.drawable.small_6, R.drawable.small_7, R.drawable.small_8, R.drawable.small_9 });
									 
		tNumView.setStrNum(mNum+"");
		tTotalNumView.setStrNum(pageTotal);
		tTotalNumView.setNumMargin((int) getResources().getDimension(R.dimen.num_margin));
		tNumView.setNumMargin((int) getResources().getDimension(R.dimen.num_margin));
		txtDis.setText(pageDis);
		ImageLoader.with(imgContent).load(pageUrl).into(imgContent);

		BottomLayoutAnimator bLa= new BottomLayoutAnimator(bottomLayout, getActivity(), 5);
	    bLa.start();
	    
	}
	private void getMeasuredInfo() {
		layoutParams = (RelativeLayout.LayoutParams) txtLayout.getLayoutParams();
		MaxTargetHeight = bottomLayout.getMeasuredHeight();
		// Example: a 1920 px screen at density 3 gives 437 dp = 1311 px. With a 300 px panel, the
		// minimum margin is 1920 − 1311 − 300 = 309 px.
		MinTargetHeight = heightPixels - defaultShowHeight - txtLayout.getMeasuredHeight();
		layoutParams.bottomMargin = MinTargetHeight;
		postRequestView(txtLayout);
		// Dragging is enabled only when the starting margin is below the maximum, so there is room
		// to move.
		if (layoutParams.bottomMargin < bottomLayout.getMeasuredHeight()) {
			txtLayout.setOnTouchListener(TSubjectDetailFragment.this);
		}
		
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_content:
			
			// The host must be TSubjectDetailActivity. The full content list comes from it, not
			// from this page's arguments.
			TSubjectDetailActivity activity = ((TSubjectDetailActivity)getActivity());
			Intent intent = new Intent(getActivity(), TBigSubjectDetailActivity.class);
			intent.putExtra("contentList", (Serializable)activity.getContent());
			// Page numbers start at one, while the viewer's position indexes the content list from
			// zero.
			int pos = mNum - 1;
			intent.putExtra("currentPos", pos);
			activity.startActivityForResult(intent,REQUEST_CODE);
			activity.overridePendingTransition(R.anim.abc_popup_enter, R.anim.no_anim);
		}
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		    // Raw screen coordinates are used because the panel itself moves during the drag,
		    // which would shift view-relative Y.
		    downY = event.getRawY();
		    // The margin at touch-down is the base that every move in this gesture adds to.
		    bottomMargin = layoutParams.bottomMargin;
			break;
		  case MotionEvent.ACTION_MOVE:
			  float currentY = event.getRawY();
			  translationY = (int) (downY - currentY);  //上滑的距离
			  // An upward drag grows the margin, capped at the maximum; a downward drag shrinks
			  // it, floored at the minimum. From 309 with a maximum of 800, a 200 px upward drag
			  // gives 509 and a 600 px one gives 800.
			  if (translationY > 0) {
				  layoutParams.bottomMargin = bottomMargin + translationY<=MaxTargetHeight?(bottomMargin + translationY):MaxTargetHeight;
				  postRequestView(v);
			  } else {
				  layoutParams.bottomMargin = bottomMargin + translationY>=MinTargetHeight?(bottomMargin + translationY):MinTargetHeight;
				  postRequestView(v);
			  }
			  break;
		default:
			break;
		}
		// Every event is consumed, so the panel keeps receiving the whole gesture.
		return true;
	}
	private void postRequestView(View view) {
		// Reapplies the shared layoutParams object, which getMeasuredInfo and onTouch both change,
		// then asks for a new layout pass.
		view.setLayoutParams(layoutParams);
		view.requestLayout();
	}
	  
}
