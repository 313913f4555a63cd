/*
 * Acts on a tap in the report-type menu. The tapped position indexes the list captured by
 * ReportTypeCallback. The item's name is sent as a user report or a video report, depending on the
 * callback's reportUser flag, and then the menu is dismissed.
 */
package com.raltedex.module_small_video.appview;

import android.view.View;

import com.raltedex.module_small_video.model.SMVReportTypeModel;
import com.sd.lib.dialogview.c_2;
import com.sd.lib.dialogview.impl.FDialogMenuView;

import java.util.List;

class ReportTypeClickListener extends c_2.a_2
{
   final ReportTypeCallback callback;
   final List reportTypes;
   final FDialogMenuView menuView;
   
   ReportTypeClickListener(ReportTypeCallback callback, List reportTypes, FDialogMenuView menuView)
   {
      super();
      this.callback = callback;
      this.reportTypes = reportTypes;
      this.menuView = menuView;
   }

   @Override
   public void a(View convertView, int position, c_2 item)
   {
      // Position maps straight to the list because the menu items were built from that same list.
      SMVReportTypeModel model = (SMVReportTypeModel) reportTypes.get(position);
      if (callback.reportUser)
      {
          callback.outer.reportUserWithReason(model.getName());
      } else
      {
          callback.outer.sendComment(model.getName());
      }
      menuView.getDialoger().dismiss();
   }
}
