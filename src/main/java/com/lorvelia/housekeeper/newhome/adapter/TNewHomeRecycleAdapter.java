/*
 * Binds a list of progress nodes into RecyclerView rows, each showing a numbered title, a done or
 * pending marker, a headline, an optional details text or review block, recommended company links
 * and action buttons. onCreateViewHolder inflates one row layout whose views NodeViewHolder looks
 * up once, and onBindViewHolder then fills them from the node at that position. Because holders
 * are reused, every dynamic container is emptied before it is refilled. Taps on enabled buttons go
 * to the FinishNodeClickListener given through setFinishNodesClickListener, together with the
 * Fragment passed to the constructor, so the listener must be set before such a button can be
 * tapped.
 */
package com.lorvelia.housekeeper.newhome.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.lorvelia.api.entity.newhome.TNewHomeComment;
import com.lorvelia.api.entity.newhome.TNewHomeCompany;
import com.lorvelia.api.entity.newhome.TNewHomeContentOfSingleFinishNode;
import com.lorvelia.api.entity.newhome.TNewHomeContentOfSingleFinishNodeDetails;
import com.lorvelia.api.entity.newhome.TNewHomeFinishNodeButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.newhome.TRNBigPicActivity;

import java.util.List;

import imageload.ImageLoader;

public class TNewHomeRecycleAdapter extends RecyclerView.Adapter<TNewHomeRecycleAdapter.NodeViewHolder> {

    /**
     * The node list is held by reference and read on every bind and count, so changes to it show
     * up only once the adapter is told to refresh.
     */
    private final List<TNewHomeContentOfSingleFinishNode> pcontent;
    private final Context context;
    private FinishNodeClickListener finishNodesClickListener;
    /**
     * Never used to build views here; it is only handed back to the click listener so the handler
     * can act on the hosting screen.
     */
    private final Fragment tNewHomeEntryActivity;

