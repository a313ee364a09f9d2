/*
 * Shows a titled screen with a banner ad, a preloaded interstitial, and back, share and mail
 * buttons. onCreate runs in a fixed order: a connectivity check that hides the ad container when
 * offline, a scan of network interfaces that warns about a VPN, loading of both ads, then reading
 * the title extra and wiring the buttons. The interstitial field is only created in onCreate, so
 * onBackPressed and the back button depend on onCreate having run first.
 */
package com.seldetra.doctorslist;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

public class Main3Activity extends Activity {
    public String title;
    public AdView adView;
    public InterstitialAd interstitial;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main3);
        LinearLayout adb = findViewById(R.id.adb);
        ConnectivityManager con = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that is the only case
        // treated as offline here.
        boolean conn = con.getActiveNetworkInfo() != null;
        if(conn==false)
        {
            adb.setVisibility(View.GONE);

        }
        // Warn when a VPN interface is active
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String tun1 = "";
            for (NetworkInterface intf : interfaces) {
                // tun1 is only reassigned for interfaces that are up, so a down interface leaves
                // the last up name in place and the check repeats on it.
                if(intf.isUp())
                    tun1 = intf.getName();
                // Names match by substring, so "tun0" or "ppp1" both count. The break stops the
                // loop after the first match, so the toast shows at most once.
                if(tun1.contains("tun") || tun1.contains("ppp") || tun1.contains("pptp"))
                {
                Toast.makeText(getApplicationContext(), "Turn Off the VPN...",Toast.LENGTH_LONG).show();

                    break;
                }

            }
        } catch (SocketException e) {
            // A SocketException from the interface listing only skips the VPN warning, and ads and
            // buttons are still set up.
            e.printStackTrace();
        }
        adView=(AdView)findViewById(R.id.adView) ;

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitial = new InterstitialAd(getApplicationContext());

        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        interstitial.loadAd(new AdRequest.Builder().build());

        final Intent x = getIntent();
        // A launching intent without a "title" extra gives null here.
        title = x.getStringExtra("title");
        ((TextView)findViewById(R.id.ntitlenn)).setText(title);

        ImageView bho=(ImageView)findViewById(R.id.bho);
        bho.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View arg0) {
                // onBackPressed is the override below, so this path requests the interstitial
                // twice: once inside onBackPressed and again after finish.
                onBackPressed();
                finish();
                interstitial.show();
            }
        });

        ImageView sh=(ImageView)findViewById(R.id.sh);
        sh.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra
                        (
                                Intent.EXTRA_TEXT,
                                "https://play.google.com/store/apps/details?id=com.example.doctorslist"
                        );
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share using"));
            }
        });
        ImageButton mail = (ImageButton)findViewById(R.id.mail);

        mail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // No recipient, subject or text is set and no chooser is used, so the first app
                // that handles plain-text sends gets an empty message. If no app handles it,
                // startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");

                startActivity(intent);
            }
        });


    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The ad is requested after the default back handling has begun finishing this activity.
        interstitial.show();
    }
}
