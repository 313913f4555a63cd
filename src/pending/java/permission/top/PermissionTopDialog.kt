/*
 * Shows a dialog pinned to the top of the screen that explains why one permission is being
 * requested. onCreate inflates the binding, fills its text with a description derived from the
 * permission, then resizes the window. Six known groups from PermissionGroupMap's R table map to
 * fixed string resources. Any other permission gets its group resolved per API level, with the
 * group's system label appended to a fixed prefix.
 */
package permission.top

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import app.device.PermissionGroupMap
import com.lorvelia.supreme.sdk.permission.R
import com.lorvelia.supreme.sdk.permission.databinding.TPermissionTopDialogLayoutBinding
import app.toolkit.DensityUtil2

class PermissionTopDialog(context: Context, private val permission: String) :
    Dialog(context) {

    /**
     * Set only in onCreate, so nothing may read it before the dialog is created.
     */
    private lateinit var binding: TPermissionTopDialogLayoutBinding

    /**
     * A permission whose R-table entry is CAMERA returns the camera string at once; a permission
     * with no entry falls through to getPermissionGroup.
     */
    private fun getPermissionDescription(permission: String): String {
        when (PermissionGroupMap.permissionGroupsR()[permission]) {
            Manifest.permission_group.STORAGE -> {
                return context.getString(R.string.t_permission_description_storage)
            }
            Manifest.permission_group.CALENDAR -> {
                return context.getString(R.string.t_permission_description_calendar)
            }
            Manifest.permission_group.CAMERA -> {
                return context.getString(R.string.t_permission_description_camera)
            }
            Manifest.permission_group.PHONE -> {
                return context.getString(R.string.t_permission_description_phone)
            }
            Manifest.permission_group.LOCATION -> {
                return context.getString(R.string.t_permission_description_location)
            }
            Manifest.permission_group.MICROPHONE -> {
                return context.getString(R.string.t_permission_description_microphone)
            }
        }
        val packageManager = context.packageManager
        // When no group can be found, the shown text is an empty string.
        val permissionGroup: String = getPermissionGroup(permission) ?: return ""
        return "示例应用想请求权限" +
            context.getString(packageManager.getPermissionGroupInfo(permissionGroup, 0).labelRes)
    }

    private fun getPermissionGroup(permission: String): String? {
        val version = Build.VERSION.SDK_INT
        // Below Q the group comes from the platform PermissionInfo, and a permission unknown to
        // the package manager yields null instead of throwing. Q uses the Q table, and every later
        // level uses the R table.
        return if (version < Build.VERSION_CODES.Q) {
            try {
                context.packageManager.getPermissionInfo(
                    permission,
                    0
                ).group
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
        } else if (version == Build.VERSION_CODES.Q) {
            PermissionGroupMap.permissionGroupsQ()[permission]
        } else if (version == Build.VERSION_CODES.R) {
            PermissionGroupMap.permissionGroupsR()[permission]
        } else PermissionGroupMap.permissionGroupsR()[permission]
    }

    /**
     * 设定 window 靠顶部，宽度为屏幕宽度
     */
    private fun setupWindowLayout() {
        val heightPixels: Int = context.resources.displayMetrics.heightPixels
        val widthPixels: Int = context.resources.displayMetrics.widthPixels
        // Runs only when the dialog has a window. The attributes are written back so the new width
        // and fixed height take effect.
        window?.apply {
            val params = this.attributes
            this.setGravity(Gravity.TOP)
            params.width = widthPixels //设置window宽度
            params.height = DensityUtil2.dp2px(100)
            this.attributes = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TPermissionTopDialogLayoutBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // Filled only after inflation, because tvContent comes from the binding created above.
        binding.tvContent.text = getPermissionDescription(permission)
        setupWindowLayout()
    }

}
