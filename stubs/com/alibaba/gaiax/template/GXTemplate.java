// Stand-in for Alibaba GaiaX's template record (com.alibaba.gaiax, not served): a template's id,
// business group, version and its layer, css, data-binding and js texts.
package com.alibaba.gaiax.template;

public class GXTemplate {
    private final String id;
    private final String biz;
    private final int version;
    private final String layer;
    private final String css;
    private final String dataBind;
    private final String js;

    public GXTemplate(String id, String biz, int version, String layer, String css, String dataBind, String js) {
        this.id = id;
        this.biz = biz;
        this.version = version;
        this.layer = layer;
        this.css = css;
        this.dataBind = dataBind;
        this.js = js;
    }

    public String getId() {
        return id;
    }

    public String getBiz() {
        return biz;
    }

    public int getVersion() {
        return version;
    }

    public String getLayer() {
        return layer;
    }

    public String getJs() {
        return js;
    }
}
