/*
 * Declares the "select_list" key, which is also the extra name the list window reads selected ids
 * from, and the request and result codes for moving and deleting inspirations. Its layout id is 0,
 * its init and click handlers do nothing, and it turns off the navigation bar.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import android.view.View;
import android.widget.TextView;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.commentsdk.core.TBaseInteractionActivity;

public class TInspirationManageActivity extends TBaseInteractionActivity implements View.OnClickListener {
    /********************************** 参数 ******************************************/
    public static final String SELECTED_INSPIRATION_IDS = "select_list";
    /**
     * The request code and the two result codes have distinct values, 1, 2 and 3, so a caller can
     * tell a move result from a delete result.
     */
    public static final int REQUEST_CODE_MOVE_INSPIRATION = 1;
    public static final int RESULT_CODE_MOVE_INSPIRATION = 2;
    public static final int RESULT_CODE_DELETE_INSPIRATION = 3;

    /************************************** view **********************************************/

    private TMUIRoundButton mTvMove;
    private TMUIRoundButton mTvDelete;
    private TextView mTvSelectCount;

    @Override
    public int setContentLayout() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean setShowNavBar() {
        return false;
    }
}
