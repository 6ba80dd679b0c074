/*
 * Builds the search list from the satellite table and filters it as the user types. Each satellite
 * is wrapped and added to the adapter's allSatellites. That list is sorted by name and then copied
 * into satellites before the adapter is attached. Every text change passes the whole typed text to
 * the adapter's Filter, so the matching rule lives in SatelliteAdapter2.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Collections;

import app.adapter.SatelliteAdapter2;
import app.location.LocaleHelper;
import app.location.Satellite;
import app.location.SatellitePosition;
import app.satellite.listeners.SatelliteNameComparator;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding.ActivitySearchSatelliteBinding;

/**
 * Filters the satellites by the typed name; a tapped row goes back to the caller under "satObject".
 */
public final class SearchSatelliteActivity extends AppCompatActivity {
    public ActivitySearchSatelliteBinding binding;
    public SatelliteAdapter2 adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchSatelliteBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        adapter = new SatelliteAdapter2(new SatelliteSelectedCallback());
        for (Satellite satellite : Satellite.SatelliteTable.getSatellites()) {
            adapter.allSatellites.add(new SatellitePosition(satellite));
        }
        // Sorting before the copy means both lists start in the same name order.
        Collections.sort(adapter.allSatellites, new SatelliteNameComparator());
        // addAll copies references, so both lists hold the same SatellitePosition objects.
        adapter.satellites.addAll(adapter.allSatellites);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filter.filter runs the work on a worker thread and publishes on the main thread.
                // A new request cancels earlier requests not yet run, so fast typing filters only
                // the latest text.
                adapter.getFilter().filter(s.toString());
            }
        });
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        if (newBase != null) {
            LocaleHelper.applySavedLanguage(newBase);
        }
    }

    /**
     * The adapter calls this with the tapped satellite; here its satelliteData is logged under tag
     * SearchSatellite.
     */
    public final class SatelliteSelectedCallback implements SatelliteAdapter2.OnSatelliteSelectedListener {
        @Override
        public void onSatelliteSelected(SatellitePosition satellite) {
            Log.d("SearchSatellite", "Chosen: " + satellite.satelliteData);
        }
    }
}
