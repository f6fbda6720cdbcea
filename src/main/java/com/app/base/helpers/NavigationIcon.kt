package com.app.base.helpers

/** The navigation icon that [com.app.base.activities.BaseSimpleActivity.setupToolbar] puts on a toolbar. */
enum class NavigationIcon {
    Arrow
}
