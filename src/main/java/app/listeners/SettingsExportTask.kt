/*
 * Writes each setting as one key=value line in the map's insertion order, then shows a success
 * toast. The use block closes the writer even when a write throws, and in that case the toast is
 * skipped.
 */
package app.listeners

import com.app.base.R
import com.app.base.activities.BaseSimpleActivity
import com.app.base.extensions.toast
import com.app.base.extensions.writeLn
import java.io.OutputStream

class SettingsExportTask (private val outputStream: OutputStream, private val activity: BaseSimpleActivity, private val settings: LinkedHashMap<String, Any>) : () -> Unit
{
    override fun invoke()
    {
        outputStream.bufferedWriter().use{ out -> settings.forEach{ out.writeLn("${it.key}=${it.value}") } }
        activity.toast(R.string.settings_exported_successfully)
    }
}
