/*
 * Holds one satellite row's view binding and the listener that its row taps are reported to. The
 * row's root view comes from the binding, and a null listener is rejected at construction.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SatelliteItemBinding;
import kotlin.jvm.internal.Intrinsics;


public final class SatelliteViewHolder extends RecyclerView.ViewHolder {

    public final SatelliteAdapter.OnSatelliteClickListener actionListener;
    public final SatelliteItemBinding binding;

    public SatelliteViewHolder(SatelliteItemBinding binding, SatelliteAdapter.OnSatelliteClickListener actionListner) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(actionListner, "actionListner");

        this.binding = binding;
        this.actionListener = actionListner;
    }
}
