/*
 * Placeholder entry for the community search list that reports view type 4100, distinct from the
 * filter items' types.
 */
package com.lorvelia.housekeeper.assign.entity;

import com.lorvelia.housekeeper.ai.fragments.TAISearchCommunityFragment;

import java.io.Serializable;

public class TAICommunityEmptyItem implements Serializable, TAISearchCommunityFragment.ListItem {
    @Override
    public int getItemType() {
        return 4100;
    }
}
