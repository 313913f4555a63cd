/*
 * Carries one home comment as a serializable object: text, scores, flags and media. formatVideo
 * sorts mMediaData into image and video lists and clears fileList, so it has to run before
 * divideImageLocal and divideVideoLocal. Those two append local paths to fileList and collect
 * remote image addresses. newFromCommentItem starts a param from an existing comment item, and
 * newToComment turns a param into a comment object holding one item.
 */
package com.lorvelia.housekeeper.newhome.comment.publish;

import com.google.gson.Gson;
import com.lorvelia.api.entity.newhome.TCommentList;
import com.lorvelia.gallery.data.MediaData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TNHUploadHomeCommentParam implements Serializable {

    /**
     * type = 1 工地评价
     * type = 2 精工巡检评价
     * type = 3 商品房评价
     */
    public int type;
    public String yid;
    public int pl_id;
    public int recommend; // 是否推荐（0 不推荐，1 推荐）
    public String demo; // 评论内容
    public String firstScore; // 设计水平
    public String secondScore; // 施工管理
    public String thirdScore; // 整体报价

    public int star; // 总体评分
    public int anonymous; // 是否匿名（0 不，1 是）
    public String zjfw; // 0 公司 1 设计师
    public int ifAppendComment; // 是否为追加评论(0 不是，1 是,4 修改)
    public boolean edit; // 是否为修改 false 不是，true 是

    public String subModelStar; //各项指标平均分

    /**
     * 精工巡检字段： designateId、designatePlId、designateEdit
     */
    public boolean designateEdit;
    public int designateId;
    public int designatePlId;
    public List<MediaData> mMediaData;
    public List<MediaData> mImageData;
    public List<MediaData> mVideoData;
    public List<String> fileList; // 待上传的本地文件路径集合
    public String videoId; //视频ID
    public String appraise; // 评价标签（NPS 选项）
    public int companyId; // 被评价的装修公司
    public String imageUrls; //已上传的URLS，以此为评价图片

    public List<String> imageUrlsList = new ArrayList<>(); //已上传的URLS，以此为评价图片

    /**
     * -1 until a score is assigned.
     */
    public int workScore = -1; //施工水平
    public int designerScore = -1;//设计水平
    public int managerScore = -1;//项目管理

    public int uploadState;//上传状态；0、失败 1、成功 2、上传中；

    /**
     * Parses a decimal string and returns 0 for null or non-numeric text: "85" gives 85, while
     * "8.5" or null gives 0.
     */
    private int getParseInt(String num) {
        int result = 0;
        try {
            result = Integer.parseInt(num);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Copies id, yid (as a string), type, demo and comment id from the item. zjfw is set to "0"
     * and edit to false, while scores, star and media stay at their defaults.
     */
    public static TNHUploadHomeCommentParam newFromCommentItem(TCommentList.TCommentItem item) {
        TNHUploadHomeCommentParam entity = new TNHUploadHomeCommentParam();
        entity.yid = String.valueOf(item.getYid());
        entity.type = item.getType();
        entity.zjfw = "0";
        entity.demo = item.getDemo();
        entity.pl_id = item.getPlId();
        entity.edit = false;
        entity.id = item.getId();
        return entity;
    }

    /**
     * pick the local pic and the remote pic
     */
    public void divideImageLocal() {
        if (mImageData == null) {
            mImageData = new ArrayList<>();
        }
        if (fileList == null) {
            fileList = new ArrayList<>();
        }
        List<String> urls = new ArrayList<>();
        if (mImageData.size() > 0) {
            for (int i = 0; i < mImageData.size(); i++) {
                String path = mImageData.get(i).filePath;
                // Any path containing "http" anywhere counts as already uploaded and goes to the
                // URL lists; everything else is a local file to upload. Example: one remote and
                // one local image give imageUrls as a one-element JSON array and add one fileList
                // entry.
                if (path.contains("http")) {
                    urls.add(path);
                    imageUrlsList.add(path);
                } else {
                    fileList.add(path);
                }
            }
        }
        // imageUrls is only overwritten when at least one remote image exists, so with none it
        // keeps its previous value.
        if (urls.size() > 0) {
            this.imageUrls = new Gson().toJson(urls);
        }
    }

    /**
     * 将本地视频文件路径加入待上传列表
     */
    public void divideVideoLocal() {
        if (mVideoData == null) {
            mVideoData = new ArrayList<>();
        }
        if (fileList == null) {
            fileList = new ArrayList<>();
        }
        if (mVideoData.size() > 0) {
            for (int i = 0; i < mVideoData.size(); i++) {
                String path = mVideoData.get(i).filePath;
                // Remote video paths are not kept anywhere here; only local ones are queued.
                if (!path.contains("http")) {
                    fileList.add(path);
                }
            }
        }
    }

    /**
     * 传入的mMediaData数据如果未分类则会分类mMediaData
     */
    public void formatVideo() {
        if (mImageData == null) {
            mImageData = new ArrayList<>();
        }
        if (mVideoData == null) {
            mVideoData = new ArrayList<>();
        }
        if (fileList == null) {
            fileList = new ArrayList<>();
        }
        // mediaType 1 is an image; every other type goes to the video list. When mMediaData is
        // null or empty, the existing split lists are kept and mMediaData becomes an empty list.
        if (mMediaData != null && mMediaData.size() > 0) { // 未分类 需要分类
            mImageData.clear();
            mVideoData.clear();
            fileList.clear();
            for (MediaData data : mMediaData) {
                if (data.mediaType == 1) {
                    mImageData.add(data);
                } else {
                    mVideoData.add(data);
                }
            }
        } else { //已经分类 无需再分类
            mMediaData = new ArrayList<>();
        }
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public TCommentList.TComment newToComment() {
        TCommentList.TComment comment = new TCommentList.TComment();
        comment.uploadState = -1;
        comment.setStatus(4);
        comment.setYid(getParseInt(yid));
        comment.setType(type);
        comment.setCommentId(pl_id);

        List<TCommentList.TCommentItem> commentItems = new ArrayList<>();
        TCommentList.TCommentItem item = new TCommentList.TCommentItem();
        item.setId(id);
        item.setDemo(demo);
        // Missing or non-numeric scores become 0 through getParseInt.
        item.setSjsp(getParseInt(firstScore));
        item.setFwtd(getParseInt(secondScore));
        item.setOffer_score(getParseInt(thirdScore));
        item.setPl_id(pl_id);
        item.setEdit(edit);
        item.setIspass(3);

        List<TCommentList.TCommentMedia> commentMedia = new ArrayList<>();
        // Media is rebuilt only from mMediaData: mediaType 2 becomes "video" and every other type
        // "pic", with the file path used as both source and cover. Media held only in mImageData
        // or mVideoData gives no files.
        if (mMediaData != null) {
            for (MediaData mediaData : mMediaData) {
                TCommentList.TCommentMedia media = new TCommentList.TCommentMedia();
                media.setType(mediaData.mediaType == 2 ? "video" : "pic");
                media.setSrc(mediaData.filePath);
                media.setCoverSrc(mediaData.filePath);
                commentMedia.add(media);
            }
        }
        item.setFiles(commentMedia);
        commentItems.add(item);
        comment.setCommentList(commentItems);

        return comment;
    }

    public int id;
}
