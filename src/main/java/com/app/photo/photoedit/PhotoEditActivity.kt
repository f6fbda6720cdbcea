/*
 * Runs the editing screen. onCreate decodes the source image once, puts it under the PhotoEditor
 * view and builds the tool and filter rows. From then on, the tool row drives onToolSelected, and
 * the sheets and dialogs it opens call back into the listener methods here. Shape choices
 * accumulate in shapeBuilder, so every change and every reopening of the shape tool hands the full
 * current set to the editor. Saving has two stages: FileSaveHelper first makes the MediaStore row
 * and reports its path on the main thread, then PhotoEditor writes the PNG to that path and the
 * row is made public.
 */
package com.app.photo.photoedit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners2.CancelableConfirmClickListener
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.base.extensions.isVisible
import com.app.base.extensions.rescanPaths
import com.app.photo.R
import com.app.photo.activities.SimpleActivity
import com.app.photo.databinding.ActivityImageEditorBinding
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoFilter
import ja.burhanrashid52.photoeditor.SaveFileResult
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.TextStyleBuilder
import ja.burhanrashid52.photoeditor.ViewType
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The photo editor, opened on the image of the "path" extra (a file path or a content URI) by the
 * viewers' Edit. Tools: brush and shapes, text with colour and font, eraser, filters, emoji,
 * stickers; undo / redo; close asks before dropping changes; save writes a new PNG through
 * MediaStore (FileSaveHelper) and returns to the viewer with RESULT_OK.
 */
