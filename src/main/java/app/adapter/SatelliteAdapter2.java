/*
 * Lists satellites as rows showing each one's data, rounded elevation, azimuth and label, and
 * supports filtering through a SatelliteFilter built around this adapter. The rows shown come from
 * satellites, and allSatellites is a second list kept alongside it; both start empty. Each bind
 * attaches a SatelliteClickListener2 that carries the holder, the adapter and the bound position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SearchSatelliteActivity;

import databinding.SatelliteItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.location.SatellitePosition;

import java.util.ArrayList;

public final class SatelliteAdapter2 extends RecyclerView.Adapter implements Filterable {


    /**
     * Assigned from the constructor's SearchSatelliteActivity callback, which therefore has to be
     * an OnSatelliteSelectedListener.
     */
    public final OnSatelliteSelectedListener listener;
    /**
     * Rows currently displayed; getItemCount and onBindViewHolder read only this list.
     */
    public final ArrayList<SatellitePosition> satellites;
    public final ArrayList<SatellitePosition> allSatellites;
    /**
     * Created once in the constructor and returned by every getFilter call.
     */
    public final SatelliteFilter filter;
    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    @Override
    public final int getItemCount() {
        return this.satellites.size();
    }

    public final class SearchViewHolder extends RecyclerView.ViewHolder {
        public final SatelliteItemBinding binding;

        public SearchViewHolder(SatelliteItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder searchVHolder = (SearchViewHolder)holder;
        SatelliteItemBinding binding = searchVHolder.binding;
        TextView satDataView = binding.dataText;
        satDataView.setText(String.valueOf(this.satellites.get(position).satelliteData));
        StringBuilder sb = new StringBuilder();
        sb.append("Elevation:");
        // A null elevation makes checkNotNull throw, so every displayed satellite must produce
        // one.
        Double election =  this.satellites.get(position).calculateElevation();
        Intrinsics.checkNotNull(election);
        // Rounded to whole degrees, e.g. 42.6 becomes 43 and the text reads "Elevation:43°".
        long elev = Math.round(election.doubleValue());
        sb.append(elev);
        sb.append("°");
        String elev_16x = sb.toString();
        binding.elevationText.setText((CharSequence)elev_16x);
        StringBuilder sb1 = new StringBuilder();
        sb1.append("Azimuth:");
        // Azimuth is appended exactly as returned, without the rounding applied to elevation.
        sb1.append(this.satellites.get(position).calculateAzimuth());
        sb1.append("°");
        String azimuth_16x = sb1.toString();
        binding.azimuthText.setText((CharSequence)azimuth_16x);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("(");
        // The label is wrapped in parentheses, e.g. a label X shows as "(X)".
        sb2.append(this.satellites.get(position).label);
        sb2.append(")");
        String label = sb2.toString();
        binding.labelText.setText((CharSequence)label);
        // The position is captured at bind time, so the listener refers to this index in
        // satellites as of this bind.
        holder.itemView.setOnClickListener(new SatelliteClickListener2(searchVHolder, this, position));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new SearchViewHolder(SatelliteItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));

    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an id names a slot in satellites rather than a particular
        // satellite.
        return position;
    }

    public SatelliteAdapter2(SearchSatelliteActivity.SatelliteSelectedCallback listener) {

        super();
        this.listener = listener;
        this.satellites = new ArrayList<>();
        this.allSatellites = new ArrayList<>();
        this.filter = new SatelliteFilter(this);
    }


    public interface OnSatelliteSelectedListener {
        void onSatelliteSelected(SatellitePosition satellite);
    }
}
