/*
 * Drives a screen where up to three styles are picked from a paged list into three slot frames and
 * then passed to TRoomSelectActivity. A tap on a page's button, or an item click, records the
 * style's d_2.b value in positions, marks the first free slot's tag true and flies a copy of the
 * image from the tapped view, through a preview image, into that slot. Filling the third slot
 * starts a chain of view animations whose listeners end by launching the room screen for a result.
 * A returning result code of 2000 replays the entry animations and empties the slots and
 * positions, so the cycle can run again.
 */
package com.lorvelia.steward.ui.guide;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;

import java.util.ArrayList;
import java.util.List;

public class TStyleSelectActivity extends a_2 implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Slot containers. Each tag holds a Boolean that is true while the slot is occupied, and the
	 * first false one receives the next selection.
	 */
	private FrameLayout[] imgFrame = new FrameLayout[3];
	private FrameLayout decorateFrame;
	private FrameLayout txtFrame;
	private ViewPager mViewPager;
	private g mViewPageAdapter;
	private LayoutInflater mLayoutInflater;
	private List<e_2> selectorList;
	private Context mContext;
	/**
	 * Pairs with RESULT_CODE. onActivityResult resets the screen only when both codes match, and
	 * onBackPressed sends RESULT_CODE to the caller.
	 */
	private final int REQUEST_CODE = 1001;
	private final int RESULT_CODE = 2000;
	private ArrayList<ImageView> btnImgs = new ArrayList<ImageView>();
	private ArrayList<View> styleItems = new ArrayList<View>();
	private Handler mHandler = new Handler();
	/**
	 * Intermediate targets of the fly-in. The copy reaches this size and position before it moves
	 * on to the slot.
	 */
	private ImageView[] showImg = new ImageView[3];
	/**
	 * Per-slot remove buttons. Their tags hold the d_2.b value of the slot's style so onClick can
	 * remove that value.
	 */
	private ImageView[] btnImg = new ImageView[3];
	private static final String TAG = "TStyleSelectActivity";
	/**
	 * Top of the window's content view. It is subtracted from window y positions so that animated
	 * y values are measured from the content area.
	 */
	private int contentViewTop;
	/**
	 * Values taken from d_2.b for the chosen styles, in slot-filling order. The click guards keep
	 * it at three or fewer, and checkExist rejects duplicates.
	 */
	private ArrayList<Integer> positions;
	private ImageView[] tempImg = new ImageView[3];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_style_select);
		getSupportActionBar().hide();
		mContext = getApplicationContext();
		initView();

		startActivityAnimation();
		// Listeners go only on the exit and re-entry animations. None of these run during the
		// intro, so registering them after the intro starts is enough.
		registerAnimLister();

		positions = new ArrayList<Integer>();
	}

	@Override
	public void initData() {
	}

	@Override
	public void initView() {
		decorateFrame = (FrameLayout) findViewById(R.id.decorate_frame);
		txtFrame = (FrameLayout) findViewById(R.id.frame_txt);
		imgFrame[0] = (FrameLayout) findViewById(R.id.frame_btn01);
		imgFrame[1] = (FrameLayout) findViewById(R.id.frame_btn02);
		imgFrame[2] = (FrameLayout) findViewById(R.id.frame_btn03);

		mLayoutInflater = LayoutInflater.from(mContext);
		mViewPager = (ViewPager) findViewById(R.id.style_viewpager);

		// One pager view is made per entry of d_2.b. Its select button is tagged with index i so
		// onClick can tell which style was tapped.
		for (int i = 0; i < d_2.b.length; i++) {
			View view = mLayoutInflater.inflate(R.layout.style_viewpager_item, null);
			ImageView im = (ImageView) view
					.findViewById(R.id.style_frame_img);
			im.setBackgroundResource(d_2.b[i]);
			ImageView btnImg = (ImageView) view
					.findViewById(R.id.style_btn_img);
			btnImg.setOnClickListener(this);
			btnImg.setTag(new f(i, false));
			btnImgs.add(btnImg);
			styleItems.add(view);
		}

		selectorList = getSelectorList();
		mViewPageAdapter = new g(context, selectorList);
		mViewPager.setAdapter(mViewPageAdapter);
		int pageMargin = (int) context.getResources().getDimension(
				R.dimen.style_select_margin);
		mViewPager.setPageMargin(pageMargin);
		// Keeps up to three pages on each side of the current one attached.
		mViewPager.setOffscreenPageLimit(3);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		showImg[0] = (ImageView) findViewById(R.id.frame_img01);
		showImg[1] = (ImageView) findViewById(R.id.frame_img02);
		showImg[2] = (ImageView) findViewById(R.id.frame_img03);

		btnImg[0] = (ImageView) findViewById(R.id.btn_img01);
		btnImg[1] = (ImageView) findViewById(R.id.btn_img02);
		btnImg[2] = (ImageView) findViewById(R.id.btn_img03);

		// All three slots start empty, with tag false, and their remove buttons are wired to
		// onClick.
		for (int i = 0; i < btnImg.length; i++) {
			btnImg[i].setOnClickListener(this);
			imgFrame[i].setTag(false);
		}
	}

	public List<e_2> getSelectorList() {
		List<e_2> items = new ArrayList<e_2>();

		return items;
	}

	/**
	 * Builds the styles extra. For slot i it scans every filter from
	 * mTFilterCollection.getStyles() and keeps the type ID of the last filter whose value equals
	 * field a of d_2.a(1, positions.get(i)); the slot stays null when none matches. It expects
	 * positions to hold three entries, because get(i) runs for i from 0 to 2.
	 */
	private void startActivity(Class<?> object) {
		Log.i("osmd", "跳转::::");
		Intent intent = new Intent(mContext,object);
		String[] styles = new String[3];
		for (int i = 0; i < styles.length; i++) {
			for (TBaseFilter filter : mTFilterCollection.getStyles()) {
				if (filter.getValue().equals(d_2.a(1, positions.get(i)).a)) {
					styles[i] = filter.getTypeId();
				}
			}
		}
		intent.putExtra("style", styles);
		// The result comes back to onActivityResult under REQUEST_CODE 1001.
		startActivityForResult(intent, REQUEST_CODE);
		overridePendingTransition(R.anim.anim_enter_leave,
				R.anim.anim_enter_leave);
	}

	private void startActivityAnimation() {
		// 三个按钮依次放大出现，同时文字渐显
		mHandler.postDelayed(startBtn1Animation, 0);
		// Staggered posting: slot 0 appears at once, slot 1 after 200 ms and slot 2 after 400 ms.
		mHandler.postDelayed(startBtn2Animation, 200);
		mHandler.postDelayed(startBtn3Animation, 400);
		txtFrame.startAnimation(txtAppearAnim);

	}

	/**
	 * Each runnable makes its slot visible right before that slot's scale-in animation starts.
	 */
	Runnable startBtn1Animation = new Runnable() {

		@Override
		public void run() {
			imgFrame[0].setVisibility(View.VISIBLE);
			imgFrame[0].startAnimation(but1BigAnim);
		}
	};

	Runnable startBtn2Animation = new Runnable() {

		@Override
		public void run() {
			imgFrame[1].setVisibility(View.VISIBLE);
			imgFrame[1].startAnimation(but2BigAnim);

		}
	};

	Runnable startBtn3Animation = new Runnable() {

		@Override
		public void run() {
			imgFrame[2].setVisibility(View.VISIBLE);
			imgFrame[2].startAnimation(but3BigAnim);

		}
	};

	private void stopActivityAnimation() {
		// 做最左和最右两个按钮的动画
		imgFrame[0].startAnimation(but1RightAnim);
		imgFrame[2].startAnimation(but3LeftAnim);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the room screen's return with code 2000 replays the entry. The background
		// re-enters, and its listener then runs the outer slots' return animations. The middle
		// slot runs its shrink animation, and all slots and positions are cleared.
		if (REQUEST_CODE == requestCode && RESULT_CODE == resultCode) {
			decorateFrame.startAnimation(bg_enterAnim);
			imgFrame[1].startAnimation(butScanSmallAnim);
			txtFrame.startAnimation(txtAppearAnim);
			for (int i = 0; i < imgFrame.length; i++) {
				imgFrame[i].setBackgroundResource(R.drawable.grey_circlebg);
				imgFrame[i].setTag(false);
				positions.clear();
			}
		}
	}

	/**
	 * First link of the exit chain. When slot 0's animation ends, the background leaves and the
	 * middle slot runs its grow animation.
	 */
	public class ButtonRightEndListener implements Animation.AnimationListener {

		@Override
		public void onAnimationStart(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			decorateFrame.startAnimation(bg_leaveAnim);
			imgFrame[1].startAnimation(butScanBigAnim);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

	}

	/**
	 * Runs when the background has finished leaving, and launches the room screen with the chosen
	 * styles.
	 */
	public class RoomSelectListener implements Animation.AnimationListener {

		@Override
		public void onAnimationStart(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			if (TRoomSelectActivity.class != null)
				startActivity(TRoomSelectActivity.class);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

	}

	/**
	 * Last step of the re-entry. After the background is back, slots 0 and 2 run their return
	 * animations.
	 */
	public class BgEnterEndListener implements Animation.AnimationListener {

		@Override
		public void onAnimationStart(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			imgFrame[0].startAnimation(but1LeftAnim);
			imgFrame[2].startAnimation(but3RightAnim);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

	}

	@Override
	public void onBackPressed() {
		finishActivity();
	}

	/**
	 * Reports RESULT_CODE to the caller. This is the same code that this screen waits for from the
	 * room screen.
	 */
	private void finishActivity() {
		setResult(RESULT_CODE);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void registerAnimLister() {
		but1RightAnim.setAnimationListener(new ButtonRightEndListener());
		bg_leaveAnim.setAnimationListener(new RoomSelectListener());
		bg_enterAnim.setAnimationListener(new BgEnterEndListener());
	}

	/**
	 * Animates a temporary copy of the chosen style image inside decorateFrame. It takes 500 ms to
	 * go from the tapped view's bounds to showImg[index], then 100 ms more to reach
	 * imgFrame[index]. After that the slot shows the style and the copy is removed. Here index is
	 * the slot, and styleIndex is the entry of d_2.b.
	 */
	private void startTransAnimation(final int index, final int styleIndex,
			View view) {

		final ImageView newImg = new ImageView(mContext);
		newImg.setBackgroundResource(d_2.b[styleIndex]);
		// The copy starts at the tapped view's measured size.
		newImg.setLayoutParams(new FrameLayout.LayoutParams(view.getWidth(), view
				.getHeight()));

		decorateFrame.addView(newImg);

		// Window coordinates include everything above the content view, so this top is subtracted
		// from every y below. For example, a view at window y 600 with a content top of 75 starts
		// the copy at y 525.
		contentViewTop = getWindow().findViewById(Window.ID_ANDROID_CONTENT)
				.getTop();

		final i wrapper = new i(newImg);

		int[] image1Location = new int[2];
		view.getLocationInWindow(image1Location);
		int[] image2Location = new int[2];
		showImg[index].getLocationInWindow(image2Location);
		ObjectAnimator widthTo2 = ObjectAnimator.ofInt(wrapper, "width",
				wrapper.a(), showImg[index].getWidth());
		ObjectAnimator heightTo2 = ObjectAnimator.ofInt(wrapper, "height",
				wrapper.b(), showImg[index].getHeight());
		// Slot 0 decelerates its size change and slot 2 accelerates it. Slot 1 keeps the default
		// interpolator, so each slot grows differently.
		switch (index) {
		case 0:
			heightTo2.setInterpolator(new DecelerateInterpolator());
			widthTo2.setInterpolator(new DecelerateInterpolator());
			break;
		case 2:
			heightTo2.setInterpolator(new AccelerateInterpolator());
			widthTo2.setInterpolator(new AccelerateInterpolator());
			break;
		}
		ObjectAnimator xlocTo2 = ObjectAnimator.ofFloat(wrapper, "x",
				image1Location[0], image2Location[0]);
		xlocTo2.setInterpolator(new DecelerateInterpolator());
		ObjectAnimator ylocTo2 = ObjectAnimator.ofFloat(wrapper, "y",
				image1Location[1] - contentViewTop, image2Location[1]
						- contentViewTop);
		// Decelerating x against accelerating y bends the path into a curve instead of a straight
		// line.
		ylocTo2.setInterpolator(new AccelerateInterpolator());
		int[] image3Location = new int[2];
		imgFrame[index].getLocationOnScreen(image3Location);

		ObjectAnimator widthTo3 = ObjectAnimator.ofInt(wrapper, "width",
				showImg[index].getWidth(), imgFrame[index].getWidth());
		ObjectAnimator heightTo3 = ObjectAnimator.ofInt(wrapper, "height",
				showImg[index].getHeight(), imgFrame[index].getHeight());

		// The second stage starts where the first ended, at showImg's position and size.
		ObjectAnimator xlocTo3 = ObjectAnimator.ofFloat(newImg, "x",
				image2Location[0], image3Location[0]);
		ObjectAnimator ylocTo3 = ObjectAnimator.ofFloat(newImg, "y",
				image2Location[1] - contentViewTop, image3Location[1]
						- contentViewTop);

		final AnimatorSet set2 = new AnimatorSet();
		set2.play(widthTo3).with(heightTo3).with(xlocTo3).with(ylocTo3);
		set2.setDuration(100);

		set2.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator arg0) {

			}

			@Override
			public void onAnimationRepeat(Animator arg0) {

			}

			// After the copy lands, the slot takes the style as its background and its remove
			// button appears.
			@Override
			public void onAnimationEnd(Animator arg0) {
				imgFrame[index].setBackgroundResource(d_2.b[styleIndex]);
				ViewGroup parent = (ViewGroup) newImg.getParent();
				btnImg[index].setVisibility(View.VISIBLE);
				if (parent != null) {
					parent.removeView(newImg);
				}
				// Once the third slot is filled, the exit chain starts, the remove buttons hide
				// and the slot tags go back to false. positions stays at three, so further taps
				// are refused until onActivityResult clears it.
				if (positions.size() == 3) {
					stopActivityAnimation();

					for (int i = 0; i < imgFrame.length; i++) {
						btnImg[i].setVisibility(View.INVISIBLE);
						imgFrame[i].setTag(false);
					}

				}
			}

			@Override
			public void onAnimationCancel(Animator arg0) {

			}
		});

		// set2 starts only from this set's end callback, so the two stages run back to back.
		final AnimatorSet set = new AnimatorSet();
		set.setDuration(500);
		set.play(widthTo2).with(heightTo2).with(xlocTo2).with(ylocTo2);
		set.start();
		set.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator arg0) {

			}

			@Override
			public void onAnimationRepeat(Animator arg0) {

			}

			@Override
			public void onAnimationEnd(Animator arg0) {
				set2.start();
			}

			@Override
			public void onAnimationCancel(Animator arg0) {

			}
		});
	}

	/**
	 * Returns true only if the position is already shown. Otherwise it scrolls the pager there and
	 * returns false, so a tap on a side page only brings that page to the center.
	 */
	private boolean isCurrentItem(int position) {
		if (mViewPager.getCurrentItem() == position) {
			return true;
		} else {
			mViewPager.setCurrentItem(position);
			return false;
		}
	}

	/**
	 * Takes the first slot whose tag is false, records the style value, starts the fly-in and
	 * marks the slot. If all three slots are taken, nothing happens.
	 */
	private void setSelectedItem(int index, View v) {

		// 1.遍历所有frameLayout 判断是否为true
		for (int i = 0; i < imgFrame.length; i++) {
			if (!(boolean) imgFrame[i].getTag()) {
				positions.add(d_2.b[index]);
				// 2.执行插入动画
				startTransAnimation(i, index, v);

				// The remove button keeps the value so that onClick deletes exactly this entry
				// from positions.
				btnImg[i].setTag(d_2.b[index]);
				// 3.标记
				imgFrame[i].setTag(true);
				break;
			}
		}

	}

	private int[] getLocation(int index) {
		return new int[] { index, d_2.b[index] };
	}

	/**
	 * Compares by intValue, so values match by number and not by Integer identity.
	 */
	private boolean checkExist(int index) {
		for (int i = 0; i < positions.size(); i++) {
			if (positions.get(i).intValue() == d_2.b[index].intValue()) {
				return true;
			}
		}
		return false;
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.style_btn_img:
			f page = (f) v
					.getTag();
			//当前Item
			if (isCurrentItem(page.a())) {
				// With three styles chosen, no slot is free.
				if(positions.size() == 3){
					return;
				}
				// 1.判断是否已经选中
				if (checkExist(page.a())) {
					return;
				}
				// 2.遍历所有frameLayout 判断是否为true
				setSelectedItem(page.a(), v);
			}
			break;
		case R.id.btn_img01:
			imgFrame[0].setTag(false);
			imgFrame[0].setBackgroundResource(R.drawable.grey_circlebg);
			v.setVisibility(View.INVISIBLE);
			// The cast selects remove(Object), which deletes the matching value; remove(int) would
			// treat the value as an index. Because duplicates are never added, this removes the
			// slot's single entry.
			positions.remove((Integer) v.getTag());
			break;
		case R.id.btn_img02:
			imgFrame[1].setTag(false);
			imgFrame[1].setBackgroundResource(R.drawable.grey_circlebg);
			v.setVisibility(View.INVISIBLE);
			positions.remove((Integer) v.getTag());
			break;
		case R.id.btn_img03:
			imgFrame[2].setTag(false);
			imgFrame[2].setBackgroundResource(R.drawable.grey_circlebg);
			v.setVisibility(View.INVISIBLE);
			positions.remove((Integer) v.getTag());
			break;
		}

	}

	@Override
	@Instrumented
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		VdsAgent.onItemClick(this, arg0, arg1, arg2, arg3);
		// Uses the same guards as a pager tap, with the adapter position used as the d_2.b index.
		if (positions.size() == 3 || checkExist(arg2)) {
			return;
		}
		setSelectedItem(arg2, arg1);
	}
}
