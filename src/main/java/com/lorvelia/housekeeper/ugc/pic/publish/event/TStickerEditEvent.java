/*
 * Event for one sticker edit step, keyed by id, whose type decides which fields mean anything.
 * Constructors set only their own fields. The (String, long) form always sets CHANGE_TEXT, and
 * both forms that take a path or an int resource always set ADD_STICKER. Fields left out keep
 * defaults: null text, path and style, and 0 for stickerId and stickerType.
 */
package com.lorvelia.housekeeper.ugc.pic.publish.event;

import com.lorvelia.api.entity.publish.FlowerTextStyle;

/**
 * 贴纸 编辑事件
 */
public class TStickerEditEvent {
    /**
     * 贴纸编辑的具体类型
     * 添加贴纸类型的(2中)
     * 添加自定义贴纸图片{@link TStickerEditEvent#stickerPath}
     * 传入res下的图片id{@link TStickerEditEvent#stickerId}
     */
    public enum Type {
        ADD_STICKER,             //增加默认
        START_INPUT,             //开始输入添加文字
        CHANGE_TEXT,             //改变已经输入好的文字内容
        CHANGE_TEXT_STYLE,       //改变文字的样式-有边框，无边框，有底色...
        CHANGE_TEXT_COLOR,       //改变文字的颜色
        CHANGE_TEXT_TYPEFACE,    //改变文字的字体
        TEXT_INPUT_FINISH,       //完成输入文字
        TEXT_EDIT_FINISH,        //文字贴纸--编辑完成
        TEXT_EDIT_CLEAR,         //文字贴纸--清除
        FIRST_SHOW_TEXT_EDIT_LAYOUT, //首次展示输入文字布局

    }

    public long id;
    public String text;
    public String stickerPath;
    public Type type;
    public int stickerId;
    public FlowerTextStyle style;
    public int stickerType;

    /**
     * Bare event with no payload beyond id and type.
     */
    public TStickerEditEvent(long id, Type type) {
        this.id = id;
        this.type = type;
    }

    public TStickerEditEvent(String text, long id) {
        this.id = id;
        this.text = text;
        this.type = Type.CHANGE_TEXT;
    }

    public TStickerEditEvent(long id, FlowerTextStyle style, Type type) {
        this.id = id;
        this.style = style;
        this.type = type;
    }


    /**
     * 添加本地文件贴纸
     */
    public TStickerEditEvent(long id, String stickerPath, int type) {
        // The int argument goes to stickerType, not to type, and stickerId stays 0.
        this.id = id;
        this.stickerType = type;
        this.stickerPath = stickerPath;
        this.type = Type.ADD_STICKER;
    }

    /**
     * 添加贴纸
     *
     * @param sticker 内置贴纸图片
     */
    public TStickerEditEvent(long id, int sticker) {
        // stickerPath stays null here, which tells this form apart from the file-path form.
        this.id = id;
        this.stickerId = sticker;
        this.type = Type.ADD_STICKER;
    }

}
