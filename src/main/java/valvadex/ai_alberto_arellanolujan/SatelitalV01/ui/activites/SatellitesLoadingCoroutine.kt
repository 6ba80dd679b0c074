package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites

import app.adapter.SatelliteAdapter
import android.view.View
import kotlinx.coroutines.delay
import app.location.LocationHelper

/**
 * Fills [adapter]'s underlying list with the items of [satelliteList]. When ads are
 * enabled, not hidden and the network is available, an ad item is placed before the
 * item at index 2 and before every fifth item after it. After a short pause the
 * loading view is hidden and the list is shown.
 */
internal suspend fun SatellitesActivity.loadSatellites() {
    val displayAds = adsEnabled
    val isSubscribed = adsHidden
    val hasNetwork = LocationHelper.isNetworkAvailable(this)
    val sourceList = satelliteList

    adapter.activity = this

    val displayList = adapter.satellites
    // Cleared first so that repeated calls rebuild the list rather than append to it.
    displayList.clear()

    val AD_START_IDX = 2  // index 2 = 3rd position
    val AD_INTERVAL  = 5

    sourceList.forEachIndexed { originalIdx, satellite ->
        if (!displayAds || !hasNetwork || isSubscribed) {
            displayList.add(SatelliteAdapter.SatelliteItem(satellite))
        } else {
            when {
                originalIdx == AD_START_IDX -> {
                    displayList.add(SatelliteAdapter.AdItem())
                }
                // Ads go before source indices 2, 7, 12 and so on; a 10-item list becomes 12
                // entries.
                originalIdx > AD_START_IDX && (originalIdx - AD_START_IDX) % AD_INTERVAL == 0 -> {
                    displayList.add(SatelliteAdapter.AdItem())
                }
            }
            displayList.add(SatelliteAdapter.SatelliteItem(satellite))
            adapter.notifyDataSetChanged()
        }
        adapter.notifyDataSetChanged()
    }

    // Short pause before revealing the list
    delay(1000)

    // Reveal RecyclerView
    binding.loadingView.visibility = View.GONE
    binding.recyclerView.visibility = View.VISIBLE
    // The adapter is attached only after the list is filled and the pause has passed.
    binding.recyclerView.adapter = adapter
}
