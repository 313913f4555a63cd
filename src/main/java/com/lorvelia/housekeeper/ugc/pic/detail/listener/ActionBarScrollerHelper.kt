/*
 * Drives a detail page's action bar from the scroll position of a staggered-grid list. At
 * construction the bar gets a white background and light status-bar mode, and its custom view and
 * follow button start hidden. On each scroll, onScrolled finds the first visible position and
 * shows or hides them. Back taps and taps on action index 1 go to the optional listener.
 * canShowFollow is read only when visibility is next changed, so setting it takes effect at the
 * next scroll callback.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.listener

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import common.DensityUtil
import com.obtenor.tmui.common.actionbar.TMUIActionBar
import com.lorvelia.housekeeper.base.util.StatusBarUtils
import share.ScrollActionListener
import ui.actionbar.FollowActionBar

class ActionBarScrollerHelper(
    private val activity: AppCompatActivity,
    actionBarBinding: FollowActionBar,
    private val mOnTitleBarListener: BackClickListener?
) : RecyclerView.OnScrollListener()  {

    private val mToolBarView:TMUIActionBar=actionBarBinding.actionBar
    private val mWhiteDrawable = ColorDrawable(Color.WHITE)
    private val mCustomView: View?
    private val btnFollow:View?
    private var firstHeight = 0
    /**
     * Gates the follow button: even while the title is shown, the button stays GONE unless this is
     * true.
     */
    var canShowFollow = false

    init {
        mCustomView = mToolBarView.flCustom
        btnFollow = actionBarBinding.followView
        // Starts hidden so the bar matches a list resting at its top, before any scroll callback
        // arrives.
        changeToolbarTitleVisibility(false)
        setMenuItemColor()
        mToolBarView.onBackClickListener = (object : TMUIActionBar.OnBackClickListener{
            override fun onBackClick(v: View) {
                mOnTitleBarListener?.let { it1 -> it1.onBackClick() }
            }

        })
        mToolBarView.onActionBarClickListener = (object : TMUIActionBar.OnActionBarClickListener{
            override fun onActionBarClick(v: View, index: Int) {
                // Only index 1 is handled, and it always submits with the argument "all"; other
                // indices are ignored.
                if (index == 1) {
                    mOnTitleBarListener?.submitComment("all")
                }
            }

        })
    }


    /**
     * 切换标题栏自定义视图和关注按钮的显示
     */
    private fun changeToolbarTitleVisibility(isShowTitle: Boolean) {
        mCustomView?.setVisibility(if (isShowTitle) View.VISIBLE else View.GONE)
        btnFollow?.setVisibility(if (isShowTitle && canShowFollow) View.VISIBLE else View.GONE)
    }

    private fun setMenuItemColor() {
        if (mToolBarView != null) {
            mToolBarView.setBackground(mWhiteDrawable)
        }
        StatusBarUtils.setLightMode(activity, true)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.getLayoutManager() as StaggeredGridLayoutManager? ?: return
        val firstPositionsXy = layoutManager.findFirstVisibleItemPositions(null)
        // With two or more spans, only the first two spans are compared and the larger wins, e.g.
        // [3, 4] gives 4; a single span uses its only entry.
        val firstPosition = if (firstPositionsXy.size > 1) if (firstPositionsXy[0] >= firstPositionsXy[1]) firstPositionsXy[0] else firstPositionsXy[1] else firstPositionsXy[0]
        if (firstHeight == 0){
            val firstVisibleChild = layoutManager?.findViewByPosition(0)
            firstHeight = if (firstVisibleChild != null) firstVisibleChild.getHeight() else DensityUtil.dp(250)
        }
        val firstVisibleChild: View? = layoutManager.findViewByPosition(firstPosition)
        // Position 0 on screen hides the title. Position 1 shows it only once that view's top is
        // at or above the list's top edge (top <= 0). Any other case, including no view found for
        // the position, shows it.
        if (firstPosition == 0 && firstVisibleChild != null) {
            changeToolbarTitleVisibility(false)
        } else if (firstPosition == 1 && firstVisibleChild != null) {
            val visibleTop = firstVisibleChild.top <= 0
            changeToolbarTitleVisibility(visibleTop)
        } else {
            changeToolbarTitleVisibility(true)
        }
    }

    /**
     * Adds the back callback to ScrollActionListener, which supplies the submitComment used for
     * action index 1.
     */
    interface BackClickListener : ScrollActionListener {
        fun onBackClick()
    }

}
