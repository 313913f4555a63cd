/*
 * Serializable record of one image or video attached to a diary entry: its file path, cover path
 * and cover pixel size.
 */
package com.lorvelia.housekeeper.base.entity;

import java.io.Serializable;

/*
 * 描述：日记要发布的图片视频相关的数据
 */
public class DiaryVideo implements Serializable {

    public int videoId;//视频id 0,则不是视频
    public String path;//日记原路径,此日记对应的原文件存放路径，当为视频是存放的是视频文件的路径，当为图片则存放的是压缩后的文件路径
    public String coverPath;//封面图片路径，原图片路径，供编辑页面使用
    public int coverWidth;//封面图真实的宽
    public int coverHeight;//封面图真实的高
}
