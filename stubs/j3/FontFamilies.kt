package j3

/** FontFamily under R8's name `j3.e_2`. */
typealias e_2 = androidx.compose.ui.text.font.FontFamily
