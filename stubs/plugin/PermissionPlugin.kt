package plugin

/** Stand-in for the permission plugin as a request's callback reads it: its manager's service and application. */
class PermissionPlugin(@JvmField val manager: Manager) {
    class Manager(@JvmField var service: Any?, @JvmField var application: Any?)
}
