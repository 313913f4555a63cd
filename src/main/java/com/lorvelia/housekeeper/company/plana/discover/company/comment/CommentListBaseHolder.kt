/*
 * Base view delegate for comment list rows; subclasses must have viewModel assigned before use,
 * and itemView re-exposes the delegate's view.
 */
package com.lorvelia.housekeeper.company.plana.discover.company.comment

import android.view.View
import app.ucenter.page.ViewDelegate
import com.lorvelia.housekeeper.company.discover.company.comment.TCommentListViewModel

abstract class CommentListBaseHolder(rootView: View) : ViewDelegate(rootView) {

    lateinit var viewModel: TCommentListViewModel

    val itemView: View get() = view
}
