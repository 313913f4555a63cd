/*
 * Supplies the slide page's fragments by turning each TSlideMultiType entry into an ARouter
 * navigation: its router path picks the fragment and its JSON parameter string becomes typed
 * extras. Extras are also added for position, the fixed selected position given to the
 * constructor, fromPage and, when positive, abTestType, so those public fields need to be set
 * before pages are created. setPrimaryItem records the shown fragment and its index and hands the
 * fragment to AiStyleCardManager each time the pager calls it. saveState drops the base class's
 * saved fragment states, and getItemPosition keeps every page in place.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.util.toast.TsdkLogger;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.housekeeper.base.pic.AiStyleCardManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TSlidePagerAdapter extends FragmentStatePagerAdapter {
    public List<TSlideMultiType> multiTypeList;
    private final int mSelectedPosition;
    public int mABTestType;
    public int mFromPage;
    public PagerFragmentCallback mOnSlidePagerCurrentFragmentCallback;

    /**
     * 当前展示页的索引(即表现为 被展示的ViewPager元素的索引)
     */
    private int mCurrentPosition;
    /**
     * 当前展示页(即所被展示的ViewPager元素)
     */
    private Fragment mCurrentFragment;

    /**
     * Only appends; because getItemPosition returns POSITION_UNCHANGED, pages already created are
     * kept and only the new positions get fragments.
     */
    public void addData(@NonNull List<? extends TSlideMultiType> list) {
        multiTypeList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (multiTypeList == null) {
            return 0;
        }
        return multiTypeList.size();
    }

    public TSlidePagerAdapter(@NonNull FragmentManager fm, @NonNull List<? extends TSlideMultiType> list, int selectedPosition) {
        super(fm);
        // The constructor copies the entries into its own list, so later changes to the caller's
        // list are not seen here.
        multiTypeList = new ArrayList<>();
        multiTypeList.addAll(list);
        mSelectedPosition = selectedPosition;
    }

    @Override
    public Fragment getItem(int position) {
        return generateFragment(multiTypeList.get(position).getParamJson(),
                multiTypeList.get(position).getPageRouter(), position, mSelectedPosition);
    }

    private Fragment generateFragment(@NonNull String paramJsonStr, @NonNull String pageName, int position, int selectedPosition) {
        try {
            JSONObject json = new JSONObject(paramJsonStr);
            TsdkLogger.warnTagged("TSlidePagerAdapter","generateFragment paramsStr : " + paramJsonStr);
            Postcard instance = ARouter.getInstance().build(pageName);
            // 根据键值对自动添加不同类型的参数
            Iterator<String> keys = json.keys();
            // Each value is matched in this order: arrays and objects go in as their JSON text,
            // then booleans or the strings true/false in any case, then numbers or numeric strings
            // cut to int, then any other string. E.g. {"id":"12.7","full":"TRUE","tags":[1]} gives
            // id=12, full=true and tags="[1]"; a JSON null matches nothing and is skipped.
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);

                // 根据值的类型来设置对应的 Bundle 类型
                if (value instanceof JSONArray || value instanceof JSONObject) {
                    instance.withString(key, value.toString());
                } else if (toBoolean(value) != null) {
                    Boolean bool = toBoolean(value);
                    if (bool != null) instance.withBoolean(key, bool);
                } else if (toInteger(value) != null) {
                    Integer intValue = toInteger(value);
                    if (intValue != null) instance.withInt(key, intValue);
                } else if (value instanceof String) {
                    instance.withString(key, json.optString(key));
                }
            }
            instance.withInt("position", position);
            instance.withInt("selectedPosition", selectedPosition);
            if (mABTestType > 0){
                instance.withInt("abTestType", mABTestType);
            }
            instance.withInt("fromPage", mFromPage);
            // A null navigation result, or any exception such as malformed JSON or a route target
            // that is not a Fragment, yields a plain empty Fragment instead of a crash.
            Object navigation = instance.navigation();
            return navigation == null ? new Fragment() : ((Fragment) navigation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Fragment();
    }

    private static Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String ) {
            String str = (String) value;
            if ("true".equalsIgnoreCase(str)) {
                return true;
            }
            if ("false".equalsIgnoreCase(str)) {
                return false;
            }
        }
        return null;
    }

    /**
     * Large numbers are narrowed with intValue, and decimal strings are truncated toward zero;
     * e.g. "-2.9" gives -2.
     */
    private static Integer toInteger(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_UNCHANGED means notifyDataSetChanged never removes or reorders
        // existing pages.
        return POSITION_UNCHANGED;
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
        }
        return bundle;
    }

    /**
     * Return the currently displayed Fragment.
     */
    Fragment getCurrentFragment(){
        return mCurrentFragment;
    }

    /**
     * Return the current display page index
     */
    int getCurrentPosition(){
        return mCurrentPosition;
    }

    /**
     * 页面切换时 回传当前展示的实例(即被展示的ViewPager元素)
     * @param container   ViewPager自身
     * @param position    被展示的ViewPager元素的索引
     * @param object      被展示的ViewPager元素
     */
    @Override
    public void setPrimaryItem (ViewGroup container, int position, @NonNull Object object){
        // Both fields are set before AiStyleCardManager is notified, so getCurrentFragment and
        // getCurrentPosition already reflect this page inside that call. ViewPager calls this
        // method on each layout pass, so the manager can receive the same fragment more than once.
        this.mCurrentFragment = ((Fragment)object);
        this.mCurrentPosition = position;
        fragment2ActCallback();
        super.setPrimaryItem(container, position, object);
    }

    public void setOnSlidePagerCurrentFragmentCallback(PagerFragmentCallback callback){
    }

    private void fragment2ActCallback(){
        AiStyleCardManager.getInstance().onCurrentFragmentChanged(mCurrentFragment);
    }

    public interface PagerFragmentCallback {
    }
}
