/*
 * Holds the quality_label TextView of one dropdown row, so it is looked up once per row.
 */
package app.dropdown

import android.view.View
import android.widget.TextView
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R

class ItemHolder(view: View) {
  val label: TextView = view.findViewById(R.id.quality_label)
}
