/*
 * Empty serializable type with no fields; only its type carries meaning.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import java.io.Serializable;

public final class DetailScrollEvent implements Serializable {
}
