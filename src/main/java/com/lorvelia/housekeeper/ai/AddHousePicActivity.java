package com.lorvelia.housekeeper.ai;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ai.fragments.TAISearchCommunityFragment;
import com.obtenor.tmui.common.base.TMUIBaseActivity;

import ui.navigation.NavigationCallback2;

/**
 * Adding or changing a home's house type from the house manager (`fromType`, `projectId`,
 * `homeId` extras): under the screen's bar (its title and back), the house type search fills the
 * screen, reads those extras and sends the picked house type for the home; it closes the screen
 * itself.
 */
@Route(path = "/addHousePic/act")
public class AddHousePicActivity extends TMUIBaseActivity implements NavigationCallback2 {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container, true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new TAISearchCommunityFragment(this))
                .commitNow();
    }

    @Override
    public void onFragmentPushed(Fragment fragment, Bundle params) {
    }

    @Override
    public void onStepChanged(int step, Bundle params) {
    }

    @Override
    public void onResult(boolean continueNavigation, Bundle result) {
        finish();
    }
}
