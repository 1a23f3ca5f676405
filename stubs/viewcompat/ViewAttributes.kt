package viewcompat

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat

/** Facade: androidx.core's ViewCompat. */
object ViewAttributes {
    /** saveAttributeDataForStyleable, with no default style resource */
    @JvmStatic
    fun saveAttributeData(view: View, context: Context, styleable: IntArray, attrs: AttributeSet?, t: TypedArray, defStyleAttr: Int) =
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, t, defStyleAttr, 0)
}
