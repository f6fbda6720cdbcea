/*
 * Open transition that passes GSTransition one raw resource id and two strings resolved when an
 * instance is constructed.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSInvertedPageCurlTransition : GSTransition(
    R.raw.inverted_page_curl_transition_code,
    App.getContext().getString(R.string.ipagecurl),
    App.getContext().getString(R.string.drawable_ipagecurl)
)
