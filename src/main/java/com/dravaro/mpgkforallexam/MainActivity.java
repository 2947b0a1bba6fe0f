/*
 * Builds the main screen from a toolbar, a navigation drawer and a tabbed ViewPager whose sixteen
 * pages come from the inner SectionsPagerAdapter. onCreate links the pager to the TabLayout and
 * the drawer toggle to the toolbar. Each drawer choice opens a store page, shares a text, or moves
 * the pager to page 6, and then closes the drawer. Back never leaves directly: it opens a dialog
 * whose buttons end the app, dismiss the dialog, or open the rating page.
 */
package com.dravaro.mpgkforallexam;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply the toolbar, container, tabs, drawer_layout and nav_view ids that
        // are looked up below.
        setContentView(R.layout.activity_mains);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The adapter is set on the pager before setupWithViewPager, because the tab layout takes
        // its tabs and titles from the adapter's getCount and getPageTitle.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle draws the drawer icon on the toolbar. Registering it as the drawer listener
        // keeps the icon in step while the drawer slides, and syncState sets its starting state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Ids not matched by the switch do nothing except close the drawer.
        int id = item.getItemId();

        switch(id){
            case R.id.nav_gall:
                // Opens the developer's store listing in whatever app handles ACTION_VIEW for that
                // address.
                Intent myintent = new Intent(Intent.ACTION_VIEW);
                myintent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(myintent);
                break;
            case R.id.nav_nm:
                // Sends a fixed Hindi text followed by the app's store address as plain text,
                // through a chooser so the user picks the target app.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "MP Gk for All Exams");
                share.putExtra(Intent.EXTRA_TEXT,
                  "आर्थिक सर्वेक्षण 2017-18 में यह भी कहा गया है कि औद्योगिक उत्\u200dपादन सूचकांक (Index of Industrial Production-IIP), जो कि 2011-12 के आधार वर्ष के साथ एक वॉल्\u200dयूम सूचकांक है, में 2017-18 में अप्रैल-नवंबर के दौरान (औद्योगिक उत्\u200dपादन में) 3.2% की वृद्धि प्रदर्शित की गई है। "+ " play.google.com/store/apps/details?id=com.dravaro.mpgkforallexam");
                startActivity(Intent.createChooser(share, "Share via"));
                break;
            case R.id.nav_ca:
                // Index 6 is built as CaMayHi in getItem, the first current-affairs tab.
                mViewPager.setCurrentItem(6);
                break;

        }
        // The drawer is looked up again because onCreate keeps no field for it.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Maps each pager position from 0 to 15 to a new fragment and a tab title. getItem and
     * getPageTitle must keep the same order, and getCount must equal the number of cases.
     * FragmentPagerAdapter calls getItem only when no fragment is stored for a position.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: return new MpGkBook1();
                case 1: return new MpGkBook2();
                case 2: return new MpGkBook3();
                case 3: return new MpGkBook4();
                case 4: return new MpGkBook5();
                case 5: return new MpGk();
                case 6: return new CaMayHi();
                case 7: return new CaMayEn();
                case 8: return new CaAprHi();
                case 9: return new CaAprEn();
                case 10: return new CaMarHi();
                case 11: return new CaMarEn();
                case 12: return new CaFebHi();
                case 13: return new CaFebEn();
                case 14: return new CaJanHi();
                case 15: return new CaJanEn();




                // getCount limits the pager to positions 0 to 15, so this null is not reached
                // through the pager.
                default:
                    return null;
            }
        }
        @Override
        public int getCount() {
            return 16;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0: return "MP GK Book 1";
                case 1: return "MP GK Book 2";
                case 2: return "MP GK Book 3";
                case 3: return "MP GK Book 4";
                case 4: return "MP GK Book 5";
                case 5: return "MP GK Q&A";
                case 6: return "May Hin Current Aff 21 ";
                case 7: return "May Eng Current Aff 21 ";
                case 8: return "April Hin Current Aff 21 ";
                case 9: return "April Eng Current Aff 21 ";
                case 10: return "March Hin Current Aff 21 ";
                case 11: return "March Eng Current Aff 21 ";
                case 12: return "Feb Hin Current Aff 21 ";
                case 13: return "Feb Eng Current Aff 21 ";
                case 14: return "Jan Hin Current Aff 21 ";
                case 15: return "Jan Eng Current Aff 21 ";


            }
            return null;
        }
    }
    @Override
    public void onBackPressed() {
        // super is never called, so the activity stays open unless the dialog's yes button is
        // pressed.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // With setCancelable(false), back and outside taps do not dismiss the dialog, and only its
        // three buttons close it.
        builder.setMessage("\t\n" +
                "इस अवधि के दौरान कोयला, प्राकृतिक गैस, रिफाइनरी उत्\u200dपाद, स्\u200dटील, सीमेंट एवं बिजली की उत्\u200dपादन वृद्धि सकारात्\u200dमक रही। & Please rate us")
                .setCancelable(false)
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    // Yes finishes the activity and then ends the process.
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        System.exit(0);
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // No only dismisses the dialog and leaves the user on the current page.
                        dialog.cancel();
                    }
                })
                .setNeutralButton("Rate", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Tries the store app's market scheme first. If no activity handles it,
                        // the ActivityNotFoundException branch opens the web address of the same
                        // listing.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }
}
