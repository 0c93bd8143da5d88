/*
 * Builds popup menus for a question row: the viewer's own question gets share and delete, anyone
 * else's gets share and report, and solutions get a report-only menu. Each item's callback reads
 * the listener and questionPosition fields at tap time and forwards them with FROM_POPUP as the
 * source. A menu builder stores the position and sets isValidUserId before the menu is built. If
 * no listener is registered, taps do nothing.
 */
package com.norsanix.app.nativemodules.common.util

import android.graphics.Color
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenu
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.norsanix.app.R

class PopupUtil(private val selfUserId: String) {

    /**
     * Once set to true, this is never reset to false. It decides both the report item's tint and
     * whether a report tap reaches the listener.
     */
    private var isValidUserId = false
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * One field serves every menu, so building a new menu changes the position that taps on an
     * earlier menu report.
     */
    private var questionPosition = -1

    private fun getNormalPopup() : MaterialPopupMenu{
        val tintColor = getTintColor()
        val popupMenu = popupMenu {
            section {
                item {
                    labelRes = R.string.share
                    icon = R.drawable.ic_share_black
                    callback = {
                        if(onItemClickListener != null)
                            onItemClickListener!!.onShareClick(FROM_POPUP,questionPosition)
                    }
                }

                item {
                    labelRes = R.string.report
                    // The tint is fixed when the menu is built: black if isValidUserId is true,
                    // light gray otherwise.
                    labelColor = tintColor
                    icon = R.drawable.ic_report_filled
                    iconColor = tintColor
                    callback = {
                        performReportAction()
                    }
                }
            }
        }

        return popupMenu
    }

    private fun getSelfPopup() : MaterialPopupMenu{
        val popupMenu = popupMenu {
            section {
                item {
                    labelRes = R.string.share
                    icon = R.drawable.ic_share_black
                    callback = {
                        if(onItemClickListener != null)
                            onItemClickListener!!.onShareClick(FROM_POPUP,questionPosition)
                    }
                }

                item {
                    labelRes = R.string.delete
                    icon = R.drawable.ic_delete
                    callback = {
                        if(onItemClickListener != null)
                            onItemClickListener!!.onDeleteClick(FROM_POPUP,questionPosition)
                    }
                }
            }
        }

        return popupMenu
    }

    private fun getTintColor():Int{
         return if(isValidUserId)  Color.BLACK else Color.LTGRAY
    }

    private fun performReportAction(){
        if(onItemClickListener != null){
            // While isValidUserId is false, the report item is shown gray and a tap on it is
            // silently dropped.
            if(isValidUserId){
                onItemClickListener!!.onReportClick(FROM_POPUP, questionPosition)
            }
        }
    }

    interface OnItemClickListener {

        fun onEditClick(source: String, position: Int)
        fun onDeleteClick(source: String, position: Int)
        fun onReportClick(source: String, position: Int)
        fun onShareClick(source: String, position: Int)
    }

   /**
    * If selfUserId is not empty, isValidUserId is set to true, and it stays true for later calls.
    */
   fun getPopupMenu(userId: String, questionPosition: Int):MaterialPopupMenu {
        if (selfUserId.isNotEmpty()) {
            isValidUserId = true
        }
       // An owner match yields the share and delete menu. Any other user yields the share and
       // report menu.
       return if (this.selfUserId == userId) {
            this.questionPosition = questionPosition
            getSelfPopup()

        } else {
            this@PopupUtil.questionPosition = questionPosition
            getNormalPopup()
        }
    }

    fun getPopupMenuForSolution(questionPosition: Int) :MaterialPopupMenu {
        this@PopupUtil.questionPosition = questionPosition
        // The solution menu always enables reporting, whatever selfUserId holds.
        isValidUserId = true
        return popupMenu {
            section {
                item {
                    labelRes = R.string.report
                    icon = R.drawable.ic_report_filled
                    callback = {
                        performReportAction()
                    }
                }
            }
        }
    }

    /**
     * Callbacks read this field when tapped, so replacing the listener also redirects menus that
     * were already built.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener){
        this.onItemClickListener = onItemClickListener
    }

    companion object{
        const val FROM_POPUP = "FROM_POPUP"
    }
}
