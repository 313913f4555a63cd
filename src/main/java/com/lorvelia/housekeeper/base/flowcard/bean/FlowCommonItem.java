package com.lorvelia.housekeeper.base.flowcard.bean;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.base.flowcard.view.TAdsBannerView;

import java.util.List;

/**
 * The plain feed card: a FlowItem whose content is a FlowContentBean. An ad banner card also
 * holds its ads and what a tap or a shown ad calls.
 */
public class FlowCommonItem extends FlowItem {

    private FlowContentBean content;
    private transient List<AdEntity> adEntityList;
    private transient TAdsBannerView.OnAdItemListener listener;

    public List<AdEntity> getAdEntityList() {
        return adEntityList;
    }

    public void setAdEntityList(List<AdEntity> adEntityList) {
        this.adEntityList = adEntityList;
    }

    public TAdsBannerView.OnAdItemListener getListener() {
        return listener;
    }

    public void setListener(TAdsBannerView.OnAdItemListener listener) {
        this.listener = listener;
    }

    @Override
    public FlowContentBean getContent() {
        if (content == null) {
            content = new FlowContentBean();
        }
        return content;
    }
}
