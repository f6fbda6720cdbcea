/*
 * Observer adapter that forwards each LiveData value, including null, to the function.
 */
package app.photo.listeners

import androidx.lifecycle.Observer

class LiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        function(it)
    }
}
