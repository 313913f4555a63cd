/*
 * Lets the user choose between writing a diary and creating a list. When locale info is
 * incomplete, it first opens the locale editor and records the choice in click_position. When the
 * editor returns with the info complete, it goes on to the chosen screen and closes.
 */
package com.lorvelia.steward.ui.own;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.tally.list.TListAddActivity;
import com.lorvelia.steward.ui.locale.LocaleInfoChecker;
import com.lorvelia.steward.ui.locale.TEditLocaleInfoActivity;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;

public class TSelectDairyOrListActivity extends BaseActivity implements View.OnClickListener{
  private ImageView imgAddDairy,imgAddList;
    private static final int EDT_LOCALE_CODE=110;
    /**
     * Static, so the value is shared by every instance and survives this one; 0 means diary, 1
     * means list.
     */
    private static int click_position=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_dairy_or_list);
        initData();
        initView();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==EDT_LOCALE_CODE){
            Intent intent1=new Intent();
          // The result is passed back as RESULT_OK with the editor's data, whatever code the
          // editor returned, before deciding where to go next.
          setResult(RESULT_OK,data);
            // If the info is still incomplete, neither branch matches and this screen stays open
            // for another try.
            if(click_position==0&&!LocaleInfoChecker.isInfoIncomplete(this)){
                intent1.putExtra("localeid",TUserManager.getInstance().getUser().getLiveId());
                intent1.setClass(this, TLocaleDetailActivity.class);
                startActivity(intent1);
                finish();
            }
            else if(click_position==1&&!LocaleInfoChecker.isInfoIncomplete(this)) {
                TListAddActivity.startListAdd(this,TUserManager.getInstance().getUser().getLiveId());
                finish();
            }
        }
    }
    @Override
    public void initView() {
        imgAddDairy= (ImageView) findView(R.id.addrij);
        imgAddList=(ImageView) findView(R.id.addlist);
        imgAddDairy.setOnClickListener(this);
        imgAddList.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
       switch (v.getId()){
           case R.id.addrij:
               if (LocaleInfoChecker.isInfoIncomplete(this)) {
                   Intent intent = new Intent(this, TEditLocaleInfoActivity.class);
                   intent.putExtra("info", getResources().getString(R.string.complete_info_towritediary));
                   startActivityForResult(intent, EDT_LOCALE_CODE);
                   click_position=0;
               } else {
                   Intent intent1=new Intent();
                   // Only the localeid extra is sent here, unlike the diary launch in the profile
                   // tab.
                   intent1.putExtra("localeid",TUserManager.getInstance().getUser().getLiveId());
                   intent1.setClass(this, TLocaleDetailActivity.class);
                   startActivity(intent1);
                   finish();
               }
               break;
           case R.id.addlist:
               if(LocaleInfoChecker.isInfoIncomplete(this)){
                   Intent intent = new Intent(this, TEditLocaleInfoActivity.class);
                   intent.putExtra("info", getResources().getString(R.string.complete_info_tocretelist));
                   startActivityForResult(intent, EDT_LOCALE_CODE);
                   click_position=1;
               } else {
                   TListAddActivity.startListAdd(this,TUserManager.getInstance().getUser().getLiveId());
                   finish();
               }
               break;

       }
    }
}
