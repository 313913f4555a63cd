package app.ucenter.page;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Fragment 页面委托
 */
public abstract class FragmentDelegate extends ViewDelegate {

    protected Fragment fragment;

    protected Context context;

    public FragmentDelegate(View view) {
        super(view);
    }

    /**
     * Empty by default; override to receive results forwarded by the manager.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
