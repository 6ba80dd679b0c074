/*
 * Shows the third onboarding page as a fixed layout. onCreateView inflates fragment_third_tab
 * against the container without attaching it, because the fragment manager adds the returned view
 * itself.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

/** The third onboarding page. */
public final class ThirdTabFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_third_tab, container, false);
    }
}
