package com.lorvelia.housekeeper.newucenter.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.lorvelia.housekeeper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Flipper of to-do rows, each showing a title and an item text, rolling in and out.
 */
public class TAutoGlobalScrollTodoView extends TAutoGlobalScrollView<View> {

    List<Pair<String, String>> content;

    public TAutoGlobalScrollTodoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewAnimator viewFlipper = getViewFlipper();
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.ucenter_auto_roll_in);
        Animation outanim = AnimationUtils.loadAnimation(getContext(), R.anim.ucenter_auto_roll_out);
        viewFlipper.setOutAnimation(outanim);
        viewFlipper.setInAnimation(anim);


    }


    /**
     * Builds one row per pair: first goes to the title, second to the item line. An empty list
     * yields no rows.
     */
    public List<View> createTodoViews(List<Pair<String, String>> content) {

        List<View> viewList=new ArrayList<>();

        for (Pair<String, String> stringStringPair : content) {

            // No parent is given at inflation; the flipper becomes the parent when the view is
            // added.
            @SuppressLint("InflateParams")
            View view =View.inflate(getContext(),R.layout.ucenter_todo_item_layout,null);

            TextView title=view.findViewById(R.id.ucenter_todo_title);
            title.setText(stringStringPair.first);

            TextView item=view.findViewById(R.id.ucenter_todo_item);
            item.setText(stringStringPair.second);

            viewList.add(view);

        }

        return viewList;

    }

    /**
     * Each call rebuilds the rows from this list and restarts flipping.
     */
    public void setContent(List<Pair<String, String>> content) {
        this.content = content;
        setFactory(new TodoViewFactory(this,content));
    }
}
