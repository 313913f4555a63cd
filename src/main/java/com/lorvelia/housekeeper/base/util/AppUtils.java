/*
 * Static helpers used across the app: device and package queries, date, number and text
 * formatting, URL checks and tagging, MD5 hashing, image fixes, and ready-made alert dialogs built
 * with AlertDialog.Builder. Shared state is small: a lazily built user-agent string, two keyword
 * lists filled once in the static initializer, and preference keys that link saveUpdateStrategy to
 * shouldShowWindowAlert. The update flow posts to the backend through NetManager:
 * requestUpdateCheck fetches update info, saveUpdateStrategy seeds the alert counters when the
 * strategy id changes, and shouldShowWindowAlert then consumes them on each call. Calls that need
 * an app context go through TBaseModuleApplication, so they require the application to be
 * initialised first.
 */
package com.lorvelia.housekeeper.base.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.adapter.FilterAdapter;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.upgrade.bean.TUpdateInfo;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.to8tosupport.java.TCommonJavaC2PostRequest;
import com.lorvelia.tianeye.util.AppInfo;
import com.lorvelia.tianeye.util.SystemVersion;

import app.config.cache.CacheManager;
import appcommon.ChannelUtils;
import app.pay.Base64Codec;
import common.PreferenceStore;
import app.util.toast.TsdkLogger;
import share2.FileSaver;
import netcallback.ResponseCallback;
import common.ToastUtils;
import app.update2.UpgradeManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class AppUtils {
	/**
	 * Cached user-agent text, built on the first getUserAgent call that finds it empty and reused
	 * afterwards.
	 */
	private static String userAgent = null;

	/***
	 * 信任域名列表
	 */
	private static final List<String> trustedHosts = new ArrayList<>();

	/****
	 * cfc域名关键字
	 */
	private static final List<String> cfcKeywords = new ArrayList<>();

	static {
		// Entries with a dot are matched as full host suffixes, and bare entries are matched
		// against the second-to-last host label. containsTrustedHost defines both rules.
		trustedHosts.add("to8to");
		trustedHosts.add("tubatu");
		trustedHosts.add("shejiben");
		trustedHosts.add("tumanyi");
		trustedHosts.add("allinpaycard");
		trustedHosts.add("t8t");
		trustedHosts.add("app.we.com");
		trustedHosts.add("support.qq.com");

		// Plain substrings matched anywhere in a URL by containsCfcKeyword, case-sensitive.
		cfcKeywords.add("cfcmu");
		cfcKeywords.add("mucfc");
		cfcKeywords.add("hrbbcf");
	}

	public static String getDeviceId(Context context) {
		return AppInfo.getDeviceId();
	}

	public static String getManufacturer() {
		return android.os.Build.MANUFACTURER;
	}

	/****
	 * 格式化时间
	 *
	 * @param format
	 * @param timestamp
	 * @return
	 */
	public static String formatTime(String format, long timestamp) {
		// Builds a new formatter on each call with the default locale and time zone, so concurrent
		// callers share no formatter state.
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(new Date(timestamp));
	}

	public static String getDeviceToken(Context context) {
		return AppInfo.getAndroidId();
	}

	/**
	 * Strings shorter than four characters give "" instead of throwing from substring. For
	 * example, "1234567" gives "4567".
	 */
	public static String getLastFourChars(String s) {
		if (s.length() >= 4) {
			return s.substring(s.length() - 4);
		}
		return "";
	}

	/**
	 * Returns the meta-data value as text. A missing key or absent bundle gives "", and a
	 * non-string value such as an integer comes back as its toString form. A missing own package
	 * is rethrown unchecked.
	 */
	private static String getManifestMetaData(String key) {
		String name = null;

		// read the value from the application's manifest meta-data
		PackageManager pm = TBaseModuleApplication.getContext().getPackageManager();
		Object value = null;
		try {
			ApplicationInfo app = pm.getApplicationInfo(TBaseModuleApplication.
					getContext().getPackageName(), PackageManager.GET_META_DATA);
			BaseBundle bundle = null;
			if (app != null) {
				bundle = app.metaData;
				if (bundle != null) {
					value = bundle.get(key);
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("Could not read the name in the manifest file.", e);
		}

		if (value == null) {
			value = "";
		}

		name = value.toString();
		return name;
	}

	/**
	 * An empty string counts as missing, so a key declared with an empty value also falls back to
	 * the default.
	 */
	public static String getManifestMetaDataOrDefault(String key, String defaultValueIfNull) {
		String value = getManifestMetaData(key);
		if (!TextUtils.isEmpty(value)) {
			return value;
		}

		return defaultValueIfNull;
	}

	/**
	 * Returns {x, y, width, height}. getLocationOnScreen fills only the first two of the four
	 * slots. y is shifted up by the status bar height so it is measured from below the status bar.
	 */
	public static int[] getViewScreenRect(View view) {
		int[] location = new int[4];
		view.getLocationOnScreen(location);
		location[1] = location[1] - getStatusBarHeight(view.getContext());
		location[2] = view.getWidth();
		location[3] = view.getHeight();

		return location;
	}

	/**
	 * Reads the platform's internal dimen id by reflection and converts it to pixels. Any
	 * reflection or resource failure yields 0, so callers get an unadjusted position rather than
	 * an exception.
	 */
	public static int getStatusBarHeight(Context context) {
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());

			return context.getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return 0;
	}

	public static String appendTrackingParams(String resoureStr) {
		if (TextUtils.isEmpty(resoureStr)) {
			return resoureStr;
		}

		StringBuilder trackingBuilder = new StringBuilder();
		try {
			String firstUniqueId = SystemVersion.getFirstId(TBaseModuleApplication.getContext());
			trackingBuilder.append("from_first_id=").append(URLEncoder.encode(firstUniqueId, "UTF-8"));
			String uid = TUserManager.getInstance().getuid();
			// from_uid is left out entirely when no user is logged in, rather than sent empty.
			if (!TextUtils.isEmpty(uid)) {
				trackingBuilder.append("&from_uid=").append(URLEncoder.encode(uid, "UTF-8"));
			}
			trackingBuilder.append("&from_href=").append(URLEncoder.encode(resoureStr, "UTF-8"));


		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// merge url and tracking params
		StringBuilder resultUrlBuilder = new StringBuilder();
		// Only the last '#' splits off the fragment, and the '?' test below looks only at the part
		// before it, so a '?' inside the fragment does not change the separator.
		int hashTagIndex = resoureStr.lastIndexOf("#");
		if (hashTagIndex != -1) {
			resultUrlBuilder.append(resoureStr, 0, hashTagIndex);
		} else {
			resultUrlBuilder.append(resoureStr);
		}

		// url contains '?' params, we should use '&'
		if (resultUrlBuilder.toString().contains("?")) {
			resultUrlBuilder.append("&");
		} else {
			resultUrlBuilder.append("?");
		}

		resultUrlBuilder.append(trackingBuilder);

		if (hashTagIndex != -1) {
			resultUrlBuilder.append(resoureStr, hashTagIndex, resoureStr.length());
		}

		return resultUrlBuilder.toString();
	}

	public static String getOsVersion() {
		return android.os.Build.VERSION.RELEASE;
	}

	/**
	 * The cache is filled once per process, so later changes to version name or channel are not
	 * reflected. If appending fails partway, the text gathered so far is what gets cached.
	 */
	public static String getUserAgent() {
		if (TextUtils.isEmpty(userAgent)) {
			StringBuilder userAgent = new StringBuilder();

			try {
				userAgent.append("to8to_andr").append("/").append(getVersionName()).append(" (").
						append(android.os.Build.BRAND).append(";").append(android.os.Build.MODEL).
						append(";").append("Android ").append(android.os.Build.VERSION.RELEASE).
						append(") ").append("channel/").append(URLEncoder.encode(ChannelUtils.getChannel(), "UTF-8"));
			} catch (Exception e) {
				e.printStackTrace();
			}

			AppUtils.userAgent = userAgent.toString();
		}

		return AppUtils.userAgent;
	}

	/**
	 * Returns "" when the package info cannot be read.
	 */
	public static String getVersionName() {
		try {
			PackageManager manager = TBaseModuleApplication.getContext().getPackageManager();
			PackageInfo info = manager.getPackageInfo(TBaseModuleApplication.
					getContext().getPackageName(), 0);
			String version = info.versionName;
			return version;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";
	}

	/**
	 * Returns -1 when the package info cannot be read, which callers can tell apart from any real
	 * version code.
	 */
	public static int getVersionCode() {
		try {
			PackageManager manager = TBaseModuleApplication.getContext().getPackageManager();
			PackageInfo info = manager.getPackageInfo(TBaseModuleApplication.
					getContext().getPackageName(), 0);
			int versionCode = info.versionCode;
			return versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return -1;
	}

	/**
	 * Compares the exact class name of the top activity in the most recent task with cls.
	 */
	public static boolean isActivityTop(Class cls, Context context) {
		ActivityManager manager = (ActivityManager)
				context.getSystemService(Context.ACTIVITY_SERVICE);
		String name = manager.getRunningTasks(1).get(0).
				topActivity.getClassName();

		return name.equals(cls.getName());
	}

	/***
	 * 检查包是否存在
	 *
	 * @param context
	 * @param pkgname
	 * @return
	 */
	public static boolean isPackageInstalled(Context context, String
			pkgname) {
		// Scans the full installed-package list with a case-insensitive name compare.
		// isAppInstalled below does a direct exact-name lookup instead.
		PackageManager pm = context.getPackageManager();

		List<PackageInfo> pkginfo = pm.getInstalledPackages(0);
		for (int i = 0; i < pkginfo.size(); i++) {
			if (pkginfo.get(i).packageName.equalsIgnoreCase(pkgname)) {
				return true;
			}
		}

		return false;
	}

	//判断字符串是否是邮箱
	public static boolean isValidEmail(String str) {
		String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(str);
		return m.matches();
	}

	public static boolean isEmptyOrZero(String orderId) {
		// True for null, "" or exactly "0"; "00" or " 0" return false.
		return TextUtils.isEmpty(orderId) || TextUtils.equals("0", orderId);
	}

	/**
	 * A bare entry such as "to8to" must equal the second-to-last label, so "m.lorvelia.com" matches
	 * but "lorvelia.com.cn" does not. An entry with a dot must equal the whole host or be a suffix
	 * after a dot, so "support.qq.com" and "x.support.qq.com" match.
	 */
	public static boolean containsTrustedHost(String url) {
		if (TextUtils.isEmpty(url)) {
			return false;
		}

		String host = Uri.parse(url).getHost();
		if (TextUtils.isEmpty(host)) {
			return false;
		}

		// Lower-casing makes the compare case-insensitive against the lower-case list entries.
		host = host.toLowerCase(Locale.ROOT);
		String[] labels = host.split("\\.");
		for (String trusted : trustedHosts) {
			if (trusted.contains(".")) {
				if (host.equals(trusted) || host.endsWith("." + trusted)) {
					return true;
				}
			} else if (labels.length >= 2 && labels[labels.length - 2].equals(trusted)) {
				return true;
			}
		}

		return false;
	}

	public static boolean containsCfcKeyword(String url) {
		if (TextUtils.isEmpty(url)) {
			return false;
		}

		for (String key : cfcKeywords) {
			if (url.contains(key)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Uses a substring test on the top activity's class name, so a short name can match several
	 * activities. Any failure reading the task list gives false.
	 */
	public static boolean isTopActivityNamed(String activityName) {
		ActivityManager manager = (ActivityManager) TBaseModuleApplication.getTApplication().
				getSystemService(Context.ACTIVITY_SERVICE);

		try {
			return manager.getRunningTasks(1).get(0).topActivity.
					getClassName().contains(activityName);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Counters come from saveUpdateStrategy: WINDOW_NUM is the remaining number of shows and
	 * WINDOW_INTERVAL an interval flag, with -1 meaning unlimited for either. For example, num 3
	 * and interval -1 allows three shows, then returns false. Each successful show records the
	 * current time.
	 */
	public static boolean shouldShowWindowAlert() {
		int windowNum = PreferenceStore.getInstance().
				getInt(WINDOW_NUM, 0);
		int windowInterval = PreferenceStore.getInstance().
				getInt(WINDOW_INTERVAL, 0);
		long lastWindowAlertTimeStamp = PreferenceStore.getInstance().
				getLong(LAST_WINDOW_ALERT_TIME_STAMP, -1);

		// 总是显示
		if (windowNum == -1 && windowInterval == -1) {
			PreferenceStore.getInstance().
					getLong(LAST_WINDOW_ALERT_TIME_STAMP, System.currentTimeMillis());

			return true;
		} else if (windowNum == -1) { // 不限次数
			// With unlimited shows, a zero or negative interval disables the alert. A positive
			// interval value is only tested for sign, and the spacing is a fixed one hour.
			if (windowInterval <= 0) {
				return false;
			}

			// 每隔一小时执行一次
			if (System.currentTimeMillis() - lastWindowAlertTimeStamp >= 3600000L) {
				PreferenceStore.getInstance().
						putLong(LAST_WINDOW_ALERT_TIME_STAMP, System.currentTimeMillis());

				return true;
			}
		} else if (windowInterval == -1) { // 不限间隔，按次数显示
			if (windowNum <= 0) {
				return false;
			}

			PreferenceStore.getInstance().
					putInt(WINDOW_NUM, windowNum - 1);
			PreferenceStore.getInstance().
					putLong(LAST_WINDOW_ALERT_TIME_STAMP, System.currentTimeMillis());

			return true;

		} else {
			// With both limits set, each show needs at least an hour since the last one and
			// consumes one count.
			if (windowNum <= 0 || windowInterval <= 0) {
				return false;
			}

			// 默认每个小时执行一次
			if (System.currentTimeMillis() - lastWindowAlertTimeStamp >= 3600000L) {
				PreferenceStore.getInstance().
						putInt(WINDOW_NUM, windowNum - 1);
				PreferenceStore.getInstance().
						putLong(LAST_WINDOW_ALERT_TIME_STAMP, System.currentTimeMillis());

				return true;
			}
		}

		return false;
	}

	/**
	 * Keeps the first three and everything after the seventh character, for example "13812345678"
	 * gives "138****5678". Seven or fewer characters give "".
	 */
	public static String maskPhoneNumber(String phoneNumber) {
		if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() <= 7) {
			return "";
		}

		String prefix = phoneNumber.substring(0, 3);
		return prefix + "****" + phoneNumber.substring(7);
	}

	/**
	 * The styling relies on internal appcompat view ids and on a cursor field four superclasses
	 * up. The cursor change is skipped quietly if that field is not found.
	 */
	public static SearchView styleSearchView(SearchView searchView, String hint) {
		Resources resources = TBaseModuleApplication.getContext().
				getResources();

		// The ids looked up here are appcompat's internal SearchView children, so a layout change
		// in that library would make these lookups return null.
		LinearLayout mSearchEditFrame = searchView.findViewById(R.id.search_plate);
		mSearchEditFrame.setBackgroundResource(R.drawable.bg_edit_selector);

		SearchView.SearchAutoComplete mSearchSrcTextView = searchView.
				findViewById(R.id.search_src_text);
		mSearchSrcTextView.setHintTextColor(resources.getColor(R.color.main_color_4));
		mSearchSrcTextView.setTextColor(resources.getColor(R.color.main_color_2));
		mSearchSrcTextView.setTextSize(16);
		mSearchSrcTextView.setPadding(0, 0, 0, 0);

		ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
		closeButton.setImageResource(R.drawable.icon_cancel);

		// Index 1, the '#' between two spaces, is replaced by the search icon, so the hint reads
		// as icon plus text.
		SpannableString ss = new SpannableString(" # " + hint);
		Drawable d = resources.getDrawable(R.drawable.ic_search);
		// ImageSpan draws using the drawable's bounds, so without setBounds the icon would render
		// at zero size.
		d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		ss.setSpan(new ImageSpan(d), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		mSearchSrcTextView.setHint(ss);

		try {
			Field mQueryTextView = SearchView.class.getDeclaredField("mSearchSrcTextView");
			mQueryTextView.setAccessible(true);
			Object mEditor = mQueryTextView.get(searchView);
			// Walks four superclasses up from the edit text's runtime class to reach the field
			// holding the cursor drawable resource.
			Field field = mEditor.getClass().getSuperclass().getSuperclass().
					getSuperclass().getSuperclass().getDeclaredField("mCursorDrawableRes");
			field.setAccessible(true);
			field.set(mQueryTextView.get(searchView), R.drawable.icon_cursor);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return searchView;
	}

	/******
	 * 显示城市预算弹窗
	 *
	 * @param context
	 * @param listener
	 */
	public static Dialog showCityBudgetDialog(
			Context context, AdapterView.OnItemClickListener listener) {
		// builder.show() runs before the list lookup because the dialog's content view, and so
		// R.id.list_view, is only attached once the dialog is shown.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		View contentView = View.inflate(context, R.layout.list_view, null);
		builder.setView(contentView);
		Dialog dialog = builder.show();

		List<TBaseFilter> filters = new ArrayList<>();
		// When the cached filter collection or its city-budget list is absent, the dialog shows an
		// empty list.
		TFilterCollection collection = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
		if (collection != null && collection.getCityBudget() != null)
			filters.addAll(collection.getCityBudget());

		ListView filterListView = (ListView) dialog.findViewById(R.id.list_view);
		FilterAdapter filterAdapter = new FilterAdapter(context, filters);
		filterListView.setAdapter(filterAdapter);

		filterListView.setOnItemClickListener(listener);

		dialog.show();

		return dialog;
	}

	public static void showConfirmDialog(Context context, String title,
	                                     String message, String leftButtonText,
	                                     String rightButtonText,
	                                     DialogInterface.OnClickListener leftListener,
	                                     DialogInterface.OnClickListener rightListener,
	                                     boolean cancelable) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		// The right text and listener go on the positive button and the left ones on the negative,
		// which fixes their on-screen order.
		builder.setPositiveButton(rightButtonText, rightListener);
		builder.setNegativeButton(leftButtonText, leftListener);

		builder.setCancelable(cancelable);

		// Non-Activity contexts are always shown. An Activity that is already finishing gets no
		// dialog.
		if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
			builder.create().show();
		}
	}

	public static void openUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		context.startActivity(intent);
	}

	public static void showTitledConfirmCancel(Context context, String title,
	                                           String message, DialogInterface.
			                                           OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.
				Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton("确定", listener);
		builder.setNegativeButton("取消", null);
		builder.create().show();
	}

	/****
	 * 将dp转换为px
	 *
	 * @param pxValue
	 * @return
	 */
	public static int dpToPx(Context context, float pxValue) {
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pxValue,
				context.getResources().getDisplayMetrics());
		// A positive result below one pixel is raised to 1 so thin sizes do not vanish. For
		// example, 0.3dp at density 2 gives 0.6 and returns 1. Other values are truncated, not
		// rounded.
		return px > 0 && px < 1 ? 1 : (int) px;
	}

	/** The two texts one after the other, the first at firstDp and the second at secondDp. */
	public static CharSequence buildSizeText(String first, String second, int firstDp, int secondDp) {
		android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder(first);
		text.setSpan(new android.text.style.AbsoluteSizeSpan(firstDp, true), 0, text.length(), 0);
		int start = text.length();
		text.append(second);
		text.setSpan(new android.text.style.AbsoluteSizeSpan(secondDp, true), start, text.length(), 0);
		return text;
	}

	public static void showCustomButtonsDialog(Context context, String title, String message,
	                                           String leftButtonText, String rightButtonText,
	                                           DialogInterface.OnClickListener rightListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		// leftButtonText labels the positive button, which runs rightListener. rightButtonText
		// labels the negative button, which only dismisses.
		builder.setPositiveButton(leftButtonText, rightListener);
		builder.setNegativeButton(rightButtonText, null);
		builder.create().show();
	}

	/***
	 * md5 计算规则
	 *
	 * @param str
	 * @return
	 */
	public static String md5Hash(String str) {
		StringBuilder md5StrBuff = new StringBuilder();

		try {
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			// Uses the platform default charset to get the input bytes. Each digest byte becomes
			// two lowercase hex digits, zero-padded, so 0x0A gives "0a". On failure the partly
			// built, usually empty, string is returned.
			byte[] byteArray = messageDigest.digest(str.getBytes());

			for (byte b : byteArray) {
				String hex = Integer.toHexString(b & 0xFF);
				if (hex.length() < 2) {
					md5StrBuff.append("0");
				}
				md5StrBuff.append(hex);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return md5StrBuff.toString();
	}

	public static void showCongratsDialog(Context mActivity, String message, DialogInterface
			.OnClickListener listener) {
		showNonCancelableDialog(mActivity, "恭喜您", message, listener);
	}

	/****
	 * 提取字符串中的数字部分
	 *
	 * @param str
	 * return
	 */
	public static int parseLeadingNumber(String str) {
		if (TextUtils.isEmpty(str)) {
			return 0;
		}

		int desiredNum = 0;
		String reg = "\\d+\\.?\\d*";
		Pattern pattern = Pattern.compile(reg);
		Matcher matcher = pattern.matcher(str);

		if (matcher.find()) {
			desiredNum = (int) Double.parseDouble(matcher.group(0));
		}

		return desiredNum;
	}

	public static void showNonCancelableDialog(Context
			                                           context, String tip, String message,
	                                           DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(tip);
		builder.setMessage(message);
		builder.setPositiveButton("我知道了", listener);
		builder.setCancelable(false);
		builder.show();
	}

	/**
	 * A missing orientation tag makes parseInt throw NumberFormatException, which is caught and
	 * leaves the angle at 0. Mirrored orientations also fall through to 0. Rotation always goes
	 * through createBitmap, with filtering on.
	 */
	public static Bitmap rotateBitmapByExif(String filePath, Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}

		int rotateAngle = 0;
		ExifInterface exif = null;
		try {
			exif = new ExifInterface(filePath);
			String tag = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
			switch (Integer.parseInt(tag)) {
				case ExifInterface.ORIENTATION_UNDEFINED:
				case ExifInterface.ORIENTATION_NORMAL:
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotateAngle = 270;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotateAngle = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotateAngle = 90;
					break;
			}

		} catch (IOException | NumberFormatException e) {
			e.printStackTrace();
		}

		Matrix matrix = new Matrix();
		matrix.postRotate(rotateAngle);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
	}

	public static void showDismissDialog(Context context, String message, DialogInterface.OnDismissListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("提示");
		builder.setMessage(message);
		builder.setPositiveButton("我知道了", null);
		builder.setOnDismissListener(listener);
		builder.show();
	}

	public static void reportUpdateStatus(int strategyId, int type) {
		Map<String, Object> dataMap = new HashMap<>();
		dataMap.put("strategyId", strategyId);
		dataMap.put("type", type);

		// start() is what sends the request. Both outcomes are only logged, so callers get no
		// result.
		NetManager.newGroupManager().addRequest(new
				TCommonJavaC2PostRequest(dataMap, "ias/aus/update/report"),
				new ResponseCallback<Object>() {
					@Override
					public void onError(ApiError error) {
						TsdkLogger.error("update error:" + error.getMessage());
					}

					@Override
					public void onSuccess(Object result) {
						TsdkLogger.error("update success");
					}
				}).start();
	}

	public static void checkUpdate(ResponseCallback<TUpdateInfo> callback) {
		requestUpdateCheck(false, callback);
	}

	/**
	 * While a download is in progress the call returns at once and the callback is never invoked.
	 */
	public static void requestUpdateCheck(boolean manually, ResponseCallback<TUpdateInfo> callback) {
		if (UpgradeManager.INSTANCE.isDownloading()) {
			return;
		}

		Map<String, Object> dataMap = new HashMap<>();
		// manually is sent as isManualFlag so the server can tell a user-triggered check from
		// checkUpdate's automatic one.
		dataMap.put("appId", "15");
		dataMap.put("isManualFlag", manually);

		NetManager.newGroupManager().addRequest(new
				TCommonJavaC2PostRequest(dataMap, "ias/aus/update/check"), callback)
				.start();
	}

	public static void showConfirmMessage(Context context, String message, DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setPositiveButton("确定", listener);
		builder.create().show();
	}

	// 1: wifi, 2: 移动网络, 0: 无网络
	public static int getNetworkType(Context context) {
		// A null context is reported as Wi-Fi, ConnectivityManager.TYPE_WIFI being 1, matching the
		// code in the comment above.
		if (context == null) {
			return ConnectivityManager.TYPE_WIFI;
		}

		ConnectivityManager manager = (ConnectivityManager) context.
				getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (networkInfo != null && networkInfo.isConnected()) {
			return ConnectivityManager.TYPE_WIFI;
		}

		networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (networkInfo != null && networkInfo.isConnected()) {
			return 2;
		}

		return 0;
	}

	/**
	 * finnish sets whether back or an outside tap can dismiss the dialog. A null context shows
	 * nothing, and exceptions while showing are swallowed.
	 */
	public static void showCancelableDialog(Context
			                                        context, String tip, String message,
	                                        String okText, DialogInterface.OnClickListener listener,
	                                        boolean finnish) {
		try {
			if (context != null) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle(tip);
				builder.setMessage(message);
				builder.setPositiveButton(okText, listener);
				builder.setCancelable(finnish);
				builder.create().show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static String formatDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	public static void showConfirmCancelDialog(Context context,
	                                           String message,
	                                           DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setPositiveButton("确定", listener);
		builder.setNegativeButton("取消", null);
		builder.create().show();
	}

	/**
	 * The suffix goes before the last dot. For example, "photo.jpg" with "small" gives
	 * "photo_small.jpg", "a.tar.gz" gives "a.tar_small.gz", and "readme" gives "readme_small". An
	 * empty name is returned unchanged.
	 */
	public static String insertSuffixBeforeExtension(String fileName, String suffix) {
		if (fileName.equals("")) {
			return fileName;
		}

		int dotIndex = fileName.lastIndexOf(".");
		if (dotIndex == -1) {
			dotIndex = fileName.length();
		}
		return fileName.substring(0, dotIndex) + '_' + suffix + fileName.substring(dotIndex);
	}

	/**
	 * Values above 1000 are truncated to long and passed to CommentCountFormatter. Others are
	 * rounded to a whole number by the "#" pattern using half-even rounding, so 12.6 gives "13"
	 * and 12.5 gives "12". Exactly 1000 stays "1000".
	 */
	public static String formatNumber(float value) {
		if (value == 0) {
			return "0";
		} else if (value > 1000) {
			return CommentCountFormatter.formatCountWithDefault(((long) value), "");
		} else {
			DecimalFormat df = new DecimalFormat("#");
			return df.format(value);
		}
	}

	/**
	 * The pattern's decimal count follows String.valueOf. For example, 1234.0 has scale 1 and
	 * prints "1,234" because '#' drops the zero, 1234.5 prints "1,234.5", and 1234.567 is capped
	 * at two places as "1,234.57".
	 */
	public static String formatThousands(double value) {
		String strValue = String.valueOf(value);
		int start = strValue.indexOf(".");
		int decimalScale = strValue.length() - (start + 1);

		DecimalFormat numFormat;
		if (decimalScale == 0) {
			numFormat = new DecimalFormat("###,###");
		} else if (decimalScale == 1) {
			numFormat = new DecimalFormat("###,###.#");
		} else {
			numFormat = new DecimalFormat("###,###.##");
		}

		return numFormat.format(value);
	}

	public static String formatChineseDate(long timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		return sdf.format(new Date(timestamp));
	}

	public static String formatDateDay(long timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(new Date(timestamp));
	}

	/**
	 * Takes seconds, not milliseconds, and multiplies by 1000 first. The other timestamp
	 * formatters here take milliseconds.
	 */
	public static String formatDateTimeSeconds(long timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		return sdf.format(new Date(timestamp * 1000));
	}

	public static String formatDateTime(long timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(new Date(timestamp));
	}

	public static String formatDateMinutes(long timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sdf.format(new Date(timestamp));
	}

	public static boolean isAppInstalled(Context context, String uri) {
		if (TextUtils.isEmpty(uri)) {
			return false;
		}

		PackageManager packageManager = context.getPackageManager();
		try {
			// GET_UNINSTALLED_PACKAGES also finds packages removed but with data kept. A name with
			// no match returns false instead of throwing.
			packageManager.getApplicationInfo(uri, PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/***
	 * 显示删除确认弹窗
	 *
	 * @param context
	 * @param listener
	 */
	public static void confirmDelete(Context context, DialogInterface.OnClickListener listener) {
		AppUtils.showConfirmCancelDialog(context, "确定要删除吗？", listener);
	}

	public static Bitmap decodeBase64Bitmap(String base64Bitmap) {
		try {
			// Returns null on decode errors, and BitmapFactory itself returns null for bytes that
			// are not an image.
			byte[] originalBits = Base64Codec.decode(base64Bitmap);
			return BitmapFactory.decodeByteArray(originalBits, 0, originalBits.length);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Replaces all but the last four characters with '*', adding a space after every fourth star
	 * and after the last one. For example, "1234567890" gives "**** ** 7890". Four or fewer
	 * characters give "".
	 */
	public static String maskNumberWithSpaces(String numberString) {
		if (TextUtils.isEmpty(numberString) || numberString.length() <= 4) {
			return "";
		}

		String desiredPart = numberString.substring(0, numberString.length() - 4);
		String lastFourChars = numberString.substring(numberString.length() - 4);
		StringBuilder resultBuilder = new StringBuilder();
		int length = desiredPart.length();
		for (int i = 1; i < length + 1; i++) {
			resultBuilder.append('*');
			if (i == length || i % 4 == 0) {
				resultBuilder.append(' ');
			}
		}

		return resultBuilder + lastFourChars;
	}

	/**
	 * Sizes are in dp because the span's dip flag is true. The first span covers speciaText and
	 * the second the rest.
	 */
	public static Spannable buildSizedSpannable(String speciaText, String normalText,
	                                            int firstTextSize, int secondTextSize) {
		SpannableString spannableString = new SpannableString(speciaText + normalText);
		AbsoluteSizeSpan firstSizeSpan = new AbsoluteSizeSpan(firstTextSize, true);
		spannableString.setSpan(firstSizeSpan, 0, speciaText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		AbsoluteSizeSpan secondSizeSpan = new AbsoluteSizeSpan(secondTextSize, true);
		spannableString.setSpan(secondSizeSpan, speciaText.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return spannableString;
	}

	public static int getSdkVersion() {
		int version = 0;
		try {
			// Parses the legacy string form of the SDK level. A value that does not parse leaves
			// 0.
			version = Integer.valueOf(android.os.Build.VERSION.SDK);
		} catch (NumberFormatException e) {
		}

		return version;
	}

	public static void showSaveImageDialog(final Activity activity, final String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		final String[] options = new String[]{"保存图片"};
		// The one list item saves the image found at message, which is used as the URL. Only
		// success gives feedback, as a toast. Exceptions thrown by the saver are caught and
		// printed.
		builder.setItems(options, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				try {
					FileSaver.BitmapToBytes.saveImageFromUrl(activity, message,
							new FileSaver.BitmapToBytes.ResultCallback() {
								@Override
								public void onSuccess(Uri path) {
									ToastUtils.show("成功保存至相册");
								}
							});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		builder.create().show();
	}

	private static final String WINDOW_NUM = "windowNum";
	private static final String WINDOW_INTERVAL = "windowInterval";
	private static final String LAST_WINDOW_ALERT_TIME_STAMP = "lastWindowAlertTimeStamp";

	/**
	 * The stored value is "<formatted date>,<millis>". The result is false when that date equals
	 * today's, formatted the same way, or when the millis lie in the future. An empty or
	 * non-two-part record gives true.
	 */
	public static boolean isNotShownToday(String spkey) {
		String todayTimeStr = formatChineseDate(System.currentTimeMillis());

		String recordStr = PreferenceStore.getInstance().
				getString(spkey);
		if (TextUtils.isEmpty(recordStr)) {
			return true;
		}

		String[] dateParams = recordStr.split(",");
		return !(dateParams.length == 2 && (todayTimeStr.equals(dateParams[0])
				|| Long.parseLong(dateParams[1]) > System.currentTimeMillis()));
	}

	/**
	 * An unchanged strategy id returns false and leaves the running counters alone. A new id
	 * stores fresh counts and resets the last-shown time to -1, so shouldShowWindowAlert treats
	 * the next check as due.
	 */
	public static boolean saveUpdateStrategy(TUpdateInfo updateInfo) {
		if (updateInfo == null) {
			return false;
		}

		// 升级策略id一致不需要保存本地
		if (PreferenceStore.getInstance().getInt("updateStrategyId") ==
				updateInfo.getStrategyId()) {
			return false;
		}

		PreferenceStore.getInstance().
				putInt("updateStrategyId", updateInfo.getStrategyId());
		PreferenceStore.getInstance().
				putInt(WINDOW_NUM, updateInfo.getWindowNum());
		PreferenceStore.getInstance().
				putInt(WINDOW_INTERVAL, updateInfo.getWindowInterval());
		PreferenceStore.getInstance().
				putLong(LAST_WINDOW_ALERT_TIME_STAMP, -1L);

		return true;
	}

	/**
	 * Text starting with '{' or '[' is re-indented by two spaces. Anything else, or a parse
	 * failure, returns the trimmed input, since json is reassigned before parsing.
	 */
	public static String formatJson(String json) {
		try {
			json = json.trim();
			if (json.startsWith("{")) {
				return new JSONObject(json).toString(2);
			}
			if (json.startsWith("[")) {
				return new JSONArray(json).toString(2);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return json;
	}

	public static void showTipDialog(Context context, String message) {
		// A null message shows nothing, and failures while showing are swallowed.
		if (message != null) {
			try {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setMessage(message);
				builder.setTitle("温馨提示");
				builder.setPositiveButton("我知道了", null);
				builder.create().show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void showCallDialog(final String phone, final Context context) {
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// ACTION_DIAL opens the dialer with the number filled in. The user still has to
				// place the call.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
				context.startActivity(intent);
			}
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setTitle("是否立即呼叫").
						setMessage(phone)
				.setNegativeButton("取消", null).setPositiveButton("呼叫", listener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	public static String md5Hex(String message) {
		final char[] hex = {'0', '1', '2', '3', '4', '5', '6',
				'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

		try {
			// The bytes come from the platform default charset, so results can differ for
			// non-ASCII input across devices.
			byte[] btInput = message.getBytes();
			// 获得MD5摘要算法的 MessageDigest 对象

			MessageDigest mdInst = MessageDigest.getInstance("MD5");
			// 使用指定的字节更新摘要
			mdInst.update(btInput);
			// 获得摘要
			byte[] md = mdInst.digest();
			// 把摘要转换成十六进制的字符串形式
			int j = md.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byte0 = md[i];
				// Each byte is split into high and low nibbles, each used as an index into the hex
				// table. For example, byte 0x3F gives '3' then 'f'.
				str[k++] = hex[(byte0 >>> 4) & 0xf];
				str[k++] = hex[byte0 & 0xf];
			}

			return new String(str);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// On any digest failure the original message is returned unhashed, unlike md5Hash, which
		// returns an empty string.
		return message;
	}

	public static void showTipDialogWithListener(Context context, String message, DialogInterface.OnClickListener listener) {
		if (message != null) {
			try {
				AlertDialog.Builder builder = new AlertDialog.
						Builder(context);
				builder.setMessage(message);
				builder.setTitle("温馨提示");
				builder.setPositiveButton("我知道了", listener);
				builder.create().show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void showMessageDialog(Context context, String title, String message,
			DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton("我知道了", listener);
		builder.show();
	}

}
