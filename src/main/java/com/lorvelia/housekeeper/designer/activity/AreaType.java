/*
 * Two constants that name service-area kinds, main_area and more_area.
 */
package com.lorvelia.housekeeper.designer.activity;

enum AreaType {
    main_area,
    more_area
}
