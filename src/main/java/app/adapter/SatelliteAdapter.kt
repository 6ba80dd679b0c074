/*
 * Shows a scrolling list that mixes satellite rows and ad rows, all held in `satellites` as
 * `RowBinder` entries. Each row's `count()` chooses its view type, and the view type chooses which
 * holder `onCreateViewHolder` inflates. `onBindViewHolder` then hands the holder back to the same
 * row's `bind`. Satellite rows fill in text and a click handler. Ad rows load an ad only once
 * `activity` has been set on the adapter.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatellitesActivity
import com.facebook.shimmer.ShimmerFrameLayout
import app.location.SatellitePosition
import app.location.findViewByIdRecursive
import kotlin.math.roundToLong
import app.databinding.AdItemBinding
import databinding.SatelliteItemBinding
import ads.AdLoader

class SatelliteAdapter(context: Context, listener: SatellitesActivity.SatelliteClickHandler) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Handed to every `SatelliteViewHolder` created in `onCreateViewHolder`.
     */
    val listener: OnSatelliteClickListener
    /**
     * Must be assigned before ad rows bind; while it is null, `AdItem.bind` loads nothing into the
     * frame.
     */
    var  activity: Activity? = null
    val satellites = ArrayList<RowBinder>()
    /**
     * Keyed by adapter position, so an entry applies to whatever row currently sits at that index.
     */
    val ads = HashMap<Int, Any>()

    init {
        this.listener = listener
    }

    fun interface OnSatelliteClickListener {
        fun onSatelliteClick(satellite: SatellitePosition)
    }

    inner class AdViewHolder(val binding: AdItemBinding) :
        ViewHolder(binding.root) {

        fun getAdapter(): SatelliteAdapter = this@SatelliteAdapter
    }


    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Rows that are neither `AdItem` nor `SatelliteItem` return early and are never bound.
        val r = satellites[position]
        if (r is AdItem) {
           // A stored entry for this position, if there is one, is copied onto the ad row before
           // it binds.
           ads[position]?.let { r.ad = it }
        } else if (r !is SatelliteItem) {
            return
        }
        r.bind(holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // View type 0 comes only from rows whose `count()` is 0, so every other type gets the ad
        // layout.
        if (viewType == 0) {
            val binding = SatelliteItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
            return SatelliteViewHolder(
                binding,
                listener
            )
        }
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.list_ad_item, parent, false)
        // Fails fast with the resource name if the ad layout has no shimmer container.
        val shimmer = findViewByIdRecursive(
            inflate,
            R.id.shimmer_view_container
        ) as ShimmerFrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    inflate.resources.getResourceName(R.id.shimmer_view_container)
            )
        // The inflated root must be a `FrameLayout`, or this cast throws.
        val adItemBinding =
            AdItemBinding(
                inflate as FrameLayout,
                inflate,
                shimmer
            )
        return AdViewHolder(adItemBinding)
    }

    override fun getItemCount(): Int {
        if (satellites.isEmpty()) {
            return 0
        }
       return satellites.size
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        // Traced example: a `SatelliteItem` reports 0 and gets type 0, and an `AdItem` reports 2
        // and gets type 2.
        return if (satellites[position].count() == 0) 0 else if (satellites[position].count() == 1) 1 else 2
    }

    /**
     * Ad row. It inflates `list_ad` into the holder's frame through `AdLoader`, passing empty
     * callbacks for both outcomes.
     */
    class AdItem internal constructor() : RowBinder() {
        var ad: Any? = null
        override fun bind(holder: ViewHolder) {
            // The cast holds because `count()` returns 2, which routes this row to an
            // `AdViewHolder`.
            val viewHolder = holder as AdViewHolder
            val activity = viewHolder.getAdapter().activity
            if (activity != null) {
                val mpl: FrameLayout = viewHolder.binding.adfram
                AdLoader.load(
                    activity, mpl, R.layout.list_ad,
                    { }, { }
                )
            }
        }

        override fun count(): Int {
            return 2
        }

    }

    class SatelliteItem internal constructor(
        val satellite: SatellitePosition
    ) : RowBinder() {

        /**
         * Fills one satellite row from its position data and attaches a click listener built from
         * the row's context, satellite and holder.
         */
        override fun bind(holder: ViewHolder) {
            val holder = holder as SatelliteViewHolder
            holder.binding?.let { binding->
                val context = binding.root.getContext()

                satellite.let { a1 ->
                    binding.dataText.setText(a1.satelliteData.toString())
                    // The elevation is rounded to whole degrees, so 42.6 shows as "Elevation:
                    // 43°"; a null elevation shows as "null°".
                    binding.elevationText.setText("Elevation: ${a1.calculateElevation()?.roundToLong()}°")
                    binding.azimuthText.setText("Azimuth:${a1.calculateAzimuth()}°")
                    binding.labelText.setText("(${a1.label})")
                    binding.root.setOnClickListener(SatelliteClickListener(context, satellite, holder))
                }
            }
        }

        override fun count(): Int = 0
    }
}
