// Stand-in for uk.co.senab.photoview.PhotoViewCrop (a crop view of a PhotoView copy, not served): the picture
// to crop, zoomed and dragged by the project's own PhotoView (com.lorvelia.gallery.photoview).
package uk.co.senab.photoview;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvelia.gallery.photoview.PhotoView;

public class PhotoViewCrop extends PhotoView
{
    public PhotoViewCrop(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
