/*
 * Builds the rating dialog's content in onCreate. It inflates the layout and looks up eight
 * required child views in a fixed order. Only the root, rate button, close icon and rating bar go
 * into the binding; the rest are checked for presence only. On success it sets the content view,
 * gives the window a transparent background and a computed width, and attaches listeners. If any
 * lookup returns null, it throws a NullPointerException naming the first missing view. The
 * constructor stores the given callback.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

import app.databinding.RatingDialogBinding;

import app.location.LocationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.satellite.listeners.ClickActionListener;
import app.satellite.listeners.RatingCloseClickListener;

import com.google.android.material.card.MaterialCardView;

public final class RatingDialog extends Dialog {
    public static final int NONE;
    public RatingDialogBinding binding;
    public final Function0<Unit> callback;

    static {
        NONE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates with a null parent and attachToRoot false, so the returned view is the layout's
        // own root.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ratting_dialog, null, false);
        // id of the view currently looked up, reported when it is missing
        int missingId = R.id.btn_rate;
        Button btnRate = (Button) LocationHelper.findChildViewById(view, R.id.btn_rate);
        if (btnRate != null) {
            missingId = R.id.close;
            ImageView close = (ImageView) LocationHelper.findChildViewById(view, R.id.close);
            if (close != null) {
                missingId = R.id.imageView2;
                // Checked for presence only; this image view is not stored in the binding.
                if ((ImageView) LocationHelper.findChildViewById(view, R.id.imageView2) != null) {
                    missingId = R.id.materialCardView3;
                    if ((MaterialCardView) LocationHelper.findChildViewById(view, R.id.materialCardView3) != null) {
                        missingId = R.id.rating_bar;
                        RatingBar ratingBar = (RatingBar) LocationHelper.findChildViewById(view, R.id.rating_bar);
                        if (ratingBar != null) {
                            missingId = R.id.textView4;
                            if ((TextView) LocationHelper.findChildViewById(view, R.id.textView4) != null) {
                                missingId = R.id.textView5;
                                if ((TextView) LocationHelper.findChildViewById(view, R.id.textView5) != null) {
                                    missingId = R.id.textView6;
                                    if ((TextView) LocationHelper.findChildViewById(view, R.id.textView6) != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws ClassCastException.
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        this.binding = new RatingDialogBinding(layout, btnRate, close, ratingBar);
                                        this.setContentView(layout);

                                        Window window = this.getWindow();
                                        if (window != null) {
                                            // Clears the default dialog background, so only what
                                            // the layout draws is visible behind the content.
                                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        }

                                        // getWindow() is read again and checked for null
                                        // separately before the width is set.
                                        window = this.getWindow();
                                        if (window != null) {
                                            Context dialogContext = this.getContext();
                                            // Width comes from LocationHelper.getDialogWidth; -2
                                            // is WRAP_CONTENT, so the height follows the content.
                                            window.setLayout(LocationHelper.getDialogWidth(dialogContext), -2);
                                        }

                                        this.setCancelable(true);
                                        // Every rating change goes to RatingChangeListener, which
                                        // saves the flag, routes by rating and dismisses this
                                        // dialog.
                                        binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

                                        // Both buttons receive this dialog together with the
                                        // argument 2.
                                        binding.btnRate.setOnClickListener(new RatingCloseClickListener(2, this));
                                        binding.close.setOnClickListener(new ClickActionListener(2, this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message says exactly
        // which view was missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public RatingDialog(Context context, Function0<Unit> callback) {
        super(context);
        this.callback = callback;
    }
}
