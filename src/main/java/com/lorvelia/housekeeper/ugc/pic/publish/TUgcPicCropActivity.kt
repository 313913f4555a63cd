/*
 * Crops one image: it loads the input URI from the launching intent into a uCrop gesture view,
 * lets the user rotate it with a wheel and pick an aspect ratio, then saves a JPEG. onCreate wires
 * the views and then calls initScrollWheel, initCropImgView, initCropRatioView and loadImgData in
 * that order. Loading runs asynchronously, and mImgTransformListener reports back: it hides the
 * loading view and fades the crop view in on success, and closes the activity on failure. On a
 * successful crop, the output URI, aspect ratio, size and offsets go back to the caller through
 * setResult under uCrop's extra keys before the activity finishes.
 */
package com.lorvelia.housekeeper.ugc.pic.publish

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.ugc.pic.publish.custom.TCropTextView
import com.yalantis.ucrop.model.AspectRatio
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView
import com.yalantis.ucrop.view.UCropView
import com.yalantis.ucrop.callback.BitmapCropCallback as CropCallback2
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView as HorizontalWheelView
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI
import java.util.Locale
import app.util.toast.TsdkLogger
import pagestatus2.PageStatusConfig
import com.lorvelia.housekeeper.base.util.StatusBarUtil as StatusBarUtils
import share2.FileSaver

class TUgcPicCropActivity : TBaseUiActivity(), IAndroidAdapterAPI {

    companion object {
        const val TAG = "EditPic>>>>> TUgcPicCropActivity>>>>>"
        /**
         * Wheel scroll deltas are divided by this to get degrees, so a delta of 40 rotates the
         * image by 2°.
         */
        const val ROTATE_WIDGET_SENSITIVITY_COEFFICIENT = 20
        /**
         * JPEG quality passed to cropAndSaveImage, on a 0–100 scale.
         */
        const val COMPRESS_QUALITY = 90
    }

