package com.app.base.adapters

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.base.databinding.MultiLanguageItemBinding
import com.app.base.extensions.beVisibleIf
import com.app.base.models.LanguageData
import com.app.base.views.MyRecyclerView
import java.util.Locale

/**
 * Rows of the language screens: each language in its own tongue, with a check mark on the
 * entry whose `check` is set. A tap hands the row's [LanguageData] to [languageSelected], which
 * marks it and calls [updateLanguageList].
 */
class MultiLanguageAdapter(
    val activity: Activity,
    private var languageList: ArrayList<LanguageData>,
    val recyclerView: MyRecyclerView,
    private val languageSelected: (LanguageData) -> Unit
) : RecyclerView.Adapter<MultiLanguageAdapter.LanguageViewHolder>() {

    class LanguageViewHolder(val binding: MultiLanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageViewHolder(MultiLanguageItemBinding.inflate(activity.layoutInflater, parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val data = languageList[position]
        val locale = Locale(data.languageStr)
        holder.binding.languageText.text = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
        holder.binding.imgLanguageImg.beVisibleIf(data.check)
        holder.binding.root.isSelected = data.check
        holder.binding.root.setOnClickListener { languageSelected(data) }
    }

    override fun getItemCount() = languageList.size

    fun updateLanguageList(newList: ArrayList<LanguageData>) {
        languageList = newList
        notifyDataSetChanged()
    }
}
