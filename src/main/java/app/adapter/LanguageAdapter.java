/*
 * Shows a list of languages as rows, each with a name and a check or uncheck icon, and reports the
 * tapped language's code through a callback. Before any tap, the checked row is the one whose code
 * matches the "langCode" entry in the "Cache" preferences, which defaults to "en". After a tap,
 * LanguageRowClickListener stores the tapped position in selectedPosition and rebinds every row,
 * so the check moves to that row. Rows are built by looking up their views by id and wrapping them
 * in a LanguageRowBinding.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

import databinding.LanguageRowBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.location.LanguageModel;
import app.location.LocationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * Receives the code of a tapped language; LanguageRowClickListener invokes it before the
     * selection is updated.
     */
    public final Function1<? super String, Unit> onLanguageSelected;
    /**
     * Adapter position of the last tapped row, or -1 until the first tap; while it is -1, binding
     * falls back to the saved preference.
     */
    public int selectedPosition;
    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageRowBinding binding;

        public LanguageViewHolder(LanguageRowBinding binding) {
            super((ConstraintLayout)binding.root);
            this.binding = binding;
        }
    }
    /**
     * The constructor's list itself, so its size and order decide the row count and positions.
     */
    public final List<LanguageModel> languages;
    @Override
    public final int getItemCount() {
        return this.languages.size();
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageHolder = (LanguageViewHolder)holder;
        LanguageModel model = (LanguageModel)this.languages.get(position);
        Intrinsics.checkNotNullParameter(model, "model");
        LanguageRowBinding binding = languageHolder.binding;
        TextView nameView = (TextView) binding.name;
        nameView.setText((CharSequence)model.name);
        boolean check = false;
        // Once a row has been tapped, the check follows the tapped position and the stored
        // preference is ignored, e.g. with selectedPosition 2 only the row at position 2 is
        // checked.
        if (this.selectedPosition != -1) {
            if (languageHolder.getAdapterPosition() == this.selectedPosition) {
                check = true;
            }
        } else {
            // Nothing picked yet: mark the language saved in preferences
            Context context =
                    ((ConstraintLayout) binding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            SharedPreferences sharedPreferences = context.getSharedPreferences("Cache", 0);
            // A missing key yields "en", so on first run the row whose code is "en" is checked,
            // and if no row has that code none is checked.
            check = Intrinsics.areEqual(sharedPreferences != null ? sharedPreferences.getString("langCode", "en") : null, model.code);
        }

        if (check) {
            ((ImageView)binding.radioButton).setImageResource(R.drawable.ic_check);
        } else {
            ((ImageView)binding.radioButton).setImageResource(R.drawable.ic_uncheck);
        }

        // A new listener per bind captures this row's model and holder, so a rebound holder
        // reports the model it currently shows.
        languageHolder.itemView.setOnClickListener(new LanguageRowClickListener(this, model, languageHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_row, parent, false);
        int resourceId = R.id.constraintLayout;
        // Each lookup must succeed before the next one runs, and resourceId is reassigned just
        // before each, so on failure it holds the id of the first missing view.
        final ConstraintLayout constraintLayout = (ConstraintLayout)LocationHelper.findViewByIdRecursive(view, resourceId);
        if (constraintLayout != null) {
            resourceId = R.id.name;
            final TextView name = (TextView) LocationHelper.findViewByIdRecursive(view, resourceId);
            if (name != null) {
                resourceId = R.id.radio_btn;
                final ImageView imageView = (ImageView) LocationHelper.findViewByIdRecursive(view, resourceId);
                if (imageView != null) {
                    LanguageRowBinding binding = new LanguageRowBinding((ConstraintLayout) view, constraintLayout, name, imageView);
                    return new LanguageViewHolder(binding);
                }
            }
        }

        // Reached only when a lookup returned null, e.g. a row layout without R.id.name gives
        // "Missing required view with ID: " followed by that id's resource name.
        final String missingId = "Missing required view with ID: ";
        String resourceName = view.getResources().getResourceName(resourceId);
        throw new NullPointerException(missingId.concat(resourceName));
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView creates and recycles holders
        // separately per position rather than sharing them between rows.
        return position;
    }
    public LanguageAdapter(ArrayList langList, Function1<? super String, Unit> onLanguageSelected) {
        super();
        Intrinsics.checkNotNullParameter(langList, "langList");

        this.languages = langList;
        this.onLanguageSelected = onLanguageSelected;
        // Starts with no tap recorded, so the preference decides the first check.
        this.selectedPosition = -1;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale.getDisplayName(), "getDefault().displayName");
        Locale locale2 = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale2.getLanguage(), "getDefault().language");
    }

}
