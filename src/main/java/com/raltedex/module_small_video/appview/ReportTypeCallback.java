/*
 * Handles the report-type list response for an SMVVideoDetailsView. On an OK answer it builds a
 * menu of the returned types and shows it. It passes the same list and menu to
 * ReportTypeClickListener, which uses the reportUser flag to send the chosen reason.
 */
package com.raltedex.module_small_video.appview;

import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.module_small_video.model.SMVReportTypeActModel;
import com.raltedex.module_small_video.model.SMVReportTypeModel;
import com.sd.lib.dialogview.impl.FDialogMenuView;

import java.util.List;

class ReportTypeCallback extends HttpCallback<SMVReportTypeActModel>
{
   final SMVVideoDetailsView outer;
   final boolean reportUser;
   
   ReportTypeCallback(SMVVideoDetailsView smvVideoDetailsView, boolean reportUser)
   {
      super();
      outer = smvVideoDetailsView;
      this.reportUser = reportUser;
   }

   @Override
   public void onSuccess()
       {
           // A non-OK response shows no menu and no error to the user.
           if (getActModel().isOk())
           {
               final List<SMVReportTypeModel> types = getActModel().getList();
               final FDialogMenuView menuView = new FDialogMenuView(outer.getContext());
               menuView.a(new ReportTypeClickListener(this, types, menuView));
               menuView.a(types.toArray());
               menuView.getDialoger().show();
           }
       }
}
