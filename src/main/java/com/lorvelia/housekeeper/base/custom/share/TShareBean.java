/*
 * Holds the cover, title, description and share URL used for sharing, with the URL normalized by
 * UrlUtil.formatUrl at construction.
 */
package com.lorvelia.housekeeper.base.custom.share;

import androidx.annotation.NonNull;

import com.lorvelia.api.entity.base.TBaseEntity;
import com.lorvelia.housekeeper.base.util.UrlUtil;

public class TShareBean extends TBaseEntity {
    public String cover, title, desc, shareUrl;

    public TShareBean(String cover, String title, String desc, String shareUrl) {
        super();
        this.cover = cover;
        this.title = title;
        this.desc = desc;
        // Both constructors pass the URL through UrlUtil.formatUrl.
        this.shareUrl = UrlUtil.formatUrl(shareUrl);
    }

    @NonNull
    @Override
    public String toString() {
        // Plain concatenation with no separators; a field never set, such as desc after the
        // three-argument constructor, appears as the text null.
        return cover + title + desc + shareUrl;
    }

    /**
     * Leaves desc unset, so it stays null.
     */
    public TShareBean(String cover, String title, String shareUrl) {
        super();
        this.cover = cover;
        this.title = title;
        this.shareUrl = UrlUtil.formatUrl(shareUrl);
    }
}
