package permission

/** Stand-in for a permission request's result callback. */
interface PermissionCallback {
    fun onDenied(deniedPermissions: List<String>, grantedPermissions: List<String>, needPermissions: List<String>)

    fun onGranted(needPermissions: List<String>)
}
