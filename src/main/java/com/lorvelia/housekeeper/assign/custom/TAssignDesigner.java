/*
 * A compound row view for choosing a designer. It inflates its layout into itself and keeps
 * handles to the avatar, company, nickname, case badge and check mark. Callers fill the row
 * through setDesignerInfo and toggle it with setCheckImg, which also records the state in the
 * public checked field.
 */
package com.lorvelia.housekeeper.assign.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lorvelia.housekeeper.assign.R;

public class TAssignDesigner extends LinearLayout {

    public ImageView headImage;

    public TextView companyText;

    public TextView nickText;

    public View caseDoneView;

    public ImageView checkImage;

    public boolean checked;

    /**
     * Only this constructor inflates the layout and looks up the child views; the other two leave
     * every view field null, so setDesignerInfo and setCheckImg need an instance built here.
     */
    public TAssignDesigner(@NonNull Context context) {
        super(context);
        View.inflate(context, R.layout.view_checkbox_select_designer,this);
        headImage = findViewById(R.id.iv_head);
        companyText = findViewById(R.id.tv_company);
        nickText = findViewById(R.id.tv_nick);
        caseDoneView = findViewById(R.id.lv_casedone);
        checkImage = findViewById(R.id.checkimg);
    }

    public TAssignDesigner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TAssignDesigner(@NonNull Context context, @Nullable AttributeSet attrs,int defStyleAttr){
        super(context,attrs,defStyleAttr);
    }

    public void setDesignerInfo(String headurl,String company,String nick,boolean caseDone){
        // Glide fetches the image at headurl asynchronously and places it into headImage when
        // ready.
        Glide.with(headImage).load(headurl).into(headImage);
        companyText.setText(company);
        nickText.setText(nick);
        if (caseDone) {
            caseDoneView.setVisibility(VISIBLE);
        }
        if (!caseDone) {
            // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not
            // the badge shows.
            caseDoneView.setVisibility(INVISIBLE);
        }
    }

    public void setCheckImg(boolean bl) {
        // checked mirrors the last value passed in, so callers can read the state without
        // inspecting the drawable.
        checked = bl;
        if (bl) {
            checkImage.setImageResource(R.drawable.ic_assign_nochecked);
        } else {
            checkImage.setImageResource(R.drawable.ic_assign_nocheck);
        }
    }
}
