/*
 * Lets the user add an entry with a name, address and mobile number to a Firestore collection
 * chosen by the title extra, and open a list screen for that title. onCreate warns about VPN
 * interfaces, shows an offline notice and hides the ad containers when no network is active, and
 * loads three banners and an interstitial. It then reads the title and titleid extras. The title
 * sets the icon, texts and hints for Medical and Hospital and names the target collection, while
 * titleid is only consulted by the view button. The add button checks the three fields, writes
 * them, and on success clears the form and shows a confirmation dialog.
 */
package com.seldetra.doctorslist;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Main5Activity extends Activity {
    public FirebaseFirestore firestore;
    public AdView adView;
    public AdView adView1;
    public AdView adView2;
    /**
     * Replaced by a new Random on every add click and used only to build document names.
     */
    public Random random;
    public String title;
    /**
     * Comes from the "titleid" extra and is 0 when that extra is absent.
     */
    public int titleId;
    public TextView titleView;
    public ImageView categoryIcon;
    public InterstitialAd interstitial;
    public LinearLayout noNetworkLayout;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);
        // Warn when a VPN interface is active
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String tun1 = "";
            for (NetworkInterface intf : interfaces) {
                if(intf.isUp())
                    tun1 = intf.getName();
                if(tun1.contains("tun") || tun1.contains("ppp") || tun1.contains("pptp"))
                {
                    Toast.makeText(getApplicationContext(), "Turn Off the VPN...",Toast.LENGTH_LONG).show();

                    break;
                }

            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // adb, adb1 and adb2 are the three banner containers that are hidden together when
        // offline.
        LinearLayout adb = findViewById(R.id.adb);
        LinearLayout adb1 = findViewById(R.id.adb1);
        LinearLayout adb2 = findViewById(R.id.adb2);
        noNetworkLayout= findViewById(R.id.lid);
        ConnectivityManager con = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        boolean conn = con.getActiveNetworkInfo() != null;
        // Online hides the offline notice. Offline shows it and hides all three ad containers, but
        // the banners below are still asked to load either way.
        if(conn)
        {
            noNetworkLayout.setVisibility(View.GONE);
        }
        else
        {
            noNetworkLayout.setVisibility(View.VISIBLE);
            adb.setVisibility(View.GONE);
            adb1.setVisibility(View.GONE);
            adb2.setVisibility(View.GONE);
        }
        adView=(AdView)findViewById(R.id.adView) ;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView1=(AdView)findViewById(R.id.adView1) ;
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);
        adView2=(AdView)findViewById(R.id.adView2) ;
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView2.loadAd(adRequest2);

        interstitial = new InterstitialAd(getApplicationContext());

        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        interstitial.loadAd(new AdRequest.Builder().build());
        ImageView bho=(ImageView)findViewById(R.id.bho);
        bho.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View arg0) {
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
        final Intent x = getIntent();
        title = x.getStringExtra("title");
        // A missing extra gives 0, which the view button sends to its final else branch.
        titleId = x.getIntExtra("titleid",0);
        ((TextView)findViewById(R.id.ntitlenn)).setText(title);

        final EditText nameEdit=(EditText)findViewById(R.id.edn);
        final EditText addressEdit=(EditText)findViewById(R.id.eda);
        final EditText mobileEdit=(EditText)findViewById(R.id.emo);
        Button badd=(Button)findViewById(R.id.badd);
        Button vd=(Button)findViewById(R.id.vd);
        categoryIcon=(ImageView)findViewById(R.id.dis);
        titleView=(TextView)findViewById(R.id.taddtitle);

        // title must be non-null here, because an intent without a title extra makes this equals
        // call throw. Titles other than Medical and Hospital keep the layout's own icon, texts and
        // hints.
        if(title.equals("Medical")) {
            categoryIcon.setBackgroundResource(R.drawable.ic_medicne);
            titleView.setText("Add Medical");
            nameEdit.setHint("Enter Medical Name");addressEdit.setHint("Enter Medical Address");
            mobileEdit.setHint("Enter Medical Mobile No");
            badd.setText("Add Medical");
            vd.setText("View Medical");
        }

        if(title.equals("Hospital")) {
            categoryIcon.setBackgroundResource(R.drawable.ic_hospital);
            titleView.setText("Add Hospital");
            nameEdit.setHint("Enter Hospital Name");addressEdit.setHint("Enter Hospital Address");
            mobileEdit.setHint("Enter Hospital Mobile No");
            badd.setText("Add Hospital");
            vd.setText("View Hospital");
        }
        badd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh generator per click means the document suffix does not depend on earlier
                // clicks.
                random = new Random();

                String dn = nameEdit.getText().toString();
                String ad = addressEdit.getText().toString();
                String mo = mobileEdit.getText().toString();
                // Checks run in order and only the first empty field gets an error: with both name
                // and address empty, only the name is marked. TextUtils.isEmpty treats only null
                // or zero-length text as empty, so a field of spaces passes.
                if(TextUtils.isEmpty(dn))
                {
                    nameEdit.setError("Pl Enter Doctor Name");
                }
                else if(TextUtils.isEmpty(ad)) {
                    addressEdit.setError("Pl Enter Address");
                }
                else if(TextUtils.isEmpty(mo)) {
                    mobileEdit.setError("Pl Enter Mobile No");
                }
                else
                {
                    // The keys dn, ad and mo are the field names stored in every document written
                    // here.
                    Map<String, Object> dataToSave = new HashMap<String, Object>();
                    dataToSave.put("dn", dn);
                    dataToSave.put("ad", ad);
                    dataToSave.put("mo",mo);

                    // Example: title Hospital and a draw of 42 give document Hospital42 in
                    // Hospitaltemp, and a negative draw gives Hospital-42. set replaces any
                    // existing document with the same name. addOnSuccessListener and
                    // addOnFailureListener return the same task, so write is the result of set.
                    firestore = FirebaseFirestore.getInstance();
                    // Entries go to a collection named after the title plus "temp", for example
                    // "Medicaltemp" for Medical. The document name is the title followed by a
                    // random number.
                    final Task<Void> write = firestore.collection(title+"temp")
                            .document(title+random.nextLong())
                            .set(dataToSave)
                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    // Fields are cleared only when the write succeeds. A failed
                                    // write leaves them filled and says so.
                                    nameEdit.setText("");
                                    addressEdit.setText("");
                                    mobileEdit.setText("");
                                    // The toast uses the application context, so it does not
                                    // depend on this activity still being shown.
                                    Toast.makeText(getApplicationContext(), "Data Added", Toast.LENGTH_SHORT).show();

                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    // Only the toast reports the failure, and the exception itself
                                    // is neither logged nor shown.
                                    Toast.makeText(getApplicationContext(), "Data Not Added", Toast.LENGTH_LONG).show();
                                }
                            });
