/*
 * Cover page of the subject pager, showing a title, number and description taken from its
 * arguments. It also has a page key that, when tapped, asks its PageKeyListener to move on. The
 * key is wired only while the stored SUBJECT_SHOW_NUM value is 0. TSubjectDetailActivity writes 1
 * once page 1 is reached; after that, bindData hides the key, as hideNumber does.
 */
package com.lorvelia.steward.ui.pic;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.custom.TNumView;
import app.toolkit.PreferenceStore;

public class TSubjectDetailFirstFragment extends TBaseUiFragment{

    private PageKeyListener listener;
    private TextView pageKeyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subject_deail_first,null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindData();
    }

    private void bindData() {
        // The arguments first_title, first_num and first_dis must be set by whoever creates the
        // fragment; if getArguments() returns null, this line throws.
        String title=getArguments().getString("first_title");
        String num=getArguments().getString("first_num");
        String dis=getArguments().getString("first_dis");
        TextView text_title= (TextView) findViewOf(R.id.txt_title);
        TextView text_dis= (TextView) findViewOf(R.id.txt_dis);
        pageKeyView= (TextView) findViewOf(R.id.txt_page_key);
        TNumView text_num= (TNumView) findViewOf(R.id.id_number);
        text_num.setStrNum(num);
        text_num.setNumMargin((int)getResources().getDimension(R.dimen.num_margin));
        text_dis.setText(dis);
        text_title.setText(title);
        if(PreferenceStore.getDefault().getIntWithDefault("SUBJECT_SHOW_NUM",0)==0){
            pageKeyView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The listener is checked at click time, so it may be set after the view is
                    // bound.
                    if(listener!=null){
                        listener.onPageKeyClick();
                    }
                }
            });
        }else{
            hideNumber();
        }
    }

    public interface PageKeyListener{
        void onPageKeyClick();
    }

    public void setPageKeyListener(PageKeyListener listener){
        this.listener=listener;
    }

    public void hideNumber(){
        // pageKeyView is assigned only in bindData, so this needs the fragment's view to have been
        // created first.
        pageKeyView.setVisibility(View.GONE);
    }
}