    public TNewHomeRecycleAdapter(List<TNewHomeContentOfSingleFinishNode> pcontent, Context context, Fragment tNewHomeEntryActivity) {
        this.pcontent = pcontent;
        this.context = context;
        this.tNewHomeEntryActivity = tNewHomeEntryActivity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final NodeViewHolder holder, int position) {
        // Assumes position is within the list, which RecyclerView ensures as long as getItemCount
        // matches the list.
        TNewHomeContentOfSingleFinishNode tNewHomeFDNode = pcontent.get(position);
        String nodeTitle = tNewHomeFDNode.getCtitle();
        NodeViewHolder.getNodeTitle(holder).setText(nodeTitle);

        /*********************************设置各个finishNode内容***************************************/
        TNewHomeContentOfSingleFinishNodeDetails contentDetails = tNewHomeFDNode.getCcontent();
        // With no details object, the details text and review block keep whatever the reused
        // holder showed last, while the headline, companies and buttons below are cleared.
        if (contentDetails != null) {
            TNewHomeComment comments = contentDetails.getComments();
            // An id of zero is read as "no review": only the plain body text shows and the review
            // block is hidden.
            if (comments.getId() == 0) { // 代表ccontent里面没有comments,显示文本
                NodeViewHolder.getProgressDetails(holder).setVisibility(View.VISIBLE);
                NodeViewHolder.getProgressDetails(holder).setText(contentDetails.getBody());
                NodeViewHolder.getCommentOrDetailsLayout(holder).findViewById(R.id.cl_nh_comment).setVisibility(View.GONE);
            } else { // 代表comments存在,显示评论内容
                NodeViewHolder.getCommentOrDetailsLayout(holder).findViewById(R.id.cl_nh_comment).setVisibility(View.VISIBLE);
                List<TNewHomeFinishNodeButton> buttons = contentDetails.getButtons();
                // Only the first button decides whether the extra prompt under the review shows,
                // and its type later picks the review's first score label; with no buttons, type 0
                // is used.
                TNewHomeFinishNodeButton button = buttons == null || buttons.isEmpty() ? null : buttons.get(0);
                // The prompt appears only when the first button carries that exact follow-up text
                // and the node has that exact title; any other pairing hides the details text.
                if (button != null && "追加评价".equals(button.getText())) {
                    if ("评价竣工工程".equals(nodeTitle)) {
                        NodeViewHolder.getProgressDetails(holder).setVisibility(View.VISIBLE);
                        NodeViewHolder.getProgressDetails(holder).setText("评价完成后还可以在装修日记里写下您的装修经历哦!");
                    } else {
                        NodeViewHolder.getProgressDetails(holder).setVisibility(View.GONE);
                    }
                } else {
                    NodeViewHolder.getProgressDetails(holder).setVisibility(View.GONE);
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) NodeViewHolder.getCommentOrDetailsLayout(holder).findViewById(R.id.cl_nh_comment);
                initComment(constraintLayout, comments, button == null ? 0 : button.getType());
            }
        }

        // Builds a two-digit, one-based index for positions below 9: position 0 gives "01",
        // position 8 gives "09", and position 9 gives "10" with no padding needed.
        String nodeIndex = position < 9 ? "0" + (position + 1) : (position + 1) + "";

        /*********************************是否完成******************************************/
        NodeViewHolder.getNodeNum(holder).setText(nodeIndex);
        // Only an isFinish value of exactly 1 counts as done; any other value shows the dot and
        // the grey headline colour instead of the finish icon.
        if (tNewHomeFDNode.getIsFinish() == 1) {
            NodeViewHolder.getFinishedIcon(holder).setVisibility(View.VISIBLE);
            NodeViewHolder.getDotView(holder).setVisibility(View.INVISIBLE);
            NodeViewHolder.getProgressDescription(holder).setTextColor(Color.parseColor("#34c083"));
        } else {
            NodeViewHolder.getFinishedIcon(holder).setVisibility(View.INVISIBLE);
            NodeViewHolder.getDotView(holder).setVisibility(View.VISIBLE);
            NodeViewHolder.getProgressDescription(holder).setTextColor(Color.parseColor("#666666"));
        }
        NodeViewHolder.getProgressDescription(holder).setText(contentDetails != null ? contentDetails.getHead() : "");

        /*********************************设置推荐公司,并跳转**********************************/
        List<TNewHomeCompany> coms = contentDetails != null ? contentDetails.getComs() : null;
        // Cleared on every bind, because a reused holder would otherwise keep the company links of
        // the row it showed before.
        NodeViewHolder.getCompanyNamesLayout(holder).removeAllViews();
        if (coms != null && coms.size() > 0) {
            NodeViewHolder.getCompanyNamesLayout(holder).setVisibility(View.VISIBLE);
            for (int index = 0; index < coms.size(); index++) {
                final TNewHomeCompany company = coms.get(index);
                TextView textView = new TextView(this.context);
                textView.setTextColor(this.context.getResources().getColor(R.color.main_color));
                textView.setText(company.getCname());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the company detail route with the company id, an empty distance
                        // and the city currently chosen for company search.
                        TRoute.obtain("/company/detail/act").withInt("companyId", company.getComid()).withString("distance", "").withString("cityName", CityUtils2.getCompanySelectedCity()).navigation();
                    }
                });
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The top margin is set in raw pixels, not dp, so the spacing changes with screen
                // density.
                params.topMargin = 12;
                NodeViewHolder.getCompanyNamesLayout(holder).addView(textView, params);
            }
        } else {
            NodeViewHolder.getCompanyNamesLayout(holder).setVisibility(View.GONE);
        }

        /*********************************设置按钮内容********************************************/
        List<TNewHomeFinishNodeButton> buttons = contentDetails != null ? contentDetails.getButtons() : null;
        // Cleared for the same reuse reason as the company list; a node with no buttons leaves
        // this container empty but still visible.
        NodeViewHolder.getButtonsLayout(holder).removeAllViews();
        if (buttons != null && buttons.size() > 0) {
            for (int i = 0; i < buttons.size(); i++) {
                TNewHomeFinishNodeButton button = buttons.get(i);
                // Writes the node title into the shared button model so the click listener can
                // tell which node the button belongs to.
                button.setTitle(nodeTitle);
                NodeViewHolder.getButtonsLayout(holder).addView(createButton(button));
            }
        }
    }

    /**
     * An enable value of exactly the string "1" gives the clickable layout with a listener; any
     * other value, null included, gives the second layout showing the same text with no click
     * handling.
     */
    private View createButton(final TNewHomeFinishNodeButton button) {
        View v;
        if (!"1".equals(button.getEnable())) {
            v = View.inflate(context, R.layout.nh_btn2, null);
            TextView textView = v.findViewById(R.id.btn_nh_small);
            textView.setText(button.getText());
        } else {
            v = View.inflate(context, R.layout.nh_btn, null);
            TextView textView = v.findViewById(R.id.btn_nh_small);
            textView.setText(button.getText());
            // The listener field is read when the tap happens, not when the button is built, so it
            // can be set after binding but must not be null by then.
            textView.setOnClickListener(v1 -> finishNodesClickListener.onFinishNodesClickListener(button, tNewHomeEntryActivity));
        }
        return v;
    }

    @Override
    public NodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // while RecyclerView still does the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.nh_recycle_item, parent, false);
        return new NodeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return pcontent.size();
    }

    /**
     * Holds the row's views, looked up once when the row is created so that each bind avoids
     * repeated findViewById calls.
     */
    class NodeViewHolder extends RecyclerView.ViewHolder {


        private final TextView title;

        private final TextView nodeNum;
        private final TextView progressDescription;
        private final TextView progressDetails;
        private final ImageView finishedIcon;
        private final View dotView;

        private final FlexboxLayout buttonsLayout;
        private final LinearLayout commentOrDetailsLayout;
        private final LinearLayout companyNamesLayout;

        NodeViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_nh_node_title);

            nodeNum = itemView.findViewById(R.id.tv_nh_node_num);
            progressDescription = itemView.findViewById(R.id.tv_nh_node_progress_description);
            progressDetails = itemView.findViewById(R.id.tv_nh_node_progress_details);
            finishedIcon = itemView.findViewById(R.id.iv_nh_finished);
            dotView = itemView.findViewById(R.id.view_nh_dot);

            buttonsLayout = itemView.findViewById(R.id.ll_nh_buttons);
            commentOrDetailsLayout = itemView.findViewById(R.id.ll_nh_comment_or_details);
            companyNamesLayout = itemView.findViewById(R.id.ll_company_names);

        }

        static LinearLayout getCompanyNamesLayout(NodeViewHolder holder) {
            return holder.companyNamesLayout;
        }

        static TextView getProgressDescription(NodeViewHolder holder) {
            return holder.progressDescription;
        }

        static TextView getProgressDetails(NodeViewHolder holder) {
            return holder.progressDetails;
        }

        static View getDotView(NodeViewHolder holder) {
            return holder.dotView;
        }

        static ImageView getFinishedIcon(NodeViewHolder holder) {
            return holder.finishedIcon;
        }

        static TextView getNodeNum(NodeViewHolder holder) {
            return holder.nodeNum;
        }


        static FlexboxLayout getButtonsLayout(NodeViewHolder holder) {
            return holder.buttonsLayout;
        }

        static LinearLayout getCommentOrDetailsLayout(NodeViewHolder holder) {
            return holder.commentOrDetailsLayout;
        }

        static TextView getNodeTitle(NodeViewHolder holder) {
            return holder.title;
        }
    }

    /**
     * The callback for taps on enabled node buttons; it receives the button, whose title was set
     * to its node's title, and the Fragment passed to the adapter.
     */
    public interface FinishNodeClickListener {
        void onFinishNodesClickListener(TNewHomeFinishNodeButton button, Fragment tNewHomeEntryActivity);
    }

    public void setFinishNodesClickListener(FinishNodeClickListener listener) {
        this.finishNodesClickListener = listener;
    }


    /**
     * Fills the review block: a label chosen by button type, the review text, three star rows and
     * a grid of thumbnails.
     */
    private void initComment(ConstraintLayout constraintLayout, TNewHomeComment comments, int type) {

        LinearLayout sjspLinearLayout = constraintLayout.findViewById(R.id.ll_nh_design_star);
        LinearLayout fwspLinearLayout = constraintLayout.findViewById(R.id.ll_nh_serve_star);
        LinearLayout jgspLinearLayout = constraintLayout.findViewById(R.id.ll_nh_price_star);
        LinearLayout sjLinearLayout = constraintLayout.findViewById(R.id.nh_ll_design_grade);
        LinearLayout fwLinearLayout = constraintLayout.findViewById(R.id.nh_ll_sever_grade);
        LinearLayout jgLinearLayout = constraintLayout.findViewById(R.id.nh_ll_price_grade);
        TextView designOrConstruction = constraintLayout.findViewById(R.id.tv_nh_design_or_construction);
        // Button types 8 and 10 take the design label; every other type, including 0 when there is
        // no button, takes the construction-quality label.
        if (type == 8 || type == 10) {
            designOrConstruction.setText("设计水平");
        } else {
            designOrConstruction.setText("施工质量");
        }
        TextView textView = constraintLayout.findViewById(R.id.nh_ll_comment_content);
        // Shows a fixed label, tab spacing, then the review text in grey, after full-width
        // characters are converted by ToDBC.
        textView.setText(Html.fromHtml("评价内容\t\t\t<font color='#999999'>" + ToDBC(comments.getDemo()) + "</font>"));
        resetGradeLayout(comments.getSjsp(), sjspLinearLayout, sjLinearLayout);
        resetGradeLayout(comments.getFwtd(), fwspLinearLayout, fwLinearLayout);
        resetGradeLayout(comments.getOfferScore(), jgspLinearLayout, jgLinearLayout);
        // The whole filename array is turned into JSON once, so every thumbnail opens the same
        // list and passes only its own index.
        String[] filename = comments.getFilename();
        final String s = new Gson().toJson(filename);
        FlexboxLayout imageGroupLayout = constraintLayout.findViewById(R.id.nh_fl_images);
        // Emptied first so that a reused row never keeps the thumbnails of an earlier review.
        imageGroupLayout.removeAllViews();
        if (filename != null && filename.length > 0) {
            // Each thumbnail is a 60dp square with 5px right and bottom margins, cropped to fill
            // the square.
            int width = StringUtils.dpToPx(context, 60);
            for (int index = 0; index < filename.length; index++) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                setMargins(imageView, 5, 5, new FlexboxLayout.LayoutParams(width, width));
                ImageLoader.with(context).load(filename[index]).into(imageView);
                // Copied into a final local so the lambda keeps this thumbnail's index rather than
                // the loop variable.
                final int fintIndex = index;
                imageView.setOnClickListener(v -> TRNBigPicActivity.startActivity(context, s, fintIndex));
                imageGroupLayout.addView(imageView);
            }
        }

    }

    /**
     * Shows one star per point of the score, so a score of 3 adds three stars; a score of zero or
     * below hides the whole score row. The star row is emptied first for holder reuse.
     */
    private void resetGradeLayout(int fwtd, LinearLayout fwspLinearLayout, LinearLayout fwLinearLayout) {
        fwspLinearLayout.removeAllViews();
        if (fwtd > 0) {
            fwLinearLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < fwtd; i++) {
                fwspLinearLayout.addView(createStar());
            }
        } else {
            fwLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each star is wrap-sized with an 8px right margin and no bottom margin, so the stars sit side
     * by side.
     */
    private ImageView createStar() {
        ImageView imageView = new ImageView(this.context);
        imageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_starsmaller_on));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setMargins(imageView, 8, 0, params);
        return imageView;
    }

    /**
     * Left and top margins are always reset to zero; only right and bottom come from the caller,
     * in pixels.
     */
    private static void setMargins(View view, int right, int bottom, ViewGroup.MarginLayoutParams layoutParams) {
        layoutParams.setMargins(0, 0, right, bottom);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Maps full-width characters to their ASCII forms: the ideographic space 12288 becomes a plain
     * space, and each char between 65281 and 65374 is moved down by 65248, so full-width 'A'
     * (65313) becomes 65, 'A'. The input must not be null, since toCharArray is called on it
     * directly.
     */
    private static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }
}
