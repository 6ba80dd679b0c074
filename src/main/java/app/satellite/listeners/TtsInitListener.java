/*
 * Sets a text-to-speech engine to British English once it reports that start-up finished, reading
 * the engine from the activity the listener was built with.
 */
package app.satellite.listeners;

import android.speech.tts.TextToSpeech;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatelliteFindActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener
{
    public final SatelliteFindActivity activity;

    public TtsInitListener(SatelliteFindActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onInit(int i)
    {
        int flag = SatelliteFindActivity.initMarker;
        SatelliteFindActivity satFindActivity = activity;
        Intrinsics.checkNotNullParameter(satFindActivity, "this$0");
        // -1 is TextToSpeech.ERROR, so the language is set only when start-up did not fail; at
        // that point the activity's engine field must be assigned or checkNotNull throws.
        if (i != -1)
        {
            TextToSpeech textToSpeech = satFindActivity.textToSpeech;
            Intrinsics.checkNotNull(textToSpeech);
            textToSpeech.setLanguage(Locale.UK);
        }
    }
}
