package com.app.base.dialogs

import android.app.Activity
import android.view.View
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import app.listeners2.RadioGroupCancelListener
import app.listeners2.RadioGroupOkListener
import app.listeners2.RadioOptionClickListener
import com.app.base.R
import com.app.base.databinding.RadioLayoutButtonBinding
import com.app.base.models.RadioItem

/**
 * One choice out of [radioItems], the one with id [checkedItemId] checked at first. A tap on an
 * option marks it ([onOptionSelected]); OK ([onOk]) closes the dialog and hands the chosen id to
 * [callback]; a cancel only runs [onCancelCallback].
 */
class RadioGroupDialog(
    val activity: Activity,
    val radioItems: ArrayList<RadioItem>,
    checkedItemId: Int = -1,
    val onCancelCallback: (() -> Unit)? = null,
    val callback: (Int) -> Unit
) {
    /** Id of the option marked last. */
    var selectedItem = checkedItemId
    private val dialog: AlertDialog

    init {
        val radioGroup = RadioGroup(activity)
        radioItems.forEachIndexed { index, item ->
            RadioLayoutButtonBinding.inflate(activity.layoutInflater, radioGroup, false).dialogRadioButton.apply {
                id = View.generateViewId()
                text = item.title
                isChecked = item.id == checkedItemId
                setOnClickListener(RadioOptionClickListener(this@RadioGroupDialog, index))
                radioGroup.addView(this)
            }
        }
        dialog = AlertDialog.Builder(activity)
            .setView(ScrollView(activity).apply { addView(radioGroup) })
            .setPositiveButton(R.string.ok, RadioGroupOkListener(this))
            .setOnCancelListener(RadioGroupCancelListener(this))
            .show()
    }

    fun onOptionSelected(index: Int) {
        selectedItem = radioItems[index].id
    }

    fun onOk(itemId: Int) {
        dialog.dismiss()
        callback(itemId)
    }
}
