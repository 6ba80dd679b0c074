/*
 * Starts the Mobile Ads SDK and gives each of the five buttons a listener built with this activity
 * and the number 0. The listener class names do not follow the button names, so the listener code,
 * not its name, shows what a button does. The saved language is applied to the base context before
 * creation.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import app.location.LocaleHelper;
import app.satellite.listeners.BackOrMainClickListener;
import app.satellite.listeners.FinishOrSubscribeClickListener;
import app.satellite.listeners.LanguageOrYearlyClickListener;
import app.satellite.listeners.MoreAdInitListener;
import app.satellite.listeners.ShareOrStoreClickListener;
import app.satellite.listeners.SubscriptionClickListener;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding.ActivityMoreBinding;

/**
 * Rate, share, language and privacy policy.
 */
public final class MoreActivity extends AppCompatActivity {
    public ActivityMoreBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialisation starts before the layout is inflated; the SDK calls MoreAdInitListener
        // once initialisation completes.
        MobileAds.initialize(this, new MoreAdInitListener());
        binding = ActivityMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The rate button gets BackOrMainClickListener and the back button gets
        // FinishOrSubscribeClickListener; with these class names, check the listener code before
        // changing a button.
        binding.btnRate.setOnClickListener(new BackOrMainClickListener(this, 0));
        binding.btnBack.setOnClickListener(new FinishOrSubscribeClickListener(this, 0));
        binding.btnLanguage.setOnClickListener(new LanguageOrYearlyClickListener(this, 0));
        binding.btnShare.setOnClickListener(new ShareOrStoreClickListener(this, 0));
        binding.btnPrivacy.setOnClickListener(new SubscriptionClickListener(0, this));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        if (newBase != null) {
            LocaleHelper.applySavedLanguage(newBase);
        }
    }
}
