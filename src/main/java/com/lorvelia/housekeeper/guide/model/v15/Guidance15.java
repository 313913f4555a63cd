/*
 * Holds one guide questionnaire: page background, version, ad key, submit button text, a cache
 * flag and its top-level questions.
 */
package com.lorvelia.housekeeper.guide.model.v15;

import java.util.List;

public class Guidance15 {

    public String background;

    public String version;

    public String adKey;

    public String submitBtnText;

    public boolean isCache;

    public List<IssuesBean> rootIssues;

}
