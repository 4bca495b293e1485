/*
 * Builds the launcher screen. It puts a new interstitial ad in a static field and starts loading
 * it. It then gives the ViewPager an inline adapter with two fixed pages: position 0 is today's
 * matches and position 1 is tomorrow's, each with its own title.
 */
package com.norvifen.magedsh.korasport;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.norvifen.magedsh.korasport.Fragment.TodayMatchesFragment;
import com.norvifen.magedsh.korasport.Fragment.TommorowMatchesFragment;

/**
 * The launcher screen: today's and tomorrow's matches as two titled pages. It also creates the
 * interstitial that the match lists and the details screen show when it has loaded.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * The field is static, so it can be reached without a reference to this activity. Each
     * onCreate replaces it with a new ad whose load has just begun.
     */
    public static InterstitialAd mPublisherInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        mPublisherInterstitialAd = new InterstitialAd(this);
        mPublisherInterstitialAd.loadAd(new AdRequest.Builder().build());

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when it has no fragment for the position
                // yet. Any position other than 0 gets the tomorrow page.
                return position == 0 ? new TodayMatchesFragment() : new TommorowMatchesFragment();
            }

            @Override
            public int getCount() {
                // Positions 0 and 1 are the only ones; getItem and getPageTitle both depend on
                // this.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.today : R.string.tomorrow);
            }
        });
    }
}
