/*
 * Opens the same web detail screen under the "/ask/detail" route.
 */
package com.lorvelia.housekeeper.newask.ui.detail;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/ask/detail")
public class TNewAskWebDetailActivity extends TAskWebDetailActivity {
}
