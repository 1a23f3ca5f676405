package density

/** Adapter: Compose's Density under the name the sources give it. */
typealias Density = androidx.compose.ui.unit.Density
