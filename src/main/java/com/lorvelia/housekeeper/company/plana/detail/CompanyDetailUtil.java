/*
 * Declares an empty final class with no members.
 */
package com.lorvelia.housekeeper.company.plana.detail;

public final class CompanyDetailUtil {
}
