/*
 * Shows one multiple-choice question at a time from the table whose name MpGkList leaves in its
 * static tablenamehindi, reading it from the Mppsc.sqlite database that MpGkList copies into
 * place. onCreate loads Ques_id 1. search, nxt and pre each reopen the database, look up one
 * Ques_id and copy its columns into the number view, the question, the four option buttons and the
 * ans button. The displayed number is the only navigation state: nxt and pre add one to it or
 * subtract one from it. Tapping an option paints it red, then check paints the option named by the
 * ans text green, while banner and interstitial ads load alongside.
 */
package com.dravaro.mpgkforallexam;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MpGkDetail extends AppCompatActivity
{
    /**
     * Text box where the user types a question number for search; its text must parse as an int.
     */
    EditText editsearch;
    AdView adView;
    /**
     * Full-screen ad loaded once in onCreate and shown from onBackPressed, from its own close
     * listener and from displayInterstitial, each time only after isLoaded returns true.
     */
    private InterstitialAd interstitial;
    Button butok;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.genscquizdetail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        editsearch = (EditText) findViewById(R.id.editsearch);

        interstitial = new InterstitialAd(MpGkDetail.this);

        // insert the Ad unit ID
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));

    interstitial.loadAd(new AdRequest.Builder().build());

    // When the interstitial is closed, try to display it again
    interstitial.setAdListener(new AdListener(){

        @Override
        public void onAdClosed() {
            // Each close runs displayInterstitial again, which shows the ad only if isLoaded is
            // true at that moment; nothing here requests a new ad.
            displayInterstitial();
        }
    });       adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // These seven views are looked up again by search, nxt and pre rather than kept in fields;
        // the ans button's text holds the answer key that check and showanswer read.
        TextView number = (TextView) findViewById(R.id.textView1);
        Button question = (Button) findViewById(R.id.quee);
        Button option1 = (Button) findViewById(R.id.o1);
        Button option2 = (Button) findViewById(R.id.o2);
        Button option3 = (Button) findViewById(R.id.o3);
       Button option4 = (Button) findViewById(R.id.o4);
       Button answer = (Button) findViewById(R.id.ans);
        // Same file name as MpGkList.DATABASE_NAME, so this opens the copy that checkDB placed in
        // the app's database folder.
        SQLiteDatabase mydb = this.openOrCreateDatabase("Mppsc.sqlite", SQLiteDatabase.OPEN_READWRITE, null);

        // The first screen always asks for Ques_id 1, passed as the text "1" through the selection
        // args. Column 0, rowid, is selected but never read, so the view indexes start at 1.
        Cursor cc = mydb.query(MpGkList.tablenamehindi ,new  String[]{ "rowid", "Ques_id", "Question", "Option_1","Option_2","Option_3","Option_4","Answer"}, "Ques_id=?", new String[]{"1"}, null, null, null, null);
        // If several rows share the id, each one overwrites the views and the last stays; if none
        // match, the views keep their layout text.
        while(cc.moveToNext())
        {
            number.setText(cc.getString(1));
            question.setText(cc.getString(2));
            option1.setText(cc.getString(3));
            option2.setText(cc.getString(4));
            option3.setText(cc.getString(5));
            option4.setText(cc.getString(6));
           answer.setText(cc.getString(7));

        }
        cc.close();
        mydb.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow goes through onBackPressed, so it takes the same
        // show-ad-then-finish path as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();

        }
    }
    /**
     * Does not call super; finish ends the screen right after show is requested, whether or not an
     * ad was ready.
     */
    public void onBackPressed() {
        if (interstitial.isLoaded()) {
            interstitial.show();

        }
        finish();
    }


    /**
     * Starts MainActivity without finishing this screen.
     */
    public void  homeview(View view) {
        Intent intent = new Intent(MpGkDetail.this, MainActivity.class);
        startActivity(intent);


    }
    /**
     * startActivity is called directly here, so if no app can view the link, an
     * ActivityNotFoundException propagates, unlike the tryStartActivity path in showanswer.
     */
    public void rateuslike(View view) {
        String url = "https://play.google.com/store/apps/details?id=com.example.aptitudetest";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);


    }
    /**
     * Jumps to the typed question number and clears any red or green marks by restoring
     * button_selector on the four options.
     */
    public void search(View v) {


        TextView number = (TextView) findViewById(R.id.textView1);
        Button question = (Button) findViewById(R.id.quee);
        Button option1 = (Button) findViewById(R.id.o1);
        Button option2 = (Button) findViewById(R.id.o2);
        Button option3 = (Button) findViewById(R.id.o3);
        Button option4 = (Button) findViewById(R.id.o4);
        Button answer = (Button) findViewById(R.id.ans);
       // Parsing and re-formatting normalizes the entry, so "007" becomes "7" and matches Ques_id
       // 7 as text; an empty or non-numeric entry makes parseInt throw NumberFormatException.
       String quesId = String.valueOf(Integer.parseInt(editsearch.getText().toString())) ;




        SQLiteDatabase mydb = this.openOrCreateDatabase("Mppsc.sqlite", SQLiteDatabase.OPEN_READWRITE,null);
        Cursor cc = mydb.query(MpGkList.tablenamehindi,new  String[]{"rowid","Ques_id", "Question", "Option_1","Option_2","Option_3","Option_4","Answer"}, "Ques_id=?", new String[]{quesId}, null, null, null,null);

        // When no row has that id, the loop body never runs, so the previous question and its
        // colours stay on screen.
        while(cc.moveToNext()) {
            number.setText(cc.getString(1));
            question.setText(cc.getString(2));
            option1.setText(cc.getString(3));
            option2.setText(cc.getString(4));
            option3.setText(cc.getString(5));
            option4.setText(cc.getString(6));
            answer.setText(cc.getString(7));
            option1.setBackgroundResource(R.drawable.button_selector);
            option2.setBackgroundResource(R.drawable.button_selector);
            option3.setBackgroundResource(R.drawable.button_selector);
            option4.setBackgroundResource(R.drawable.button_selector);
        }
        cc.close();
        mydb.close();

    }


        /**
         * Moves one question forward from the number currently shown, not from a stored index.
         */
        public void nxt(View v) {


        TextView number = (TextView) findViewById(R.id.textView1);
        Button question = (Button) findViewById(R.id.quee);
        Button option1 = (Button) findViewById(R.id.o1);
        Button option2 = (Button) findViewById(R.id.o2);
        Button option3 = (Button) findViewById(R.id.o3);
        Button option4 = (Button) findViewById(R.id.o4);
        Button answer = (Button) findViewById(R.id.ans);







        // Showing 5 gives "6"; the number view must hold digits only, because its text is parsed
        // here.
        String quesId = String.valueOf(Integer.parseInt(number.getText().toString())+1);


        SQLiteDatabase mydb = this.openOrCreateDatabase("Mppsc.sqlite", SQLiteDatabase.OPEN_READWRITE,null);

        Cursor  cc = mydb.query(MpGkList.tablenamehindi, new String[]{"rowid","Ques_id", "Question", "Option_1","Option_2","Option_3","Option_4","Answer"}, "Ques_id=?", new String[]{quesId}, null, null, null, null);
        // If id 6 does not exist, the number stays 5, so every further press asks for 6 again and
        // the screen never moves past a gap in the ids.
        while(cc.moveToNext()) {
            number.setText(cc.getString(1));
            question.setText(cc.getString(2));
            option1.setText(cc.getString(3));
            option2.setText(cc.getString(4));
            option3.setText(cc.getString(5));
            option4.setText(cc.getString(6));
            answer.setText(cc.getString(7));
            option1.setBackgroundResource(R.drawable.button_selector);
            option2.setBackgroundResource(R.drawable.button_selector);
            option3.setBackgroundResource(R.drawable.button_selector);
            option4.setBackgroundResource(R.drawable.button_selector);
        }
        cc.close();
        mydb.close();

    }

    /**
     * Mirror of nxt that steps one id back.
     */
    public void pre(View v) {


        TextView number = (TextView) findViewById(R.id.textView1);
        Button question = (Button) findViewById(R.id.quee);
        Button option1 = (Button) findViewById(R.id.o1);
        Button option2 = (Button) findViewById(R.id.o2);
        Button option3 = (Button) findViewById(R.id.o3);
        Button option4 = (Button) findViewById(R.id.o4);
        Button answer = (Button) findViewById(R.id.ans);







        // Showing 1 gives "0"; with no such row the loop is skipped and question 1 stays.
        String quesId = String.valueOf(Integer.parseInt(number.getText().toString())-1);


        SQLiteDatabase mydb = this.openOrCreateDatabase("Mppsc.sqlite", SQLiteDatabase.OPEN_READWRITE,null);

        Cursor   cc = mydb.query(MpGkList.tablenamehindi, new String[]{"rowid","Ques_id", "Question", "Option_1","Option_2","Option_3","Option_4","Answer"}, "Ques_id=?", new String[]{quesId}, null, null, null, null);
        while(cc.moveToNext()) {
            number.setText(cc.getString(1));
            question.setText(cc.getString(2));
            option1.setText(cc.getString(3));
            option2.setText(cc.getString(4));
            option3.setText(cc.getString(5));
            option4.setText(cc.getString(6));
            answer.setText(cc.getString(7));
            option1.setBackgroundResource(R.drawable.button_selector);
            option2.setBackgroundResource(R.drawable.button_selector);
            option3.setBackgroundResource(R.drawable.button_selector);
            option4.setBackgroundResource(R.drawable.button_selector);
        }
        cc.close();
        mydb.close();

    }


    /**
     * Shows the text of the ans button as the answer key, with a button that opens a store page.
     */
    public void showanswer(View v){
// The dialog message is whatever text the ans button holds, such as the same "B." that check
// matches against the second option.
Button answer = (Button) findViewById(R.id.ans);
        String message = answer.getText().toString();
        AlertDialog.Builder builder = new AlertDialog.Builder(MpGkDetail.this);
        builder.setTitle("AnswerKey")
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int id) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.reasoningsbi"));
                        // When startActivity finds no handler, the intent is set up and tried once
                        // more, and the toast follows only if that attempt fails too.
                        if (!tryStartActivity(intent)) {
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.reasoningsbi"));
                            if (!tryStartActivity(intent)) {
                                Toast.makeText(MpGkDetail.this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                })
                .setNegativeButton("Remind Me", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int id) {
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Returns false instead of throwing when no installed app can handle the intent; other
     * exceptions still propagate.
     */
    private boolean tryStartActivity(Intent aIntent) {
        try
        {
            startActivity(aIntent);
            return true;
        }
        catch (ActivityNotFoundException e)
        {
            return false;
        }
    }


    /**
     * Marks the correct option green by exact comparison of the ans text with "A.", "B.", "C." or
     * "D.". Text such as "A" or "b." matches none, so no option turns green, and at most one
     * branch can match because the four strings differ.
     */
    public void check()
    {
        Button answer = (Button) findViewById(R.id.ans);
        Button btn1 = (Button) findViewById(R.id.o1);
        Button btn2 = (Button) findViewById(R.id.o2);
        Button btn3 = (Button) findViewById(R.id.o3);
        Button btn4 = (Button) findViewById(R.id.o4);


        String key=answer.getText().toString();
        if (key.equals("A.")) {

            btn1.setBackgroundColor(Color.GREEN);

        }

        if (key.equals("B.")) {

            btn2.setBackgroundColor(Color.GREEN);

        }


        if (key.equals("C.")) {

            btn3.setBackgroundColor(Color.GREEN);

        }

        if (key.equals("D.")) {

            btn4.setBackgroundColor(Color.GREEN);

        }
    }
    /**
     * Paints the tapped option red before check runs. When the key is "B.", a tap here leaves
     * option one red and option two green; these colours stay until search, nxt or pre restore
     * button_selector.
     */
    public void o1(View v){

        Button btn1 = (Button) findViewById(R.id.o1);
        btn1.setBackgroundColor(Color.RED);

        check();

    }
    /**
     * Same red-then-check order as o1; tapping this option when the key is "B." turns it red, then
     * check repaints it green.
     */
    public void o2(View v){

        Button btn2 = (Button) findViewById(R.id.o2);

        btn2.setBackgroundColor(Color.RED);

        check();
    }
    public void o3(View v){

        Button btn3 = (Button) findViewById(R.id.o3);

        btn3.setBackgroundColor(Color.RED);

        check();
    }
    public void o4(View v){

        Button btn4 = (Button) findViewById(R.id.o4);

        btn4.setBackgroundColor(Color.RED);

        check();
    }


    /**
     * Rebuilds the footer banner through Utility; the new AdView is not stored in adView, so the
     * lifecycle calls below keep acting on the view it replaced.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        new Utility(this).displaySmartBannerAdsForOrientationChange();
    }

    @Override
    public void onPause() {
        // adView is null-checked because findViewById returns null when the layout lacks that id.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy()
    {
        // Releases the banner before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }



}
