/*
 * Click handler chosen by type. With 0, it shares a plain-text install message with a Play Store
 * link from the more screen through a system chooser. With any other value, it opens a Google Play
 * help page from the subscription screen in whatever app handles web links. Failures to start
 * either intent are caught, so the click then does nothing instead of crashing.
 */
package app.satellite.listeners;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.text.StringsKt;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MoreActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SubscriptionActivity;

public final class ShareOrStoreClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity target;

    public ShareOrStoreClickListener(AppCompatActivity target, int subscribe) {
        this.type = subscribe;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Context context = (MoreActivity) target;
                try {
                    // ACTION_SEND with type text/plain can be received by any app that accepts
                    // plain text, and the app name becomes the subject.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT",
                            StringsKt.trimIndent("Install this free Satellite Finder App"
                                    .concat("https://play.google.com/store/apps/details?id=valvadex.ai_example_author.SatelitalV01&hl=es_CO")));
                    // The chooser lets the user pick the target app each time and is titled with
                    // the app name.
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
                } catch (Exception e) {
                    // Sharing is skipped when it cannot be started.
                }
                break;
            }

            default: {
                Context context = (SubscriptionActivity) target;
                // Only ActivityNotFoundException is caught here, unlike the catch of any Exception
                // in the share branch.
                try {
                    Uri uri = Uri.parse("https://support.google.com/googleplay/answer/7018481?hl=en&co=GENIE.Platform%3DAndroid");
                    // ACTION_VIEW with an https Uri is handled by a browser or by an app
                    // registered for that link.
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException e) {
                    // No app can open the link.
                }
                break;
            }

        }
    }
}
