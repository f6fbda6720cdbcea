package app.media

import android.database.Cursor
import android.provider.MediaStore
import com.app.base.extensions.getLongValue
import com.app.base.extensions.getStringValue

class FileSizeCollector(private val results: HashMap<String, Long>, private val prefix: String) :
    Function1<Cursor, Unit> {
    // Invokes the function with a Cursor representing a row in the result set.
    override fun invoke(cursor: Cursor) {
        try {
            // Get file size and display name from the Cursor.
            val fileSize = cursor.getLongValue(MediaStore.Files.FileColumns.SIZE)
            // Zero-size rows are skipped, so empty files never appear in results.
            if (fileSize != 0L) {
                val fileName =
                    cursor.getStringValue(MediaStore.Images.Media.DISPLAY_NAME)
                // Store the file size in a HashMap keyed by the prefix and the file name.
                results[prefix + "/" + fileName] = fileSize
            }
        } catch (ignored: Exception) {
            // Ignore any exceptions.
        }
    }
}