class PhotoEditActivity : SimpleActivity(), OnPhotoEditorListener, EditingToolsAdapter.OnItemSelected,
    FilterViewAdapter.FilterListener, EmojiBSFragment.EmojiListener, StickerBSFragment.StickerListener,
    ShapeBSFragment.Properties {

    /**
     * Both are set at the start of onCreate, before any click or callback can fire; every handler
     * below assumes they exist.
     */
    lateinit var binding: ActivityImageEditorBinding
    lateinit var mPhotoEditor: PhotoEditor
    private lateinit var mSaveFileHelper: FileSaveHelper
    /**
     * Holds every shape setting chosen so far; each change stores the builder that the with- call
     * returns, and SHAPE reapplies it.
     */
    private var shapeBuilder = ShapeBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeFullScreen()
        binding = ActivityImageEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The editor is built and its listener set before the image is loaded; pinch scaling lets
        // added text be resized with two fingers.
        mPhotoEditor = PhotoEditor.Builder(this, binding.photoEditorView)
            .setPinchTextScalable(true)
            .build()
        mPhotoEditor.setOnPhotoEditorListener(this)
        mSaveFileHelper = FileSaveHelper(contentResolver)

        // A missing extra becomes an empty path, which loadSource cannot read, so it returns null
        // and the error branch runs.
        val source = loadSource(intent.getStringExtra("path") ?: "")
        if (source == null) {
            showSnackbar(getString(R.string.image_editing_failed))
            // The return is needed because finish() does not stop this method, and everything
            // after it uses the bitmap.
            finish()
            return
        }
        binding.photoEditorView.source.setImageBitmap(source)

        binding.rvConstraintTools.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvConstraintTools.adapter = EditingToolsAdapter(this)
        binding.rvFilterView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Filter thumbnails are the source squeezed to 100 × 100 px without keeping the aspect
        // ratio, so a 1250 × 750 image appears stretched vertically.
        binding.rvFilterView.adapter = FilterViewAdapter(this, Bitmap.createScaledBitmap(source, 100, 100, false))
        // Hidden until FILTER is picked; onToolSelected and onBackPressed hide it again.
        binding.rvFilterView.beGone()

        binding.imgUndo.setOnClickListener { mPhotoEditor.undo() }
        binding.imgRedo.setOnClickListener { mPhotoEditor.redo() }
        binding.imgSave.setOnClickListener { saveImage() }
        // Close goes through the same path as system back, so the filter-row and unsaved-changes
        // checks apply to it too.
        binding.imgClose.setOnClickListener { onBackPressed() }
    }

    /** The image to edit, scaled to at most 2048 px a side. */
    private fun loadSource(path: String): Bitmap? = try {
        val uri = if (path.startsWith("content://") || path.startsWith("file://")) Uri.parse(path) else Uri.fromFile(java.io.File(path))
        // The first pass reads only the dimensions, without allocating pixels; the stream is
        // opened a second time because this pass consumes it.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Doubles the sample size until the longer side fits in 2048 px. For 5000 × 3000: 5000 >
        // 2048, then 2500 > 2048, then 1250 fits, so sample is 4 and the result is about 1250 ×
        // 750. If the bounds could not be read, the sizes are not above 2048 and sample stays 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 2048) {
            sample *= 2
        }
        contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        }
    } catch (e: Exception) {
        // Any failure to open or decode yields null, which onCreate treats as a failed edit.
        null
    }

    override fun onToolSelected(toolType: ToolType) {
        // Every tool first hides the filter row, so the row shows only while FILTER was the last
        // tool chosen.
        binding.rvFilterView.beGone()
        when (toolType) {
            ToolType.SHAPE -> {
                // Brush mode is switched on and the stored shapeBuilder reapplied before the sheet
                // opens, so drawing uses the earlier shape settings even if the sheet is closed
                // untouched.
                mPhotoEditor.setBrushDrawingMode(true)
                mPhotoEditor.setShape(shapeBuilder)
                binding.txtCurrentTool.setText(R.string.label_shape)
                ShapeBSFragment().also { it.properties = this }.show(supportFragmentManager, "shape")
            }
            ToolType.TEXT -> {
                binding.txtCurrentTool.setText(R.string.label_text)
                // The listener is attached after show() returns; Done can only be pressed later,
                // when the style is built from the reported colour and the dialog's current
                // typeface.
                val dialog = TextEditorDialogFragment.show(this)
                dialog.textEditorListener = object : TextEditorDialogFragment.TextEditorListener {
                    override fun onDone(inputText: String, colorCode: Int) {
                        mPhotoEditor.addText(inputText, textStyle(colorCode, dialog))
                    }
                }
            }
            ToolType.ERASER -> {
                // Eraser does not touch shapeBuilder, so picking SHAPE again restores the last
                // shape settings.
                mPhotoEditor.brushEraser()
                binding.txtCurrentTool.setText(R.string.label_eraser)
            }
            ToolType.FILTER -> {
                binding.txtCurrentTool.setText(R.string.label_filter)
                // A pick in this row applies at once through onFilterSelected; back removes the
                // effect while the row is still showing.
                binding.rvFilterView.beVisible()
            }
            // Emoji and sticker leave the tool label unchanged until something is picked; their
            // click callbacks set it.
            ToolType.EMOJI -> EmojiBSFragment().also { it.listener = this }.show(supportFragmentManager, "emoji")
            ToolType.STICKER -> StickerBSFragment().also { it.listener = this }.show(supportFragmentManager, "sticker")
        }
    }

    /**
     * Reads dialog.typeface when Done fires: the font last tapped in the dialog's font row, or
     * Typeface.DEFAULT if none was tapped.
     */
    private fun textStyle(colorCode: Int, dialog: TextEditorDialogFragment) = TextStyleBuilder().apply {
        withTextColor(colorCode)
        withTextFont(dialog.typeface)
    }

    override fun onFilterSelected(photoFilter: PhotoFilter) {
        mPhotoEditor.setFilterEffect(photoFilter)
    }

    override fun onEmojiClick(emojiUnicode: String) {
        mPhotoEditor.addEmoji(emojiUnicode)
        binding.txtCurrentTool.setText(R.string.label_emoji)
    }

    override fun onStickerClick(bitmap: Bitmap) {
        mPhotoEditor.addImage(bitmap)
        binding.txtCurrentTool.setText(R.string.label_sticker)
    }

    override fun onColorChanged(colorCode: Int) {
        // Each shape callback folds one setting into shapeBuilder and hands the whole builder to
        // the editor again, so the next stroke uses all choices so far; size arrives as the seek
        // bar's Int and becomes a Float.
        shapeBuilder = shapeBuilder.withShapeColor(colorCode)
        mPhotoEditor.setShape(shapeBuilder)
    }

    override fun onOpacityChanged(opacity: Int) {
        shapeBuilder = shapeBuilder.withShapeOpacity(opacity)
        mPhotoEditor.setShape(shapeBuilder)
    }

    override fun onShapeSizeChanged(shapeSize: Int) {
        shapeBuilder = shapeBuilder.withShapeSize(shapeSize.toFloat())
        mPhotoEditor.setShape(shapeBuilder)
    }

    override fun onShapePicked(shapeType: ShapeType) {
        shapeBuilder = shapeBuilder.withShapeType(shapeType)
        mPhotoEditor.setShape(shapeBuilder)
    }

    /** A tap on an added text opens it for editing. */
    override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
        // The dialog opens with the current text and colour, but its font starts at
        // Typeface.DEFAULT, so Done applies the default font unless another is tapped.
        val dialog = TextEditorDialogFragment.show(this, text, colorCode)
        dialog.textEditorListener = object : TextEditorDialogFragment.TextEditorListener {
            override fun onDone(inputText: String, colorCode: Int) {
                // editText restyles the tapped view (rootView) in place instead of adding a new
                // one.
                mPhotoEditor.editText(rootView, inputText, textStyle(colorCode, dialog))
            }
        }
    }

    /**
     * The listener interface requires these; adding, removing or moving views and touches on the
     * image need no handling here.
     */
    override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {}

    override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {}

    override fun onStartViewChangeListener(viewType: ViewType) {}

    override fun onStopViewChangeListener(viewType: ViewType) {}

    override fun onTouchSourceImage(event: MotionEvent) {}

    /** Writes the edited image as a new PNG in the media store, then returns to the viewer. */
    fun saveImage() {
        // Below Android 10, writing needs WRITE_EXTERNAL_STORAGE; when it is not yet granted the
        // save stops here, and isPermissionGranted calls saveImage again once a grant is reported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return
        }
        showLoading(getString(R.string.saving_image))
        // The name is a millisecond timestamp plus .png. The callback runs on the main thread with
        // either the new row's file path or an error; the URI goes unused because PhotoEditor
        // writes through the path.
        mSaveFileHelper.createFile("${System.currentTimeMillis()}.png", this) { created, filePath, error, _ ->
            if (!created || filePath == null) {
                hideLoading()
                showSnackbar(error ?: getString(R.string.image_editing_failed))
                return@createFile
            }
            // lifecycleScope runs the suspending saveAsFile and is cancelled if the activity is
            // destroyed first.
            lifecycleScope.launch {
                // Clear-views removes the added text, shapes and stickers from the editor after
                // saving; transparency is enabled for the PNG.
                val settings = SaveSettings.Builder().setClearViewsEnabled(true).setTransparencyEnabled(true).build()
                val result = mPhotoEditor.saveAsFile(filePath, settings)
                hideLoading()
                if (result is SaveFileResult.Success) {
                    // The pending row is made public only after the file is written. Then the path
                    // is rescanned off the main thread and handed back in the "path" extra before
                    // finishing.
                    mSaveFileHelper.notifyThatFileIsNowPubliclyAvailable(contentResolver)
                    withContext(Dispatchers.IO) { rescanPaths(arrayListOf(filePath)) {} }
                    setResult(Activity.RESULT_OK, Intent().putExtra("path", filePath))
                    finish()
                } else {
                    // On failure the activity stays open, so the save can be tried again.
                    showSnackbar(getString(R.string.image_editing_failed))
                }
            }
        }
    }

    /**
     * A grant restarts the save that asked for it; a refusal does nothing.
     */
    override fun isPermissionGranted(isGranted: Boolean, permission: String?) {
        if (isGranted) {
            saveImage()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back works in stages. An open filter row is closed first and its effect reset to NONE.
        // Otherwise, unsaved edits (a non-empty editor cache) prompt Save / Cancel / Discard. Only
        // when neither applies does back leave the screen.
        when {
            binding.rvFilterView.isVisible() -> {
                binding.rvFilterView.beGone()
                mPhotoEditor.setFilterEffect(PhotoFilter.NONE)
            }
            !mPhotoEditor.isCacheEmpty -> AlertDialog.Builder(this)
                .setMessage(R.string.editor_discard_changes)
                .setPositiveButton(R.string.save) { _, _ -> saveImage() }
                .setNegativeButton(R.string.cancel, null)
                .setNeutralButton(R.string.discard, CancelableConfirmClickListener(this, 1))
                .show()
            else -> super.onBackPressed()
        }
    }
}
