/*
 * Renders a video's comment thread, where each top-level row can hold a nested list of replies
 * drawn by another instance of this same adapter. Binding builds the comment text as one span: an
 * optional reply prefix, then the body with @-mentions formatted, then a gray time. It also sets
 * the gender icon, author badge, like state and count, and a load-more or collapse label driven by
 * the comment's page info. Nested adapters receive the parent comment, the author id and the child
 * callbacks held by the outer adapter. Every tap, at any level, is reported through an item-click
 * or long-click callback together with the view that was hit.
 */
package com.raltedex.module_small_video.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.module_small_video.model.SMVideoCommentModel;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.adapter.f.c_2;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.extend.i;
import com.sd.lib.utils.l;
import com.sd.lib.utils.o;
import com.sd.lib.utils.s;
import com.sd.lib.utils.u;
import com.sd.lib.utils.v.e_2;
import com.sd.lib.views.FRecyclerView;
import app.live.text.format.AtUserTextFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 小视频评论Adapter
 */
public class SMVideoCommentAdapter extends FRecyclerAdapter<SMVideoCommentModel>
{
    /**
     * Set only on nested adapters and null on the top-level one. It decides whether replies get
     * the reply prefix, and it is put on the clicked view's tag before callbacks fire.
     */
    private SMVideoCommentModel mParentComment;

    /**
     * 当前视频作者的用户id
     */
    private String mAuthorId;

    /**
     * Handed to each nested adapter when it is created. A child adapter that already exists keeps
     * the callbacks it got at creation, so these must be set before rows with children are first
     * bound.
     */
    private b_2<SMVideoCommentModel> mChildCommentClickCallback;
    private c_2<SMVideoCommentModel> mChildCommentLongClickCallback;

    /**
     * onBindData also builds nested adapters through this constructor, passing the current child
     * list.
     */
    public SMVideoCommentAdapter(Context context, List<SMVideoCommentModel> dataList)
    {
        super(context);
        getDataHolder().a(dataList);
    }

