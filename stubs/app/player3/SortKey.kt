// Plain stand-in for a Flutter media plugin's sort condition (a column and its direction), whose
// order-by text R8 merged into app.player3.MediaLambdas (kind 0); the plugin is not among the
// dependencies and nothing in the build makes one.
package app.player3

class SortKey(@JvmField val column: String, @JvmField val ascending: Boolean)
