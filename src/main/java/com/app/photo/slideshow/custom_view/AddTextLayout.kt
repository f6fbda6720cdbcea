/*
 * Builds a full-size text editor panel from the inflated layout, an EditText placed in its text
 * container, and a tool bar whose buttons set [editMode] and call refreshLayout so that only the
 * matching panel shows. Each change from the text field, the font list and the colour list is
 * pushed straight onto the sticker, which redraws itself, so there is no separate apply step. The
 * done icon and the keyboard panel's close button both call onDone. When no sticker is passed in,
 * one is created here, so the sticker is never null even though its type is nullable.
 */
package com.app.photo.slideshow.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.listeners.LanguageActionClickListener
import app.listeners.MultiActionClickListener
import app.listeners.MultiClickListener
import app.listeners2.SwitchClickListener
import app.copymove.ActionClickListener
import app.photo.listeners.ViewClickDispatcher
import com.app.photo.R
import com.app.photo.databinding.LayoutAddTextBinding
import com.app.photo.slideshow.adapter.ColorListAdapter
import com.app.photo.slideshow.adapter.FontListAdapter
import com.app.photo.slideshow.models.TextStickerAddedDataModel

/**
 * The text editor over the slideshow editor: a text field and the tool bar for keyboard, fonts,
 * colours and style (regular, bold, italic, strike-through, alignment). It edits [sticker], or a
 * new sticker when none is given; [onDone] commits it.
 */
@SuppressLint("ViewConstructor")
class AddTextLayout(
    context: Context,
    sticker: EditTextSticker?,
    private val onDone: () -> Unit
) : FrameLayout(context) {

    /**
     * Selects which of the four tool panels refreshLayout shows.
     */
    enum class EditMode { KEYBOARD, FONTS, COLOR, STYLE }

    /**
     * This is inflated and attached before anything else, because the properties and the init
     * block below read its views.
     */
    val binding: LayoutAddTextBinding = LayoutAddTextBinding.inflate(LayoutInflater.from(context), this, true)

    /** The sticker being edited. */
    val editTextSticker: EditTextSticker? = sticker
        ?: EditTextSticker(context, null, false, TextStickerAddedDataModel()).apply { id = View.generateViewId() }

    /** The same sticker as [editTextSticker]. */
    val editTextView: EditTextSticker?
        get() = editTextSticker

    /**
     * The editor starts on the keyboard panel; the last call in init applies this.
     */
    var editMode = EditMode.KEYBOARD

    /**
     * Its onFontSelected callback is set in init and changes the sticker's font.
     */
    val fontAdapter = FontListAdapter()

    /**
     * Its onColorSelected callback is set in init and changes the sticker's text colour.
     */
    val colorAdapter = ColorListAdapter()

    /** The field the text is typed in. */
    val textInput = EditText(context).apply {
        setTextColor(Color.WHITE)
        // This is declared after editTextSticker so it can read that sticker's text; a new sticker
        // starts with its model's text.
        setText(editTextSticker?.mMainText ?: "")
    }

    /**
     * Property initialisers run in declaration order before this block, so binding, the sticker
     * and textInput all exist here.
     */
    init {
        binding.textContainer.addView(
            textInput, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
        textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit is copied to the sticker, so the preview shows the text as it is
                // typed.
                editTextSticker?.setText(s?.toString() ?: "")
            }
        })
        fontAdapter.onFontSelected = { editTextSticker?.changeFont(it) }
        colorAdapter.onColorSelected = { editTextSticker?.changeTextColor(it) }

        binding.icDone.setOnClickListener { onDone() }
        binding.layoutKeyboard.tvClose.setOnClickListener { onDone() }
        binding.icKeyboard.setOnClickListener { startEdit() }
        binding.icFonts.setOnClickListener(ActionClickListener(this, 10))
        binding.icColor.setOnClickListener(SwitchClickListener(this, 8))
        binding.icStyle.setOnClickListener {
            editMode = EditMode.STYLE
            // The soft keyboard is closed because the style panel takes the place of the keyboard
            // panel.
            hideKeyboard()
            refreshLayout()
        }
        binding.layoutStyle.apply {
            textStyleRegular.setOnClickListener(ViewClickDispatcher(this@AddTextLayout, 6))
            textStyleBold.setOnClickListener(MultiActionClickListener(this@AddTextLayout, 9))
            textStyleItalic.setOnClickListener(LanguageActionClickListener(this@AddTextLayout, 10))
            // 3 is Typeface.BOLD_ITALIC.
            textStyleBoldItalic.setOnClickListener { editTextSticker?.changeTextStyle(3) }
            textStyleStrike.setOnClickListener(app.ui.listeners.SwitchClickListener(this@AddTextLayout, 7))
            // 8 is Paint.UNDERLINE_TEXT_FLAG; changeTextFlag toggles it, so a second tap removes
            // the underline.
            textStyleUnderline.setOnClickListener { editTextSticker?.changeTextFlag(8) }
            icTextAlignLeft.setOnClickListener(MultiClickListener(this@AddTextLayout, 8))
            icTextAlignCenter.setOnClickListener { editTextSticker?.changeAlign(EditTextSticker.AlignMode.CENTER) }
            icTextAlignRight.setOnClickListener { editTextSticker?.changeAlign(EditTextSticker.AlignMode.RIGHT) }
        }
        refreshLayout()
    }

    /** Opens the keyboard on the text field. */
    fun startEdit() {
        // The keyboard panel is shown before the field takes focus and the soft keyboard is
        // requested.
        editMode = EditMode.KEYBOARD
        refreshLayout()
        textInput.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(textInput, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(textInput.windowToken, 0)
    }

    /** Shows the panel of [editMode] and hides the others. */
    fun refreshLayout() {
        // Hidden panels are GONE rather than INVISIBLE, so they take up no space in the layout.
        binding.layoutKeyboard.root.visibility = if (editMode == EditMode.KEYBOARD) VISIBLE else GONE
        binding.layoutFont.root.visibility = if (editMode == EditMode.FONTS) VISIBLE else GONE
        binding.layoutColor.root.visibility = if (editMode == EditMode.COLOR) VISIBLE else GONE
        binding.layoutStyle.root.visibility = if (editMode == EditMode.STYLE) VISIBLE else GONE
    }

    /** The same as [refreshLayout]. */
    fun updateEditLayout() = refreshLayout()

    /** Marks the sticker's font in the font list. */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshFonts() {
        // Roboto medium is also the sticker's default font.
        fontAdapter.selectedFontId = editTextSticker?.mFontId ?: R.font.roboto_medium
        fontAdapter.notifyDataSetChanged()
    }

    /** Marks the sticker's colour in the colour list. */
    @SuppressLint("NotifyDataSetChanged")
    fun onColorLayoutShown() {
        // The alpha byte is masked off before formatting; for example, opaque red 0xFFFF0000
        // becomes "#FF0000", and white becomes "#FFFFFF".
        colorAdapter.selectedColor = String.format("#%06X", 0xFFFFFF and (editTextSticker?.mTextColor ?: Color.WHITE))
        colorAdapter.notifyDataSetChanged()
    }
}
