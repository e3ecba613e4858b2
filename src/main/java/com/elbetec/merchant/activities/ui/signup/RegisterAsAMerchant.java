/*
 * Signup screen that shows SignupTabAdapter's pages in a ViewPager, with a CircleIndicator that
 * draws a dot per page. Tapping the toolbar opens EnterSponsor, and setCurrentItem lets code that
 * holds this activity move between pages. Back closes the screen with the backward transition
 * animations.
 */
package com.elbetec.merchant.activities.ui.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.elbetec.merchant.R;
import com.elbetec.merchant.adapters.SignupTabAdapter;
import com.elbetec.merchant.helper.CircleIndicator;

public class RegisterAsAMerchant extends AppCompatActivity {

    Toolbar toolbar;
    ViewPager viewPager;
    SignupTabAdapter viewPagerAdapterdapter;
    CircleIndicator indicator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_as_amerchant);

        toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        indicator = (CircleIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.pager);

        toolbar.setTitle("As Merchant");
        toolbar.setNavigationIcon(R.mipmap.backwhite);


        // The listener is on the whole toolbar, so a tap anywhere on it opens EnterSponsor; the
        // navigation icon has no listener of its own.
        toolbar.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterAsAMerchant.this, EnterSponsor.class);
                startActivity(intent);
            }
        });

        initialiseViews();
    }

    private void initialiseViews(){
        // Keeps one page on each side of the current one alive off screen.
        viewPager.setOffscreenPageLimit(1);
        viewPagerAdapterdapter = new SignupTabAdapter(getSupportFragmentManager(), 2);
        viewPager.setAdapter(viewPagerAdapterdapter);

        indicator.setViewPager(viewPager);
        // Registering the indicator's observer keeps its dots in step when the adapter's page
        // count changes.
        viewPagerAdapterdapter.registerDataSetObserver(indicator.getDataSetObserver());
    }


    public void setCurrentItem(int fragmentIndex, boolean animated) {
        viewPager.setCurrentItem(fragmentIndex, animated );
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Placed right after the finish calls so these animations replace the default exit
        // animation.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}
