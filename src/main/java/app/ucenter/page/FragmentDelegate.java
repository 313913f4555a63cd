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

    /** The page's view, as the holders that find their views in it name it. */
    protected final View itemView;

    public FragmentDelegate(View view) {
        super(view);
        itemView = view;
    }

    /**
     * Called by the manager when the delegate is added: finds and sets up the views, then loads
     * the data. Holders that do it all in one step override this instead.
     */
    @Override
    public void onDestroyView() {
        initView();
        loadData();
    }

    public void initView() {

    }

    public void loadData() {

    }

    /**
     * Empty by default; override to receive results forwarded by the manager.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
