/*
 * Turns bracketed tags such as [smile] in rich text into drawable matches. getRegex finds each
 * tag, and onMatch looks the inner name up as a drawable resource of the app's own package. Only
 * when that drawable actually loads does the subclass's onDrawableMatched get the tag's bounds to
 * edit the builder.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import androidx.core.content.ContextCompat;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.util.regex.Matcher;

public abstract class DrawableTagReplacer implements richtext.RichTextParser.Rule {

	@Override
	public final String getRegex() {
		// Matches one bracket pair holding at least one character and no brackets inside, so in
		// "[a[b]]" only "[b]" matches.
		return "\\[([^\\[\\]]+)\\]";
	}

	@Override
	public final void onMatch(Matcher matcher, SpannableStringBuilder builder) {
		String m = matcher.group();
		int start = matcher.start();
		int end = matcher.end();
		// Strips the brackets: for "hi [smile]", start is 3, end is 10 and ident is "smile".
		final String ident = m.substring(1, m.length() - 1);
		int resId = getDrawableResId(ident);
		// The id is 0 when no drawable has that name or the lookup threw, and such tags are left
		// unchanged.
		if (resId != 0) {
			Drawable drawable = null;
			try {
				drawable = ContextCompat.getDrawable(TBaseModuleApplication.getContext(), resId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (drawable != null) {
				onDrawableMatched(ident, start, end, resId, builder);
			}
		}
	}

	protected abstract void onDrawableMatched(String drawableResName, int start, int end, int drawableRes, SpannableStringBuilder builder);

	public static int getDrawableResId(String name) {
		int id = 0;
		try {
			id = TBaseModuleApplication.getContext().getResources().getIdentifier(name, "drawable", TBaseModuleApplication.getContext().getPackageName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}

}
