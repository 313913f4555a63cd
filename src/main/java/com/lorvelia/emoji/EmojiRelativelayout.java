/*
 * Builds an emoji keyboard view that inflates its layout on construction, shows the emoji pages
 * from EmojiManager as one grid per ViewPager page with a row of indicator dots, and sets up a
 * separate recent-emoji grid. Two mode buttons switch between the paged grids and the recent grid.
 * Tapping an emoji inserts it into the EditText given to setmEditText and moves it to the front of
 * the recent list. Tapping the back item sends a delete key instead. onPageSelected keeps
 * currentPage in step, so that grid clicks read the adapter of the visible page.
 */
package com.lorvelia.emoji;

import android.app.Instrumentation;
import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.emoji.adapter.EmojiPageAdapter;

import emoji.EmojiBean2;

import java.util.ArrayList;
import java.util.List;

import emoji2.EmojiGridAdapter;

import emoji2.RecentAdapter;

import emojidata.EmojiManager;

import emojirecent.IRecentEmoji;

import emojirecent.RecentEmojiStore;

public class EmojiRelativelayout extends RelativeLayout implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, ViewPager.OnPageChangeListener,
		View.OnClickListener {

	private LinearLayout linearLayout;
	private int emojiPageSize;
	private List<List<EmojiBean2>> emojiPage;
	private List<View> emojiViews;
	private List<EmojiGridAdapter> emojiPageAdapters;
	private List<ImageView> docImages;
	private Context context;
	private EmojiPageAdapter emojiPageAdapter;
	private LayoutInflater inflater;
	/**
	 * Index of the visible pager page, written by onPageSelected; every grid reports only a
	 * position, so onItemClick needs this to know which page's adapter to ask.
	 */
	private int currentPage = 0;

	private ViewPager mViewPager;

	private GridView recentView;

	private LinearLayout recentMode;

	private LinearLayout normalMode;

	private List<EmojiBean2> recentEmoji;

	private View view;


	private RecentAdapter emojiRecentItemAdapter;

	private EditText mEditText;

	/**
	 * Injects delete key events. sendKeyDownUpSync cannot run on the main thread, which is why
	 * every call is wrapped in AsyncTask.execute.
	 */
	private Instrumentation mInstrumation = new Instrumentation();


	private IRecentEmoji mIRecentEmoji;

	private OnEmojiItemClickListener onEmojiItemClickLister;


	public EmojiRelativelayout(Context context) {
		super(context);
		initView(context);
	}

	public EmojiRelativelayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public EmojiRelativelayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	

	/**
	 * Until this is set, input returns early, so taps neither insert text nor update the recent
	 * list.
	 */
	public void setmEditText(EditText mEditText) {
		this.mEditText = mEditText;
	}
	
	public interface OnEmojiItemClickListener {}
	
	public void setOnEmojiItemClickLister(OnEmojiItemClickListener lister) {}

	/**
	 * The dot whose index equals selectid gets doc_select and all others get doc_normal; an
	 * out-of-range index leaves every dot normal.
	 */
	private void drawPoint(int selectid) {
		for (int i = 0; i < docImages.size(); i++) {
			if (selectid == i) {
				docImages.get(i).setBackgroundResource(R.drawable.doc_select);
			} else {
				docImages.get(i).setBackgroundResource(R.drawable.doc_normal);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private <T extends View> T findView(View parent, int id) {
		return (T) parent.findViewById(id);
	}
	
	/**
	 * Order matters: emojiPageSize must be set before the loops in initDoc and initGridView,
	 * docImages must exist before drawPoint, and emojiViews must be built before the page adapter
	 * wraps it.
	 */
	private void initData() {
		emojiPage = EmojiManager.getInstance(context).getPages();
		emojiPageSize = emojiPage.size();
		initDoc();
		drawPoint(0);
		initGridView();
		emojiPageAdapter = new EmojiPageAdapter(emojiViews);
	}

	/**
	 * Adds one 5dp square dot per page, with 5dp side margins, to the emojiDoc row.
	 */
	private void initDoc() {
		docImages = new ArrayList<ImageView>();
		for (int i = 0; i < emojiPageSize; i++) {
			ImageView imageView = new ImageView(context);
			imageView.setBackgroundResource(R.drawable.doc_normal);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
			lp.leftMargin = dipToPx(5, context.getResources());
			lp.rightMargin = dipToPx(5, context.getResources());
			lp.width = dipToPx(5, context.getResources());
			lp.height = dipToPx(5, context.getResources());
			linearLayout.addView(imageView, lp);

			docImages.add(imageView);
		}

	}

	private void initGridView() {
		emojiViews = new ArrayList<View>();
		emojiPageAdapters = new ArrayList<EmojiGridAdapter>();
		for (int i = 0; i < emojiPageSize; i++) {
			View pageView = inflater.inflate(R.layout.emoji_gridview, null);
			GridView content = (GridView) pageView
					.findViewById(R.id.emojiGridView);
			// Every page's grid shares this listener, so the click handlers depend on currentPage
			// rather than on which grid fired.
			content.setOnItemClickListener(this);
			content.setOnItemLongClickListener(this);
			EmojiGridAdapter emojiGridAdapter = new EmojiGridAdapter(context,
					emojiPage.get(i));
			content.setAdapter(emojiGridAdapter);
			emojiPageAdapters.add(emojiGridAdapter);
			emojiViews.add(pageView);
		}
	}

	private int dipToPx(int dip, Resources resources) {
		return dipToPx(dip, resources.getDisplayMetrics());
	}

	private int dipToPx(int dip, DisplayMetrics displayMetrics) {
		// Adding 0.5 before the truncating cast rounds to the nearest pixel; for example, 5dp at
		// density 1.5 gives 7.5 + 0.5 = 8.
		int result = (int) (dip * displayMetrics.density + 0.5f);
		return result;
	}

	/**
	 * Turns the stored recent entries into EmojiBean2 items; updateRecent later edits recentEmoji
	 * and notifies this adapter.
	 */
	private void initRecentView() {
		mIRecentEmoji = RecentEmojiStore.getInstance(context);
		recentEmoji = EmojiManager.getInstance(getContext()).getEmojis(mIRecentEmoji.getRecent(),context);
		recentView = findView(view, R.id.recentGridView);

		emojiRecentItemAdapter = new RecentAdapter(context, this.recentEmoji);

		recentView.setAdapter(emojiRecentItemAdapter);
		recentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> pAdapterView, View pView,
					int pI, long pL) {

				input(mEditText,recentEmoji.get(pI));
			}
		});
	}


	/**
	 * The views are looked up before the listeners and data setup that use them; recentView is
	 * only assigned in initRecentView, which the mode-button handlers read at click time.
	 */
	private void initView(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		view = inflater.inflate(R.layout.emoji_relativelayout, null);
		mViewPager = findView(view, R.id.emojiViewPager);
		linearLayout = findView(view, R.id.emojiDoc);
		recentMode = findView(view, R.id.recentMode);
		normalMode = findView(view, R.id.normalMode);

		// Recent mode hides the pager and dots, shows the recent grid and swaps the two button
		// backgrounds.
		recentMode.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View pView) {
				pView.setBackgroundResource(R.drawable.emoji_mode_s);
				normalMode.setBackgroundResource(R.drawable.emoji_mode_n);

				mViewPager.setVisibility(View.GONE);
				linearLayout.setVisibility(View.GONE);
				recentView.setVisibility(View.VISIBLE);

			}
		});

		normalMode.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View pView) {
				pView.setBackgroundResource(R.drawable.emoji_mode_s);
				recentMode.setBackgroundResource(R.drawable.emoji_mode_n);

				mViewPager.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.VISIBLE);
				recentView.setVisibility(View.GONE);
			}
		});

		initData();
		initRecentView();
		mViewPager.setAdapter(emojiPageAdapter);
		mViewPager.setOnPageChangeListener(this);

		// The layout was inflated without a parent, so it has to be attached here as this view's
		// child.
		addView(view);

	}

	@Override
	public void onClick(View pView) {

	}

	@Override
	public void onItemClick(AdapterView<?> pAdapterView, View pView,
			int pInt, long pL) {
		EmojiBean2 emojiBean = emojiPageAdapters.get(currentPage).getItem(pInt);
		// The back item is recognised by its resource id. The DEL key goes to whatever view holds
		// focus, not to mEditText in particular.
		if (emojiBean.getResId() == R.drawable.emoji_back_n)
			AsyncTask.execute(new Runnable() {
				@Override
				public void run() {
					mInstrumation.sendKeyDownUpSync(KeyEvent.KEYCODE_DEL);
				}
			});

		else
			input(mEditText,emojiBean);
	}
	
	/**
	 * A negative selection start means there is no cursor, so the emoji is appended. Otherwise it
	 * replaces the selected range, with min and max covering a reversed selection: start 5 and end
	 * 2 replace 2..5. When start equals end, the emoji is inserted at the cursor.
	 */
	private void input(EditText pEditText, EmojiBean2 pEmojiBean2) {
		if (pEditText == null || pEmojiBean2 == null || pEmojiBean2.getEmoji() == null)
			return;
		updateRecent(pEmojiBean2);
		int start = pEditText.getSelectionStart();
		int end = pEditText.getSelectionEnd();
		if (start < 0) {
			pEditText.append(pEmojiBean2.getEmoji());
		} else {
			Editable editable = pEditText.getText();
			editable.replace(Math.min(start, end), Math.max(start, end), pEmojiBean2.getEmoji(), 0, pEmojiBean2.getEmoji().length());
		}
	}

	/**
	 * Saves the emoji to the store, removes any equal entry, puts it first and drops the last
	 * entry once the list passes eight. For example, 8 entries plus a new emoji gives 9, and the
	 * last is dropped. Re-tapping an existing emoji keeps the size unchanged.
	 */
	private void updateRecent(EmojiBean2 pEmojiBean2) {
		mIRecentEmoji.saveRecent(pEmojiBean2);

		if (recentEmoji.contains(pEmojiBean2))
			recentEmoji.remove(pEmojiBean2);

		recentEmoji.add(0, pEmojiBean2);
		if (recentEmoji.size() > 8)
			recentEmoji.remove(recentEmoji.size() - 1);

		emojiRecentItemAdapter.notifyDataSetChanged();
	}


	/**
	 * Only the back item is handled, returning true to consume the long press; any other item
	 * returns false.
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> pAdapterView, View pView,
			int pInt, long pL) {
		EmojiBean2 emojiBean = emojiPageAdapters.get(currentPage).getItem(pInt);
		if (emojiBean.getResId() == R.drawable.emoji_back_n) {
			AsyncTask.execute(new Runnable() {
				@Override
				public void run() {
					mInstrumation.sendKeyDownUpSync(KeyEvent.KEYCODE_DEL);
				}
			});

			return true;
		}

		return false;
	}

	@Override
	public void onPageScrollStateChanged(int pI) {

	}

	@Override
	public void onPageScrolled(int pI, float pV, int pI2) {

	}

	/**
	 * Keeps currentPage in step for onItemClick and moves the selected dot.
	 */
	@Override
	public void onPageSelected(int pI) {
		currentPage = pI;
		drawPoint(pI);
	}
}
