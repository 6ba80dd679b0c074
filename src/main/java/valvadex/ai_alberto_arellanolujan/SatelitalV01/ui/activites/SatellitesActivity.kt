/*
 * Builds the full satellite list, sorted by name, and wires the back and search buttons. onCreate
 * fills satelliteList from the satellite table and sorts it. It reads the list ad switch from
 * remote config and the subscription state, then creates the adapter. Last, it starts
 * loadSatellites in the lifecycle scope. A search is launched through searchLauncher, whose result
 * goes to SatelliteSelectResultHandler.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SatelliteAdapter
import app.location.LocaleHelper
import app.location.LocationHelper
import app.location.Satellite
import app.location.SatellitePosition
import app.satellite.listeners.ActionClickListener
import app.satellite.listeners.ButtonClickListener
import app.satellite.listeners.SatelliteNameComparator
import app.satellite.listeners.SatelliteSelectResultHandler
import config.RemoteConfigRepository
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding.ActivitySatellitesBinding

/**
 * Every satellite with its pointing angles for the last location; a tapped row, or a pick made in
 * search, goes back to the caller under "satObject".
 */
class SatellitesActivity : AppCompatActivity() {
    /**
     * Inflated on first access; setContentView in onCreate is the first use.
     */
    val binding: ActivitySatellitesBinding by lazy { ActivitySatellitesBinding.inflate(layoutInflater) }
    /**
     * Each entry wraps one table satellite. The list is filled in onCreate, so a recreated
     * activity starts from a new, empty list.
     */
    val satelliteList = ArrayList<SatellitePosition>()
    lateinit var adapter: SatelliteAdapter
    /** The remote switch for ad rows in the list. */
    var adsEnabled = false
    /** Subscribers see no ads. */
    var adsHidden = false

    @JvmField
    val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SatelliteSelectResultHandler(this) as ActivityResultCallback<ActivityResult>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // mapTo appends to satelliteList instead of replacing it.
        Satellite.SatelliteTable.getSatellites().mapTo(satelliteList) { SatellitePosition(it) }
        satelliteList.sortWith(SatelliteNameComparator())
        // True only when the config exists and the switch value is exactly 1; a null config or any
        // other value, such as 0 or 2, leaves list ads off.
        adsEnabled = get<RemoteConfigRepository>().getRemoteConfig(this)?.satelliteListNative?.value == 1
        adsHidden = LocationHelper.isSubscribed(this)
        adapter = SatelliteAdapter(this, SatelliteClickHandler())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.btnBack.setOnClickListener(ActionClickListener(this, 1))
        binding.btnSearch.setOnClickListener(ButtonClickListener(1, this))
        // Runs in lifecycleScope, so the coroutine is cancelled if the activity is destroyed
        // before it finishes.
        lifecycleScope.launch { loadSatellites() }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase?.let { LocaleHelper.applySavedLanguage(it) }
    }

    /**
     * The adapter calls this with the tapped row's satellite; this handler writes its
     * satelliteData to the debug log under tag SatellitesActivity.
     */
    inner class SatelliteClickHandler : SatelliteAdapter.OnSatelliteClickListener {
        override fun onSatelliteClick(satellite: SatellitePosition) {
            Log.d("SatellitesActivity", "Chosen: " + satellite.satelliteData)
        }
    }
}
