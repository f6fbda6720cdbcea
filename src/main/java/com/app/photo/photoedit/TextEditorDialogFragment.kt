/*
 * Edits one piece of text for the editor. show() creates a fresh dialog each time, carrying the
 * starting text and colour in its arguments. onCreateView fills the field from those arguments and
 * wires a colour row and a font row that restyle the field live. textColor and typeface hold the
 * current choices, and the caller reads typeface when Done reports the text.
 */
package com.app.photo.photoedit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.copymove.ActionClickListener
import com.app.photo.databinding.AddTextDialogBinding
import com.app.photo.databinding.FontPickerItemListBinding

/**
 * The editor's text entry: a full-screen dialog with the text field, a colour row and a font
 * row. Done (ActionClickListener kind 8) closes it and hands a non-empty text and its colour to
 * [textEditorListener]; the font picked is read from [typeface].
 */
class TextEditorDialogFragment : DialogFragment(), ColorPickerAdapter.OnColorPickerClickListener {

    companion object {
        const val TAG = "TextEditorDialogFragment"
        private const val EXTRA_INPUT_TEXT = "extra_input_text"
        private const val EXTRA_COLOR_CODE = "extra_color_code"

        /** Opens the dialog on [activity], filled with [inputText] in [colorCode]. */
        fun show(activity: AppCompatActivity, inputText: String = "", colorCode: Int = Color.WHITE): TextEditorDialogFragment {
            // Text and colour travel in the arguments Bundle, which the fragment framework
            // restores with the fragment; returning the instance lets the caller attach
            // textEditorListener after show().
            val fragment = TextEditorDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_INPUT_TEXT, inputText)
                putInt(EXTRA_COLOR_CODE, colorCode)
            }
            fragment.show(activity.supportFragmentManager, TAG)
            return fragment
        }

        /**
         * The five font choices; the font row shows one entry for each, in this order.
         */
        private val fonts = listOf(Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.SERIF, Typeface.MONOSPACE, Typeface.SANS_SERIF)
    }

    /** Told of the text when Done is pressed. */
    interface TextEditorListener {
        fun onDone(inputText: String, colorCode: Int)
    }

    var textEditorListener: TextEditorListener? = null
    var inputMethodManager: InputMethodManager? = null
    var editText: EditText? = null
    var textColor = Color.WHITE
    /**
     * Current colour and font, updated by the two rows; typeface always starts at DEFAULT,
     * whatever font the edited text had.
     */
    var typeface: Typeface = Typeface.DEFAULT

    override fun onStart() {
        super.onStart()
        // Runs on every start: the dialog window is stretched to the full screen and given a
        // transparent background.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AddTextDialogBinding.inflate(inflater, container, false)
        editText = binding.addTextEditText
        inputMethodManager = requireContext().getSystemService(InputMethodManager::class.java)
        // Colour falls back to white when the argument is absent, and the field is coloured to
        // match before any pick.
        textColor = requireArguments().getInt(EXTRA_COLOR_CODE, Color.WHITE)
        binding.addTextEditText.setText(requireArguments().getString(EXTRA_INPUT_TEXT))
        binding.addTextEditText.setTextColor(textColor)
        binding.addTextColorPickerRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.addTextColorPickerRecyclerView.adapter = ColorPickerAdapter().also { it.listener = this }
        binding.addTextFontPickerRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.addTextFontPickerRecyclerView.adapter = FontAdapter()
        binding.addTextDoneTv.setOnClickListener(ActionClickListener(this, 8))
        // Focus goes to the field so typing can start at once.
        binding.addTextEditText.requestFocus()
        return binding.root
    }

    override fun onColorPickerClickListener(colorCode: Int) {
        // A colour pick both records textColor and recolours the field; the dialog stays open for
        // further picks.
        textColor = colorCode
        editText?.setTextColor(colorCode)
    }

    /** The font row: "Aa" drawn in each font. */
    private inner class FontAdapter : RecyclerView.Adapter<FontAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: FontPickerItemListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(FontPickerItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val font = fonts[position]
            /**
             * Each bind draws a fresh 96 × 96 sample: "Aa" in white at 48 px, starting at x 12 on
             * a baseline at y 64, so the glyphs sit inside the square.
             */
            val sample = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)
            Canvas(sample).drawText("Aa", 12f, 64f, Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textSize = 48f
                this.typeface = font
            })
            holder.binding.imgFont.setImageBitmap(sample)
            /**
             * Tapping a font sets typeface, which the activity reads at Done, and restyles the
             * field so the choice is visible at once.
             */
            holder.itemView.setOnClickListener {
                typeface = font
                editText?.typeface = font
            }
        }

        override fun getItemCount() = fonts.size
    }
}
