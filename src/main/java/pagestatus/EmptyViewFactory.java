/*
 * Inflates the shared multi-status page layout and sets the diary image and a no-data message on
 * it as an empty placeholder view.
 */
package pagestatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;

public class EmptyViewFactory {

    /**
     * 创建 Empty View
     */
    public static View createEmptyView(Context context) {
        // Inflated without a parent, so the view has no layout params until the caller attaches
        // it.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.tmui_common_page_multi_status, null);
        ((ImageView)emptyView.findViewById(R.id.iv_tip)).setImageResource(R.drawable.base_ui_emp_diary);
        ((TextView)emptyView.findViewById(R.id.tv_tip)).setText("没有数据");
        return emptyView;
    }
}