    @Override
    public FRecyclerViewHolder<SMVideoCommentModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new CommentHolder2(R.layout.smv_item_comment_view, parent);
    }

    /**
     * Each comment's user_id is compared with this value to set the author badge, and a null value
     * matches no comment. Nested adapters copy the value only when they are created.
     */
    public void setAuthorId(String authorId)
    {
        mAuthorId = authorId;
    }

    /**
     * 设置单个子评论的点击和长按回调
     */
    public void setChildCommentCallback(b_2<SMVideoCommentModel> itemClickCallback, c_2<SMVideoCommentModel> itemLongClickCallback)
    {
        mChildCommentClickCallback = itemClickCallback;
        mChildCommentLongClickCallback = itemLongClickCallback;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SMVideoCommentModel> holder, int position, final SMVideoCommentModel model)
    {
        final CommentHolder2 commentHolder = (CommentHolder2) holder;
        // 用户头像
        ImageLoader.load(model.getHead_image()).into(commentHolder.userIcon);

        // 用户昵称
        s.a(commentHolder.author, model.getNick_name(),"");

        // 评论内容
        CharSequence commentContent = processCommentContent(model);
        s.a(commentHolder.content, commentContent, model.getContent());
        // Clickable spans in the formatted content only respond to taps when LinkMovementMethod is
        // set.
        commentHolder.content.setMovementMethod(LinkMovementMethod.getInstance());

        // The separate time view is hidden on every bind, because processCommentContent appends
        // the time to the content span instead.
        commentHolder.time.setVisibility(View.GONE);

        // 用户性别
        String genderType = model.getSex();
        // The value stays -1 when the sex matches neither MALE nor FEMALE, for example when it is
        // empty or unrecognized.
        int genderResId = -1;
        // The constant is put first, so a null genderType just fails the match and throws nothing.
        if (SMVideoCommentModel.Sex.MALE.getSex().equals(genderType))
        {
            genderResId = R.drawable.smv_comment_male;
        }
        else if (SMVideoCommentModel.Sex.FEMALE.getSex().equals(genderType))
        {
            genderResId = R.drawable.smv_comment_female;
        }

        s.a(commentHolder.sexIcon, genderResId);

        // 当前作者的标识
        u.a(commentHolder.authorBadge, model.getUser_id().equals(mAuthorId));

        // 二级评论内容区域
        int childCommentCount = model.getChild_comment_count();
        List<SMVideoCommentModel> childCommentList = model.getChild_comment_list();
        // The child area is shown only when the reported child count is positive and the child
        // list passes the b_2 check. Otherwise the whole area is hidden.
        if (childCommentCount > 0 && !com.sd.lib.utils.b_2.a(childCommentList))
        {
            // 展开|折叠评论
            if (model.isCollapse())
            {
                // A collapsed comment keeps its child area visible but gives the nested adapter an
                // empty list, so only the load-more label remains. The model's own list is left as
                // it was, so expanding can show it again.
                childCommentList = new ArrayList<>();
            }

            u.a(commentHolder.childCommentLayout, true);

            // Rows are recycled, so a nested adapter is created once per holder and reused after
            // that. The reuse branch only updates the parent and the data, and keeps the author id
            // and callbacks the adapter was created with.
            if (commentHolder.childCommentList.getAdapter() == null)
            {
                SMVideoCommentAdapter childCommentAdapter = new SMVideoCommentAdapter(getContext(), childCommentList);
                childCommentAdapter.setParentComment(model);
                childCommentAdapter.setAuthorId(mAuthorId);
                // The child callbacks become the nested adapter's ordinary item callbacks, so taps
                // on a reply arrive through them and not through this adapter's own callbacks.
                childCommentAdapter.setItemClickCallback(mChildCommentClickCallback);
                childCommentAdapter.setItemLongClickCallback(mChildCommentLongClickCallback);
                commentHolder.childCommentList.setAdapter(childCommentAdapter);
            }
            else
            {
                SMVideoCommentAdapter childCommentAdapter = (SMVideoCommentAdapter) commentHolder.childCommentList.getAdapter();
                childCommentAdapter.setParentComment(model);
                childCommentAdapter.getDataHolder().a(childCommentList);
            }
        }
        else
        {
            u.a(commentHolder.childCommentLayout, false);
        }

        // 二级评论加载更多
        showLoadMoreText(commentHolder, model);

        // 点赞相关
        if (model.isDigg())
        {
            // Both like icons are set explicitly, so a recycled row cannot keep the previous
            // comment's liked state.
            commentHolder.likeIcon.setImageResource(R.drawable.smv_ic_comment_like_selected);
        }
        else
        {
            commentHolder.likeIcon.setImageResource(R.drawable.smv_ic_comment_like);
        }

        s.a(commentHolder.likeCount, getDiggCount(model.getDigg_count()), "0");

        // This listener, the avatar, like-area and whole-row listeners all report through one
        // item-click callback. The handler tells them apart by the view argument.
        commentHolder.loadMoreText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyItemClickCallback(model, commentHolder.loadMoreText);
            }
        });

        commentHolder.userIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyItemClickCallback(model, commentHolder.userIcon);
            }
        });

        commentHolder.likeLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyItemClickCallback(model, commentHolder.likeLayout);
            }
        });

        commentHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Rows in a nested list put their parent comment on the item view's tag before
                // notifying, so the handler can read the parent from it. Top-level rows leave the
                // tag untouched.
                if (mParentComment != null)
                {
                    commentHolder.itemView.setTag(mParentComment);
                }

                notifyItemClickCallback(model, commentHolder.itemView);
            }
        });

        // The long press belongs to the content text, not the whole row, and its result is
        // whatever the long-click callback returns.
        commentHolder.content.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                if (mParentComment != null)
                {
                    commentHolder.content.setTag(mParentComment);
                }

                return notifyItemLongClickCallback(model, commentHolder.content);
            }
        });
    }

    /**
     * 设置面包屑父评论
     */
    private void setParentComment(SMVideoCommentModel parentCommentModel)
    {
        mParentComment = parentCommentModel;
    }

    private CharSequence getDiggCount(String diggCount)
    {
        StringBuilder builder = new StringBuilder();
        // Counts below 10000 are shown as the whole number, so 9999 stays 9999. From 10000 up, the
        // value goes through l.a with 10000.0 and 1, and a w suffix is added.
        long diggCountNum = o.d(diggCount);
        if (diggCountNum >= 10000)
        {
            builder.append(l.a(diggCountNum, 10000.0, 1));
            builder.append("w");
        }
        else
        {
            builder.append(diggCountNum);
        }
        return builder;
    }

    /**
     * Caches a comment row's views. onCreate also gives the nested list a vertical linear layout
     * and a horizontal divider, so that setup runs once per holder and not on every bind.
     */
    private static class CommentHolder2 extends FRecyclerViewHolder<SMVideoCommentModel>
    {
        private ImageView userIcon;
        private TextView author;
        private ImageView sexIcon;
        private ImageView authorBadge;
        private TextView content;
        private TextView time;

        private RelativeLayout likeLayout;
        private ImageView likeIcon;
        private TextView likeCount;

        private LinearLayout childCommentLayout;
        private FRecyclerView childCommentList;
        private TextView loadMoreText;

        @Override
        public void onCreate()
        {
            userIcon = (ImageView) findViewById(R.id.smv_iv_user_icon);
            author = (TextView) findViewById(R.id.smv_tv_author);
            sexIcon = (ImageView) findViewById(R.id.smv_iv_sex);
            authorBadge = (ImageView) findViewById(R.id.smv_iv_author);
            content = (TextView) findViewById(R.id.smv_tv_content);
            time = (TextView) findViewById(R.id.smv_tv_time);

            likeLayout = (RelativeLayout) findViewById(R.id.smv_rl_like);
            likeIcon = (ImageView) findViewById(R.id.smv_iv_like);
            likeCount = (TextView) findViewById(R.id.smv_tv_like);

            childCommentLayout = (LinearLayout) findViewById(R.id.smv_ll_child_comment);
            childCommentList = (FRecyclerView) findViewById(R.id.smv_rv_child_comment);
            loadMoreText = (TextView) findViewById(R.id.smv_tv_load_more);

            childCommentList.setLinearLayoutManager(LinearLayout.VERTICAL);
            childCommentList.addDividerHorizontal(
                    new i()
                            .b(itemView.getResources().getColor(R.color.transparent))
                            .d(e_2.a(1f)), itemView.getResources().getDimensionPixelSize(R.dimen.smv_comment_product_marginleft));
        }

        private CommentHolder2(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onBindData(int position, SMVideoCommentModel data)
        {

        }
    }

    /**
     * Chooses the label below the child list from the comment's page info. With no page info it
     * returns early and leaves the label's visibility and text as they were.
     */
    private void showLoadMoreText(CommentHolder2 holder, SMVideoCommentModel model)
    {
        PageModel pageModel = model.getPage_info();
        if (pageModel == null)
        {
            return;
        }

        // 全部展示或者展开状态则显示折叠
        if (!pageModel.hasNextPage() && !model.isCollapse())
        {
            // 是否包含分页
            if (pageModel.getPage() > 1)
            {
                // Reached when all child pages are loaded, the thread is expanded and more than
                // one page was fetched, e.g. page 2 with no next page. The label then offers to
                // collapse.
                u.a(holder.loadMoreText, true);
                Resources resources = getContext().getResources();
                s.a(holder.loadMoreText, resources.getString(R.string.smv_comment_child_comment_collapse), resources.getString(R.string.smv_comment_child_comment_collapse));
                holder.loadMoreText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.smv_ic_child_comment_collapse, 0);
            }
            else
            {
                // All children fit on the first page, so there is nothing to load or collapse, and
                // the label is hidden.
                u.a(holder.loadMoreText, false);
            }
        }
        else
        {
            // Reached when a next page exists or the comment is collapsed. The label then shows
            // how many replies are not displayed.
            u.a(holder.loadMoreText, true);
            // 展示剩余的评论数
            int childCommentCount = model.getChild_comment_count();
            List<SMVideoCommentModel> childCommentList = model.getChild_comment_list();

            // Nothing is subtracted when the list fails the b_2 check or the comment is collapsed.
            // For a total of 12 with 3 replies loaded, the label shows 9, and the same comment
            // collapsed shows 12.
            int loadMoreCount = childCommentCount - ((com.sd.lib.utils.b_2.a(childCommentList) || model.isCollapse()) ? 0 : childCommentList.size());

            // The resource string must hold one integer format slot, which receives loadMoreCount.
            String loadMoreContent = String.format(getContext().getResources().getString(R.string.smv_comment_child_comment_load_more), loadMoreCount);

            s.a(holder.loadMoreText, loadMoreContent, loadMoreContent);
            holder.loadMoreText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.smv_ic_child_comment_load_more, 0);
        }
    }


    /**
     * 处理评论内容
     */
    private SpannableStringBuilder processCommentContent(SMVideoCommentModel model)
    {
        // The text is built in a fixed order: an optional reply prefix, then the formatted body,
        // then two spaces and the time.
        String originalContent = model.getContent();
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // 回复
        if (mParentComment != null)
        {
            // In a nested list, a reply addressed to the parent comment itself gets no prefix. A
            // reply to another reply in the thread gets 回复： and that person's name in bold title
            // colour. Top-level comments never get the prefix.
            if (!mParentComment.getComment_id().equals(model.getTo_comment_id()))
            {
                builder.append("回复：");

                String toUserName = model.getTo_nick_name();
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.smv_comment_view_title_textcolor));
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                SpannableString toUserNameSpan = new SpannableString(toUserName);
                toUserNameSpan.setSpan(foregroundColorSpan, 0, toUserNameSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                toUserNameSpan.setSpan(styleSpan, 0, toUserNameSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(toUserNameSpan);

                builder.append(" ");
            }
        }

        // 评论内容
        builder.append(AtUserTextFormatter.format(originalContent, model.getAt_user_list(), e_2.b().getColor(R.color.res_main_color)));


        // 回复时间
        builder.append("  ");
        // left_time is preferred, and create_time is shown only when left_time is empty or null.
        String leftTime = model.getLeft_time();
        if (TextUtils.isEmpty(leftTime))
        {
            leftTime = model.getCreate_time();
        }
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.res_text_gray_s));
        // The time is drawn in gray at 92 percent of the surrounding text size. The two colour and
        // size spans cover only the time part.
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.92f);
        SpannableString timeSpan = new SpannableString(leftTime);
        timeSpan.setSpan(foregroundColorSpan, 0, timeSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        timeSpan.setSpan(relativeSizeSpan, 0, timeSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(timeSpan);

        return builder;
    }
}
