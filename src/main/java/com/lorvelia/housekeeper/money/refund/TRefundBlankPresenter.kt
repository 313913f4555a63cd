/*
 * Presenter for the bank list screen that adds nothing to BasePresenter2.
 */
package com.lorvelia.housekeeper.money.refund

import com.lorvelia.housekeeper.base.mvp.BasePresenter2

class TRefundBlankPresenter(listActivity: TRefundBlankListActivity) : BasePresenter2<TRefundBlankListActivity>(listActivity)
