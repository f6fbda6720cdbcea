package com.app.base

import android.os.Bundle
import com.app.base.activities.BaseSimpleActivity

/** A plain screen on [BaseSimpleActivity] for the base tests, with a Material theme. */
class BaseHostActivity : BaseSimpleActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    override fun getAppIconIDs() = ArrayList<Int>()

    override fun getAppLauncherName() = ""
}
