// Stands in for the Mediation Test Suite adapter's filter: shows the items whose text contains the
// query (ignoring case); an empty query shows them all.
package itemlist;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ItemsFilter extends Filter {
    public final ItemsAdapter adapter;

    public ItemsFilter(ItemsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
        List<Object> matches = new ArrayList<>();
        for (Object item : adapter.items) {
            if (query.isEmpty() || String.valueOf(item).toLowerCase(Locale.ROOT).contains(query)) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.shown.clear();
        adapter.shown.addAll((List<Object>) results.values);
    }
}
