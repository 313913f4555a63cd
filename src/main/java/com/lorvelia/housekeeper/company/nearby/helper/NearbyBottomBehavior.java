package com.lorvelia.housekeeper.company.nearby.helper;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet behaviour of the nearby page's vertical list.
 */
public class NearbyBottomBehavior extends BottomSheetBehavior<View> {
}
