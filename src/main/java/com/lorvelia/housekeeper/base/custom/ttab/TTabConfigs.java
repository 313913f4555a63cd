/*
 * Supplies the bottom tab bar's default configuration and a badge helper. getDefaultTabs builds
 * the five default tab beans in display order. If ActiveConfigureManager already holds a delivered
 * configuration, it overlays that configuration's colours and icons onto those tabs by position.
 * fromMainBottomTab turns a server tab item into a bean that uses a remote animation.
 * updateBadgeView sizes and fills a badge TextView from a count. Everything is static and keeps no
 * state between calls.
 */
package com.lorvelia.housekeeper.base.custom.ttab;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.active.ActiveConfigureBean;
import com.lorvelia.housekeeper.base.active.ActiveConfigureManager;
import com.lorvelia.housekeeper.base.active.MainBottomTabBean;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

public class TTabConfigs {

    /**
     * Delegates to DensityUtil so badge sizes below are given in dp and converted to pixels for
     * the current screen.
     */
    public static int dpToPx(int dp) {
        return DensityUtil.dp2px(dp);
    }

    /**
     * 默认我的装修
     */
    public static ActiveConfigureBean.BottomBean createMyHomeTab() {
        // Builds a new unselected bean on each call with local Lottie assets and no refresh
        // animation, so getDefaultTabs can reuse it without sharing an instance.
        ActiveConfigureBean.BottomBean myHomeTab = ActiveConfigureBean.BottomBean.builder().setViewId(R.id.ttab_my_home)
                .setIconN(R.drawable.ttab_my_home_n)
                .setLottieAnimationJson("lottie/ttabMyHome/myhome_data.json")
                .setLottieImageAssetsFolder("lottie/ttabMyHome/images")
                .setTxt("装修我家").setSelect(false);
        return myHomeTab;
    }

    /**
     * 默认情况下展示的五个tab列表
     */
    public static List<ActiveConfigureBean.BottomBean> getDefaultTabs() {
        // List order is the tab order and also the ViewPager index each tab gets in TTabLayout: 0
        // home, 1 company, 2 my home, 3 messages, 4 mine.
        List<ActiveConfigureBean.BottomBean> bottomBeans = new ArrayList<>();
        // The home tab is the only one built selected and the only one with a refresh animation;
        // TTabLayout checks this same title to create its special home item.
        ActiveConfigureBean.BottomBean indexTab = ActiveConfigureBean.BottomBean.builder().setViewId(R.id.ttab_home)
                .setIconN(R.drawable.ttab_home_n)
                .setLottieAnimationJson("lottie/ttabHome/home_data.json")
                .setLottieImageAssetsFolder("lottie/ttabHome/images")
                .setRefreshLottieAnimationJson("lottie/ttabHomeRefresh/update_data.json")
                .setRefreshLottieImageAssetsFolder("lottie/ttabHomeRefresh/images")
                .setTxt("首页").setSelect(true);
        bottomBeans.add(indexTab);

        ActiveConfigureBean.BottomBean companyTab = ActiveConfigureBean.BottomBean.builder().setViewId(R.id.ttab_company)
                .setIconN(R.drawable.ttab_company_n)
                .setLottieAnimationJson("lottie/ttabCompany/com_data.json")
                .setLottieImageAssetsFolder("lottie/ttabCompany/images")
                .setTxt("装修公司").setSelect(false);
        bottomBeans.add(companyTab);

        ActiveConfigureBean.BottomBean bottomBeanTwo = createMyHomeTab();
        bottomBeans.add(bottomBeanTwo);

        // The messages tab starts with a badge count of zero, which updateBadgeView treats as
        // hidden.
        ActiveConfigureBean.BottomBean bottomBeanThree = ActiveConfigureBean.BottomBean.builder().setViewId(R.id.ttab_msg)
                .setIconN(R.drawable.ttab_msg_n)
                .setLottieAnimationJson("lottie/ttabMsg/mes_data.json")
                .setLottieImageAssetsFolder("lottie/ttabMsg/images")
                .setTxt("消息").setBadgeNumber(0).setSelect(false);
        bottomBeans.add(bottomBeanThree);

        ActiveConfigureBean.BottomBean bottomBeanFour = ActiveConfigureBean.BottomBean.builder().setViewId(R.id.ttab_own)
                .setIconN(R.drawable.ttab_own_n)
                .setLottieAnimationJson("lottie/ttabOwn/my_data.json")
                .setLottieImageAssetsFolder("lottie/ttabOwn/images")
                .setTxt("我的").setSelect(false);
        bottomBeans.add(bottomBeanFour);

        // 如果有下发配置,用下发的字体颜色和图标覆盖默认tab配置
        ActiveConfigureBean active = ActiveConfigureManager.getInstance().getActive();
        // Overrides are matched by position, not by title, and only colours and icons change while
        // titles and animations stay default. Example: a configuration with seven bottom entries
        // restyles tabs 0 to 4 and ignores entries 5 and 6; a configuration with two entries
        // restyles only the home and company tabs.
        if (active != null && active.getBottom().size() > 0) {
            for (int i = 0; i < active.getBottom().size(); i++) {
                ActiveConfigureBean.BottomBean bottomBeanActive = active.getBottom().get(i);
                if (i < bottomBeans.size()) {
                    ActiveConfigureBean.BottomBean bottomBeanNew = bottomBeans.get(i);
                    bottomBeanNew.setTextNormalColor(bottomBeanActive.getTextNormalColorString());
                    bottomBeanNew.setTextSelectedColor(bottomBeanActive.getTextSelectedColorString());
                    bottomBeanNew.setIconNormal(bottomBeanActive.getIconNormal());
                    bottomBeanNew.setIconSelected(bottomBeanActive.getIconSelected());
                    bottomBeanNew.setIconRefresh(bottomBeanActive.getIconRefresh());
                }
            }
        }
        return bottomBeans;
    }

