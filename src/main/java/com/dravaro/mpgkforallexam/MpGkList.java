/*
 * Eleven click handlers, a through k, each store a table name in the static tablenamehindi and
 * then start MpGkDetail, which reads that field to choose the table it queries. Before any handler
 * can run, onCreate calls checkDB, which copies the Mppsc.sqlite asset into the app's database
 * folder when no file exists there yet. A banner ad loads with the screen, and orientation changes
 * rebuild it through Utility.
 */
package com.dravaro.mpgkforallexam;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MpGkList extends AppCompatActivity {
    private static final String DATABASE_NAME = "Mppsc.sqlite";
    /**
     * Shared with MpGkDetail through the class rather than an Intent extra; it is null until one
     * of a through k runs, and it keeps its last value for as long as the process lives.
     */
    static String tablenamehindi;
    AdView adView;
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hindires);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        // Runs on every onCreate but copies only when the database file is missing.
        checkDB();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        new Utility(this).displaySmartBannerAdsForOrientationChange();
    }

    public void checkDB()
    {
        try {

            // The file name must match the one MpGkDetail opens, and so must the folder, which is
            // where openOrCreateDatabase looks.
            File dbPath = getDatabasePath(DATABASE_NAME);
            File dbFolder = dbPath.getParentFile();
            String path = dbPath.getPath();
            if(!dbFolder.exists())
            {
                dbFolder.mkdirs();
                dbFolder.createNewFile();
            }
            // An existing file is never overwritten, so a copy already in place, even one made
            // from an older asset, is kept.
            if(!dbPath.exists())
            {
                copyDB(path);
            }
        }
        catch (FileNotFoundException e) {
            // Copy errors are only printed; the screen still opens, and MpGkDetail later opens
            // whatever file is at that path.
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Streams the bundled database into place 1024 bytes at a time. If an exception occurs midway,
     * both streams are closed and the partial file is deleted, so the next checkDB copies again.
     */
    public void copyDB(String dbPath) throws IOException
    {
        // Opened before the try, so if this constructor throws, the finally block is skipped and
        // the exception goes straight to checkDB.
        OutputStream db = new FileOutputStream(dbPath);
        byte[] dbBuffer = new byte[1024];
        InputStream db_iS = null;
        boolean copied = false;
        try {
            db_iS = getAssets().open(DATABASE_NAME);
            int length;
            while (true) {
                length = db_iS.read(dbBuffer);
                // read returns -1 at the end of the asset, which ends the loop.
                if(length <= 0) {
                    break;
                }
                db.write(dbBuffer,0,length);
                db.flush();
            }
            db.flush();
            copied = true;
        } finally {
            if (db_iS != null) {
                db_iS.close();
            }
            db.close();
            if (!copied) {
                new File(dbPath).delete();
            }
        }

    }
    /**
     * Each handler sets the table name before startActivity because MpGkDetail reads it in its
     * onCreate; the string is used directly as the table name in those queries.
     */
    public void a(View v){
        tablenamehindi="may";
        Intent inten=new Intent(this,MpGkDetail.class);
        startActivity(inten);
    }
    public void b(View v){
        tablenamehindi="june";
        Intent inten=new Intent(this,MpGkDetail.class);
        startActivity(inten);
    }
    public void c(View v){
        tablenamehindi="july";
        Intent inten=new Intent(this,MpGkDetail.class);
        startActivity(inten);
    }
    public void d(View v){
        tablenamehindi="aug";
        Intent inten=new Intent(this,MpGkDetail.class);
        startActivity(inten);
    }
    public void e(View v){
        tablenamehindi="comp";
        Intent inten=new Intent(this,MpGkDetail.class);
        startActivity(inten);
    }
    public void f(View v){
        tablenamehindi="flt";
        Intent inten=new Intent(this,MpGkDetail.class);
        startActivity(inten);
    }
    public void g(View v){
        tablenamehindi="geo";
        Intent inten=new Intent(this,MpGkDetail.class);
        startActivity(inten);
    }
    public void h(View v){
        tablenamehindi="medi";
        Intent inten=new Intent(this,MpGkDetail.class);
        startActivity(inten);
    }
    public void i(View v){
        tablenamehindi="mpmcq";
        Intent inten=new Intent(this,MpGkDetail.class);
        startActivity(inten);
    }
    public void j(View v){
        tablenamehindi="poly";
        Intent inten=new Intent(this,MpGkDetail.class);
        startActivity(inten);
    }
    public void k(View v){
        tablenamehindi="science";
        Intent inten=new Intent(this,MpGkDetail.class);
        startActivity(inten);
    }



}
