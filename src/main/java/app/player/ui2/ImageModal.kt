package app.player.ui2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

/** A dialog showing an icon and a title, closed by its button or a dismiss request (ScreenContentLambda kind 1). */
@Composable
fun ImageModal(icon: ImageVector, title: String, onDismiss: () -> Unit) {
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
    icon = { Icon(icon, contentDescription = null) },
    title = { Text(title) },
  )
}
