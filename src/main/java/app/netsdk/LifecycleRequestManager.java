/*
 * Ties network request groups to the lifetime of an Activity or Fragment. Each host constructor
 * adds a headless fragment whose listener is this manager, so the host's destroy event reaches
 * onDestroy and from there release. Requests are grouped through createGroup, whose groups are
 * kept in a list here, or through a lazily built shared group. release cancels all of them and
 * drops this manager from NetManager's registry. It removes the added fragment again only when it
 * came from the support library.
 */
package app.netsdk;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.core.GroupManager;
import com.lorvelia.supreme.sdk.net.lifecycle.SupportLifecycleManagerFragment;

import java.util.ArrayList;
import java.util.List;

import lifecycle.LifecycleListener;
import lifecycle.RequestFragment;

public class LifecycleRequestManager implements LifecycleListener {

    /**
     * Filled lazily by createGroup, so it stays null until the first group is created.
     */
    private List<GroupManager> groups; //请求队列
    private Object target; //与生命周期绑定的目标
    private GroupManager sharedGroup; //所有请求共用的队列

    /**
     * Set only by the support-library constructors, so release removes a fragment only in that
     * case.
     */
    FragmentManager fragmentManager;
    private SupportLifecycleManagerFragment lifecycleFragment;

    private void attachRequestFragment(android.app.FragmentManager fm) {
        try {
            RequestFragment fragment = new RequestFragment();
            fragment.setLifecycleListener(this);
            fm.beginTransaction().add(fragment, "com.lorvelia.app.netsdk.fragment").commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Keeps the manager and the fragment so release can remove the fragment later; the
     * platform-fragment variant above keeps neither.
     */
    private void attachLifecycleFragment(FragmentManager fm) {
        try {
            this.fragmentManager = fm;
            lifecycleFragment = new SupportLifecycleManagerFragment();
            lifecycleFragment.setLifecycleListener(this);
            fm.beginTransaction().add(lifecycleFragment, "com.lorvelia.app.netsdk.fragment").commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public LifecycleRequestManager(FragmentActivity context) {
        target = context;
        attachLifecycleFragment(context.getSupportFragmentManager());
    }

    public LifecycleRequestManager(Fragment fragment) {
        target = fragment;
        attachLifecycleFragment(fragment.getChildFragmentManager());
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public LifecycleRequestManager(android.app.Fragment fragment) {
        target = fragment;
        attachRequestFragment(fragment.getChildFragmentManager());
    }

    public LifecycleRequestManager(Activity activity) {
        target = activity;
        attachRequestFragment(activity.getFragmentManager());
    }

    /**
     * With no host, no fragment is attached and nothing calls release on destroy. removeGroup then
     * drops this manager from NetManager once a group is removed.
     */
    public LifecycleRequestManager() {

    }

    public void release() {
        try {
            if (groups != null) {
                for (GroupManager group : groups) {
                    group.cancelAll();
                }
                groups.clear();
            }

            if (sharedGroup != null) {
                sharedGroup.cancelAll();
                sharedGroup = null;
            }

            if (target != null) {
                NetManager.removeManager(target);
            }
            // Removing by instance as well as by target also covers managers built without a
            // target.
            NetManager.getManagers().remove(this);

            if (fragmentManager != null && lifecycleFragment != null) {
                fragmentManager.beginTransaction().remove(lifecycleFragment).commitAllowingStateLoss();
                fragmentManager = null;
                lifecycleFragment = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public GroupManager createGroup() {
        // Each group gets this manager as its owner, unlike the shared group.
        GroupManager group = new GroupManager(this);
        if (groups == null) {
            groups = new ArrayList<>();
        }
        groups.add(group);
        return group;
    }

    public void removeGroup(GroupManager group) {
        if (groups != null) {
            groups.remove(group);
        }
        if (target == null) {
            NetManager.getManagers().remove(this);
        }
    }

    /**
     * 获取所有生命周期的请求共用的一个队列
     */
    public GroupManager getSharedGroup() {
        if (sharedGroup == null) {
            // Built without an owner, so it is not in groups; release still cancels it through its
            // own field.
            sharedGroup = new GroupManager(null);
        }
        return sharedGroup;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The host is being destroyed, so every pending request is cancelled before it goes away.
        release();
    }
}
