/*
 * Narrows `SatelliteAdapter2` to the satellites whose data text contains the query, ignoring case.
 * `performFiltering` builds the matches from `allSatellites`, which it never changes.
 * `publishResults` then replaces the adapter's visible `satellites` and redraws the list.
 * Android's `Filter` runs the first step off the main thread and the second on it.
 */
package app.adapter

import android.widget.Filter
import app.location.SatellitePosition
import java.util.Locale

class SatelliteFilter(val adapter: SatelliteAdapter2) :
    Filter() {

    override fun performFiltering(charSequence: CharSequence): FilterResults {
        val arrayList = ArrayList<SatellitePosition>()
        // An empty query keeps every satellite.
        if (charSequence.toString().length == 0) {
            arrayList.addAll(adapter.allSatellites)
        } else {
            for (next in adapter.allSatellites) {
                // Both sides are lowercased with the default locale, so the query "sat" matches an
                // entry whose text contains "SAT-1".
                if (next.satelliteData.toString().lowercase(Locale.getDefault()).contains(
                        charSequence.toString().lowercase(Locale.getDefault())
                    )
                ) {
                    arrayList.add(next)
                }
            }
        }
        val filterResults = FilterResults()
        filterResults.values = arrayList
        return filterResults
    }

    override fun publishResults(
        constraint: CharSequence,
        filterResults: FilterResults
    ) {
        // Clearing and refilling keeps the same list instance that the adapter and its click
        // listeners read from.
        adapter.satellites.clear()
        adapter.satellites.addAll(filterResults.values as Collection<SatellitePosition>)
        adapter.notifyDataSetChanged()
    }
}
