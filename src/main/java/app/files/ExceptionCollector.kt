/*
 * Collects exceptions from a file operation. It counts all of them but keeps at most
 * maxExceptions, and while file is set each kept exception is wrapped in a FileSystemException
 * that names that file.
 */
package app.files

import java.nio.file.FileSystemException
import java.nio.file.Path

class ExceptionCollector {
  var file: Path? = null
  val maxExceptions: Int = 64
  val exceptions: ArrayList<Exception> = ArrayList()
  var exceptionCount: Int = 0

  fun addException(exception: Exception) {
    // The count goes up even when the exception is not stored: 70 calls give a count of 70 but a
    // list of 64.
    exceptionCount++
    if (this.exceptions.size < maxExceptions) {
      val file = file
      if (file != null) {
        this.exceptions.add(
          FileSystemException(file.toString()).initCause(exception) as FileSystemException
        )
        return
      }
      this.exceptions.add(exception)
    }
  }
}
