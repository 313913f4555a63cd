package com.lorvelia.im.ui.all;

import com.lorvelia.im.repository.entity.TGroupMember;

import java.util.Comparator;

/**
 * Orders group members by their role in the group: the creator (1) first, then the admins (2), then
 * everyone else; members of the same rank keep their order.
 */
public class TRoleComparable implements Comparator<TGroupMember> {

    @Override
    public int compare(TGroupMember a, TGroupMember b) {
        return Integer.compare(rank(a.getGroupRole()), rank(b.getGroupRole()));
    }

    private static int rank(int groupRole) {
        return groupRole == 1 ? 0 : groupRole == 2 ? 1 : 2;
    }
}
