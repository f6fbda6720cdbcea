/*
 * Reports the brush sheet's controls to the editor: a radio group for the shape, two seek bars for
 * opacity and size, and a colour row, each wired in onCreateView to one Properties call. The sheet
 * keeps no values of its own; the caller stores them.
 */
package com.app.photo.photoedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.photo.R
import com.app.photo.databinding.FragmentBottomShapesDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ja.burhanrashid52.photoeditor.shape.ShapeType

/**
 * The editor's brush sheet: what the brush draws (free line, line, oval, rectangle), its colour,
 * opacity and size, handed to [properties] as they change.
 */
class ShapeBSFragment : BottomSheetDialogFragment(), ColorPickerAdapter.OnColorPickerClickListener {

    /** Told of each change. */
    interface Properties {
        fun onColorChanged(colorCode: Int)
        fun onOpacityChanged(opacity: Int)
        fun onShapeSizeChanged(shapeSize: Int)
        fun onShapePicked(shapeType: ShapeType)
    }

    /**
     * Set by the caller after construction; every call goes through ?., so changes made while it
     * is null are dropped.
     */
    var properties: Properties? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBottomShapesDialogBinding.inflate(inflater, container, false)
        // Any checked id other than the three shape buttons falls back to Brush, the free line.
        binding.shapeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            properties?.onShapePicked(
                when (checkedId) {
                    R.id.lineRadioButton -> ShapeType.Line
                    R.id.ovalRadioButton -> ShapeType.Oval
                    R.id.rectRadioButton -> ShapeType.Rectangle
                    else -> ShapeType.Brush
                }
            )
        }
        // Both bars forward the raw progress on every change, whether or not the user moved them;
        // the activity turns size into a Float.
        binding.shapeOpacity.setOnSeekBarChangeListener(seekListener { properties?.onOpacityChanged(it) })
        binding.shapeSize.setOnSeekBarChangeListener(seekListener { properties?.onShapeSizeChanged(it) })
        binding.shapeColors.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.shapeColors.adapter = ColorPickerAdapter().also { it.listener = this }
        return binding.root
    }

    /**
     * Only a colour pick closes the sheet; shape, opacity and size changes leave it open for
     * further adjustment.
     */
    override fun onColorPickerClickListener(colorCode: Int) {
        properties?.onColorChanged(colorCode)
        dismiss()
    }

    /**
     * Wraps a one-argument lambda as a full SeekBar listener; the start and stop of tracking are
     * ignored.
     */
    private fun seekListener(onChange: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = onChange(progress)

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }
}
