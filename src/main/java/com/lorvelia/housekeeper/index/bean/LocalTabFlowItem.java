/*
 * Builds navigation data for a slide-style image page from a feed card, keyed on the interaction's
 * module code. getParamJson decodes the original cover URL, then writes one of two parameter
 * layouts; any failure or any other module code leaves an empty string.
 */
package com.lorvelia.housekeeper.index.bean;

import android.text.TextUtils;

import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;

import java.net.URLDecoder;

public class LocalTabFlowItem extends FlowCommonItem implements TSlideMultiType {
    @Override
    public String getPageRouter() {

        // Only "ugcMeitu" gets a route; "beautyChart" gets parameters in getParamJson but an empty
        // route here.
        if ("ugcMeitu".equals(getInteraction().getModuleCode())) {
            return "/ugc/pic/slidepicfragment";
        }
        return "";


    }

    @Override
    public String getParamJson() {

        String paramJson="";
        try {
            FlowItem.CoverBean cBean = getCover();
            String cover="";
            // The original URL comes first, with the thumbnail imgUrl as the fallback.
            if(!TextUtils.isEmpty(cBean.originUrl)){
                cover= URLDecoder.decode(cBean.originUrl);
            }else{
                cover=URLDecoder.decode(cBean.getImgUrl());
            }


            // The decoded url may wrap the real image address inside a json fragment
            if(cover.contains("imageUrl")){
                // For "imageUrl":"…","width", +11 skips the 8-letter key plus the quote, colon and
                // quote, and -3 drops the quote, comma and quote before width. A missing "width"
                // throws, and the catch then returns the empty string.
                cover=cover.substring(cover.indexOf("imageUrl")+11,cover.indexOf("width")-3);
                cover=cover.replace("\\/","/");
            }


            if ("beautyChart".equals(getInteraction().getModuleCode())) {
                // String values go in single quotes, and thumbCover and originCover are left out
                // when their source is empty.
                paramJson="{\"pid\":"+getContent().getId()+",\"originWidth\":"+cBean.getWidth()+",\"originheight\":"+cBean.getHeight()+
                        (TextUtils.isEmpty(cBean.getImgUrl())? "":",\"thumbCover\":"+"\'"+cBean.getImgUrl()+"\'")+
                        (TextUtils.isEmpty(cover) ? "" : (",\"originCover\":"+"\'"+cover+"\'"))+"}";

            }else if("ugcMeitu".equals(getInteraction().getModuleCode())){
                paramJson="{\"base_id\":"+getContent().getId()+",\"originWidth\":"+cBean.getWidth()+",\"originheight\":"+cBean.getHeight()+
                        ",\"imageNum\":"+cBean.getImgNum()+
                        (TextUtils.isEmpty(cBean.getImgUrl())? "":",\"thumbCover\":"+"\'"+cBean.getImgUrl()+"\'")+
                        (TextUtils.isEmpty(cover) ? "" : (",\"originCover\":"+"\'"+cover+"\'"))+"}";

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return paramJson;
    }
}