//Create Dialog
                    AlertDialog.Builder dialog = new AlertDialog.Builder(Main5Activity.this);

//Apply our layout as Dialog view
                    View layout = LayoutInflater.from(Main5Activity.this).inflate(R.layout.datadone, null);

                    // The confirmation dialog opens once the write succeeds, unless the screen is
                    // gone by then. OK only dismisses it.
                    final Button ok = (Button) layout.findViewById(R.id.ok);
                    // The dialog is built on every valid click, before the outcome is known. A
                    // failed write leaves it created but never shown.
                    final AlertDialog alertDialog = dialog.create();

                    // The inflated layout is set as the dialog's view before any show, so the ok
                    // button found in it belongs to this dialog.
                    alertDialog.setView(layout);
                    // This second success listener is registered after the form-clearing one on
                    // the same task. A listener added to a task that has already completed still
                    // runs.
                    write.addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            // Showing a dialog for a destroyed activity fails with a window token
                            // error, so the check covers a write that finishes after the screen
                            // has closed.
                            if (!isDestroyed())
                                alertDialog.show();
                        }
                    });

                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // cancel closes the dialog. No cancel listener is set, so nothing else
                            // runs.
                            alertDialog.cancel();
                        }
                    });
                }
            }

        });
        vd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Intent i;
                // Every branch, including titleId 0 and values above 21, opens Main2Activity. Only
                // the title extra is passed on, not titleId.
                if(titleId == 1)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 2)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 3)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 4)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 5)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 6)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 7)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 8)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 9)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 10)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 11)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 12)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 13)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 14)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 15)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 16)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 17)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 18)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 19)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 20)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else if(titleId == 21)
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                else
                    i = new Intent(getApplicationContext(), Main2Activity.class);
                i.putExtra("title",title);
                // Main2Activity starts on top of this screen, so the form stays on the back stack.
                startActivity(i);
            }
        });
    }
@Override
public void onBackPressed() {
    super.onBackPressed();
    // Same order as the other screens: default back handling first, then the interstitial request.
    interstitial.show();
}
}
