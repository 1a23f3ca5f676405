// Adapters: Compose text-input types under the names R8 gave them (`k3`): the delete command
// (lengthBeforeCursor, lengthAfterCursor) and the text field value.
package k3

typealias e_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
typealias v_2 = androidx.compose.ui.text.input.TextFieldValue
