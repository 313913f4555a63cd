/*
 * Sets clipChildren on a view and on every ViewGroup above it, then puts the old values back.
 * setParentsClipChildren walks upward and records each ViewGroup's previous value in a list,
 * ordered from the view to the topmost ViewGroup. restoreParentsClipChildren walks the same path
 * and consumes that list from its head. The two calls must be paired on an unchanged hierarchy,
 * because a view added or moved in between would shift the saved values onto the wrong parents.
 */
package com.lorvelia.housekeeper.welnovik.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ClipChildrenUtils {

    // Restores clipChildren on the view and its ancestors from values saved by setParentsClipChildren
    public static void restoreParentsClipChildren(@NonNull View view, List<Boolean> list) {
        // Each ViewGroup on the path takes one entry from the front of the list, so a full restore
        // empties it. A chain with more ViewGroups than were recorded makes remove(0) throw
        // IndexOutOfBoundsException.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            viewGroup.setClipChildren(list.remove(0));
        }
        ViewParent parent = view.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) parent;
            restoreParentsClipChildren(parentView, list);
        }
    }

    public static List<Boolean> setParentsClipChildren(@NonNull View view, boolean isClip) {
        List<Boolean> list = new ArrayList<>();
        return collectAndSetParentsClipChildren(view, isClip, list);
    }

    /**
     * The current view's value is added before its parent is visited, so index 0 belongs to the
     * view itself when it is a ViewGroup. The last index belongs to the highest ViewGroup
     * ancestor. The walk stops at the first parent that is not a ViewGroup.
     */
    private static List<Boolean> collectAndSetParentsClipChildren(@NonNull View view, boolean isClip, List<Boolean> list) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            list.add(viewGroup.getClipChildren());
            viewGroup.setClipChildren(isClip);
        }
        ViewParent parent = view.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) parent;
            collectAndSetParentsClipChildren(parentView, isClip, list);
        }
        return list;
    }
}
