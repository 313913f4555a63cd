package view.ratio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Sub-class of {@link SurfaceView} that can be sized by a given aspect ratio.
 */
@SuppressLint("ViewConstructor")
public class AspectRatioSurfaceView extends SurfaceView  {
    /**
     * Kept from construction so callers of getSurfaceHolder get the same holder the callback was
     * registered on.
     */
    private final SurfaceHolder holder;
    private int ratioHeight;
    private int ratioWidth;

    /**
     * 构造函数
     */
    public AspectRatioSurfaceView(@NonNull Context context, SurfaceHolder.Callback CB) {
        super(context);
        holder = this.getHolder();
        // 注册surface变化回调
        holder.addCallback(CB);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public SurfaceHolder getSurfaceHolder() {
        return this.holder;
    }

    /**
     * Measure the view and its content to determine the measured width and the measured height.
     *
     * @param widthMeasureSpec  horizontal space requirements as imposed by the parent.
     * @param heightMeasureSpec vertical space requirements as imposed by the parent.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int measuredWidth = View.resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int measuredHeight = View.resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Until both ratio parts are nonzero, the view takes the size resolved from the parent's
        // specs, which also avoids dividing by zero.
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(measuredWidth, measuredHeight);
        } else {
            // Set measure dimensions according to aspect ratio requirements
            if ((float) measuredWidth < (float) ratioWidth / (float) ratioHeight * measuredHeight) {
                setMeasuredDimension(measuredWidth, (int) (measuredWidth * ((float) ratioHeight / (float) ratioWidth)));
            } else {
                // The view is wider than the ratio allows, so the width is cut to match the
                // height. Example: resolved 1500x1000 with ratio 4:3 gives 1333x1000, truncated by
                // the int cast.
                setMeasuredDimension((int) (measuredHeight * ((float) ratioWidth / (float) ratioHeight)), measuredHeight);
            }
        }
    }

}
