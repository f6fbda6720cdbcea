/*
 * The two untyped arguments are cast according to action, and a wrong pairing throws
 * ClassCastException on click. Action 0 expects a rating IntRef and an evaluation dialog binding.
 * Any other value expects the emoji fragment and one of its adapter's view holders.
 */
package app.photo.listeners

import android.view.View
import com.app.photo.databinding.BottomLayoutEvaluationDialogBinding
import com.app.photo.photoedit.EmojiBSFragment
import kotlin.jvm.internal.Ref

class EmojiRatingClickListener(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // RatingClick
            0 -> {
                (first as Ref.IntRef).apply {
                    (second as BottomLayoutEvaluationDialogBinding).apply {
                        // Stores rating 1 in the shared IntRef and leaves only the first star
                        // selected.
                        element = 1
                        starOne.isSelected = true
                        starTwo.isSelected = false
                        starThree.isSelected = false
                        starFour.isSelected = false
                        starFive.isSelected = false
                    }
                }
            }
            else -> {
                (first as EmojiBSFragment).apply {
                    (second as EmojiBSFragment.EmojiAdapter.ViewHolder).apply {
                        if (listener != null) {
                            // The emoji is chosen by the holder's adapter position at click time.
                            listener!!.onEmojiClick(EmojiBSFragment.emojisList[layoutPosition])
                        }
                        // The fragment is dismissed whether or not a listener is set.
                        dismiss()
                    }
                }
            }
        }
    }
}
