/*
 * Builds each home tab's custom view when TabLayoutMediator asks for it, using the icon and label
 * resource at the tab's position.
 */
package app.photo.listeners

import com.app.photo.activities.MainActivity
import com.app.photo.activities.TabIconUpdater
import com.app.photo.databinding.TabLayoutHomeBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class HomeTabConfigurator(
    private val mainActivity: MainActivity,
    private val icons: ArrayList<Int>,
    private val tabText: ArrayList<Int>
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val binding = TabLayoutHomeBinding.inflate(mainActivity.layoutInflater)
        // icons and tabText are indexed by position, so each must have an entry for every tab or
        // this throws.
        binding.icon.setImageResource(icons[position])
        binding.text.text = mainActivity.getString(tabText[position])
        tab.customView = binding.root
        // Only the tab at position 2 follows vaultStateLiveData; each change goes to a
        // TabIconUpdater for this tab's binding, and the observer is tied to the activity's
        // lifecycle.
        if (position == 2) {
            mainActivity.vaultStateLiveData.observe(
                mainActivity,
                LiveDataObserver { TabIconUpdater(binding).invoke(it as MainActivity.VaultState?) }
            )
        }
    }
}
