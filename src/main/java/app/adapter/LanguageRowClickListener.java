/*
 * Handles a tap on a language row by passing the row's language code to the adapter's callback and
 * recording the row's current adapter position as the selection. It then asks the adapter to
 * rebind all rows so the check icon moves to the tapped row.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.location.LanguageModel;

public final class LanguageRowClickListener implements View.OnClickListener {

    public final LanguageAdapter adapter;
    public final LanguageModel model;
    public final LanguageAdapter.LanguageViewHolder holder;

    public LanguageRowClickListener(LanguageAdapter adapter, LanguageModel model, LanguageAdapter.LanguageViewHolder holder) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
        LanguageModel languageModel = this.model;
        Intrinsics.checkNotNullParameter(languageModel, "$model");
        LanguageAdapter.LanguageViewHolder languageViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(languageViewHolder, "this$1");
        // The callback runs before selectedPosition changes, so code inside it still sees the
        // previous selection.
        languageAdapter.onLanguageSelected.invoke(languageModel.code);
        // The position is read at tap time rather than captured at bind time, so it reflects where
        // the row sits now.
        languageAdapter.selectedPosition = languageViewHolder.getAdapterPosition();
        String string = languageModel.name;
        String string2 = languageModel.code;
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        Intrinsics.checkNotNullParameter(string2, "<set-?>");
        // A full rebind is needed because the previously checked row must switch back to the
        // uncheck icon.
        languageAdapter.notifyDataSetChanged();
    }
}
