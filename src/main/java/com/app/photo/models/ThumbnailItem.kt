package com.app.photo.models

import java.io.Serializable

/**
 * Common supertype of the items of the timeline, album and vault grids: date headers
 * ([ThumbnailSection]), media ([Medium]) and "+N" tiles ([MediumCount]). Serializable because a
 * [Medium] travels in a Bundle.
 */
abstract class ThumbnailItem : Serializable
