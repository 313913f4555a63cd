/*
 * Callback taking the chosen ShareType and a pagTubUrl string.
 */
package com.lorvelia.module_share.listener;

import com.lorvelia.module_share.MSTShareHelper;

public interface OnShareClickListener {

    void onShareClick(MSTShareHelper.ShareType type,String pagTubUrl);
}
