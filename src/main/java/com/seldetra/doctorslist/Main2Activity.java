/*
 * Lists the entries of one category: the title from the intent names the Firestore collection to
 * read, and each returned document becomes a DoctorItem shown in a RecyclerView. The title also
 * picks the adapter, with separate adapters for the Medical and Hospital titles and a shared one
 * for every other title. Before the read it warns about VPN-like interfaces, hides the ad strip
 * when offline, loads a banner and an interstitial, and wires the home and share icons. An empty
 * collection or a failed read shows a placeholder image with a toast.
 */
package com.seldetra.doctorslist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.doctors.model.DoctorItem;
import com.doctors.model.DoctorRecord;
import com.doctors.model.HospitalAdapter;
import com.doctors.model.MedicalAdapter;
import com.doctors.model.OtherDoctorsAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Main2Activity extends Activity {
    public static final int defaultFlag = 0;
    /**
     * doctorName, mobileNo and address are filled in step with doctorItems, one entry per
     * document, but only doctorItems is handed to the adapters.
     */
    public ArrayList<String> doctorName = new ArrayList<>();
    public ArrayList<String> mobileNo = new ArrayList<>();
    public ArrayList<String> address = new ArrayList<>();
    public RecyclerView recyclerView;
    public OtherDoctorsAdapter otherDoctorsAdapter;
    public MedicalAdapter medicalAdapter;

    public HospitalAdapter hospitalAdapter;
    public List<DoctorItem> doctorItems = new ArrayList<>();
    /**
     * Compared to the title with equals, so the match is case-sensitive.
     */
    public String medicalCategory ="Medical";
    public String hospitalCategory="Hospital";
    public FirebaseFirestore firestore;
    public LinearLayout lidLayout;
    public com.google.android.gms.ads.AdView adView;
    public InterstitialAd interstitialAd;
    public String title;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);


        try
        {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces()))
            {
                String isvpn;
                if(intf.isUp())
                {
                    isvpn = intf.getName();
                }
                else isvpn="";
                // Only up interfaces are checked; a name such as ppp0 triggers one toast and ends
                // the loop.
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
//////////////    ADS      /////////////////
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.adb);
        lidLayout = (LinearLayout) findViewById(R.id.lid);

        ConnectivityManager connMgr =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null;
        // Offline means no active network at all; in that case only the ad strip is hidden, and
        // the placeholder layout is hidden either way.
        if (!isConnected) {
            adLayout.setVisibility(View.GONE);
        }
        lidLayout.setVisibility(View.GONE);
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        Context context = getApplicationContext();
        interstitialAd = new InterstitialAd(context);

        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());


        ImageView home = (ImageView) findViewById(R.id.bho) ;
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                Main2Activity.this.finish();
                interstitialAd.show();
            }
        });

        ImageView share = (ImageView) findViewById(R.id.sh);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a plain-text store link through the system chooser, so the user picks the
                // target app.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.doctorslist");
                startActivity(Intent.createChooser(share, "Share using"));
            }
        });

        // Read before the query, which needs it as the collection name.
        title = getIntent().getStringExtra("title");

        final ImageView inulImage =(ImageView)findViewById(R.id.inul);
        TextView titleTextView = findViewById(R.id.ntitlenn);
        titleTextView.setText(title);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view1);
        // A vertical LinearLayoutManager is set before any adapter arrives, so the list can lay
        // out as soon as onSuccess attaches one.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));


        // Access a Cloud Firestore instance from your Activity
        firestore = FirebaseFirestore.getInstance();
        Source source = Source.DEFAULT;
        // The collection path is the title itself, so each category is its own collection;
        // Source.DEFAULT reads from the server and falls back to the local cache when offline.
        CollectionReference docRef = firestore.collection(title);

        // The listeners run on the main thread so the adapters can be attached directly; a failed
        // read shows the placeholder image and says so.
        docRef.get(source).addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot o) {
                // A query with no documents still counts as a success rather than a failure, so it
                // is handled here with the "Coming Soon" placeholder.
                if(!o.isEmpty()){
               List<DocumentSnapshot> records = o.getDocuments();
                for (DocumentSnapshot record : records) {
                    // Each document is mapped onto DoctorRecord by field name, and its getDn,
                    // getMo and getAd values become one DoctorItem, kept in query order.
                    DoctorRecord doctorRecord = record.toObject(DoctorRecord.class);
                    record.getId();

                    doctorName.add(doctorRecord.getDn());
                    mobileNo.add(doctorRecord.getMo());
                    address.add(doctorRecord.getAd());
                    doctorItems.add(new DoctorItem(doctorRecord.getDn(), doctorRecord.getMo(), doctorRecord.getAd()));}


                // For example, the title "Hospital" selects HospitalAdapter and "Medical" selects
                // MedicalAdapter, while "Cardiology" or "medical" falls through to
                // OtherDoctorsAdapter.
                if (title.equals(medicalCategory)) {

                    medicalAdapter = new MedicalAdapter(doctorItems);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(medicalAdapter);

                } else {
                    if (title.equals(hospitalCategory)) {

                        hospitalAdapter = new HospitalAdapter(doctorItems);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(hospitalAdapter);

                    } else {

                        otherDoctorsAdapter = new OtherDoctorsAdapter(doctorItems);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(otherDoctorsAdapter);
                    }
                }

            }
                else {
                    inulImage.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(),"Coming Soon",Toast.LENGTH_LONG).show();
                }
            }

        }).addOnFailureListener(TaskExecutors.MAIN_THREAD, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // On failure the list stays empty and no retry is made.
                inulImage.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(),"Data Not Loaded",Toast.LENGTH_LONG).show();
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Shown after super.onBackPressed, which finishes this activity; the home icon also calls
        // onBackPressed, so both the back key and that icon lead here.
        interstitialAd.show();

    }



}
