/*
 * Common state for the detail-page helpers: the host activity and context, a root view set by
 * bindView, and two detail objects with a ugcMode flag that chooses which of them counts. In
 * ugcMode only dorroVo is treated as usable, otherwise only prettyDetail, so callers check
 * hasPrettyDetail or hasDorroVo rather than testing the fields directly. The lifecycle hooks do
 * nothing here and exist for subclasses to override.
 */
package ui.detail;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lorvelia.api.entity.publish.TUgcPicDetail;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;

/**
 * 解决页面初始化的时候必须有的一些基础信息
 */
public abstract class BaseDetailHelper<T> {
    protected Activity activity;

    public Context context;

    public TPrettyDetailBean prettyDetail;

    public TUgcPicDetail dorroVo;

    protected boolean ugcMode;

    protected View rootView;

    public BaseDetailHelper(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void bindView(View view) {
        rootView = view;
    }

    public boolean hasPrettyDetail() {
        // False in ugcMode even when prettyDetail is set, so the two has-methods are never both
        // true.
        if (ugcMode || prettyDetail == null) {
            return false;
        }
        return true;
    }

    public boolean hasDorroVo() {
        if (!ugcMode || dorroVo == null) {
            return false;
        }
        return true;
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }
}
