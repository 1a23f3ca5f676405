package app.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The seconds field of MenuComposables.DurationPickerDialog: a one-line decimal field on state, focused by
 * focusRequester; the keyboard's Done action runs onDone (the dialog's confirm).
 */
@Composable
fun DurationField(state: MutableState<Any?>, focusRequester: FocusRequester, onDone: () -> Unit) {
    OutlinedTextField(
        value = state.value as TextFieldValue,
        onValueChange = { state.value = it },
        modifier = Modifier.focusRequester(focusRequester),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
    )
}
