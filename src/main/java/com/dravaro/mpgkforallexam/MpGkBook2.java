/*
 * Shows a list of ten chapter titles plus a blank last row, and turns a tap on a titled row into a
 * screen launch, showing a full-screen ad first when one has loaded. onCreateView starts the ad
 * load, binds the title array to the ListView through CountryAdapter and installs the click
 * listener. Each listener branch calls displayInterstitial, which depends on the ad object created
 * earlier in onCreateView. The static url field is written just before ShowPdf2 is started.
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

public class MpGkBook2 extends  Fragment {

    ListView lv;

    /**
     * Created and loaded in onCreateView, so displayInterstitial must not run before that or it
     * reads null.
     */
    private InterstitialAd interstitial;

    /**
     * Static, so the last chosen file name outlives this fragment instance and is reachable as
     * MpGkBook2.url; only rows 0 to 4 write it, and taps on other rows leave the old value in
     * place.
     */
    static String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.lucent1, container, false);

        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");

        // Loading starts here so the ad can arrive while the list is browsed; a tap before it
        // finishes opens the row without an ad.
        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        lv = (ListView)v.findViewById(R.id.listView);

        // Array order fixes the position each row reports to the click listener; the final blank
        // entry lands at position 10, which no branch matches, so tapping it does nothing.
        CountryClass[] ob = new CountryClass[] {
                new CountryClass("मध्यप्रदेश में खनिज 11 ", R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में विघुत 12 ", R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में उद्योग 13 ", R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में शिक्षा 14", R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में परिवहन तथा संचार 15", R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में खेल परिदृश्य 16 Part 1", R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में खेल परिदृश्य 16 Part 2", R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में राज्यव्यवस्था  17 Part 1", R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में राज्यव्यवस्था  17 Part 2", R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में पंचायती राज एवं नगरीय निकाय 18 Part 1", R.drawable.cad300),
                new CountryClass(" ", R.drawable.blank),
        };

        CountryAdapter adapter = new CountryAdapter(getActivity(), R.layout.customlist, ob);
        lv.setAdapter(adapter);

        // The first five chapters open as bundled PDFs; the rest open online copies.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows 0 to 4 derive the name by offset: position p sets (11 + p).pdf, so position
                // 2 gives 13.pdf. It is set before startActivity so it is in place when ShowPdf2
                // starts.
                if (position == 0) {
                    displayInterstitial();
                    url = "11.pdf";
                    Intent in = new Intent(getActivity(), ShowPdf2.class);
                    startActivity(in);
                }

                if (position == 1) {
                    displayInterstitial();
                    url = "12.pdf";
                    Intent in = new Intent(getActivity(), ShowPdf2.class);
                    startActivity(in);
                }

                if (position == 2) {
                    displayInterstitial();
                    url = "13.pdf";
                    Intent in = new Intent(getActivity(), ShowPdf2.class);
                    startActivity(in);
                }
                if (position == 3) {
                    displayInterstitial();
                    url = "14.pdf";
                    Intent in = new Intent(getActivity(), ShowPdf2.class);
                    startActivity(in);
                }


                if (position == 4) {
                    displayInterstitial();
                    url = "15.pdf";
                    Intent in = new Intent(getActivity(), ShowPdf2.class);
                    startActivity(in);
                }

                // Rows 5 to 9 send an ACTION_VIEW intent with a fixed https link, leaving the
                // system to choose an installed app that opens it.
                if (position == 5) {
                    displayInterstitial();
                    Intent in = new Intent(Intent.ACTION_VIEW);

                    in.setData(Uri.parse("https://drive.google.com/file/d/1arwD4uj4Ha7ZL9BbQcplU3PbaCCXVZEs/view?usp=sharing"));

                    startActivity(in);
                }

                if (position == 6) {
                    displayInterstitial();
                    Intent in = new Intent(Intent.ACTION_VIEW);
                    in.setData(Uri.parse("https://drive.google.com/file/d/1O74rBFF98JS5RqL0dMCYnX71z0rY3Uit/view?usp=sharing"));
                    startActivity(in);
                }

                if (position == 7) {
                    displayInterstitial();
                    Intent in = new Intent(Intent.ACTION_VIEW);
                    in.setData(Uri.parse("https://drive.google.com/file/d/1xYciOS9iP8ZOGCgxJ1r7F5yC4u-PbB3m/view?usp=sharing"));
                    startActivity(in);
                }

                if (position == 8) {
                    displayInterstitial();
                    Intent in = new Intent(Intent.ACTION_VIEW);
                    in.setData(Uri.parse("https://drive.google.com/file/d/1LDMu9DnUOY6xJ4mMZyVVjO6aCUl13iXx/view?usp=sharing"));
                    startActivity(in);
                }

                if (position == 9) {
                    displayInterstitial();
                    Intent in = new Intent(Intent.ACTION_VIEW);
                    in.setData(Uri.parse("https://drive.google.com/file/d/1Kon5H-kgL0TP-Vqa10Hw7NzNdXg2ufbK/view?usp=sharing"));
                    startActivity(in);
                }

            }
        });
        return  v;
    }

    /**
     * Shows the ad only when its load has completed and otherwise returns at once, so a slow or
     * failed load never keeps a row from opening; nothing in this class requests another ad
     * afterwards.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
