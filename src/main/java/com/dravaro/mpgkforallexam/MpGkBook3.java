/*
 * Shows ten further chapter titles, continuing the numbering where MpGkBook2's list stops, plus a
 * blank last row, and opens each titled row's online copy in whichever installed app handles the
 * link, after a full-screen ad when one has loaded. onCreateView starts the ad load, binds the
 * array to the ListView through CountryAdapter and installs the click listener. Every listener
 * branch calls displayInterstitial before its launch, so the ad object made in onCreateView must
 * exist first. No row here starts ShowPdf2.
 */
package com.dravaro.mpgkforallexam;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MpGkBook3 extends  Fragment {

    ListView lv;
    /**
     * Set up once per onCreateView; displayInterstitial dereferences it without a null check, so
     * it needs onCreateView to have run.
     */
    private InterstitialAd interstitial;

    static String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same lucent1 layout as MpGkBook2, so both fragments need it to contain a
        // ListView with the listView id.
        final View v = inflater.inflate(R.layout.lucent1, container, false);

        // Runs on every onCreateView, ahead of creating and loading the interstitial below.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");

        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load starts here so an ad can be ready by the time a row is tapped; a tap made
        // earlier opens the link without one.
        interstitial.loadAd(adRequest);

        lv = (ListView)v.findViewById(R.id.listView);

        // Array order sets each row's position for the listener: the ten titled rows are positions
        // 0 to 9, and the blank entry at position 10 matches no branch, so tapping it does
        // nothing.
        CountryClass[] ob = new CountryClass[] {
                new CountryClass("मध्यप्रदेश में पंचायती राज एवं नगरीय निकाय 18 Part 2",R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में संवैधानिक एवं अन्य संस्थाएं 19",R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में पुलिस व जेल 20",R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में पर्यटन एवं पुरातत्व 21 Part 1",R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में पर्यटन एवं पुरातत्व 21 Part 2",R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में पर्यटन एवं पुरातत्व 21 Part 3",R.drawable.cad300),
                new CountryClass("मध्यप्रदेश की जनजातियाँ 22",R.drawable.cad300),
                new CountryClass("मध्यप्रदेश की जनजातीय व्यक्तित्व 23",R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में पुरस्कार एवं सम्मान Part 24 1",R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में पुरस्कार एवं सम्मान Part 24 2",R.drawable.cad300),

                new CountryClass(" ", R.drawable.blank),
        };

        CountryAdapter adapter = new CountryAdapter(getActivity(), R.layout.customlist, ob);
        lv.setAdapter(adapter);

        // Every chapter opens its online copy in an external viewer.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Every branch from 0 to 9 follows one pattern: try the ad, then send an
                // ACTION_VIEW intent with that row's fixed https link for the system to route to
                // an app. The checks are separate ifs rather than else-ifs, but position holds a
                // single value, so at most one branch runs per tap.
                if (position == 0) {
                    // The ad is requested before the launch, so when ready it shows in the same
                    // tap that leaves for the external app.
                    displayInterstitial();
                    Intent in = new Intent(Intent.ACTION_VIEW);

                    in.setData(Uri.parse("https://drive.google.com/file/d/1XM0dmx0NDULF38wupv2rwenf7-LP_Czd/view?usp=sharing"));

                    startActivity(in);
                }

                if (position == 1) {
                    displayInterstitial();

                    Intent in = new Intent(Intent.ACTION_VIEW);

                    in.setData(Uri.parse("https://drive.google.com/file/d/101VfOXYAzBDZdqUX0wGcQLhygOC1L17v/view?usp=sharing"));

                    startActivity(in);
                }

                if (position == 2) {
                    displayInterstitial();
                    Intent in = new Intent(Intent.ACTION_VIEW);

                    in.setData(Uri.parse("https://drive.google.com/file/d/1WNqoqpHNb6gBvHzRkyb6zm8ArFDFnAgo/view?usp=sharing"));

                    startActivity(in);

                }

                if (position == 3) {
                    displayInterstitial();
                    Intent in = new Intent(Intent.ACTION_VIEW);

                    in.setData(Uri.parse("https://drive.google.com/file/d/1QDlT5aJ5qUOI4F_dRhTJkLnPcWOyYxUx/view?usp=sharing"));

                    startActivity(in);
                }

                if (position == 4) {
                    displayInterstitial();

                    Intent in = new Intent(Intent.ACTION_VIEW);

                    in.setData(Uri.parse("https://drive.google.com/file/d/1MqUzks1HxhJWTAee4390yOYZAMl6nFOB/view?usp=sharing"));

                    startActivity(in);
                }
                if (position == 5) {
                    displayInterstitial();

                    Intent in = new Intent(Intent.ACTION_VIEW);

                    in.setData(Uri.parse("https://drive.google.com/file/d/1DMiKICfarxe9pv63xTkPEPafFSkuaMKH/view?usp=sharing"));

                    startActivity(in);
                }
                if (position == 6) {
                    displayInterstitial();
                    Intent in = new Intent(Intent.ACTION_VIEW);

                    in.setData(Uri.parse("https://drive.google.com/file/d/1__lk9-oCQ7Rz8cu9wlxAg8MmcACYOM0P/view?usp=sharing"));

                    startActivity(in);
                }
                if (position == 7) {
                    displayInterstitial();
                    Intent in = new Intent(Intent.ACTION_VIEW);

                    in.setData(Uri.parse("https://drive.google.com/file/d/1D4JNcwqsZI163wykCIM5x53PF_xRqvzN/view?usp=sharing"));

                    startActivity(in);
                }
                if (position == 8) {
                    displayInterstitial();
                    Intent in = new Intent(Intent.ACTION_VIEW);

                    in.setData(Uri.parse("https://drive.google.com/file/d/13DDbSVv0AKMHj0kYAZNqcUrejqww73jV/view?usp=sharing"));

                    startActivity(in);
                }
                if (position == 9) {
                    displayInterstitial();
                    Intent in = new Intent(Intent.ACTION_VIEW);

                    in.setData(Uri.parse("https://drive.google.com/file/d/1UD83bSnkQZTBbaezApphHcnRuHwVoZwY/view?usp=sharing"));

                    startActivity(in);
                }

            }
        });
        return  v;
    }

    /**
     * Shows the ad only if loading has finished and otherwise does nothing, so a slow or failed
     * load never stops the link from opening; no later ad is requested in this class.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
