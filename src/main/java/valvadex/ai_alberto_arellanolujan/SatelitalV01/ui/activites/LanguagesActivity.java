/*
 * Shows the supported languages in a list and saves the code of the one the user taps under the
 * key langCode in the private Cache preferences. In onCreate it first starts the Mobile Ads SDK
 * and requests an interstitial that is shown as soon as it loads. It then inflates the layout
 * through the lazy binding, copies LocaleHelper.SUPPORTED_LANGUAGES into the languages list and
 * hands that list to a LanguageAdapter laid out vertically. The back arrow gets a
 * NavigationClickListener; the done button is only checked to exist and gets no listener here.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

import app.location.LanguageModel;
import app.location.LocaleHelper;
import app.location.LocationHelper;

import app.adapter.LanguageAdapter;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityLanguagesBinding;

import app.satellite.listeners.AdInitListener;
import app.satellite.listeners.NavigationClickListener;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import config.RemoteConfigViewModel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class LanguagesActivity extends AppCompatActivity {
    public static final int DEFAULT_POSITION;

    /**
     * Inflates the layout with no parent on the first getValue, then looks up each required view
     * in a fixed order. i always holds the ID being checked, so when a lookup returns null the
     * exception names exactly that view. The ad view, done button, native card and top layout must
     * exist but are not kept; only the root, the back arrow and the list go into the binding.
     */
    public final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            View view = LanguagesActivity.this.getLayoutInflater().inflate(R.layout.activity_languages, null, false);
            int i = R.id.adView;
            if (((AdView) LocationHelper.findViewByIdRecursive(view, R.id.adView)) != null) {
                i = R.id.backArrow;
                ImageView backArrow = (ImageView) LocationHelper.findViewByIdRecursive(view, R.id.backArrow);
                if (backArrow != null) {
                    i = R.id.btnDone;
                    if (((MaterialButton) LocationHelper.findViewByIdRecursive(view, R.id.btnDone)) != null) {
                        i = R.id.language_rv;
                        RecyclerView languageRv = (RecyclerView) LocationHelper.findViewByIdRecursive(view, R.id.language_rv);
                        if (languageRv != null) {
                            i = R.id.layout_native;
                            if (((CardView) LocationHelper.findViewByIdRecursive(view, R.id.layout_native)) != null) {
                                i = R.id.top;
                                if (((ConstraintLayout) LocationHelper.findViewByIdRecursive(view, R.id.top)) != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    return new ActivityLanguagesBinding(constraintLayout, backArrow, languageRv);
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    });
    public LanguageAdapter adapter;
    public final ArrayList languages;
    /**
     * Holds the loaded interstitial; stays null until a load succeeds and is reset to null when a
     * load fails.
     */
    public InterstitialAd interstitialAd;

    public LanguagesActivity() {
        AndroidKoinScopeExtKt.getKoinScope(this);
        Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class);
        this.languages = new ArrayList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad request below is sent right after initialization starts, without waiting for
        // AdInitListener to be called.
        MobileAds.initialize(this, new AdInitListener());
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {
                Log.d("ContentValues", adError.toString());
                LanguagesActivity.this.interstitialAd = null;
            }

            @Override
            public final void onAdLoaded(InterstitialAd interstitialAd) {
                // The ad is stored and then shown at once, so it can appear over this screen as
                // soon as loading finishes. The else branch only logs, and is reached only if the
                // callback is given null.
                LanguagesActivity.this.interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                InterstitialAd ad = LanguagesActivity.this.interstitialAd;
                if (ad != null) {
                    ad.show(LanguagesActivity.this);
                } else {
                    Log.d("ContentValues", "El anuncio no está disponible para mostrar");
                }
            }
        });
        // The first getValue runs the lazy inflation; every later call returns the same binding,
        // so all views used below belong to this one tree.
        setContentView(((ActivityLanguagesBinding) this.binding.getValue()).rootView);
        LocationHelper.logScreenName(this, "LanguagesActivity");
        // Copies the supported languages in iteration order, which is the order the list shows
        // them in.
        Iterator it = LocaleHelper.SUPPORTED_LANGUAGES.iterator();
        while (it.hasNext()) {
            this.languages.add((LanguageModel) it.next());
        }
        this.adapter = new LanguageAdapter(this.languages, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // The selected language is not acted on here
                int i = LanguagesActivity.DEFAULT_POSITION;
                // The callback argument is cast to String and saved as the language code; apply
                // writes the preference asynchronously, so the value may not be on disk when the
                // callback returns.
                getSharedPreferences("Cache", Context.MODE_PRIVATE).edit().putString("langCode", (String) obj).apply();
                return Unit.INSTANCE;
            }
        });
        ((ActivityLanguagesBinding) this.binding.getValue()).languageRv.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((ActivityLanguagesBinding) this.binding.getValue()).languageRv.setAdapter(this.adapter);
        ((ActivityLanguagesBinding) this.binding.getValue()).backArrow.setOnClickListener(new NavigationClickListener(this, 0));
    }

    static {
        DEFAULT_POSITION = 0;
    }
}
