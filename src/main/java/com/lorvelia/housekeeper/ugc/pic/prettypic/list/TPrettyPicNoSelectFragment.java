/*
 * Variant of the picture list fragment that carries a title in its arguments; when that key is
 * present, it hides the filter controls, divider and app bar after the parent has built the view.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.list;

import android.os.Bundle;
import android.view.View;

import com.lorvelia.housekeeper.R;

public class TPrettyPicNoSelectFragment extends TPrettyPicFragment {

    /**
     * The presence of the selectTitle key, even with a null title, is what initView tests.
     */
    public static TPrettyPicNoSelectFragment newInstance(int type, int position, String title) {
        TPrettyPicNoSelectFragment fragment = new TPrettyPicNoSelectFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("position", position);
        args.putString("selectTitle", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View root) {
        // Parent setup runs first so that the views to hide already exist.
        super.initView(root);
        if (getArguments() != null && getArguments().containsKey("selectTitle")) {
            root.findViewById(R.id.view_pop_filter).setVisibility(View.GONE);
            root.findViewById(R.id.bt_pop_filter).setVisibility(View.GONE);
            root.findViewById(R.id.line).setVisibility(View.GONE);
            root.findViewById(R.id.appbar).setVisibility(View.GONE);
        }
    }
}
