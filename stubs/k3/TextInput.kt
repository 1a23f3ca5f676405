// Adapters: ui's text input types under the names R8 gave them: `k3.w_2` TextInputService, `k3.j` ImeOptions.
package k3

typealias w_2 = androidx.compose.ui.text.input.TextInputService
typealias j = androidx.compose.ui.text.input.ImeOptions
