/*
 * Tab item view that inflates a layout holding a title text and an image, and keeps a display
 * Model that is text by default.
 */
package com.lorvelia.housekeeper.index.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

public class THomeLiveTabView extends FrameLayout {

  private TextView tvTitle;

  private ImageView ivImage;

  Model model = Model.text;

  private int tabIndex = 0;

  public THomeLiveTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void initView(){
    tvTitle = findViewById(R.id.item_fragment_home_live_tab_view_tv);
    ivImage = findViewById(R.id.item_fragment_home_live_tab_view_iv);
  }

  public Model getModel() {
    return model;
  }

  public TextView getTvTitle() {
    return tvTitle;
  }

  /**
   * Only Model.text changes the views: the title becomes visible and the image INVISIBLE, so the
   * image still holds its space. Other modes are stored without touching visibility.
   */
  public void setModel(Model model) {
    this.model = model;
    if (model == Model.text){
      tvTitle.setVisibility(View.VISIBLE);
      ivImage.setVisibility(View.INVISIBLE);
    }
  }

  public void setTitle(String title){
    tvTitle.setText(title);
  }

  /**
   * The layout is inflated into this view before initView, so findViewById can find the title and
   * image.
   */
  public THomeLiveTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.item_fragment_home_b_live_tab_view, this, true);
    initView();
  }

  public enum Model{
    text,image,textAndImage;
  }

}
