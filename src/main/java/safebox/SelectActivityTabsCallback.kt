/*
 * Forwards map results to the select activity's hidetabs and drops any other value without action.
 */
package safebox

import com.app.photo.safebox.EncryptionSelectActivity
import java.util.HashMap

class SelectActivityTabsCallback(
    val activity: EncryptionSelectActivity,
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any) {
        // A map that is not a HashMap makes this cast throw.
        if (it is Map<*, *>) { activity.hidetabs(it as HashMap<String, Any>) }
    }
}
