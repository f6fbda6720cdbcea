package com.app.photo.models

/**
 * The rating prompt's state, stored as JSON: how often it was closed ([clickNum]), whether the user
 * rated ([appraisal]) and when to show it next ([showDate], ms).
 */
data class EvaluationLog(var clickNum: Int, var appraisal: Boolean, var showDate: Long)
