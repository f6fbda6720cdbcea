/*
 * Keeps registry.case__3 in step with the owner's lifecycle. It is set true on ON_START and false
 * on ON_STOP, and every other event leaves it unchanged.
 */
package app.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

class SavedStateObserver(val registry: SavedStateRegistry) : LifecycleEventObserver {
  override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {

    if (event == Lifecycle.Event.ON_START) {
      registry.case__3 = true
    } else if (event == Lifecycle.Event.ON_STOP) {
      registry.case__3 = false
    }
  }
}
