/*
 * Runs MainActivity under Robolectric and checks which activity it starts. A sticky USB_STATE
 * broadcast reporting a connection should lead to USB settings, and its absence to instructions.
 * An interstitial should show on every fourth launch, counted through the ad stub's log tag.
 */
package co.fenmerio.usbsettings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private String launch() {
        // Each call creates a fresh MainActivity and returns the class name of the first activity
        // it started, throwing if it started none.
        return shadowOf(Robolectric.setupActivity(MainActivity.class)).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void usbConnectedOpensUsbSettings() {
        // Sticky, so the broadcast is still held when the activity is created afterwards.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent("android.hardware.usb.action.USB_STATE").putExtra("connected", true));
        assertEquals("com.android.settings.UsbSettings", launch());
    }

    @Test
    public void noUsbOpensInstructions() {
        assertEquals(InstructionsActivity.class.getName(), launch());
        Robolectric.setupActivity(InstructionsActivity.class);
    }

    @Test
    public void adShownOnEveryFourthLaunch() {
        for (int launch = 1; launch <= 8; launch++) {
            launch();
            // Integer division gives the expected totals: 0 logs after launches 1 to 3, 1 after 4
            // to 7, 2 after 8.
            assertEquals(launch / 4, ShadowLog.getLogsForTag("InterstitialAd").size());
        }
    }
}
