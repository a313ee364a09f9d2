/*
 * Shows one category screen and labels itself and two buttons with the title passed in the intent.
 * It warns with a toast when an up network interface looks like a VPN, and when no active network
 * exists it hides its content in favour of an offline placeholder. It also loads two banner ads
 * and an interstitial. The buttons open Main5Activity or Main2Activity and carry the same title
 * forward, and the interstitial is shown when back is pressed.
 */
package com.seldetra.doctorslist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class MadandHoActivity extends Activity
{

    public String title;
    public Button addButton;
    public Button viewButton;
    public LinearLayout lidLayout;
    public com.google.android.gms.ads.AdView adView;
    public com.google.android.gms.ads.AdView adView2;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_madand_ho);


        // If the intent has no title extra, this is null and the button labels below read "ADD
        // null" and "View null".
        title = getIntent().getStringExtra("title");

        TextView titleTextView = findViewById(R.id.ntitlenn);
        titleTextView.setText(title);


        try
        {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces()))
            {
                String isvpn;
                // A down interface gets an empty name, which matches none of the substrings; an up
                // one named, for example, tun0 matches "tun" and shows one toast, after which the
                // loop stops.
                if(intf.isUp())
                {
                    isvpn = intf.getName();
                }
                else isvpn="";
                if (isvpn.contains("tun") || isvpn.contains("ppp") || isvpn.contains("pptp"))
                {
                    Toast.makeText(getApplicationContext(), "Turn Off the VPN...", Toast.LENGTH_LONG).show();
                    break;
                }
            }
        } catch (SocketException e)
        {
            e.printStackTrace();
        }

        addButton = (Button) findViewById(R.id.bamaho);
        viewButton = (Button) findViewById(R.id.bvmaho);

        addButton.setText("ADD " +title);
        viewButton.setText("View " +title);

        LinearLayout ll1 = (LinearLayout) findViewById(R.id.ll1);
        LinearLayout ll2 = (LinearLayout) findViewById(R.id.ll2);
        lidLayout = (LinearLayout) findViewById(R.id.lid);

        ConnectivityManager connMgr =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
        // A null active network means offline: the two content rows are hidden and the placeholder
        // layout is shown in their place.
        boolean isConnected = activeNetworkInfo != null;
        if (isConnected) {
            lidLayout.setVisibility(View.GONE);
        } else {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            lidLayout.setVisibility(View.VISIBLE);
        }

//////////////    ADS      /////////////////
         adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        adView2 = (com.google.android.gms.ads.AdView) findViewById(R.id.adView2);
        com.google.android.gms.ads.AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder()
                .build();
        adView2.loadAd(adRequest2);
        // The interstitial is created and loaded here in onCreate, with its ad unit id set before
        // the load, so that the back key can show it later.
        interstitialAd = new InterstitialAd(getApplicationContext());

        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(), Main5Activity.class);
                i.putExtra("title", title);    // passing title to next activity
                startActivity(i); //go to next activity
            }
        });

        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(), Main2Activity.class);
                i.putExtra("title", title);    // passing title to next activity
                startActivity(i); //go to next activity
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

            // Called after super.onBackPressed, which finishes this activity, so the interstitial
            // is shown on the way out.
            interstitialAd.show();

    }


}
