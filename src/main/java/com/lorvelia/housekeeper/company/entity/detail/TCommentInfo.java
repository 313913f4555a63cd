/*
 * Models one user comment on a company as a list item of view type 1, with ratings, author data,
 * replies, keyword highlights and attached videos or images. Several fields accept two JSON keys
 * through SerializedName alternates, so responses using either name fill the same field.
 * CommentImage feeds each attachment to a nine-grid view, and getCommentImageString flattens the
 * attachments into their file URLs.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TCommentInfo extends TPointShow implements MultiItemEntity {


    public static class CommentImage extends TPointShow implements Serializable, TVideoImage, TMUINineGridView.ImageInfo2{
        public int type; //1 视频  2 图片
        /**
         * Accepts either the fileUrl or the imageUrl key.
         */
        @SerializedName(value = "fileUrl",alternate = "imageUrl")
        public String fileUrl; //  视频 图片链接地址
        public String thumbnail; //  图片小图链接地址
        public String coverImage; //  视频封面图片链接地址
        public String uniqueId;

        /**
         * Package-private, so only code in this package gets this shortcut, which always sets type
         * 2.
         */
        CommentImage(String fileUrl, String thumbnail) {
            this.type = 2;
            this.fileUrl = fileUrl;
            this.thumbnail = thumbnail;
        }

        public CommentImage(int type, String fileUrl, String thumbnail) {
            this.type = type;
            this.fileUrl = fileUrl;
            this.thumbnail = thumbnail;
        }

        @Override
        public String getFileUrl() {
            return fileUrl;
        }

        @Override
        public boolean isVideo(){
            return type == 1;
        }

        @Override
        public int getWidth() {
            return 0;
        }

        @Override
        public int getHeight() {
            return 0;
        }

        @Nullable
        @Override
        public String getNineThumbUrl() {
            // Only type 1 returns coverImage; types 2, 0 or any other value fall to thumbnail. For
            // example, type 1 with coverImage c and thumbnail t gives c. Either field may be null,
            // as the annotation allows.
            if(isVideo()){//视频  使用
                return coverImage;
            }else {//图片  使用
                return thumbnail;
            }
        }

    }
    public int commentId;
    /**
     * Accepts either userComment or commentContent as the key; releaseDate below likewise takes
     * publicTime.
     */
    @SerializedName(value = "userComment",alternate = "commentContent")
    public String userComment;
    public float evaluationLevel; // 评价总分
    @SerializedName(value = "releaseDate",alternate = "publicTime")
    public String releaseDate; // 评价时间
    public String ownerAvatar; //  评论者头像
    public String ownerName; // 评论者名字
    public int ownerId; // 用户ID
    public int isPass; // 我是否满足评价条件 -1表示接口异常，0表示不满足，1表示满足
    public List<ReplyComment> replyComment;

    public ArrayList<KeyWordBean> highlight;


    private List<CommentImage> videoAndImage;

    public int projectId;
    public int companyId;
    public double designLevel; // 设计评价
    public double constructLevel; // 施工评价
    public double serviceLevel;// 服务评价
    public double quotationLevel; // 报价评价

    public CommentProjectInfoVO commentProjectInfoVO;
    public List<CommentServiceAssurance> commentServiceAssuranceVOList;
    public CommentDesignerInfo commentDesignerInfoVO;//设计师相关信息
    public boolean isSign; //是否已签约


    public static class CommentServiceAssurance extends TPointShow {
        public String serviceAssuranceName;
        public String serviceAssuranceUrl;
    }

    public static class CommentDesignerInfo extends TPointShow {
        public int designerId;
        public String designerAvatar;
        public String designerName;
        public String designerPosition;
        public int caseNum;
        public int workExperience;//1:1年以内；2:1-2年;3：2-3年;4:3-5年;5：5-8年;6:8年以上
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to an enclosing
     * TCommentInfo and cannot be created with new without one; KeyWordBean and ReplyComment are
     * inner classes in the same way.
     */
    public class CommentProjectInfoVO {
        public String area;
        public String decorationType;
        public String decorationStage;
        public String district;
    }
    @SerializedName(value = "step",alternate = "projectInfo")//兼容老接口的字段
    public List<String> step;//装修阶段信息

    public double avgLevel;

    public int stepId; //评论所在装修环节value
    public int boutique; //精华评论类型
    public String stepName; //评论所在装修环节名称
    public String subModelStar;//评论子模块分数
    public List<TCommentFilter.CommentScoreItemBean> subItems;//装修环节评论分项打分

    @Override
    public int getItemType() {
        return 1;
    }


    public class KeyWordBean{
        public String hitKeyword;
        public int keywordId;
        /**
         * Read from the key hitPosition and kept as nested integer lists with no shape check here.
         */
        @SerializedName("hitPosition")
        public ArrayList<ArrayList<Integer>> index;
    }

    public class ReplyComment {
        public String replyTypeDesc;
        public int isPass;
        public int replyType;
        public String replyTypeStr;
        public int commentId;
        public String replyTime;
        public int identify;
        public String content;
        public ArrayList<KeyWordBean> highlight;
        public TMUIExpandTextView.StatusType statusType;


        public String appendCommentDays;
        public List<CommentImage> videoAndImage;
        public int id;


    }


    public List<CommentImage> getCommentImage(){
        return videoAndImage;
    }

    /**
     * Builds a new list on each call, so edits to it never touch the stored attachments. A null or
     * empty attachment list yields an empty list, never null. Videos and images alike add their
     * fileUrl in list order, and a null fileUrl is added as null; a video then an image give two
     * URLs in that order.
     */
    public List<String> getCommentImageString(){
        List<String> imagePath=new ArrayList<>();
        if(this.videoAndImage!=null&&this.videoAndImage.size()>0) {
            for (CommentImage image : videoAndImage) {
                imagePath.add(image.fileUrl);
            }
        }
        return imagePath;
    }

    /**
     * These fields start at -1. When the input omits them they read -1 rather than 0, so a real 0
     * stays distinguishable.
     */
    public int workScore = -1; //工地环节评分
    public int designerScore = -1; //设计师服务环节评分
    public int managerScore = -1;  //管家环节评分
    public int praiseNum = -1;  //点赞数
    public int praiseStatus = -1; //点赞状态（0:没有取消点赞，1赞过)
}
