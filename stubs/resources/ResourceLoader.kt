package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Facade: appcompat's AppCompatResources.getDrawable, handed to androidx.core's ContextCompat (appcompat is not served). */
object ResourceLoader {
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)
}
