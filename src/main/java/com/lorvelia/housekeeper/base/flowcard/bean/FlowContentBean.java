package com.lorvelia.housekeeper.base.flowcard.bean;

import java.io.Serializable;

/**
 * The content part of a feed card: what it is (id, type code such as "b0011"), where a tap goes,
 * its review state, the source it was collected from and the tag drawn before its title.
 */
public class FlowContentBean implements Serializable {

    public String id;

    public String type;

    public String router;

    /**
     * The video of a video card (a company video list's card plays it).
     */
    public String videoUrl;

    public String source;

    public String sourceOldcid;

    private String auditStatus;

    private String collectSource;

    private String collectSourceName;

    private String collectSourceIcon;

    private String caseSource;

    private TextTag textTag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getRouter() {
        return router;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCollectSource() {
        return collectSource;
    }

    public String getCollectSourceName() {
        return collectSourceName;
    }

    public String getCollectSourceIcon() {
        return collectSourceIcon;
    }

    public String getCaseSource() {
        return caseSource;
    }

    public TextTag getTextTag() {
        return textTag;
    }

    /**
     * The coloured tag before a card's title; colours are "#RRGGBB" strings.
     */
    public static class TextTag implements Serializable {
        public String tag;
        public String foregroundColor;
        public String backgroundColor;
    }
}
