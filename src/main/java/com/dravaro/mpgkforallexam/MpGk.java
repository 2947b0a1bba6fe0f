/*
 * Shows a two-row list. The first row opens the MpGkList activity, and the second is a blank
 * filler that does nothing when tapped. An interstitial ad is requested each time the view is
 * created, and displayInterstitial shows it just before the launch, but only if it has finished
 * loading.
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

public class MpGk extends Fragment {
    ListView lv;
    static String url;
    private InterstitialAd interstitial;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.lucent1, container, false);
        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs in the background, so a tap soon after the view appears may find the ad not
        // ready.
        interstitial.loadAd(adRequest);


        lv = (ListView) view.findViewById(R.id.listView);


        CountryClass[] countries={
                new CountryClass("Mp Gk Quiz in English ",R.drawable.cad300),
                new CountryClass(" ",R.drawable.blank),};
        CountryAdapter adapter=new CountryAdapter(getActivity(), R.layout.customlist,countries);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {



            public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                // Only position 0 is handled, and the activity starts whether or not the ad was
                // shown.
                if (position == 0) {
                    displayInterstitial();

                    Intent i = new Intent(getActivity(),MpGkList.class);
                    startActivity(i);



                }



            }
        });




        return view;
    }
    /**
     * Does nothing when the ad has not finished loading, and the caller goes on either way.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


}
