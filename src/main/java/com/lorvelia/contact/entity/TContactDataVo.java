/*
 * Pair of contact and organization lists whose getters substitute an empty list for a null field.
 */
package com.lorvelia.contact.entity;

import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.contact.repository.table.TOrganization;

import java.util.ArrayList;
import java.util.List;

public class TContactDataVo {
    private List<TContact> contacts;
    private List<TOrganization> organizations;

    /**
     * When the field is null, each call builds a new list; items added to that list are not kept
     * in this object.
     */
    public List<TContact> getContacts() {
        return contacts == null ? new ArrayList<>() : contacts;
    }

    public List<TOrganization> getOrganizations() {
        return organizations == null ? new ArrayList<>() : organizations;
    }

    public void setContacts(List<TContact> contacts) {
        this.contacts = contacts;
    }

    public void setOrganizations(List<TOrganization> organizations) {
        this.organizations = organizations;
    }
}
