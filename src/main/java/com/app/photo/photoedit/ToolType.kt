package com.app.photo.photoedit

/** The tools of the editor's tool row. */
enum class ToolType {
    SHAPE,
    TEXT,
    ERASER,
    FILTER,
    EMOJI,
    STICKER
}
