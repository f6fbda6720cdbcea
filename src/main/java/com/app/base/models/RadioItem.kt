package com.app.base.models

/** One choice of a [com.app.base.dialogs.RadioGroupDialog]: [id] is returned when [title] is picked. */
class RadioItem(val id: Int, val title: String)
