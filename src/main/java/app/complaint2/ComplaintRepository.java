/*
 * Keeps complaint filter state in one lazily created shared instance: the selected roles and
 * types, plus fixed role lists built on first request. Role names and codes match by position, so
 * code n maps to entry n-1 of the name list and back again through roleCode.
 */
package app.complaint2;

import com.lorvelia.housekeeper.newhome.bean.TCusComplaintParamsBean;

import java.util.ArrayList;
import java.util.List;

public class ComplaintRepository {

    public static ComplaintRepository instance;

    private ArrayList<TCusComplaintParamsBean> selectedRoles;
    private ArrayList<TCusComplaintParamsBean> selectedTypes;

    private ArrayList<String> roles;
    private ArrayList<TCusComplaintParamsBean> roleBeans;

    public static ComplaintRepository getInstance() {
        if (instance == null) {
            // The instance is created on the first call and reused afterwards.
            instance = new ComplaintRepository();
        }

        return instance;
    }

    public int roleCode(String name) {
        // Unknown names give 0. A null name makes the string switch throw NullPointerException.
        // Example: 监理人员 gives 2.
        switch (name) {
            case "装修公司":
                return 1;
            case "监理人员":
                return 2;
            case "客服":
                return 3;
            default:
                return 0;
        }
    }

    public String roleNameAt(int code) {
        List<String> roles = getRoles();
        // Code 2 reads index 1, 监理人员. Codes outside 1 to the list size, including 0 from roleCode,
        // give an empty string.
        if (roles == null || code <= 0 || code > roles.size()) {
            return "";
        }
        return roles.get(code - 1);
    }

    public ArrayList<TCusComplaintParamsBean> getSelectedRoles() {
        return selectedRoles;
    }

    public ArrayList<String> getRoles() {
        if (roles == null) {
            roles = new ArrayList<>();
            roles.add("装修公司");
            roles.add("监理人员");
            roles.add("客服");
        }
        return roles;
    }

    public ArrayList<TCusComplaintParamsBean> getRoleBeans() {
        // Each bean pairs a code string with the same name that roleCode maps it from. Like
        // getRoles, this returns the cached list itself, so a caller's edits persist for later
        // callers.
        if (roleBeans == null) {
            roleBeans = new ArrayList<>();
            roleBeans.add(new TCusComplaintParamsBean("1", "装修公司"));
            roleBeans.add(new TCusComplaintParamsBean("2", "监理人员"));
            roleBeans.add(new TCusComplaintParamsBean("3", "客服"));
        }
        return roleBeans;
    }

    public ArrayList<TCusComplaintParamsBean> getSelectedTypes() {
        return selectedTypes;
    }

    public void setSelectedRoles(ArrayList<TCusComplaintParamsBean> pairs) {
        this.selectedRoles = pairs;
    }

    public void setSelectedTypes(ArrayList<TCusComplaintParamsBean> selectedTypes) {
        this.selectedTypes = selectedTypes;
    }

}
