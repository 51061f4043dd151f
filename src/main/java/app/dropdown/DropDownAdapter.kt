/*
 * Supplies a fixed list of QualityOption items to a spinner, showing each option's name in a row
 * inflated from spinner_item. Rows are recycled: a freshly inflated row stores an ItemHolder in
 * its tag, and a reused row takes that holder back instead of looking up the label again.
 */
package app.dropdown

import model.QualityOption
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R

class DropDownAdapter(
    context: Context,
    private val items: List<QualityOption>
) : BaseAdapter() {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount() = items.size
    override fun getItem(position: Int) = items[position]
    /**
     * The id of each item is simply its position in the list.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder

        if (convertView == null) {
            view = inflater.inflate(R.layout.spinner_item, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // A reused row is expected to have been inflated here, so its tag holds an ItemHolder;
            // any other tag makes this cast throw.
            holder = view.tag as ItemHolder
        }

        holder.label.text = items[position].name
        return view
    }
}
