package com.lorvelia.housekeeper.ugc.pic.entity;

import android.text.TextUtils;

import com.lorvelia.api.entity.HighlightListBean;
import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.housekeeper.strategy.bean.TMultipleItem;

import java.util.List;

/**
 * A picture of the picture list and search (item type 1): its file, size, title, author, like
 * state; it opens the picture immersion page by its id.
 */
public class TPrettyPic implements TMultipleItem, TSlideMultiType {
    private int oldaid;
    private int source;
    private String filename;
    private int width;
    private int height;
    private String title;
    private String authorAvatar;
    private String stylistHeadPic;
    private String stylistName;
    private String identificationPic;
    private int identificationStatus;
    private int identificationType;
    private int praiseNum;
    private int praiseStatus;
    public List<HighlightListBean> highlightList;
    private transient String filter;
    private transient boolean bClick;
    private transient boolean hasShow;
    public transient boolean hasShow2;

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public String getPageRouter() {
        return "/prettypic/immersion/fragment";
    }

    @Override
    public String getParamJson() {
        return "{\"pid\":" + oldaid + ",\"caseSource\":" + source + ",\"originWidth\":" + width
                + ",\"originheight\":" + height
                + (TextUtils.isEmpty(filename) ? "" : ",\"thumbCover\":'" + filename + "'") + "}";
    }

    public int getOldaid() {
        return oldaid;
    }

    public void setOldaid(int oldaid) {
        this.oldaid = oldaid;
    }

    public int getSource() {
        return source;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getStylistHeadPic() {
        return stylistHeadPic;
    }

    public String getStylistName() {
        return stylistName;
    }

    public String getIdentificationPic() {
        return identificationPic;
    }

    public int getIdentificationStatus() {
        return identificationStatus;
    }

    public int getIdentificationType() {
        return identificationType;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getPraiseStatus() {
        return praiseStatus;
    }

    public void setPraiseStatus(int praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public boolean isbClick() {
        return bClick;
    }

    public void setbClick(boolean bClick) {
        this.bClick = bClick;
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }
}
