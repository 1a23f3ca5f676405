package app.playback2

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.ixvivan.hills.App
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import javax.imageio.ImageIO

/** A screenshot saved to the gallery through ImageStoreUtil. */
@RunWith(RobolectricTestRunner::class)
class ScreenshotStoreTest {
    private val app: App = ApplicationProvider.getApplicationContext()

    private fun jpeg(): File = File(app.cacheDir, "shots/shot.jpg").apply {
        parentFile!!.mkdirs()
        ImageIO.write(BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB), "jpg", this)
    }

    @Test
    fun aScreenshotIsInsertedAsAJpegRowWithItsSizeAndCopied() {
        val file = jpeg()
        val copy = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), copy)
        assertTrue(ImageStoreUtil.insertImageFromFile(app, file.path))
        assertArrayEquals(file.readBytes(), copy.toByteArray())
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        val values = insert.contentValues
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals(64, values.getAsInteger(MediaStore.Images.Media.WIDTH))
        assertEquals(36, values.getAsInteger(MediaStore.Images.Media.HEIGHT))
        assertEquals(values.getAsLong(MediaStore.Images.Media.DATE_ADDED) * 1000, values.getAsLong(MediaStore.Images.Media.DATE_TAKEN))
        assertFalse(values.containsKey(MediaStore.Images.Media.DATA))
    }

    /** A store that refuses the row: nothing is written and the caller gets false; a missing file throws. */
    class RefusingStore : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun aRefusedRowGivesFalseAndAMissingFileThrows() {
        val file = jpeg()
        Robolectric.setupContentProvider(RefusingStore::class.java, MediaStore.AUTHORITY)
        assertFalse(ImageStoreUtil.insertImageFromFile(app, file.path))
        assertTrue(runCatching { ImageStoreUtil.insertImageFromFile(app, File(file.parentFile, "gone.jpg").path) }.exceptionOrNull() is FileNotFoundException)
    }
}
