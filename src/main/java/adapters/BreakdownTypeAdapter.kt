/*
 * Shows breakdown categories as expandable groups, with each category's subCategories as
 * radio-button rows, and keeps at most one chosen reason in selectedType. updateCategories
 * replaces the whole list and moves any earlier choice onto the loaded reason that has the same
 * key. This matters because rows compare by reference. Tapping a row stores its type and refreshes
 * every row, so only that radio stays checked.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.RadioButton
import android.widget.TextView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.WeBreakdownCategory
import com.rendalix.admin.data.remote.model.WeBreakdownType

/**
 * Breakdown reasons grouped by category: a category per group, its reasons (subCategories) as
 * children, one reason selectable at a time.
 */
class BreakdownTypeAdapter(private val context: Context, private var selectedType: WeBreakdownType?) :
    BaseExpandableListAdapter() {

    private val categories: MutableList<WeBreakdownCategory> = mutableListOf()

    fun getCategories(): List<WeBreakdownCategory> = categories

    fun getSelectedType(): WeBreakdownType? = selectedType

    /**
     * A selection passed in from an earlier pick is matched by key to the loaded reason, so the
     * returned type is the one held in its category's list.
     */
    fun updateCategories(list: List<WeBreakdownCategory>?) {
        categories.clear()
        list?.let { categories.addAll(it) }
        // If no loaded reason has the chosen key, the selection is cleared to null. If several
        // reasons have it, the first one in category order is kept.
        selectedType?.let { chosen ->
            selectedType = categories.flatMap { it.subCategories ?: arrayListOf() }.firstOrNull { it.key == chosen.key }
        }
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = categories.size

    /**
     * A category whose subCategories is null shows as a group with no rows.
     */
    override fun getChildrenCount(groupPosition: Int): Int = categories[groupPosition].subCategories?.size ?: 0

    override fun getGroup(groupPosition: Int): WeBreakdownCategory = categories[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): WeBreakdownType =
        categories[groupPosition].subCategories!![childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_breakdown_category, parent, false)
        view.findViewById<TextView>(R.id.tv_title).text = getGroup(groupPosition).value
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_breakdown_type, parent, false)
        val type = getChild(groupPosition, childPosition)
        val radio = view.findViewById<RadioButton>(R.id.rb_type)
        radio.text = type.value
        // This compares by identity, not equality. A row is checked only when its type is the very
        // object held in selectedType, which is why updateCategories swaps in the loaded instance.
        radio.isChecked = type === selectedType
        // The listener is set again on every bind, so a recycled row always selects the type it
        // now shows. The refresh then redraws the previous row unchecked.
        radio.setOnClickListener {
            selectedType = type
            notifyDataSetChanged()
        }
        return view
    }
}
