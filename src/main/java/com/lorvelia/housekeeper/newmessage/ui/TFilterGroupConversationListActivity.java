/*
 * Hosts a group conversation list limited to the target ids passed in the intent. start packs the
 * id list into the targetIdList extra. onCreate reads it back and installs the filtered fragment
 * into fragment_body. When the list is missing or empty, it closes the activity at once instead,
 * so this screen never shows an unfiltered list.
 */
package com.lorvelia.housekeeper.newmessage.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.im.ui.conversation.TConversationListFragment;

import java.util.ArrayList;

@TTianEyePageInfo(bizlevel = "在线出图|IM列表页|上门信息卡列表页", is_show = 1, page_name = "上门信息卡列表页")
@Route(path = "/design/list/act")
public class TFilterGroupConversationListActivity extends AppCompatActivity {
  public static void start(Context context, ArrayList<String> targetIdList) {
    Intent intent = new Intent(context, TFilterGroupConversationListActivity.class);
    intent.putStringArrayListExtra("targetIdList", targetIdList);
    context.startActivity(intent);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.im_activity_design_conversation_list);
    ArrayList<String> targetIdList = new ArrayList<>();
    if (getIntent() != null) {
      targetIdList = getIntent().getStringArrayListExtra("targetIdList");
    }

    // A null list comes from an intent without the extra, since getStringArrayListExtra then
    // returns null.
    if (targetIdList != null && targetIdList.size() > 0) {
      TConversationListFragment fragment =
              TFilterGroupConversationListFragment.createInstance(targetIdList);
      getSupportFragmentManager().beginTransaction()
              .replace(R.id.fragment_body, fragment).commit();
    }else{
      finish();
    }
  }
}
