/*
 * Message center screen that hosts the fragment from TMsgCenterFragment.newInstance with the
 * action bar hidden. On every stop it sets the followed flag in the shared CollectState.
 */
package com.lorvelia.housekeeper.newmessage.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.collect.CollectState;
import com.lorvelia.housekeeper.newucenter.own.tool.TSingleFragmentActivity;

@Route(path = "/tim/TMsgCenterActivity")
public class TMsgCenterActivity extends TSingleFragmentActivity {

  @Override
  protected Fragment createFragment() {
    return TMsgCenterFragment.newInstance();
  }

  @Override
  protected String getActionBarTitle() {
    return "消息";
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The title from getActionBarTitle is still supplied to the base class, but the bar itself
    // stays hidden.
    setActionBarVisibility(false);
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void onStop() {
    super.onStop();
    CollectState.getInstance().setFollowed(true);
  }
}
