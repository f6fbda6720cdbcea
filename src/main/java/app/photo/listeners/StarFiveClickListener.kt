package app.photo.listeners

import android.view.View
import com.app.photo.activities.MainActivity
import com.app.photo.databinding.BottomLayoutEvaluationDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * The fifth star of the rating sheet: the rating becomes 5 and every star shows as selected, so
 * the rating button (EvaluationClickListener) opens the store page.
 */
class StarFiveClickListener(
    private val selectedStarNum: Ref.IntRef,
    private val binding: BottomLayoutEvaluationDialogBinding,
    private val activity: MainActivity,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        selectedStarNum.element = 5
        binding.starOne.isSelected = true
        binding.starTwo.isSelected = true
        binding.starThree.isSelected = true
        binding.starFour.isSelected = true
        binding.starFive.isSelected = true
    }
}
