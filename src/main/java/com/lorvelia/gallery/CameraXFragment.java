/*
 * An empty Fragment subclass that adds no behaviour to Fragment.
 */
package com.lorvelia.gallery;

import androidx.fragment.app.Fragment;

public class CameraXFragment extends Fragment {
}
