/*
 * A fixed-layout, non-cancelable dialog that asks the user to grant the install-apps permission.
 * It fills in the text with the app's label and loads a header image from a URL. Each button first
 * reports the choice to the optional PermissionCallback and then closes the dialog. The window is
 * centered and sized to a share of the screen width.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.lorvelia.supreme.sdk.imageloader.core.TSDKLoaderCacherStrategy
import com.lorvelia.supreme.sdk.update.R
import com.lorvelia.supreme.sdk.update.databinding.TPermissionRationalDialogLayoutBinding
import image.callback.DrawableLoadListener
import imageload.ImageLoader

class PermissionRationalDialog(
    context: Context,
    private val imageUrl: String?,
    private val callback: PermissionCallback?
) : Dialog(context) {

    private lateinit var binding: TPermissionRationalDialogLayoutBinding

    init {
        // Back press and outside taps cannot close the dialog, so only the two buttons dismiss it
        // and fire a callback.
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created here rather than in init, so it must not be touched before
        // onCreate runs.
        binding = TPermissionRationalDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val ivHeader = binding.ivHeader
        val appName = getAppLabel(context)
        binding.tvTitle.text = "立即开启应用授权"
        binding.tvDes.text = "${appName}请求安装应用权限，请点击并开启权限。"
        binding.positiveBtn.text = "去授权"

        // The callback runs before dismiss, so it still sees the dialog in its showing state.
        binding.positiveBtn.setOnClickListener {
            callback?.onConfirm()
            dismiss()
        }

        binding.negativeBtn.setOnClickListener {
            callback?.onCancel()
            dismiss()
        }

        // The image is fetched with caching disabled. The listener also sets the drawable on
        // ready, alongside the into target.
        ImageLoader.with(context)
            .load(imageUrl)
            .cacheStrategy(TSDKLoaderCacherStrategy.NONE)
            .listener(object : DrawableLoadListener {
                override fun onReady(resource: Drawable?) {
                    Log.e("TSDKImageLoader", "resource: $resource")
                    ivHeader?.setImageDrawable(resource)
                }

                override fun onError(msg: String?) {
                    Log.e("TSDKImageLoader", "msg: $msg")
                }

                override fun onLoading(progress: Int) {
                    Log.e("TSDKImageLoader", "progress: $progress")
                }
            })
            .into(ivHeader)

        applyWindowLayout()
    }

    private fun applyWindowLayout() {
        val height = context.resources.displayMetrics.heightPixels
        val width = context.resources.displayMetrics.widthPixels

        val window = window
        window?.run {
            val params = attributes
            setGravity(Gravity.CENTER)
            // The width is 85% of the screen, for example a 1080 px wide display gives 918 px. The
            // height keeps the window's current value.
            params.width = (width * 0.85).toInt()
            attributes = params
            setBackgroundDrawable(
                ContextCompat.getDrawable(this@PermissionRationalDialog.context, R.drawable.bg_corner_12_white)
            )
        }
    }

    @Synchronized
    fun getAppLabel(context: Context): String {
        // Any exception while reading the package label falls back to the fixed name returned in
        // the catch block.
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            context.resources.getString(packageInfo.applicationInfo.labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            "家装助手APP"
        }
    }

    interface PermissionCallback {
        fun onConfirm()
        fun onCancel()
    }
}
