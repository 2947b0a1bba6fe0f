/*
 * Shows a list of eleven rows and maps a tap on each of the first ten to a full-screen ad, when
 * one has finished loading, followed by opening that row's fixed web address with an external
 * viewer. onCreateView does all setup in order: ad SDK start, interstitial creation and load,
 * adapter binding, then the click listener. The listener and displayInterstitial share the
 * interstitial field set during onCreateView. Rows and branches are matched only by array index,
 * so the two must be edited together.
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

public class MpGkBook5 extends Fragment
{
    ListView lv;
    static String url;

    /**
     * Replaced on each onCreateView; displayInterstitial assumes it has been assigned.
     */
    private InterstitialAd interstitial;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

    {
        // The view is returned unattached because the fragment manager places it in container.
        View v = inflater.inflate(R.layout.lucent1, container, false);

        // Started with the app ID ahead of building the interstitial so the ad request below can
        // run.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");


        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();

        // The request completes in the background; until it does, isLoaded stays false and taps
        // open only the link.
        interstitial.loadAd(adRequest);

        lv = v.findViewById(R.id.listView);

        // Array index equals the tapped position: index 0 is handled by the position 0 branch and
        // so on up to 9. The spacer row at index 10 has no branch, so tapping it is ignored.
        // Adding a row in the middle shifts every later index and its branch number.
        CountryClass c[] = {
                new CountryClass("मध्य प्रदेश का इतिहास Part 30 3", R.drawable.cad300),
                new CountryClass("मप्र सरकार की योजनाएं एवं कार्यक्रम 31 P1", R.drawable.cad300),
                new CountryClass("मप्र सरकार की योजनाएं एवं कार्यक्रम 31 P2", R.drawable.cad300),
                new CountryClass("मप्र सरकार की अर्थव्यवस्था बजट एवं आर्थिक सर्वेक्षण 32", R.drawable.cad300),
                new CountryClass("मप्र के प्रमुख व्यक्तित्व  33", R.drawable.cad300),
                new CountryClass("मप्र के अनुसंधान केंद्र 34 P1", R.drawable.cad300),
                new CountryClass("मप्र के अनुसंधान केंद्र 34 P2", R.drawable.cad300),
                new CountryClass("मप्र विविध जानकारी 35 P1", R.drawable.cad300),
                new CountryClass("मप्र विविध जानकारी 35 P2", R.drawable.cad300),
                new CountryClass("मप्र विविध जानकारी 35 P3", R.drawable.cad300),

                new CountryClass(" ", R.drawable.blank),

        };
        // Each CountryClass is rendered by CountryAdapter into the customlist row layout.
        CountryAdapter adapter = new CountryAdapter(getActivity(), R.layout.customlist, c);
        lv.setAdapter(adapter);

        // The branches are independent ifs, yet a single position value can satisfy only one of
        // them per tap.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {

                //------------ CountryClass 1-----------

                if (position == 0) {
                    // Show is requested before startActivity, so the ad and the viewer are
                    // launched from the same tap; if no ad is ready this step does nothing.
                    displayInterstitial();

                    // The VIEW action with an https Uri is resolved by the system to a browser or
                    // another app that handles the link; with no handler, startActivity throws
                    // ActivityNotFoundException.
                    Intent viewIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://drive.google.com/file/d/1Y9i0gbwHutijmRHiEst2JktKV-e4_h9d/view?usp=sharing"));
                    startActivity(viewIntent);

                }



                //------------ CountryClass 2-----------

                if (position == 1) {
                    displayInterstitial();

                    Intent viewIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://drive.google.com/file/d/1BVtkD5qRERIF9khA-cD4wKovjG3O_-tI/view?usp=sharing"));
                    startActivity(viewIntent);

                }



                //------------ CountryClass 3-----------

if (position == 2) {
    displayInterstitial();

    Intent viewIntent = new Intent("android.intent.action.VIEW",
            Uri.parse("https://drive.google.com/file/d/14lBEzMOQLgOxHMAybAsDIbtsL6fq3fw6/view?usp=sharing"));
    startActivity(viewIntent);

                }

                    //------------ CountryClass 4-----------

                    if (position == 3) {
                        displayInterstitial();

                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse("https://drive.google.com/file/d/1Xe67SX8lj9e_pE_UudtI98wbpOL7sz6K/view?usp=sharing"));
                        startActivity(viewIntent);

                    }

//------------ CountryClass 5-----------

                if (position == 4) {
                    displayInterstitial();

                    Intent viewIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://drive.google.com/file/d/1NUXLOF97lHs7vEA6A2KVV0USFBZEGNlA/view?usp=sharing"));
                    startActivity(viewIntent);


                }

                    //------------ CountryClass 6-----------

                    if (position == 5) {
                        displayInterstitial();

                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse("https://drive.google.com/file/d/1FJGRhI90_TW9jQ5B3w_d0c1YS3VzPOqq/view?usp=sharing"));
                        startActivity(viewIntent);


                    }

                    //------------ CountryClass 7-----------

                    if (position == 6) {
                        displayInterstitial();

                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse("https://drive.google.com/file/d/1mQCahuRjOdb1n0IDrIHSU60K8xaUryWT/view?usp=sharing"));
                        startActivity(viewIntent);


                    }

                    //------------ CountryClass 8-----------

                    if (position == 7) {
                        displayInterstitial();

                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse("https://drive.google.com/file/d/1o4WuB1CFG1ic9o7QzCrJKxbz0VxsvIoN/view?usp=sharing"));
                        startActivity(viewIntent);


                    }
                    //------------ CountryClass 9-----------

                    if (position == 8) {
                        displayInterstitial();

                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse("https://drive.google.com/file/d/13sYodLikHMhO0gZLe1G815yvhBZ1GfpZ/view?usp=sharing"));
                        startActivity(viewIntent);


                    }
                    //------------ CountryClass 10-----------

                    if (position == 9) {
                        // Final handled position; a tap on index 10 passes every check without
                        // effect.
                        displayInterstitial();

                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse("https://drive.google.com/file/d/1fkue4qTEKJicfb5Fy2xwV9HPnrJcZ1Zs/view?usp=sharing"));
                        startActivity(viewIntent);


                    }

            }


        });

        return v;

    }



    /**
     * Guards on isLoaded so the show call is skipped while loading is unfinished or after it
     * failed.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
