/*
 * Shows the instructions string resource as the activity's whole screen, using one TextView built
 * in code with no layout file.
 */
package co.fenmerio.usbsettings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class InstructionsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView instructions = new TextView(this);
        instructions.setText(R.string.instructions);
        setContentView(instructions);
    }
}
