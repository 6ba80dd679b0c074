/*
 * Handles a tap on a search result. When the row lives in `SearchSatelliteActivity`, it returns
 * the satellite at `position` to the caller under "satObject" and finishes that screen. In every
 * case it then reports the same satellite to the adapter's listener.
 */
package app.adapter

import android.view.View
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SearchSatelliteActivity

/**
 * `position` is fixed when the listener is built and indexes `adapter.satellites`, which
 * `SatelliteFilter` can replace later.
 */
class SatelliteClickListener2(val holder: SatelliteAdapter2.SearchViewHolder,val adapter: SatelliteAdapter2,val position:Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (holder.itemView.context is SearchSatelliteActivity) {
            val activity = holder.itemView.context as SearchSatelliteActivity
            val intent = activity.getIntent()
            // Pass object through intent
            intent.putExtra("satObject", adapter.satellites[position])

            // Set result and finish activity
            activity.setResult(-1, intent)
            (holder.itemView.context as SearchSatelliteActivity).finish()
        }
        adapter.listener.onSatelliteSelected(adapter.satellites[position])
    }
}
