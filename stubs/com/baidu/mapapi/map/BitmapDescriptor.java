// Stands in for the Baidu map SDK (not served; a map renderer is not rebuilt): an icon given by its drawable resource or a view.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;
    final android.view.View view;

    /** The view's picture at its measured size, at least one pixel (null for a resource icon: no context to load it). */
    public android.graphics.Bitmap getBitmap() {
        if (view == null) return null;
        int spec = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()),
                Math.max(1, view.getMeasuredHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
        this.view = null;
    }

    BitmapDescriptor(android.view.View view) {
        this.resourceId = 0;
        this.view = view;
    }
}
