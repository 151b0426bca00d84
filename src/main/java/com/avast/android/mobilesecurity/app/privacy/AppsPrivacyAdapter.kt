/*
 * Sorts apps into up to four sections by risk score and serves them to a sectioned RecyclerView
 * list, each section with its own header. setItems rebuilds two parallel lists, one of app
 * sections and one of their header models, then refreshes the list. The bind methods read both
 * lists back by position. Clicking an app opens another screen with that app's package name, and
 * setExpanded changes the header of the unscored section.
 */
package com.avast.android.mobilesecurity.app.privacy

import android.content.res.Resources
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ua.ixrorex.ams.pro.R
import ua.ixrorex.ams.pro.messages.AppItem
import ua.ixrorex.ams.pro.messages.PrivacyHeaderBinding as ListItemAppsPrivacyHeaderBinding
import ua.ixrorex.ams.pro.messages.PrivacyHeaderViewModel
import ua.ixrorex.ams.pro.messages.PrivacyItemBinding as ListItemAppsPrivacyBinding
import ua.ixrorex.ams.pro.messages.SectionedAdapter
import com.avast.android.mobilesecurity.app.main.routing.Navigator

class AppsPrivacyAdapter(private val resources: Resources, private val activityRouter: Navigator
) : SectionedAdapter<AppsPrivacyAdapter.HeaderViewHolder, AppsPrivacyAdapter.ItemViewHolder, RecyclerView.ViewHolder>(),
        AppItem.OnAppClickListener {

    /**
     * Header of the unscored section, kept so setExpanded can change it in place; setItems sets it
     * to null when there are no unscored apps.
     */
    private var headerItem: PrivacyHeaderViewModel? = null
    /**
     * setItems reads this flag when it builds the unscored header, so the setting carries over
     * when the list is reloaded.
     */
    private var expanded = false
    private val sections: MutableList<MutableList<AppItem>> = mutableListOf()
    /**
     * Header models, appended together with sections so that index i here describes sections[i].
     */
    private val items: MutableList<PrivacyHeaderViewModel> = mutableListOf()

    override fun getGroupCount(): Int = sections.size

    override fun getChildCount(groupPosition: Int): Int = sections[groupPosition].size

    override fun hasFooter(groupPosition: Int) = false

    override fun createHeaderViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder =
            HeaderViewHolder(ListItemAppsPrivacyHeaderBinding.bind(LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_apps_privacy_header, parent, false)))

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(ListItemAppsPrivacyBinding.bind(LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_apps_privacy, parent, false)))

    override fun createFooterViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? = null

    override fun bindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        val header = items[position]
        holder.binding.item = header
        holder.binding.executePendingBindings()
    }

    override fun bindItemViewHolder(holder: ItemViewHolder, groupPosition: Int, childPosition: Int) {
        val item = sections[groupPosition][childPosition]
        holder.binding.item = item
        holder.binding.executePendingBindings()
        // Registers the adapter on each bound item so that the item's clicks reach onItemClick.
        item.setOnItemClickListener(this)
    }

    override fun bindFooterViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    fun setItems(items: List<AppItem>?) {
        this.items.clear()
        this.sections.clear()

        // Null and empty input both end here, with both lists cleared and the list refreshed.
        if (items.orEmpty().isEmpty()) {
            notifyDataSetChanged()
            return
        }
        // Apps without a score come first, then high, medium and low risk apps
        val unknown = ArrayList<AppItem>()
        val low = ArrayList<AppItem>()
        val middle = ArrayList<AppItem>()
        val high = ArrayList<AppItem>()
        items?.let {
            it.forEach {
                val score = it.score
                if(score == null) {
                    unknown.add(it)
                } else{
                    // High is checked before medium, so a score that meets both goes to high; any
                    // other non-null score goes to low.
                    if(RiskLevels.isHighRisk(score)) high.add(it)
                    else if(RiskLevels.isMediumRisk(score)) middle.add(it)
                    else low.add(it)
                }
            }
        }
        if (unknown.isNotEmpty()) {
            // The second argument is 4 when expanded and 3 otherwise; the third is false because
            // this header is always the first.
            headerItem = PrivacyHeaderViewModel(resources, if (expanded) 4 else 3, false)
            headerItem?.let { this.items.add(it) }
            sections.add(unknown)
        } else {
            headerItem = null
        }
        if (high.isNotEmpty()) {
            // The third argument is true only when an earlier section exists; with only medium and
            // low apps, the medium header gets false and the low header gets true.
            this.items.add(PrivacyHeaderViewModel(resources, 2, sections.isNotEmpty()))
            sections.add(high)
        }
        if (middle.isNotEmpty()) {
            this.items.add(PrivacyHeaderViewModel(resources, 1, sections.isNotEmpty()))
            sections.add(middle)
        }
        if (low.isNotEmpty()) {
            this.items.add(PrivacyHeaderViewModel(resources, 0, sections.isNotEmpty()))
            sections.add(low)
        }
        notifyDataSetChanged()
    }

    override fun onItemClick(view: View, clickedItem: AppItem) {
        val bundle = Bundle()
        bundle.putString("package_name", clickedItem.packageName)
        // Opens the screen the navigator calls 11 and passes the clicked app under the key
        // package_name.
        activityRouter.openScreen(view.context, 11, bundle)
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        // Updates the existing header without rebuilding the sections; if there is no unscored
        // header, only the flag changes.
        headerItem?.setRiskLevel(if(this.expanded) 4 else 3)
    }

    class HeaderViewHolder(val binding: ListItemAppsPrivacyHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class ItemViewHolder(val binding: ListItemAppsPrivacyBinding) : RecyclerView.ViewHolder(binding.root)
}
