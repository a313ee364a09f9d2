/*
 * Shows a splash layout, starts Main7Activity from a background thread after a short pause, and
 * finishes itself once paused.
 */
package com.seldetra.doctorslist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class FlashScreen extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_screen);
        ImageView iv = (ImageView) findViewById(R.id.ima);
        final Intent i = new Intent(this, Main7Activity.class);
        // Shows the splash for 700 ms, then opens the main screen
        Thread timer = new Thread() {
            public void run() {
                try {
                    sleep(700);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Placed in finally, so the next screen still opens if the sleep is
                    // interrupted.
                    startActivity(i);
                }
            }

        };
        timer.start();
    }

    @Override
    public void onPause() {

        super.onPause();
        // Finishing on pause drops the splash from the back stack, so pressing back on the next
        // screen does not return here.
        finish();

    }

}
