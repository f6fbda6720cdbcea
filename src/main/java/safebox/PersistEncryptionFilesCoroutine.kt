/*
 * Saves or deletes per-file records in the default MMKV store, keyed by file name and encoded as
 * Gson JSON.
 */
package safebox

import com.app.photo.safebox.DataOperate
import com.app.photo.safebox.EncryptionFile
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

class PersistEncryptionFilesCoroutine(
    private val files: ArrayList<EncryptionFile>,
    private val mode: Int,
    private val operate: DataOperate
) {
    fun run() {
        for (file in files) {
            // The key depends only on the file name, so two files with the same name share one
            // record and the later write wins.
            val key = "mmkv_df08b90ac9fe282c_${file.fileName}"
            // Mode 1 stores the file record; any other mode removes it and notifies the gallery
            if (mode == 1) {
                val value = Gson().toJson(file)
                MMKV.defaultMMKV().encode(key, value)
            } else {
                MMKV.defaultMMKV().removeValueForKey(key)
                operate.notifyGallery(file.newPath)
            }
        }
    }
}
