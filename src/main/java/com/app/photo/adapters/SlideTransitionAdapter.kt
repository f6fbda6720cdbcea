/*
 * Lists every transition from Utils.getAllTransitions as a tile that shows its name and preview
 * image, and highlights the entries marked selected. The selection changes through select, which
 * compares transitionCodeId against each item, redraws only the rows whose state flipped, and
 * reports a newly selected model and its type to the constructor callback. getCategoryFirst and
 * getSelectIndex return positions in this list and fall back to 0 when nothing matches.
 */
package com.app.photo.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.photo.clicklisteners.MultiActionClickListener
import com.app.photo.App
import com.app.photo.R
import com.app.photo.databinding.ItemGsTransitionListBinding
import com.app.photo.slideshow.base.BaseAdapter
import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.models.GSTransitionDataModel
import com.app.photo.slideshow.transition.GSTransition
import com.app.photo.slideshow.utils.Utils

class SlideTransitionAdapter(
    private val onTransitionSelected: (isPressed: Boolean, model: GSTransitionDataModel, type: Utils.TransitionType) -> Unit
) :
    BaseAdapter<GSTransitionDataModel>() {

    init {
        val allTransitions = Utils.getAllTransitions()
        mItemList.clear()
        for (transition in allTransitions) {
            mItemList.add(GSTransitionDataModel(transition))
        }
        notifyDataSetChanged()
    }

    /**
     * The category is resolved from each item's transitionName. If no item matches, indexOfFirst
     * gives -1, takeIf turns that into null, and the result is 0.
     */
    fun getCategoryFirst(category: Utils.TransitionCategory): Int {
        return mItemList.indexOfFirst {
            Utils.getTransitionCategory((Utils.getTransitionTypeByName(it.gsTransition.transitionName))) ==
                    category
        }.takeIf { it >= 0 } ?: 0
    }

    /**
     * Returns the first selected position; with no selection it returns 0, the same value as a
     * selection on the first item.
     */
    fun getSelectIndex(): Int {
        return mItemList.indexOfFirst {
            it.selected
        }.takeIf { it >= 0 } ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        Utils.getTransitionTypeList()
        return BaseViewHolder(
            ItemGsTransitionListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = ItemGsTransitionListBinding.bind(holder.itemView)
        val model = mItemList[position]

        binding.transitionNameLabel.text = model.gsTransition.transitionName

        // Selected tiles get the lime-green background with white text, and all others get the
        // black background with grey text. Both branches set both properties, so a recycled view
        // never keeps the previous item's look.
        if (model.selected) {
            binding.imagePreviewView.background =
                ContextCompat.getDrawable(App.context, R.drawable.bg_lime_green_radius_10)
            binding.transitionNameLabel.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.imagePreviewView.background =
                ContextCompat.getDrawable(App.context, R.drawable.bg_black_radius_10)
            binding.transitionNameLabel.setTextColor(Color.parseColor("#A4A7B5"))
        }

        binding.root.setOnClickListener(MultiActionClickListener(this, model, 1))

        // The preview drawable is looked up by the lowercased drawableName. getIdentifier returns
        // 0 when no such drawable exists, and in that case the none image is shown instead.
        val resources = App.context.resources
        var imageResId = resources.getIdentifier(
            model.gsTransition.drawableName.lowercase(), "drawable", App.context.packageName
        )
        if (imageResId == 0) {
            imageResId = R.drawable.none
        }
        binding.imagePreview.setImageResource(imageResId)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun select(gsTransition: GSTransition, isPressed: Boolean = false) {
        for (i in mItemList.indices) {
            val model = mItemList[i]

            val oldState = model.selected
            model.selected = (model.gsTransition.transitionCodeId == gsTransition.transitionCodeId)
            if (oldState != model.selected) {
                if (model.selected) {
                    // The type here is resolved from drawableName, while getCategoryFirst resolves
                    // it from transitionName.
                    val transitionType =
                        Utils.getTransitionTypeByName(model.gsTransition.drawableName)
                    onTransitionSelected.invoke(isPressed, model, transitionType)
                }
                notifyItemChanged(i)
            }
        }
    }
}
