package app.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.database.entity.TLocation;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.NewCommentInfoBean;
import com.lorvelia.housekeeper.base.util.SpanTextUtil;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.company.data.request.TCompanyJavaPostRequest;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.Tianeye;

import java.util.HashMap;
import java.util.Map;

import app.location.LocationManager2;
import cardbase.BaseCard;
import imageload.ImageLoader;
import netcallback.ResponseCallback;
import text.TextHighlighter;

public class CompanyHeadCard extends BaseCard {

    /**
     * Posts the company id, cached coordinates and source flag to the head endpoint.
     */
    public static void loadCompanyHead(Context context, int cId, ResponseCallback<TCompanyDetailHead> callback) {
        Map<String,Object> params=new HashMap<>();
        params.put("companyId",cId);
        TLocation location = LocationManager2.getInstance(context).getCachedLocation();
        // Coordinates are sent only when both are present; location itself must not be null.
        if(location.getLatitude()!=null && location.getLongitude()!=null) {
            params.put("latitude",location.getLatitude());
            params.put("longitude",location.getLongitude());
        }
        // source is 1 when the previous page id contains TDecorationTabFragment, otherwise 0.
        params.put("source", !TextUtils.isEmpty(Tianeye.getPageRoot().getPreviousPageNode().getPageId()) && Tianeye.getPageRoot().getPreviousPageNode().getPageId().contains("TDecorationTabFragment") ? 1 : 0);
        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params, "dcs/companyinfo/appDetail/head", new TypeToken<TCompanyDetailHead>(){}.getType());
        NetManager.newGroupManager().send(request,callback).execute();
    }

    /**
     * Keeps the last bound view for setTViewText.
     */
    private View itemView;

    /**
     * Does nothing before bind or when the id does not refer to a TextView.
     */
    private void setTViewText(int id,String str){
        if(itemView==null){
            return;
        }
        View view=itemView.findViewById(id);
        if(view instanceof TextView){
            ((TextView)view).setText(str);
        }
    }

    public void bind(View view, TCompanyDetailHead item) {
        if(view==null || item==null){
            return;
        }
        // Must be assigned before setTViewText is called below.
        this.itemView=view;
        view.setVisibility(View.VISIBLE);

        //已合作且有简称时显示简称
        setTViewText(R.id.decoration_company_name,item.isServiceCooperation() && !TextUtils.isEmpty(item.decShortName)?item.decShortName:item.companyName);

        ImageView avatar = (ImageView) view.findViewById(R.id.decoration_company_avatar);
        ImageLoader.with(avatar)
                .roundCorner(6)
                .load(item.companySettingPic)
                .placeholder(R.drawable.ic_company_default)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(avatar);

        TextView mTvBrandTitle = view.findViewById(R.id.tv_brand_title_company_head);
        if (!TextUtils.isEmpty(item.cityHighRanking)) {
            mTvBrandTitle.setVisibility(View.VISIBLE);
            TextHighlighter.setBoldAfterSplit(mTvBrandTitle, item.cityHighRanking);
        } else {
            mTvBrandTitle.setVisibility(View.GONE);
        }

        // Default comment info carries only the evaluation level, so the binder always gets a
        // non-null object.
        if (item.getNewCommentInfo() == null) {
            NewCommentInfoBean commentInfoBean = new NewCommentInfoBean();
            commentInfoBean.setEvaluationLevel(item.evaluationLevel);
            item.setNewCommentInfo(commentInfoBean);
        }
        if (item.getNewCommentInfo() != null) {
            item.getNewCommentInfo().setCompanyInfo(item.companyName, item.companyLogo, item.evaluationNum);
        }

        new SpanTextUtil().bindComment(view, item.getNewCommentInfo(), 0);

        view.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reports the show event on click, not on bind, before navigating.
                AppWidgetShowEvent.build()
                        .setWidgetUid("neighbor_site_broadcast_bottom_company_card")
                        .setWidgetTitle(item.getCompanyNameUi())
                        .putString("widget_tag", item.companyId + "").report();
                TRoute.obtain("/company/detail/act")
                        .withInt("companyId", item.companyId)
                        .navigation();
            }
        });

    }


}
