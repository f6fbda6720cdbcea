package com.app.photo.slideshow.custom_view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The seek bar of the duration tool layout (layout_change_duration_tools).
 */
class SetDurationSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs)
