/*
 * Builds a list screen of eleven titled rows and, when one of the first ten is tapped, shows a
 * preloaded full-screen ad if it is ready and then opens a fixed web address for that row in an
 * external viewer. onCreateView starts the ad SDK, begins loading the interstitial, fills the list
 * through CountryAdapter and attaches the click handler. displayInterstitial reads the
 * interstitial field that onCreateView assigns, so it must only run after onCreateView. The array
 * order and the position numbers tested in the handler must stay in step.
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

public class MpGkBook4 extends Fragment
{
    /**
     * Assigned from the inflated layout in onCreateView and used there only to attach the adapter
     * and the click handler.
     */
    ListView lv;
    static String url;

    /**
     * Created and loaded again on every onCreateView, so each recreation of the view starts a
     * fresh ad load; displayInterstitial depends on it being non-null.
     */
    private InterstitialAd interstitial;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

    {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.lucent1, container, false);

        // The SDK is started with the app ID before any ad is built or loaded below.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");


        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so a row tapped soon after the screen opens may find the ad not
        // ready, and displayInterstitial then skips it.
        interstitial.loadAd(adRequest);


        lv = v.findViewById(R.id.listView);




        // The index in this array is the click position: rows 0 to 9 each have a matching branch
        // below, while the blank spacer at index 10 has none, so tapping it does nothing.
        // Inserting or reordering a row means renumbering every later branch.
        CountryClass c[] = {
                new CountryClass("मध्यप्रदेश में साहित्य साहित्यकार 25 Part 1", R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में साहित्य साहित्यकार 25 Part 2", R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में मेले समारोह उत्सव 26 Part 1", R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में मेले समारोह उत्सव 26 Part 2", R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में संगीत संगीतकार 27 ", R.drawable.cad300),
                new CountryClass("मध्यप्रदेश में लोकनृत्य लोकनाट्य लोकगीत 28 ", R.drawable.cad300),
                new CountryClass("मध्यप्रदेश के प्रमुख मंदिर एवं धार्मिक स्थल 29 Part 1", R.drawable.cad300),
                new CountryClass("मध्यप्रदेश के प्रमुख मंदिर एवं धार्मिक स्थल 29 Part 2", R.drawable.cad300),
                new CountryClass("मध्य प्रदेश का इतिहास 30 Part 1", R.drawable.cad300),
                new CountryClass("मध्य प्रदेश का इतिहास 30 Part 2", R.drawable.cad300),

                new CountryClass(" ", R.drawable.blank),


        };

        // CountryAdapter draws each CountryClass entry with the customlist row layout.
        CountryAdapter adapter = new CountryAdapter(getActivity(), R.layout.customlist, c);
        lv.setAdapter(adapter);

        // Each branch is a separate if rather than else-if, but position holds one value, so at
        // most one branch runs per tap.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {


                //------------ CountryClass 1------------

                    if (position == 0) {
                        // The ad is shown before the viewer intent starts, so the same tap
                        // triggers both; when the ad is not loaded, only the viewer opens.
                        displayInterstitial();

                        // An implicit VIEW intent with an https Uri lets the system choose a
                        // browser or other handler; startActivity throws ActivityNotFoundException
                        // if no handler exists.
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse("https://drive.google.com/file/d/1Fn3oFM9NbWOX3HlagGbgCEtbAvSoEOWv/view?usp=sharing"));
                        startActivity(viewIntent);

                    }
                    //------------ CountryClass 2------------

                    if (position == 1) {
                        displayInterstitial();

                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse("https://drive.google.com/file/d/1Z4-T6jPxNlc4XLOAPFPvaLhrXBTNdB2U/view?usp=sharing"));
                        startActivity(viewIntent);

                    }
                     //------------ CountryClass 3------------

                if (position == 2) {
                    displayInterstitial();

                    Intent viewIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://drive.google.com/file/d/1PX--rX3DLJsL3QZTh41G4fCvR8Ru4f_d/view?usp=sharing"));
                    startActivity(viewIntent);
                }

                //------------ CountryClass 4------------

                if (position == 3) {

                    displayInterstitial();

                    Intent viewIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://drive.google.com/file/d/1H8HewaN4iZi3-CZ_5fAECji7XgN0GToP/view?usp=sharing"));
                    startActivity(viewIntent);

                }

    //------------ CountryClass 5------------

                if (position == 4) {
                    displayInterstitial();


                    Intent viewIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://drive.google.com/file/d/1Qa_NVAmfsOYs6_KAjyryQG2-zTJFl1Ou/view?usp=sharing"));
                    startActivity(viewIntent);

                }
    //------------ CountryClass 6------------

                if (position == 5) {
                    displayInterstitial();


                    Intent viewIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://drive.google.com/file/d/1-AoGy7BtRB_jCYtZSgkkzzHd6qIRKDHQ/view?usp=sharing"));
                    startActivity(viewIntent);

                }
                //------------ CountryClass 7------------

                if (position == 6) {
                    displayInterstitial();

                    Intent viewIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://drive.google.com/file/d/1EZkqPjA1gYmPr-ojwDyvEL5g_Lo-pbVZ/view?usp=sharing"));
                    startActivity(viewIntent);


                    }
                    //------------ CountryClass 8------------

                if (position == 7) {
                    displayInterstitial();


                    Intent viewIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://drive.google.com/file/d/1XMmLt2qzNBxRyGuD8tFVxt63Ojj7DuwF/view?usp=sharing"));
                    startActivity(viewIntent);

                }
                    //------------ CountryClass 9------------

                    if (position == 8) {
                        displayInterstitial();


                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse("https://drive.google.com/file/d/14uAJdfVRqwXKKNE2il7fW9Ab05WMsNE4/view?usp=sharing"));
                        startActivity(viewIntent);

                    }
                    //------------ CountryClass 10------------

                    if (position == 9) {
                        // Last handled row; position 10, the spacer, falls through every check.
                        displayInterstitial();


                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse("https://drive.google.com/file/d/1lbOIJ5Z7DSXIN9Y-JFxmjdqw9IkaGGm7/view?usp=sharing"));
                        startActivity(viewIntent);

                    }

            }


        });

        return v;

    }



    /**
     * Shows the interstitial only once its load has finished, so an early call or a call after a
     * failed load does nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
