/*
 * A Robolectric test stores "fr" under langCode in the Cache preferences and applies it. It then
 * expects the JVM default locale's language to be fr.
 */
package app.location;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {
    @Test
    public void savedLanguageBecomesTheDefaultLocale() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("Cache", 0).edit().putString("langCode", "fr").commit();
        LocaleHelper.applySavedLanguage(context);
        assertEquals("fr", Locale.getDefault().getLanguage());
    }
}
