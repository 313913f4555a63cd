/*
 * View callbacks for complaint screens: the data comes through BaseView2, plus a status-change
 * notice and a project-status result.
 */
package complaint;

import com.lorvelia.housekeeper.base.mvp.BaseView2;

public interface ComplaintView<D> extends BaseView2<D> {

    void onComplaintStatusChangedV();

    void complainProjectStatusCallback(boolean status);

}
