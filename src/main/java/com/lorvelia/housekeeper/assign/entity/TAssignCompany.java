/*
 * Serializable card for an assigned designer and company: head image, names, ids, company address
 * and a scheme status.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;

public class TAssignCompany implements Serializable {

    public String designerHeadUrl;
    public String designerName;
    public String designerId;
    public int companyId;
    public String companyName;
    public String companyAddress;
    public int schemeStatus;
}
