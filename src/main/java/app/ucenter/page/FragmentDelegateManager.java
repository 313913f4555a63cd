/*
 * Adds fragment wiring to DelegateManager: each FragmentDelegate gets the fragment and its context
 * before setup, and activity results go only to FragmentDelegate instances.
 */
package app.ucenter.page;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Fragment 页面委托管理器
 */
public class FragmentDelegateManager extends DelegateManager {

    protected final Fragment fragment;

    public FragmentDelegateManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void addDelegate(ViewDelegate delegate) {
        if (delegate instanceof FragmentDelegate) {
            ((FragmentDelegate) delegate).fragment = fragment;
            ((FragmentDelegate) delegate).context = fragment.getContext();
        }

        // Runs before registration. For a FragmentDelegate it runs initView and then loadData,
        // which can already use the fragment and context set above.
        delegate.onDestroyView();
        super.addDelegate(delegate);
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (delegates == null) return;

        for (int i = 0; i < delegates.size(); i++) {
            ViewDelegate delegate = delegates.valueAt(i);
            if (delegate instanceof FragmentDelegate) {
                ((FragmentDelegate) delegate).onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
