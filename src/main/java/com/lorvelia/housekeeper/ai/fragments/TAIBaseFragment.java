/*
 * Abstract base for fragments that take a NavigationCallback2 in the constructor and hold back,
 * close and title views that each subclass looks up and wires in its own setup.
 */
package com.lorvelia.housekeeper.ai.fragments;

import android.view.View;
import android.widget.TextView;

import com.obtenor.tmui.common.base.TMUIBaseFragment;

import ui.navigation.NavigationCallback2;

public abstract class TAIBaseFragment extends TMUIBaseFragment {

    protected NavigationCallback2 navigationFragmentListener;

    protected View btnBack;

    protected View btnClose;

    protected TextView title;

    public TAIBaseFragment(NavigationCallback2 navigationFragmentListener){
        this.navigationFragmentListener = navigationFragmentListener;
    }

}
