// Plain stand-in for the Compose runtime's persistent set (internal there) under the name androidx.lifecycle.l0_2 gives it.
package persistent

open class PersistentSet
