/*
 * Pairs a big and a small image string in one serializable value.
 */
package com.lorvelia.api.entity.company;

import java.io.Serializable;

public class TCompanyCommentImage implements Serializable {
	public String big;
	public String small;
}
