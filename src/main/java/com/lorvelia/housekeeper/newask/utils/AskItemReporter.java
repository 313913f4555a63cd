/*
 * Reports a show event for an ask list item at most once per bean object. It sets a flag on the
 * bean before delegating to the list adapter's static reporter, and it ignores values of any other
 * type.
 */
package com.lorvelia.housekeeper.newask.utils;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.ui.adapter.TAskIndexListAdapter;

public class AskItemReporter {

    public static void reportAskItemShow(Fragment fragment, View selfView,  Object value, int pos) {
        if(value instanceof TAskMainItemBean.TAskItemBean) {
            TAskMainItemBean.TAskItemBean item = (TAskMainItemBean.TAskItemBean)value;
            // The flag lives on the bean itself, so a fresh bean instance for the same question is
            // reported again.
            if(item.isEyeReport) {//防止重复上报
                return;
            }else {
                item.isEyeReport = true;
            }
        }else {
            return;
        }

        TAskIndexListAdapter.reportAskItem(fragment, "appWidgetShow", selfView, (TAskMainItemBean.TAskItemBean) value, pos);
    }

}
