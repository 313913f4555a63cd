/*
 * Binds a card that reuses CommonProvider's binding but leaves author and source empty, draws the
 * title after an optional coloured tag, and adds a send-to-designer button. With a tag, the title
 * stays hidden until a posted runnable reads the tag's width. That width is then applied as a
 * first-line indent. Clicks on items carrying an expense number and adType "2" also send a
 * click-cost request.
 */
package flowcard.provider;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowContentBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;

import imageload.ImageLoader;

/**
 * 指定作品
 */
public class AssignCaseProvider extends CommonProvider{
    @Override
    public int layout() {
        return UiTypeEnum.ASSIGN_CASE.layoutId;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.ASSIGN_CASE.style;
    }

    /**
     * Left empty so no author row is bound for this card type.
     */
    @Override
    protected void bindAuthor( BaseViewHolder holder, FlowItem bean) {

    }

    @Override
    protected void bindTitle( final BaseViewHolder holder,  FlowItem bean) {

        // Stores the bound item on the title view. The delayed width callback compares against it
        // to notice that the holder was rebound in the meantime.
        holder.getView(R.id.tv_title).setTag(R.id.tv_title, bean);
        if(!TextUtils.isEmpty(bean.getCover().getTitle())){
            holder.setText(R.id.tv_title,bean.getCover().getTitle());
            final TextView  titleTv= (TextView) holder.getView(R.id.tv_title);
            if(bean.getContent()!=null&&bean.getContent().getTextTag()!=null){
                //有标签
                holder.getView(R.id.tv_title_tag_wrapper).setVisibility(View.VISIBLE);
                titleTv.setVisibility(View.GONE);
                // The title is hidden until the tag width is known, so it is never shown without
                // its indent.
                setTitleTag(holder, bean.getContent().getTextTag(), new TitleWidthCallback() {
                    @Override
                    public void onWidthReady(int width) {
                        // The posted runnable runs later. If the recycled holder now shows another
                        // item, this stale callback must not overwrite that item's title.
                        if (titleTv.getTag(R.id.tv_title) != bean) return;
                        titleTv.setVisibility(View.VISIBLE);
                        SpannableString ss = new SpannableString(bean.getCover().getTitle());
                        // LeadingMarginSpan indents only the first line by width, so the first
                        // line starts after the tag while later lines use the full width. For
                        // example, a 136px tag gives a 144px indent.
                        ss.setSpan(new LeadingMarginSpan.Standard(width, 0), 0, bean.getCover().getTitle().length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        titleTv.setText(ss);
                        holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                    }
                });


            }else {
                // Without a tag, the wrapper is hidden and the plain title is shown.
                holder.getView(R.id.tv_title_tag_wrapper).setVisibility(View.GONE);
                holder.setText(R.id.tv_title,bean.getCover().getTitle());
                holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            }

        }else {
            // An empty title hides both the title and the tag wrapper.
            holder.getView(R.id.tv_title).setVisibility(View.GONE);
            holder.getView(R.id.tv_title_tag_wrapper).setVisibility(View.GONE);

        }

    }
    private void setTitleTag(BaseViewHolder helper, FlowContentBean.TextTag textTag, final TitleWidthCallback callback) {
        if (textTag == null) {
            return;
        }
        final View tvTitleWrapper = helper.getView(R.id.tv_title_tag_wrapper);
        TextView tvTitleTag = (TextView) helper.getView(R.id.tv_title_tag);
        tvTitleTag.setText ( textTag.tag);

        // Color.parseColor throws on a null or unparseable string, and the error is swallowed,
        // keeping the layout's default colours. Because both calls share one block, a bad
        // background colour also skips the text colour.
        try {
            tvTitleWrapper.setBackgroundColor(Color.parseColor(textTag.backgroundColor));
            tvTitleTag.setTextColor(Color.parseColor(textTag.foregroundColor));
        } catch (Exception e) {

        }

        // Posting to the item view runs the width read later on the main thread, after the tag
        // text set above has had a chance to be laid out.
        helper.itemView.post(new Runnable() {
            @Override
            public void run () {
                // Adds 8px of spacing; a result of 8 means the wrapper has not been measured.
                int width = tvTitleWrapper.getWidth() + 8;
                if (width == 8) {
                    // Falls back to a fixed 144px indent when the width is still unknown.
                    width = 144;
                }
                if (callback != null) {
                    callback.onWidthReady(width);
                }
            }
        });
    }



    @Override
    public void onClick(BaseViewHolder helper, FlowItem bean, int position) {
            super.onClick(helper, bean, position);
        // After the normal click handling, a THomeFlowBean with a non-empty expenseNo and adType
        // "2" triggers a POST carrying only that expenseNo. The response is read as a String, and
        // no listener is attached.
        if(bean instanceof THomeFlowBean&&!TextUtils.isEmpty(((THomeFlowBean) bean).getContent().expenseNo)
                &&"2".equals(((THomeFlowBean) bean).getContent().adType)){
            HashMap<String,Object> map=new HashMap<>();
            map.put("expenseNo",((THomeFlowBean) bean).getContent().expenseNo);
            NetManager.getContextGroupManager(mContext)
                    .addRequest(new TCommonJavaPostRequest(map,"views/clickCostOrder/clickCost",String.class),null)
                    .execute();
        }
    };

    @Override
    protected void bindSource( BaseViewHolder holder, FlowItem item) {

    }

    @Override
    protected void bindInteraction( BaseViewHolder holder, FlowItem bean) {
        // Clicks on the send button are delivered through the adapter's child-click listener.
        holder.addOnClickListener(R.id.rb_send_designer);
        if(bean.getBottom()!=null)
        {
            View iv_send_designer= holder.getView(R.id.iv_send_designer);
            String text =bean.getBottom().getTitle();
            // A missing bottom title falls back to the default send-to-designer label.
            if(TextUtils.isEmpty(text)){
                text="发送给设计师";
            }
            holder.setText(R.id.tv_send_designer,text);
            // If the icon URL fails to load, the bundled send-designer drawable is shown instead.
            ImageLoader.with(iv_send_designer).load(bean.getBottom().getImgUrl()).error(R.drawable.icon_send_designer).into(iv_send_designer);
        }
    }

    /**
     * Receives the indent in pixels, which already includes the 8px gap or the fallback value.
     */
    interface TitleWidthCallback {

        void onWidthReady (int width);
    }
}
