/*
 * Shows a centred, clickable vertical pair of an image above a text of at most two lines. showHint
 * stores the image id and text and pushes them into the two child views. Both are saved in
 * SaveState and pushed back into the children on restore.
 */
package com.lorvelia.housekeeper.company.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.customview.view.AbsSavedState;

import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public class TCompanyHintView extends LinearLayout {

	private ImageView hintImage;
	private TCustomPingFangRegularTextView hintText;
	/**
	 * Copies of what showHint last applied, kept so they can be saved.
	 */
	private String text;
	private int drawableResId;

	public TCompanyHintView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TCompanyHintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs, defStyleAttr);
	}

	private void initView(Context mContext, AttributeSet attrs, int defStyleAttr) {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		// A clickable view consumes touches, so taps on the hint do not reach views behind it.
		setClickable(true);
		hintImage = new ImageView(mContext);
		LayoutParams imgParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// 30dp is converted to pixels for the image's side margins.
		int imgMargin = common.DensityUtil.dp2px(30);
		imgParams.setMargins(imgMargin, 0, imgMargin, 0);
		hintImage.setLayoutParams(imgParams);
		addView(hintImage);
		hintText = new TCustomPingFangRegularTextView(mContext);
		LayoutParams txtParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		int txtMargin = common.DensityUtil.dp2px(80);
		// The 80dp is padding inside a full-width text view, which narrows the width the text
		// wraps in.
		hintText.setPadding(txtMargin, 0, txtMargin, 0);
		hintText.setLayoutParams(txtParams);
		hintText.setGravity(Gravity.CENTER_HORIZONTAL);
		hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		hintText.setTextColor(Color.parseColor("#FF999999"));
		hintText.setMaxLines(2);
		addView(hintText);
	}

	public void showHint(int drawableResId, String text) {
		this.drawableResId = drawableResId;
		this.text = text;
		hintImage.setImageResource(drawableResId);
		hintText.setText(text);
	}

	public void showHintRes(int drawableResId, int textResId) {
		// Resolves the string resource through the context and then behaves like showHint.
		showHint(drawableResId, getContext().getString(textResId));
	}

	/**
	 * Restores fields and pushes the restored text and image back into the child views.
	 */
	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Puts the restored image and text back into the children before handing the base state to
		// the superclass.
		if (state instanceof SaveState) {
			SaveState ss = (SaveState) state;
			text = ss.text;
			drawableResId = ss.drawableResId;
			hintImage.setImageResource(drawableResId);
			hintText.setText(text);
			super.onRestoreInstanceState(ss.getSuperState());
		} else {
			super.onRestoreInstanceState(state);
		}
	}

	@Nullable
	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable parcelable = super.onSaveInstanceState();
		SaveState ss = new SaveState(parcelable);
		// The text is read back from the child view, not from the field.
		ss.text = hintText.getText().toString();
		// The image resource id is saved alongside the text.
		ss.drawableResId = drawableResId;
		return ss;
	}

	public static class SaveState extends AbsSavedState {
		String text;
		int drawableResId;
		Bundle stateBundle;

		/**
		 * Read order must match writeToParcel: image id, text, then bundle.
		 */
		SaveState(Parcel p, ClassLoader loader) {
			super(p, loader);
			drawableResId = p.readInt();
			text = p.readString();
			stateBundle = p.readBundle(loader);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dst, int flags) {
			super.writeToParcel(dst, flags);
			dst.writeInt(drawableResId);
			dst.writeString(text);
			dst.writeBundle(stateBundle);
		}

		SaveState(Parcelable p) {
			super(p);
		}

		public static final Creator<SaveState> CREATOR =
				new ClassLoaderCreator<SaveState>() {

					@Override
					public SaveState createFromParcel(Parcel source) {
						// With no class loader given, the bundle is read with null.
						return new SaveState(source, null);
					}

					@Override
					public SaveState createFromParcel(Parcel source, ClassLoader loader) {
						return new SaveState(source, loader);
					}

					@Override
					public SaveState[] newArray(int size) {
						return new SaveState[size];
					}
				};

		protected SaveState(Parcel in) {
			super(in);
			drawableResId = in.readInt();
			text = in.readString();
		}
	}

}
