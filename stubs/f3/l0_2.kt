// Adapter: Compose's TextLayoutResult under the name R8 gave it (`f3.l0_2`), as the merged lambdas of
// app.player3.MediaLambdas cast to it.
package f3

typealias l0_2 = androidx.compose.ui.text.TextLayoutResult
