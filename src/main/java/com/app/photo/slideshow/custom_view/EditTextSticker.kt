/*
 * Each draw measures the text into an unturned box around the mid point. It then maps the box
 * corners through the same scale-then-rotate transform the canvas uses, stores them, and draws
 * each line from the top of the box. Hit tests work the other way: a touch point is mapped back
 * through the inverted transform and checked against the box widened by the corner size. Style
 * calls only change fields and invalidate, and preparePaint reapplies every setting before each
 * measure or draw. The owner sets the delete and edit callbacks; this view only calls them.
 */
package com.app.photo.slideshow.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.app.photo.R
import com.app.photo.slideshow.models.TextStickerAddedDataModel

/**
 * A text sticker over the slideshow preview. It fills its container and draws its text around
 * the mid point ([mMidPointX], [mMidPointY]), turned by [mLastDegrees] and scaled by
 * [finallyScale]; the four corners of the text box are kept in topLeftX .. bottomRightY. While in
 * edit it shows its box: a drag moves it, a tap opens it for editing, a tap on the top-left
 * corner deletes it. A sticker saved in a draft is rebuilt from [model].
 */
class EditTextSticker(
    context: Context,
    attrs: AttributeSet?,
    private var isAdded: Boolean,
    model: TextStickerAddedDataModel
) : View(context, attrs) {

    enum class AlignMode { LEFT, CENTER, RIGHT }

    var mFontId: Int = R.font.roboto_medium
    /**
     * The default size is 28 sp, converted to pixels.
     */
    var mTextSize: Float = 28 * resources.displayMetrics.scaledDensity
    var mTextColor: Int = Color.WHITE
    var mTextStyle: Int = Typeface.NORMAL
    var mFlag: Int = 0
    var mMidPointX = 0f
    var mMidPointY = 0f
    /**
     * On each corner update these are copied from the mid point.
     */
    var mMotionMidPointX = 0f
    var mMotionMidPointY = 0f
    /**
     * These eight values are the box corners in view pixels after scaling and turning.
     * updateCorners refreshes them on each draw and on a tap.
     */
    var topLeftX = 0f
    var topLeftY = 0f
    var topRightX = 0f
    var topRightY = 0f
    var bottomLeftX = 0f
    var bottomLeftY = 0f
    var bottomRightX = 0f
    var bottomRightY = 0f
    var mLastDegrees = 0f
    var finallyScale = 1f

    /** The text of the sticker. */
    var mMainText: String = model.text

    val mainText: String
        get() = mMainText

    /**
     * While false, the box is not drawn and drags do not move the sticker.
     */
    private var inEdit = false
    private var alignMode = AlignMode.CENTER
    private var deleteCallback: (() -> Unit)? = null
    private var editCallback: ((EditTextSticker) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.WHITE
        pathEffect = DashPathEffect(floatArrayOf(12f, 8f), 0f)
    }
    /**
     * This is the last touch point, reset after each applied move so that each move adds only its
     * own step.
     */
    private var downX = 0f
    private var downY = 0f
    private var moved = false

    init {
        val data = model.textSlideData
        // A saved size of 0 marks a model with no saved style, so every default is kept.
        if (data.textSize > 0f) {
            mTextSize = data.textSize
            mTextColor = data.textColor
            // The font is looked up by resource name; when no font has that name, getIdentifier
            // returns 0 and the default font stays.
            val fontId = resources.getIdentifier(data.fontName, "font", context.packageName)
            if (fontId != 0) mFontId = fontId
            mTextStyle = data.textStyle
            mFlag = data.flag
            mMidPointX = data.midPointX
            mMidPointY = data.midPointY
            mMotionMidPointX = data.motionMidPointX
            mMotionMidPointY = data.motionMidPointY
            mLastDegrees = data.lastDegrees
            // A scale of 0 or less falls back to 1.
            finallyScale = if (data.finallyScale > 0f) data.finallyScale else 1f
        }
    }

    fun changeIsAdded(added: Boolean) {
        isAdded = added
    }

    fun setInEdit(edit: Boolean) {
        inEdit = edit
        invalidate()
    }

    fun setDeleteCallback(callback: () -> Unit) {
        deleteCallback = callback
    }

    fun setEditCallback(callback: (EditTextSticker) -> Unit) {
        editCallback = callback
    }

    fun setText(text: String) {
        mMainText = text
        invalidate()
    }

    /** 0 regular, 1 bold, 2 italic (Typeface styles). */
    fun changeTextStyle(style: Int) {
        mTextStyle = style
        invalidate()
    }

    /** Turns a paint flag (such as 16, strike-through) on or off. */
    fun changeTextFlag(flag: Int) {
        // xor toggles the bit: from 0, flag 8 gives 8, and calling again gives 0.
        mFlag = mFlag xor flag
        invalidate()
    }

    fun changeAlign(mode: AlignMode) {
        alignMode = mode
        invalidate()
    }

    fun changeTextColor(color: Int) {
        mTextColor = color
        invalidate()
    }

    fun changeFont(fontId: Int) {
        mFontId = fontId
        invalidate()
    }

    private fun preparePaint() {
        paint.textSize = mTextSize
        paint.color = mTextColor
        // Assigning flags replaces all of them, so anti-aliasing is added back beside the
        // sticker's own flags.
        paint.flags = Paint.ANTI_ALIAS_FLAG or mFlag
        // If the font fails to load, the default typeface is used instead.
        val font = try {
            ResourcesCompat.getFont(context, mFontId)
        } catch (e: Exception) {
            null
        }
        // Typeface.create applies the style on top of the font.
        paint.typeface = Typeface.create(font ?: Typeface.DEFAULT, mTextStyle)
        paint.textAlign = when (alignMode) {
            AlignMode.LEFT -> Paint.Align.LEFT
            AlignMode.CENTER -> Paint.Align.CENTER
            AlignMode.RIGHT -> Paint.Align.RIGHT
        }
    }

    /** The text box before turning and scaling, centred on the mid point. */
    private fun textBox(): RectF {
        preparePaint()
        val lines = mMainText.split("\n")
        // The width is that of the widest line but never less than the text size, so empty text
        // still gives a box mTextSize wide and one line tall.
        val w = lines.maxOf { paint.measureText(it) }.coerceAtLeast(mTextSize)
        val h = lines.size * paint.fontSpacing
        // PAD is added on every side; the box is centred on the mid point.
        return RectF(mMidPointX - w / 2 - PAD, mMidPointY - h / 2 - PAD, mMidPointX + w / 2 + PAD, mMidPointY + h / 2 + PAD)
    }

    /** Scales by [finallyScale] and turns by [mLastDegrees] about the mid point, as drawn. */
    private fun boxMatrix() = Matrix().apply {
        // Scaling and then rotating matches onDraw's canvas rotate-then-scale, so the stored
        // corners and the hit tests line up with what is drawn.
        postScale(finallyScale, finallyScale, mMidPointX, mMidPointY)
        postRotate(mLastDegrees, mMidPointX, mMidPointY)
    }

    private fun updateCorners(box: RectF) {
        // The corners are taken in the order top-left, top-right, bottom-left, bottom-right.
        val pts = floatArrayOf(box.left, box.top, box.right, box.top, box.left, box.bottom, box.right, box.bottom)
        boxMatrix().mapPoints(pts)
        topLeftX = pts[0]; topLeftY = pts[1]; topRightX = pts[2]; topRightY = pts[3]
        bottomLeftX = pts[4]; bottomLeftY = pts[5]; bottomRightX = pts[6]; bottomRightY = pts[7]
        mMotionMidPointX = mMidPointX
        mMotionMidPointY = mMidPointY
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This centres the sticker in the view the first time it gets a size. A saved mid point of
        // exactly (0, 0) is treated as unset as well.
        if (mMidPointX == 0f && mMidPointY == 0f) {
            mMidPointX = w / 2f
            mMidPointY = h / 2f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val box = textBox()
        updateCorners(box)
        canvas.save()
        canvas.rotate(mLastDegrees, mMidPointX, mMidPointY)
        canvas.scale(finallyScale, finallyScale, mMidPointX, mMidPointY)
        // The x value is the alignment anchor for Paint.textAlign: the inner left edge, the
        // centre, or the inner right edge.
        val x = when (alignMode) {
            AlignMode.LEFT -> box.left + PAD
            AlignMode.CENTER -> mMidPointX
            AlignMode.RIGHT -> box.right - PAD
        }
        // ascent is negative, so subtracting it puts the first baseline one ascent below the inner
        // top of the box.
        var y = box.top + PAD - paint.ascent()
        for (line in mMainText.split("\n")) {
            canvas.drawText(line, x, y, paint)
            y += paint.fontSpacing
        }
        // The edit frame and the delete circle are drawn in the same turned and scaled space as
        // the text.
        if (inEdit) {
            canvas.drawRect(box, framePaint)
            canvas.drawCircle(box.left, box.top, CORNER / 2, framePaint)
        }
        canvas.restore()
    }

    private fun onText(x: Float, y: Float): Boolean {
        val box = textBox()
        // The hit area is widened by CORNER on all sides so the delete circle, which is centred on
        // the corner, can be hit.
        box.inset(-CORNER, -CORNER)
        val pt = toBoxSpace(x, y)
        return box.contains(pt[0], pt[1])
    }

    /** Maps a view point back into the text box before turning and scaling. */
    private fun toBoxSpace(x: Float, y: Float): FloatArray {
        val inv = Matrix()
        boxMatrix().invert(inv)
        val pt = floatArrayOf(x, y)
        inv.mapPoints(pt)
        return pt
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false lets a touch outside the box go to the views underneath, such as
                // other stickers.
                if (!onText(event.x, event.y)) return false
                downX = event.x
                downY = event.y
                moved = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!inEdit) return true
                val dx = event.x - downX
                val dy = event.y - downY
                // The drag starts only after 12 px of travel from the down point. The first step
                // then applies the whole distance, so after a 13 px movement the sticker moves 13
                // px.
                if (moved || Math.hypot(dx.toDouble(), dy.toDouble()) > SLOP) {
                    moved = true
                    mMidPointX += dx
                    mMidPointY += dy
                    downX = event.x
                    downY = event.y
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!moved) {
                    // The corners are recomputed here because the text or style may have changed
                    // since the last draw.
                    val box = textBox()
                    updateCorners(box)
                    // A tap within 36 px of the turned top-left corner deletes the sticker, but
                    // only in edit mode.
                    if (inEdit && Math.hypot((event.x - topLeftX).toDouble(), (event.y - topLeftY).toDouble()) < CORNER) {
                        deleteCallback?.invoke()
                    } else {
                        // Any other tap opens the sticker for editing, whether it is in edit mode
                        // or not.
                        editCallback?.invoke(this)
                    }
                }
            }
        }
        return true
    }

    companion object {
        private const val PAD = 16f
        private const val CORNER = 36f
        private const val SLOP = 12.0
    }
}
