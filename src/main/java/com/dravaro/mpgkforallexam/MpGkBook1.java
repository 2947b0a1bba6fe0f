/*
 * Lists the first book's ten chapter titles, plus one blank filler row, and opens ShowPdf1 when a
 * chapter is tapped. Before each launch, the chapter's file name is stored in the static url
 * field, since the Intent carries no extra. An attempt is also made to show the interstitial
 * requested when the view was created.
 */
package com.dravaro.mpgkforallexam;

import android.content.Intent;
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

public class MpGkBook1 extends Fragment {
    ListView lv;
    static String url;
    private InterstitialAd interstitial;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.lucent1, container, false);
        // Mobile ads are initialized with an app id before the interstitial is built and loaded.
        MobileAds.initialize(getActivity(),"ca-app-pub-0000000000000000~0000000000");

        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads in the background. displayInterstitial shows it only after isLoaded reports
        // true; otherwise the tap goes on without an ad.
        interstitial.loadAd(adRequest);


        lv = (ListView) view.findViewById(R.id.listView);


        // Row order sets the file mapping: the row at position p maps to the file named p+1
        // followed by .pdf. For example, the third row, at position 2, gives 3.pdf. The trailing
        // blank row sits at position 10 and matches no branch below.
        CountryClass[] countries={
                new CountryClass("मध्य प्रदेश की भौगोलिक स्थिति 1",R.drawable.cad300),
                new CountryClass("मध्य प्रदेश का पुनर्गठन जिले एवं संभाग 2",R.drawable.cad300),
                new CountryClass("मध्य प्रदेश की जलवायु 3",R.drawable.cad300),
                new CountryClass("मध्य प्रदेश में वन संसाधन 4",R.drawable.cad300),
                new CountryClass("मप्र. में राष्ट्रीय उद्यान एवं अभ्यारण 5",R.drawable.cad300),
                new CountryClass("मप्र. में नदियाँ 6",R.drawable.cad300),
                new CountryClass("मप्र. में मिट्टियाँ 7",R.drawable.cad300),
                new CountryClass("मप्र. में कृषि एवं पशुपालन 8",R.drawable.cad300),
                new CountryClass("मप्र. में नदी घाटी परियोजनाएं 9",R.drawable.cad300),
                new CountryClass("मप्र. की जनसंख्या 2011 10",R.drawable.cad300),
                new CountryClass(" ",R.drawable.blank),};
        CountryAdapter adapter=new CountryAdapter(getActivity(), R.layout.customlist,countries);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {



            // Positions are exclusive, so at most one branch runs per tap. Every branch assigns
            // url before startActivity, so the static field already holds the chosen name when
            // ShowPdf1 is launched. A new row needs its own branch in the same form.
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                if (position == 0) {
                    displayInterstitial();
                    url = "1.pdf";
                    Intent i = new Intent(getActivity(),ShowPdf1.class);
                    startActivity(i);

                }
                if (position == 1) {
                    displayInterstitial();
                    url = "2.pdf";
                    Intent i = new Intent(getActivity(),ShowPdf1.class);
                    startActivity(i);

                }
                if (position == 2) {
                    displayInterstitial();
                    url = "3.pdf";
                    Intent i = new Intent(getActivity(),ShowPdf1.class);
                    startActivity(i);

                }
                if (position == 3) {
                    displayInterstitial();
                    url = "4.pdf";
                    Intent i = new Intent(getActivity(),ShowPdf1.class);
                    startActivity(i);

                }
                if (position == 4) {
                    displayInterstitial();
                    url = "5.pdf";
                    Intent i = new Intent(getActivity(),ShowPdf1.class);
                    startActivity(i);

                }
                if (position == 5) {
                    displayInterstitial();
                    url = "6.pdf";
                    Intent i = new Intent(getActivity(),ShowPdf1.class);
                    startActivity(i);

                }
                if (position == 6) {
                    displayInterstitial();
                    url = "7.pdf";
                    Intent i = new Intent(getActivity(),ShowPdf1.class);
                    startActivity(i);

                }
                if (position == 7) {
                    displayInterstitial();
                    url = "8.pdf";
                    Intent i = new Intent(getActivity(),ShowPdf1.class);
                    startActivity(i);

                }
                if (position == 8) {
                    displayInterstitial();
                    url = "9.pdf";
                    Intent i = new Intent(getActivity(),ShowPdf1.class);
                    startActivity(i);

                }
                if (position == 9) {
                    displayInterstitial();
                    // Position 9 is the last chapter and gives 10.pdf. A tap at position 10 falls
                    // through every branch with no action.
                    url = "10.pdf";
                    Intent i = new Intent(getActivity(),ShowPdf1.class);
                    startActivity(i);

                }
            }
        });




        return view;
    }
    /**
     * Does nothing when the ad has not finished loading. The calling branch launches ShowPdf1
     * either way.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


}
