// Adapter: navigation-compose's ComposeNavigator under the name androidx.lifecycle.l0_2 gives it.
package navcompose

typealias ComposeNavigator = androidx.navigation.compose.ComposeNavigator
