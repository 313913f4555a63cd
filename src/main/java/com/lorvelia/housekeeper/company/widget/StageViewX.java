/*
 * Draws a horizontal row of stage markers across the view's inner width. Each marker has a label
 * above it, a line to the next marker and a caption icon below it. The number of stages comes from
 * the label text array attribute read in initView, and lastStagePosition decides each stage's
 * look. Stages before that position use the unselected marker, the stage at it uses the selected
 * marker, and later stages use the default marker. setLastStagePosition updates the position and
 * redraws. Both positions survive recreation through StageSaveState.
 */
package com.lorvelia.housekeeper.company.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StageViewX extends View {
	/**
	 * Set only from the length of the label array in initView; it stays 0 when that attribute is
	 * absent, and then onDraw draws nothing.
	 */
	private int stageCount;// 阶段数
	private int defaultWidth;// 默认图片-宽
	private int unselectedWidth;// 未选中图片-宽
	private int selectedWidth;// 已选中图片-宽
	/**
	 * Set in onSizeChanged to the inner width divided by the number of gaps; onDraw uses it as the
	 * length of each connecting line.
	 */
	private int stageSpacing;// 阶段间距
	private int lineColor;// 线颜色
	/**
	 * Ends up as the attribute value plus the label text height; onDraw puts each label this far
	 * above the marker centre and each caption icon this far below it.
	 */
	private float labelOffset;// 标签的偏移量
	private float lineWidth;// 线宽（默认是0.5dp）

	private Bitmap defaultBitmap;// 默认图片
	private Bitmap unselectedBitmap;// 未选中图片
	private Bitmap selectedBitmap;// 已选中图片

	private Rect defaultSrcRect;// 默认-原资源矩形
	private Rect unselectedSrcRect;// 未选中-原资源矩形
	private Rect selectedSrcRect;// 已选中-原资源矩形
	private Rect defaultDstRect;// 默认-要画到的矩形（将图片缩放以适应该矩形）
	private Rect unselectedDstRect;// 未选中-要画到的矩形（将图片缩放以适应该矩形）
	private Rect selectedDstRect;// 已选中-要画到的矩形（将图片缩放以适应该矩形）

	private Paint bitmapPaint;// 位图画笔
	private Paint linePaint;// 线画笔
	private Paint labelPaint;// 标签画笔

	private String fontAssetPath;// 字体的资源路径
	private CharSequence[] stageLabels;// 标签
	/**
	 * Indexed by stage in onDraw; after initView its size equals stageCount, so get(i) stays in
	 * range.
	 */
	private final List<CharSequence> stageLabelList = new ArrayList<CharSequence>();

	/**
	 * 通过drawable拿到bitmap对象，以便在canvas来画
	 */
	public static Bitmap toBitmap(Drawable drawable) {
		// A BitmapDrawable hands back its bitmap directly; any other drawable is rendered at its
		// intrinsic size into a new ARGB_4444 bitmap, so it needs a positive intrinsic width and
		// height, which createBitmap requires.
		if (drawable instanceof BitmapDrawable) {
			// 此方法提供了一种高效的，易于从Drawable对象中获取一个位图。
			return ((BitmapDrawable) drawable).getBitmap();
		}
		// 如果不是BitmapDrawable的话需要先创建一个位图，再来创建一个画布对象，设置一下边界，
		// 画布画上去位图就有了，就可以直接用了
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(bitmap);// 创建一个画布
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}


	public StageViewX(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StageViewX(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	/**
	 * Maps positions 0 to 4 to a pair of caption drawables, picking the selected or default one of
	 * the pair; any other position falls back to the first pair. onDraw calls it for every stage
	 * on every draw, so each call loads and converts a drawable.
	 */
	private Bitmap getStageBitmap(int position, boolean isSelected) {
		// 根据当前位置和选择，设置阶段说明
		Drawable drawable;
		switch (position) {
			case 0:
				drawable = getResources().getDrawable(isSelected ? R.drawable.ic_site_detail_process_01 : R.drawable.ic_site_detail_process_default_01);
				break;
			case 1:
				drawable = getResources().getDrawable(isSelected ? R.drawable.ic_site_detail_process_02 : R.drawable.ic_site_detail_process_default_02);
				break;
			case 2:
				drawable = getResources().getDrawable(isSelected ? R.drawable.ic_site_detail_process_03 : R.drawable.ic_site_detail_process_default_03);
				break;
			case 3:
				drawable = getResources().getDrawable(isSelected ? R.drawable.ic_site_detail_process_04 : R.drawable.ic_site_detail_process_default_04);
				break;
			case 4:
				drawable = getResources().getDrawable(isSelected ? R.drawable.ic_site_detail_process_05 : R.drawable.ic_site_detail_process_default_05);
				break;
			default:
				drawable = getResources().getDrawable(isSelected ? R.drawable.ic_site_detail_process_01 : R.drawable.ic_site_detail_process_default_01);
				break;

		}
		return toBitmap(drawable);
	}

	private void initView(Context context, AttributeSet attrs) {
		// 开启自动保存
		setSaveEnabled(true);

		// The three marker bitmaps are loaded once; only their widths are kept, and each is
		// treated as a square of that width.
		defaultBitmap = toBitmap(getResources().getDrawable(R.drawable.ic_site_detail_process_default));
		unselectedBitmap = toBitmap(getResources().getDrawable(R.drawable.ic_site_detail_process_unselected));
		selectedBitmap = toBitmap(getResources().getDrawable(R.drawable.ic_site_detail_process_selected));
		defaultWidth = defaultBitmap.getWidth();
		unselectedWidth = unselectedBitmap.getWidth();
		selectedWidth = selectedBitmap.getWidth();

		DisplayMetrics dm = getResources().getDisplayMetrics();// 获取当前屏幕的显示参数

		//获取属性
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StageView);
		lineColor = a.getColor(0, Color.BLACK);
		lineWidth = a.getDimension(1, dm.density * 0.5f);
		// Defaults to 7dp; the text height is added to it further down.
		labelOffset = a.getDimension(3, dm.density * 7f);
		fontAssetPath = a.getString(4);
		stageLabels = a.getTextArray(2);
		a.recycle();

		// Without labels the list stays empty and stageCount stays 0.
		if (stageLabels != null) {
			stageLabelList.clear();
			stageLabelList.addAll(Arrays.asList(stageLabels));
			stageCount = stageLabels.length;
		}

		// 初始化画笔
		bitmapPaint = new Paint();
		bitmapPaint.setFilterBitmap(true);
		bitmapPaint.setAntiAlias(true);

		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(lineColor);
		linePaint.setStrokeWidth(lineWidth);

		labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		labelPaint.setTextAlign(Paint.Align.CENTER);
		labelPaint.setColor(Color.parseColor("#24C77E"));
		labelPaint.setTextSize(14 * dm.scaledDensity);

		Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
		// Adds the full text height to the offset. For example, with a 21px attribute value,
		// ascent -40 and descent 10, the offset becomes 21 + 10 + 40 = 71px.
		labelOffset += (fontMetrics.descent + Math.abs(fontMetrics.ascent));// 真正的偏移量

		// The typeface is replaced only when a font asset path was given in the layout.
		if (!TextUtils.isEmpty(fontAssetPath)) {
			Typeface tf = Typeface.createFromAsset(getContext().getAssets(), fontAssetPath);
			if (tf != null) {
				labelPaint.setTypeface(tf);// 设置字体
			}
		}

		// 默认的原资源矩形
		defaultSrcRect = new Rect(0, 0, defaultWidth, defaultWidth);
		unselectedSrcRect = new Rect(0, 0, unselectedWidth, unselectedWidth);
		selectedSrcRect = new Rect(0, 0, selectedWidth, selectedWidth);
		// 默认要画到的矩形（将图片缩放以适应该矩形）
		defaultDstRect = new Rect(0, 0, defaultWidth, defaultWidth);
		unselectedDstRect = new Rect(0, 0, unselectedWidth, unselectedWidth);
		selectedDstRect = new Rect(0, 0, selectedWidth, selectedWidth);
	}

	/**
	 * Determines the width or height of this view
	 *
	 * @param measureSpec
	 *            A measureSpec packed into an int
	 * @param defaultSize
	 *            the size of the width or height
	 * @return The size of the view, honoring constraints from measureSpec
	 */
	private int measureDimension(int measureSpec, int defaultSize) {
		// EXACTLY returns the spec size, AT_MOST returns defaultSize as given, and UNSPECIFIED
		// falls through to 0.
		int result = 0;

		int specMode = MeasureSpec.getMode(measureSpec);// 测量规格的模式
		// 增加对wrap_content的支持
		if (specMode != MeasureSpec.AT_MOST) {
			if (specMode == MeasureSpec.EXACTLY) {
				result = MeasureSpec.getSize(measureSpec);
			}
		} else {
			result = defaultSize;
		}

		return result;
	}

	public int getStageCount() {
		return stageCount;
	}

	/**
	 * Stays -1 until a non-negative position has been applied; setLastStagePositionNotOver checks
	 * it.
	 */
	private int lockedStagePosition = -1; // -1,代表没有开始
	/**
	 * -1 draws every stage as pending; stageCount draws every stage as done.
	 */
	private int lastStagePosition = -1;

	// 绘制
	@Override
	protected void onDraw(Canvas canvas) {
		// 每个阶段的绘图
		for (int i = 0; i < stageCount; i++) {
			// Marker width and rects are chosen per stage. With lastStagePosition 2 of 5, stages 0
			// and 1 get unselected, stage 2 gets selected, and stages 3 and 4 get default.
			int currentStageWidth;
			Rect stageDstRect;
			Rect stageSrcRect;
			// 开始位置结束位置之前的 为 以完成
			if (i < lastStagePosition) {
				currentStageWidth = unselectedWidth;
				stageDstRect = unselectedDstRect;
				stageSrcRect = unselectedSrcRect;
			} else if (i == lastStagePosition) {
				currentStageWidth = selectedWidth;
				stageDstRect = selectedDstRect;
				stageSrcRect = selectedSrcRect;
			} else {
				currentStageWidth = defaultWidth;
				stageDstRect = defaultDstRect;
				stageSrcRect = defaultSrcRect;
			}
			// 得到目标矩形的顶部（垂直居中）
			stageDstRect.top = (getMeasuredHeight() - currentStageWidth) / 2;
			// 内部可用宽 (stageCount - 1)只算中间的
			int innerAvailableWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
			// Stages are spaced evenly so the first centre sits on the left padding and the last
			// on the right edge of the inner width; with 3 stages and 1000px inner width the
			// centres fall at 0, 500 and 1000 plus padding. A single stage sits on the left padding.
			int stageCenter = (stageCount > 1 ? innerAvailableWidth / (stageCount - 1) : 0) * i + getPaddingLeft();
			// 得到目标矩形的底部和右边
			int rectWHalf = currentStageWidth / 2;// 图片宽度的一半
			// Centres the square on stageCenter: centre 500 and width 60 give left 470 and right
			// 530.
			stageDstRect.left = stageCenter - rectWHalf;// 目标矩形的左边
			stageDstRect.right = stageDstRect.left + currentStageWidth;
			stageDstRect.bottom = stageDstRect.top + currentStageWidth;
			// 绘制标签
			if (i <= lastStagePosition) {
				// Labels up to and including the current stage are black; later stages use a fixed
				// second colour.
				labelPaint.setColor(Color.BLACK);
			} else {
				labelPaint.setColor(Color.parseColor("#B0B3B0"));
			}

			// The paint aligns text to its centre, so x is the marker centre; y is the text
			// baseline, labelOffset above the marker centre.
			canvas.drawText(stageLabelList.get(i).toString(), stageDstRect.centerX(), stageDstRect.centerY() - labelOffset, labelPaint);

			// 绘制线（除最后一个阶段）
			if (i < (stageCount - 1)) {
				// A segment is drawn in lineColor only when it leads into a done or current stage.
				// It runs stageSpacing to the right at the marker's vertical centre, which reaches
				// the next centre. The marker is drawn after the line, so it covers the line's
				// start.
				if (i < lastStagePosition) {
					linePaint.setColor(lineColor);
				} else {
					linePaint.setColor(Color.parseColor("#F0F2F0"));
				}
				canvas.drawLine(stageDstRect.centerX(), stageDstRect.top + rectWHalf, stageDstRect.centerX() + stageSpacing, stageDstRect.top + rectWHalf, linePaint);
			}
			// 绘制图片
			Bitmap stageBitmap = defaultBitmap;
			// Matches the rect choice above: done stages use the unselected bitmap, and the
			// current one is overridden to selected.
			if (i <= lastStagePosition) {// 以完成
				stageBitmap = unselectedBitmap;
			}
			if (i == lastStagePosition) {
				stageBitmap = selectedBitmap;
			}
			canvas.drawBitmap(stageBitmap, stageSrcRect, stageDstRect, bitmapPaint);

			// 绘制图片说明
			boolean isSelected = false;
			if (i <= lastStagePosition) {
				isSelected = true;
			}
			// Caption icons use their selected variant for every stage up to and including the
			// current one.
			stageBitmap = getStageBitmap(i, isSelected);
			// Drawn unscaled, with its top-left corner at the marker's left edge and labelOffset
			// below the marker centre.
			canvas.drawBitmap(stageBitmap, stageDstRect.left, stageDstRect.centerY() + labelOffset, bitmapPaint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// 得到屏幕基本参数
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// These defaults apply only under AT_MOST (see measureDimension): the full screen width
		// and a height of 200dp.
		int desiredWidth = dm.widthPixels;// 默认的宽
		int desiredHeight = (int) (200 * dm.density);// 默认的高

		int width = measureDimension(widthMeasureSpec, desiredWidth);
		int height = measureDimension(heightMeasureSpec, desiredHeight);

		// 设置测量结果
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Only a StageSaveState carries the positions; the base state is restored first in both
		// branches.
		if (state instanceof StageSaveState) {
			StageSaveState stageState = (StageSaveState) state;
			super.onRestoreInstanceState(stageState.getSuperState());
			lastStagePosition = stageState.lastStagePosition;
			lockedStagePosition = stageState.lockedStagePosition;
		} else {
			super.onRestoreInstanceState(state);
		}
	}

	@Nullable
	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		StageSaveState saveState = new StageSaveState(superState);
		saveState.lastStagePosition = lastStagePosition;
		saveState.lockedStagePosition = lockedStagePosition;
		return saveState;
	}

	/**
	 * Writes the base state and then the two positions, in the same order the Parcel constructor
	 * reads them.
	 */
	static class StageSaveState extends BaseSavedState {
		public int lastStagePosition;
		public int lockedStagePosition;

		public StageSaveState(Parcel in) {
			super(in);
			// The read order must match writeToParcel: last position, then locked position.
			lastStagePosition = in.readInt();
			lockedStagePosition = in.readInt();
		}

		public StageSaveState(Parcelable superState) {
			super(superState);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(lastStagePosition);
			dest.writeInt(lockedStagePosition);
		}

		public static final Creator<StageSaveState> CREATOR = new Creator<StageSaveState>() {
			@Override
			public StageSaveState createFromParcel(Parcel source) {
				return new StageSaveState(source);
			}

			@Override
			public StageSaveState[] newArray(int size) {
				return new StageSaveState[size];
			}
		};
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Needs at least two stages; with one or zero labels there is no spacing.
		stageSpacing = stageCount > 1 ? (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / (stageCount - 1) : 0;
	}

	/**
	 * A negative value leaves the position unchanged, and a value above stageCount is clamped to
	 * it. For example, with 5 stages, 9 becomes 5 and every stage draws as done with no selected
	 * marker. Either way the lock copies the resulting position and the view redraws.
	 */
	public void setLastStagePosition(int lastStagePosition) {
		if (lastStagePosition >= 0) {
			this.lastStagePosition = lastStagePosition;
			if (lastStagePosition > stageCount) {
				this.lastStagePosition = stageCount;
			}
		}
		this.lockedStagePosition = this.lastStagePosition;
		invalidate();
	}

	/**
	 * 仅在尚未设置过阶段位置时才设置
	 *
	 * @param lastStagePosition 阶段位置
	 */
	public void setLastStagePositionNotOver(int lastStagePosition) {
		// Returns early once any call has applied a non-negative position through either setter.
		if (this.lockedStagePosition != -1) {
			return;
		}
		setLastStagePosition(lastStagePosition);
	}

	public interface OnStageClickListener {
	}

	public void setOnStageClickListener(OnStageClickListener onStageClickListener) {
	}
}
