/*
 * Hosts the picture list screen. From the launching intent it sets the action-bar title and picks
 * the fragment that fills R.id.pic_fragment: with selectTitle it uses the no-select fragment, with
 * type it uses TPrettyPicFragment with type and position, and otherwise it uses a bare
 * TPrettyPicFragment. It registers itself with the picture activity stack when created and pops it
 * when destroyed.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import activity.stack.ActivityStack;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;

@Route(path = "/prettypic/list/act")
public class TPrettyPicActivity extends TBaseUiActivity {
    /**
     * Sends type and position but no selectTitle, so onCreate takes the type branch.
     */
    public static void start(Context context, int type,int position) {
        Intent intent = new Intent(context, TPrettyPicActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * With no extras, onCreate falls back to the default title and an argument-less fragment.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TPrettyPicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pretty_pic_activity,true);
        if (getIntent() != null && getIntent().hasExtra("selectTitle")) {
            mBaseActionBar.setTitle(getIntent().getStringExtra("selectTitle"));
        } else
            mBaseActionBar.setTitle("装修美图");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // selectTitle is checked before type, so an intent carrying both gets the no-select
        // fragment; a missing type or position defaults to 1 and 0.
        if (getIntent() != null && getIntent().hasExtra("selectTitle"))
            fragmentTransaction.replace(R.id.pic_fragment, TPrettyPicNoSelectFragment.newInstance(getIntent().getIntExtra("type", 1), getIntent().getIntExtra("position", 0),getIntent().getStringExtra("selectTitle")));
        else if (getIntent() != null && getIntent().hasExtra("type"))
            fragmentTransaction.replace(R.id.pic_fragment, TPrettyPicFragment.newInstance(getIntent().getIntExtra("type", 1), getIntent().getIntExtra("position", 0)));
        else
            fragmentTransaction.replace(R.id.pic_fragment, new TPrettyPicFragment());
        fragmentTransaction.commit();
        // The track call here is matched by popTop in onDestroy.
        ActivityStack.ofPic().track(this,true);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.ofPic().popTop(true);
    }
}
