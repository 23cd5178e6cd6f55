/*
 * Routes each launch to a USB screen. It counts launches in the activity's private preferences and
 * shows an interstitial ad on every fourth launch, then reads the last USB state broadcast to see
 * if a cable is connected. A connected device goes to the system USB settings screen, falling back
 * to general settings; otherwise the instructions activity opens. Both branches finish this
 * activity.
 */
package co.fenmerio.usbsettings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

    private static final String KEY_LAUNCH_COUNT = "launchCount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getApplicationContext();
        SharedPreferences sharedPref = getPreferences(MODE_PRIVATE);
        // A default of 1 counts the first launch, so stored values run 1, 2, 3, 4 and the ad shows
        // on the fourth launch.
        int launches = sharedPref.getInt(KEY_LAUNCH_COUNT, 1);

        // Show an interstitial on every fourth launch
        if (launches % 4 == 0) {
            showAd();
        }

        // The increment is stored on every launch, whether or not an ad was shown.
        sharedPref.edit().putInt(KEY_LAUNCH_COUNT, ++launches).apply();

        if (isUSBConnected(context)) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.UsbSettings"));

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException | SecurityException e) {
                // If the USB settings component is missing or not launchable, the generic settings
                // screen opens instead.
                startActivity(new Intent("android.settings.SETTINGS"));
            }
            finish();
        } else {
            Intent intent = new Intent(this, InstructionsActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void showAd() {
        final InterstitialAd mainAd = new InterstitialAd(this);
        mainAd.setAdUnitId(getString(R.string.mainInterstitialAdUnitID));

        mainAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing waits for this callback because the ad only becomes showable once
                // loading completes.
                mainAd.show();
            }
        });

        AdRequest mainAdRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("0261BAF7F7A404C578146E0125BA4A11")
                .build();

        mainAd.loadAd(mainAdRequest);
    }

    // Reads the sticky USB state broadcast without registering a real receiver
    private boolean isUSBConnected(Context context) {
        Intent intent = context.registerReceiver(null, new IntentFilter("android.hardware.usb.action.USB_STATE"));
        // A missing broadcast, missing extras or an absent "connected" key all count as
        // disconnected.
        return intent != null && intent.getExtras() != null && intent.getExtras().getBoolean("connected");
    }
}
