/*
 * Base for the company introduction pages, where subclasses supply a page name, company id and
 * company name. The default onLifeBundle combines these with fixed type markers into a new bundle
 * on each call.
 */
package com.lorvelia.housekeeper.company.introduction;

import android.os.Bundle;

import com.lorvelia.housekeeper.base.TBaseUiFragment;

import app.page.keys.PageKeys;

public abstract class TIntroductionPointFragment extends TBaseUiFragment {

    abstract String getCanonicalName();

    abstract String getCompanyId();

    abstract String getCompanyName();

    /**
     * Only forwards to the superclass, so visibility handling stays as TBaseUiFragment defines it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("page_uid", getCanonicalName());
        bundle.putString("cmp_id", getCompanyId());
        bundle.putString("cmp_title", getCompanyName());
        bundle.putString("cmp_type", "cmp");
        bundle.putString(PageKeys.PAGE_TYPE, "intro");
        bundle.putString("cmpinfo_type", "intro");
        return bundle;
    }
}
