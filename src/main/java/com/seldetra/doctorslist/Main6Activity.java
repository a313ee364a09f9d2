/*
 * Serves as a hub screen: buttons open MainActivity, Main4Activity and Main3Activity, a home
 * button restarts this screen, and a share button sends the store link. onCreate first warns about
 * VPN interfaces, then shows an offline notice and hides the two content layouts when no network
 * is active. It then loads two banners and an interstitial, which the home button and
 * onBackPressed ask to show.
 */
package com.seldetra.doctorslist;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

public class Main6Activity extends Activity {
    public AdView adView;
    public AdView adView2;
    public LinearLayout noNetworkLayout;
    public InterstitialAd interstitial;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);
        // Warn when a VPN interface is active
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String tun1 = "";
            for (NetworkInterface intf : interfaces) {
                // As in the other screens, a down interface keeps the previous up name in tun1,
                // and the first name containing tun, ppp or pptp triggers one toast and ends the
                // loop.
                if(intf.isUp())
                    tun1 = intf.getName();
                if(tun1.contains("tun") || tun1.contains("ppp") || tun1.contains("pptp"))
                {
                    Toast.makeText(getApplicationContext(), "Turn Off the VPN...",Toast.LENGTH_LONG).show();

                    break;
                }

            }
        } catch (SocketException e) {
            // Failure to list interfaces only skips the warning, and the rest of onCreate still
            // runs.
            e.printStackTrace();
        }
        LinearLayout ll1 = findViewById(R.id.ll1);
        LinearLayout ll2 = findViewById(R.id.ll2);
        noNetworkLayout= findViewById(R.id.lid);
        ConnectivityManager con = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        boolean conn = con.getActiveNetworkInfo() != null;
        // Offline shows the notice and hides ll1 and ll2, but the banners below are still asked to
        // load.
        if(conn)
        {
            noNetworkLayout.setVisibility(View.GONE);
        }
        else
        {
            noNetworkLayout.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
        }
        adView= (AdView)findViewById(R.id.adView) ;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView2=(AdView)findViewById(R.id.adView2) ;
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView2.loadAd(adRequest2);
        interstitial = new InterstitialAd(getApplicationContext());

        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        interstitial.loadAd(new AdRequest.Builder().build());

        ImageView homebtn=findViewById(R.id.ho);
        homebtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Home starts a fresh copy of this activity and finishes the current one, so the
                // connectivity check, VPN scan and ad loading all run again.
                Intent intent = new Intent(getApplicationContext(), Main6Activity.class);
                startActivity(intent);
                finish();
                // show is called after finish, on the interstitial loaded by the instance that is
                // closing.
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
                // The chooser lets the user pick any app that handles plain-text sends for the
                // store link.
                startActivity(Intent.createChooser(sendIntent, "Share using"));
            }
        });
        ImageView cov=findViewById(R.id.con);
        cov.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // No "title" extra is added, so Main3Activity reads a null title.
                Intent intent = new Intent(getApplicationContext(), Main3Activity.class);
                startActivity(intent);
            }
        });
        Button bv=(Button)findViewById(R.id.bv);
        Button ba=(Button)findViewById(R.id.ba);
        bv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Opens with no extras, and this screen stays on the back stack beneath it.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
        });
        ba.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Like bv, this starts the next screen without extras or finishing this one.
                Intent intent = new Intent(getApplicationContext(), Main4Activity.class);
                startActivity(intent);
            }
        });
    }
@Override
public void onBackPressed() {
    super.onBackPressed();
    // The interstitial is requested after the default back handling has begun finishing this
    // screen.
    interstitial.show();
}
}
