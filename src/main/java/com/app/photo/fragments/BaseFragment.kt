package com.app.photo.fragments

import androidx.fragment.app.Fragment

/**
 * Common base of the app's fragments (the home, albums, vault and slides pages and their child
 * pages). Each subclass keeps its own reference to the host activity.
 */
open class BaseFragment : Fragment()
