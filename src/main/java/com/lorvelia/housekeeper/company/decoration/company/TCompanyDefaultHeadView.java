/*
 * Shows a company avatar as either the logo image or the first character of the company name. The
 * initial is used when the logo is empty or equals the shared default picture URL. Every
 * constructor runs init, which inflates the layout and looks up the two child views. The instance
 * setHeadName works on those views. The static overload applies the same choice to views the
 * caller passes in. It uses a black or white background instead of the rounded placeholder
 * drawable and leaves the text size unchanged.
 */
package com.lorvelia.housekeeper.company.decoration.company;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.R;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import imageload.ImageLoader;

public class TCompanyDefaultHeadView extends ConstraintLayout {

	/**
	 * A logo equal to this URL counts as no logo, so the name initial is shown instead.
	 */
	private static final String defaultPic = "https://img.company.example/xiaochengxu/main/common/defaultHead.png";
	private ImageView decorationCompanyAvatarIv;
	private TextView decorationCompanyAvatarNameTv;

	public TCompanyDefaultHeadView(@NonNull Context context) {
		super(context);
		init();
	}

	public TCompanyDefaultHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();

	}

	public TCompanyDefaultHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}


	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.decoration_company_default_head_layout, this);
		decorationCompanyAvatarIv = findViewById(R.id.decoration_company_avatar);
		decorationCompanyAvatarNameTv = findViewById(R.id.decoration_company_avatar_name);
	}

	public void setHeadName(String companyLogo, String companyName) {

		if (TextUtils.isEmpty(companyLogo) || defaultPic.equals(companyLogo)) {
			if (!TextUtils.isEmpty(companyName)) {
				// Keeps only the first char, so "Acme Design" becomes "A". A null or empty name
				// reaches setText unchanged.
				companyName = companyName.substring(0, 1);
			}
			decorationCompanyAvatarNameTv.setText(companyName);
			// TextView.setTextSize(float) reads this as 32sp.
			decorationCompanyAvatarNameTv.setTextSize(32);

			ImageLoader.withContext(getContext()).loadResource(R.drawable.bg_company_default_head)
					.roundedCorners(4)
					.scaleType(TSDKScaleType.CenterCrop)
					.into(decorationCompanyAvatarIv);

		} else {
			// Clears any initial left from an earlier call so it doesn't sit over the logo.
			decorationCompanyAvatarNameTv.setText("");
			ImageLoader.withContext(getContext()).loadUrl(companyLogo)

					.scaleType(TSDKScaleType.CenterCrop)
					.into(decorationCompanyAvatarIv);
		}
	}


	/**
	 * Unlike the instance method, this sets no text size and loads no placeholder drawable, and it
	 * works for views this class didn't inflate.
	 */
	public static void setHeadName(
			String companyLogo,
			String companyName,
			ImageView decorationCompanyAvatarIv,
			TextView decorationCompanyAvatarNameTv,
			Context context
	) {

		if (TextUtils.isEmpty(companyLogo) || defaultPic.equals(companyLogo)) {
			if (!TextUtils.isEmpty(companyName)) {
				companyName = companyName.substring(0, 1);
			}

			decorationCompanyAvatarIv.setBackgroundColor(Color.BLACK);
			// Removes an earlier logo so the black background shows behind the initial.
			decorationCompanyAvatarIv.setImageDrawable(null);
			decorationCompanyAvatarNameTv.setText(companyName);

		} else {
			decorationCompanyAvatarNameTv.setText("");
			// White background behind the logo replaces the black one set by the no-logo branch.
			decorationCompanyAvatarIv.setBackgroundColor(Color.WHITE);
			ImageLoader.withContext(context).loadUrl(companyLogo)
					.scaleType(TSDKScaleType.CenterCrop)

					.into(decorationCompanyAvatarIv);
		}
	}

}