    /**
     * Maps a server tab item to a bean whose animation comes from a zip URL instead of bundled
     * assets. View id, local Lottie paths and selection are left unset. A null item returns null.
     */
    public static ActiveConfigureBean.BottomBean fromMainBottomTab(MainBottomTabBean item) {
        if (item != null) {
            ActiveConfigureBean.BottomBean bottomBean = new ActiveConfigureBean.BottomBean();
            bottomBean.setTxt(item.getTitle());
            // 动画资源地址
            bottomBean.setLottieAnimationZipUrl(item.getImgAnimation());
            // 未选中的状态数据
            bottomBean.setIconNormal(item.getImgNormal());
            // 选中的状态数据
            bottomBean.setIconSelected(item.getImgChecked());
            return bottomBean;
        }
        return null;
    }

    /**
     * Shows a numeric badge and sizes it from the count. When layoutParams is null, the TextView's
     * own params are edited and reapplied.
     */
    public static void updateBadgeView(int num, TextView textView, ViewGroup.LayoutParams layoutParams) {
        if (textView == null) {
            return;
        }
        // Zero hides the badge with INVISIBLE rather than GONE, so the view keeps its layout slot.
        if (num == 0) {
            textView.setVisibility(View.INVISIBLE);
            return;
        }
        // 已经显示的文本一样，就不需要进行更新UI了
        if (TextUtils.equals(textView.getText().toString(), String.valueOf(num))) {
            // The text already matches, so only visibility may need restoring, for instance after
            // an earlier zero hid it; sizes are left as they are.
            if (num > 0 && textView.getVisibility() != View.VISIBLE) {
                textView.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Only reached when the text changes. A count above 99 never matches the shown "99", so it
        // takes this path on every call.
        if (layoutParams == null) {
            layoutParams = textView.getLayoutParams();
        }
        // Two-digit and capped counts get a 21x16 dp pill, and single digits get a 16x16 dp
        // circle. Example: 150 shows "99" at 21x16, 42 shows "42" at 21x16, and 7 shows "7" at
        // 16x16.
        if (num > 99) {
            textView.setText("99");
            layoutParams.width = dpToPx(21);
            layoutParams.height = dpToPx(16);
        } else if (num > 9) {
            textView.setText(num + "");
            layoutParams.width = dpToPx(21);
            layoutParams.height = dpToPx(16);
        } else {
            textView.setText(num + "");
            layoutParams.width = dpToPx(16);
            layoutParams.height = dpToPx(16);
        }
        textView.setVisibility(View.VISIBLE);
        textView.setLayoutParams(layoutParams);
    }

}
