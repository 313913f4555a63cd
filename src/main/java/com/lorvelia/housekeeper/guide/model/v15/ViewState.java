/*
 * Binds one question's IssuesBean to the LinearLayout showing it, its answer buttons and any
 * sub-question layouts added under it. updateButtonSelect writes a selection back into the
 * matching model option by position. addSubItemLayout and removeSubItemLayout keep subItemLayouts
 * in step with the child views actually attached to layout.
 */
package com.lorvelia.housekeeper.guide.model.v15;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewState {

    public String question;
    public String qid;
    public IssuesBean issuesBean;

    public LinearLayout layout;

    public List<View> answerButtons;

    public List<LinearLayout> subItemLayouts;
    
    /**
     * A null bean counts as single choice.
     */
    public boolean isMultipleChoice() {
        if (issuesBean != null) {
            return issuesBean.selectType == 1;
        }
        return false;
    }

    /**
     * The index is the option's position in issuesBean.options; with 3 options, index 3 or higher
     * is ignored, as is a null bean or option list.
     */
    public void updateButtonSelect(int index, boolean isSelect) {
        if (issuesBean != null && issuesBean.options != null && issuesBean.options.size() > index) {
            issuesBean.options.get(index).selected = isSelect;
        }
    }

    public void addSubItemLayout(final LinearLayout subLayout, LinearLayout.LayoutParams subHeightLayoutParams) {
        // Without a parent layout nothing is tracked, so the list never holds a view that was not
        // attached.
        if (this.layout == null || subLayout == null) {
            return;
        }
        // The list may arrive null from the constructor, so it is created on first use.
        if (subItemLayouts == null) {
            subItemLayouts = new ArrayList<>();
        }
        subItemLayouts.add(subLayout);
        this.layout.addView(subLayout, subHeightLayoutParams);

    }

    public void removeSubItemLayout() {
        if (this.layout == null || subItemLayouts == null || subItemLayouts.isEmpty()) {
            return;
        }
        // removeViewInLayout does not request a relayout for each view, so a single requestLayout
        // runs after all removals.
        for (LinearLayout subLayout : subItemLayouts) {
            if (subLayout != null) {
                this.layout.removeViewInLayout(subLayout);
            }
        }
        // Clearing keeps later calls from removing views that are already detached.
        subItemLayouts.clear();
        this.layout.requestLayout();
    }

    public ViewState(String question, String qid, IssuesBean issuesBean, LinearLayout layout, List<View> answerButtons, List<LinearLayout> subItemLayouts) {
        this.question = question;
        this.qid = qid;
        this.issuesBean = issuesBean;
        this.layout = layout;
        this.answerButtons = answerButtons;
        this.subItemLayouts = subItemLayouts;
    }
}
