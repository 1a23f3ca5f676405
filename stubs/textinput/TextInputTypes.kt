// Adapters: Compose text-input types under the names androidx.lifecycle.l0_2 gives them.
package textinput

typealias TextInputService = androidx.compose.ui.text.input.TextInputService
typealias ImeOptions = androidx.compose.ui.text.input.ImeOptions
typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping
typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
