/*
 * Empty-result entry for the community search list with view type 4099 and a mutable hasReported
 * flag that starts false.
 */
package com.lorvelia.housekeeper.assign.entity;

import com.lorvelia.housekeeper.ai.fragments.TAISearchCommunityFragment;

import java.io.Serializable;

public class TAISearchFilterEmptyItem implements Serializable, TAISearchCommunityFragment.ListItem {

    public boolean hasReported = false;

    @Override
    public int getItemType() {
        return 4099;
    }
}