    private var mCropView: UCropView? = null
    private var mGestureCropImageView: GestureCropImageView? = null
    private var mOverlayView: OverlayView? = null
    private var mWheelView: HorizontalWheelView? = null
    private lateinit var tvOriginal: TCropTextView
    private lateinit var tv11: TCropTextView
    private lateinit var tv34: TCropTextView
    private lateinit var tv43: TCropTextView
    private val mCompressFormat = Bitmap.CompressFormat.JPEG
    /**
     * Filled in initCropRatioView in the order original, 3:4, 1:1, 4:3; updateView walks this list
     * to keep one view selected.
     */
    private val mCropAspectRatioViews: MutableList<TCropTextView> = ArrayList()
    private var ivClose: ImageView? = null
    private var ivFinish: ImageView? = null
    private var mTvRotate: TextView? = null
    private var mCropRatioLayout: ConstraintLayout? = null
    private var tvBottomTitle: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarTransparent(this)
        setContentView(R.layout.ugc_pic_activity_crop)
        mCropView = findViewById(R.id.crop_view)
        mTvRotate = findViewById(R.id.tv_rotate_con)
        tvBottomTitle = findViewById(R.id.tv_bottom_title)
        tvBottomTitle?.text = "裁剪"
        ivClose = findViewById(R.id.iv_close)
        ivFinish = findViewById(R.id.iv_finish)
        ivClose?.setOnClickListener { finish() }
        ivFinish?.setOnClickListener { cropAndFinish() }
        ivClose?.visibility = View.VISIBLE
        ivFinish?.visibility = View.VISIBLE
        mCropRatioLayout = findViewById(R.id.crop_ratio_layout)
        initScrollWheel()
        // Must run before loadImgData: it assigns mGestureCropImageView and its transform
        // listener. Without it, the null-safe setImageUri call would skip loading and the loading
        // view would never be hidden.
        initCropImgView()
        initCropRatioView()
        loadImgData()
    }

    override fun onCreatePageStatusConfig(): PageStatusConfig? {
        return PageStatusConfig().apply {
            loadLayout = R.layout.layout_loading_view_black
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarIconLight(this)
        setNavigationBarDark(this)
    }

    private fun initCropImgView() {
        mOverlayView = mCropView?.overlayView
        mGestureCropImageView = mCropView?.cropImageView
        mGestureCropImageView?.setTransformImageListener(mImgTransformListener)
    }

    private fun initCropRatioView() {
        tvOriginal = findViewById(R.id.tv_original)
        tv11 = findViewById(R.id.tv_11)
        tv34 = findViewById(R.id.tv_34)
        tv43 = findViewById(R.id.tv_43)
        tvOriginal.setAspectRatio(AspectRatio("原始", 0f, 0f))
        tv34.setAspectRatio(AspectRatio("3:4", 3f, 4f))
        tv11.setAspectRatio(AspectRatio("1:1", 1f, 1f))
        tv43.setAspectRatio(AspectRatio("4:3", 4f, 3f))
        mCropAspectRatioViews.add(tvOriginal)
        mCropAspectRatioViews.add(tv34)
        mCropAspectRatioViews.add(tv11)
        mCropAspectRatioViews.add(tv43)
        for (view in mCropAspectRatioViews) {
            view.setOnClickListener { updateView(it) }
        }
        // Only the selection state is set here; no target ratio is pushed to the crop view until a
        // ratio is tapped.
        tvOriginal.isSelected = true
    }

    private fun initScrollWheel() {
        mWheelView = findViewById(R.id.rotate_scroll_wheel)
        mWheelView?.setMiddleLineColor(Color.parseColor("#22C787"))
        mWheelView?.setScrollingListener(object : HorizontalWheelView.ScrollingListener {
            override fun onScrollStart() {
                // Stops any running uCrop animation, such as a wrap-to-bounds animation, so it
                // does not fight the rotation the wheel is about to apply.
                mGestureCropImageView?.cancelAllAnimations()
            }

            override fun onScroll(delta: Float, totalDistance: Float) {
                val rotateFloat = delta / ROTATE_WIDGET_SENSITIVITY_COEFFICIENT
                // postRotate is relative, so each scroll event adds to the current angle, and
                // onRotate then reports the new total.
                mGestureCropImageView?.postRotate(rotateFloat)
                TsdkLogger.debug("EditPic>>>>> TUgcPicCropActivity>>>>>delta: $delta, totalDistance: $totalDistance, rotateFloat: $rotateFloat")
            }

            override fun onScrollEnd() {
                // When the drag ends, the image is fitted back so it covers the crop frame, which
                // rotation may have left partly empty.
                mGestureCropImageView?.setImageToWrapCropBounds()
            }

        })
    }


    private fun loadImgData() {
        // Stays visible until onLoadComplete hides it or the activity finishes.
        showLoadView()
        val inputUri = intent?.getParcelableExtra<Uri>("com.yalantis.ucrop.InputUri")
        val outUri = intent?.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
        // A missing input or output URI, or an input URI with no scheme, closes the screen without
        // calling setResult, so the caller gets the default cancelled result.
        if (inputUri == null || outUri == null || inputUri.scheme == null) {
            finish()
            return
        }
        try {
            // Loading is asynchronous; success or failure arrives through mImgTransformListener,
            // and this catch only covers exceptions thrown synchronously.
            mGestureCropImageView?.setImageUri(inputUri, outUri, 0, 0)
        } catch (e: Exception) {
            finish()
        }
    }

    private fun cropAndFinish() {
        mGestureCropImageView?.cropAndSaveImage(mCompressFormat, COMPRESS_QUALITY, object : CropCallback2 {
            override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                TsdkLogger.debug("EditPic>>>>> TUgcPicCropActivity>>>>>crop success resultUri：$resultUri")
                // The caller receives this URI, for a file named IMG_<current millis>.jpg resolved
                // from resultUri, not resultUri itself.
                val uriFromFile = FileSaver.FileUriHelper.getUriFromFile(
                    FileSaver.FileUriHelper.getFileFromUri(resultUri, "IMG_${System.currentTimeMillis()}.jpg")
                )
                TsdkLogger.debug("EditPic>>>>> TUgcPicCropActivity>>>>>crop success uriFromFile：$uriFromFile")
                setResult(
                    RESULT_OK, Intent()
                        .putExtra("com.yalantis.ucrop.OutputUri", uriFromFile)
                        .putExtra("com.yalantis.ucrop.CropAspectRatio", mGestureCropImageView?.targetAspectRatio ?: 0f)
                        .putExtra("com.yalantis.ucrop.ImageWidth", imageWidth)
                        .putExtra("com.yalantis.ucrop.ImageHeight", imageHeight)
                        .putExtra("com.yalantis.ucrop.OffsetX", offsetX)
                        .putExtra("com.yalantis.ucrop.OffsetY", offsetY)
                )
                finish()
            }

            // A failure is only logged; the activity stays open, so the user can tap finish again
            // or close.
            override fun onCropFailure(t: Throwable) {
                TsdkLogger.debug("EditPic>>>>> TUgcPicCropActivity>>>>>crop success :${t.message}")
            }
        })
    }

    private fun updateView(view: View) {
        // Only views from mCropAspectRatioViews are given this click listener, so the cast holds.
        val tView = view as TCropTextView
        for (cropView in mCropAspectRatioViews) {
            // The ratio is read with the tapped view's selection state from before this tap,
            // because selection is only updated below. The same value is set on every pass of the
            // loop.
            mGestureCropImageView?.targetAspectRatio = tView.getAspectRatio(tView.isSelected)
            mGestureCropImageView?.setImageToWrapCropBounds(false)
            // After the loop, only the tapped view is selected. For example, tapping 3:4 while
            // "原始" is selected deselects it and selects 3:4.
            cropView.isSelected = view == cropView
        }
    }

    private val mImgTransformListener: TransformImageView.TransformImageListener = object : TransformImageView.TransformImageListener {
        override fun onLoadComplete() {
            hideLoadView()
            TsdkLogger.debug("${TAG}onLoadComplete")
            // Fades the crop view to full opacity over 300 ms.
            mCropView?.animate()?.alpha(1f)?.setDuration(300)?.interpolator = AccelerateInterpolator()
        }

        override fun onLoadFailure(e: Exception) {
            TsdkLogger.debug("${TAG}onLoadFailure: ${e.message}")
            finish()
        }

        override fun onRotate(currentAngle: Float) {
            var str = String.format(Locale.getDefault(), " %.0f°", currentAngle)
            // Angles between -0.5 and 0 round to " -0°", which is shown as " 0°"; for example,
            // -0.3 becomes " 0°" and -12.6 becomes " -13°".
            if (str == " -0°") str = " 0°"
            mTvRotate?.text = str
            TsdkLogger.debug("${TAG}currentAngle: $currentAngle")
        }

        // Scale changes are not shown anywhere.
        override fun onScale(currentScale: Float) {
        }
    }
}
