package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.ui.graphics.vector.ImageVector

/** The subtitle sync row's step icons (SubtitleSettingsContent2): minus and plus. */
val MinusIcon: ImageVector get() = Icons.Filled.Remove
val PlusIcon: ImageVector get() = Icons.Filled.Add
