/*
 * Keeps the list of languages the app offers and applies a language to a Context.
 * applySavedLanguage reads the saved code from the Cache preferences and passes it to setLocale.
 * setLocale changes the JVM default locale, updates the resources configuration, and returns a new
 * Context that carries the locale and its layout direction.
 */
package app.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class LocaleHelper {
    /**
     * Fourteen entries; setLocale passes each code directly to the Locale constructor.
     */
    public static final ArrayList SUPPORTED_LANGUAGES = CollectionsKt.arrayListOf(new LanguageModel[]{new LanguageModel("Arabic", "ar"), new LanguageModel("Amharic", "am"), new LanguageModel("Bengali", "bn"), new LanguageModel("Chinese", "zh"), new LanguageModel("English", "en"), new LanguageModel("French", "fr"), new LanguageModel("German", "de"), new LanguageModel("Hindi", "hi"), new LanguageModel("Italian", "it"), new LanguageModel("Japanese", "ja"), new LanguageModel("Persian", "fa"), new LanguageModel("Russian", "ru"), new LanguageModel("Spanish", "es"), new LanguageModel("Turkish", "tr")});

    public static void applySavedLanguage(Context context) {
        String langCode;
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is MODE_PRIVATE, and the langCode key falls back to en when nothing has been
        // saved.
        SharedPreferences sharedPreferences = context.getSharedPreferences("Cache", 0);
        if (sharedPreferences != null) {
            langCode = sharedPreferences.getString("langCode", "en");
        } else {
            langCode = null;
        }
        // String.valueOf turns a null into the text null, so the en branch below is reached only
        // when an empty string was stored.
        String savedCode = String.valueOf(langCode);
        Log.e("LanguageTAG", "onAttach locale: ".concat(savedCode));
        if (savedCode.length() > 0) {
            // The Context returned by setLocale is dropped here, so only Locale.setDefault and the
            // in-place change to the Resources configuration object remain.
            setLocale(context, savedCode);
        } else {
            setLocale(context, "en");
        }
    }

    public static Context setLocale(Context context, String str) {
        Locale locale;
        // The value system takes the device's first preferred locale from the system Resources
        // instead of building one from a code.
        if (Intrinsics.areEqual(str, "system")) {
            Locale systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
            Intrinsics.checkNotNullExpressionValue(systemLocale, "{\n            if (Build.\u2026e\n            }\n        }");
            locale = systemLocale;
        } else {
            // Any other string, including an unknown code, becomes a Locale with that language; it
            // is not checked against SUPPORTED_LANGUAGES.
            locale = new Locale(str);
        }
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // This is the live configuration object of the given resources, changed in place before it
        // is copied into the new context.
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Layout direction follows the locale, so ar and fa give the returned context a
        // right-to-left layout.
        configuration.setLayoutDirection(locale);
        // Callers must use this returned Context to load resources in the new language.
        Context localizedContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(localizedContext, "context.createConfigurationContext(configuration)");
        return localizedContext;
    }
}
