/*
 * Shows a swipeable introduction tutorial and then hands off to phone verification. onCreate picks
 * the slide layouts from the stored agent country, draws one indicator dot per slide, and wires a
 * pager adapter, a page listener and the Skip and Next buttons. The dots, adapter, listener and
 * Next button all read the shared layouts array, so it must be set before any of them run. Page
 * changes redraw the dots, log analytics events and switch Next to a start label on the last
 * slide. Skip, passing the last slide, or a stored returning-user marker all open the same
 * verification screen.
 */
package com.elbetec.merchant.activities.ui.introduction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.signup.PhoneVerification;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.helper.Constants;

public class IntroductionScreen extends AppCompatActivity {


    private TextView[] dots;
    /**
     * Layout resource ids of the slides, in display order; its length is the page count for the
     * adapter, the dots and the Next button.
     */
    private int[] layouts;
    private Button btnSkip, btnNext;
    private final static int REQUEST =112;
    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private MyViewPagerAdapter myViewPagerAdapter;
    private Utility utility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 21 and later this lets the layout extend under the status bar;
        // changeStatusBarColor then makes that bar transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_introduction_screen);

        utility= new Utility(this);
        // A stored first_user value of Ok, in any case, skips the tutorial. finish() does not
        // return from onCreate, so the setup below still runs on the finishing activity.
        if ((utility.getPref("first_user")).equalsIgnoreCase("Ok")){
            launchHomeScreen();
            finish();
        }


        utility= new Utility(this);
        log("User Country is "+utility.getPref(Constants.agent_country));
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        btnSkip = (Button) findViewById(R.id.btn_skip);
        btnNext = (Button) findViewById(R.id.btn_next);
        // Rwanda and Kenya agents, matched in any case, get the two-slide set; any other stored
        // country gets all four slides.
        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda") ||utility.getPref(Constants.agent_country).equalsIgnoreCase("Kenya")){
            layouts = new int[]{
                    R.layout.welcome_slide_tree,

                    R.layout.welcome_slide_four};
        }else {
            layouts = new int[]{
                    R.layout.welcome_slide_five,
                    R.layout.welcome_slide_two,
                    R.layout.welcome_slide_tree,
                    R.layout.welcome_slide_four};
        }

        // adding bottom dots
        addBottomDots(0);
        // making notification bar transparent
        changeStatusBarColor();
        // The adapter is attached only after layouts is chosen, because getCount and
        // instantiateItem read it on demand.
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.logAmplitudeEvent("TUTORIAL_SKIPPED");
               launchHomeScreen();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checking for last page
                // if last page home screen will be launched
                int current = getItem(+1);
                // current is the index of the page after the shown one. With four slides, on page
                // 3 current is 4, which is not below 4, so the tutorial completes; on page 1
                // current is 2 and the pager moves to page 2.
                if (current < layouts.length) {
                    // move to next screen

                    viewPager.setCurrentItem(current);

                    if (current == 1){
                        log("=== Two current== 1");
                        viewPager.setCurrentItem(current);
                        // Event names append the target index, for example VIEW_TUTORIAL2 when
                        // moving to page 2. The setCurrentItem call here repeats the move made
                        // just above.
                        Utility.logAmplitudeEvent("VIEW_TUTORIAL"+current);
                    }else if(current == 2){
                        log("=== Two current== 2");
                        viewPager.setCurrentItem(current);
                        Utility.logAmplitudeEvent("VIEW_TUTORIAL"+current);
                    }else if(current == 3){
                        log(" === Two current== 3");
                        viewPager.setCurrentItem(current);
                        Utility.logAmplitudeEvent("VIEW_TUTORIAL"+current);
                    }else if(current == 4){
                        log(" === Two current== 4");
                        viewPager.setCurrentItem(current);
                        Utility.logAmplitudeEvent("VIEW_TUTORIAL"+current);
                    }else {
                        log(" ===== nothing ====");
                    }
                } else {
                    // Only the completion event is logged here; launchHomeScreen adds its own
                    // SIGNUP_NEW event.
                    Utility.logAmplitudeEvent("TUTORIAL_COMPLETE");
                    // if last page home screen will be launched
                    launchHomeScreen();
                }
            }
        });
    }
    /**
     * Runs on each page selection, whether it comes from a swipe or from Next. Position 0 logs no
     * TUTORIAL_VIEW event.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
            log("Postion ++++ "+position);
                if (position ==1){
                    viewPager.setCurrentItem(position);
                    Utility.logAmplitudeEvent("TUTORIAL_VIEW_"+position);

                }else if (position ==2){
                    log("Postion ++++ "+position);
                    Utility.logAmplitudeEvent("TUTORIAL_VIEW_"+position);
                }else if (position ==3){
                    log("Postion ++++ "+position);
                    Utility.logAmplitudeEvent("TUTORIAL_VIEW_"+position);
                }else if (position ==4){
                    log("Postion ++++ "+position);
                    Utility.logAmplitudeEvent("TUTORIAL_VIEW_"+position);
                }else {
                    log("Postion ++++ "+position);
                }

            // The last index is layouts.length - 1, which is 3 for the four-slide set and 1 for
            // the two-slide set. There Next shows the start label and Skip is hidden; any earlier
            // page restores the next label and Skip.
            log("Position Selected "+position);

            // changing the next button text 'NEXT' / 'START'
            if (position == layouts.length - 1) {
                // last page. make button text to START and hide skip
                btnNext.setText(getString(R.string.start));
                btnSkip.setVisibility(View.GONE);
            } else {
                // still pages are left
                btnNext.setText(getString(R.string.next));
                btnSkip.setVisibility(View.VISIBLE);
                log("Go to next");
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {}
    };

    /**
     * Rebuilds one bullet TextView per slide. All dots take the inactive color at index
     * currentPage, then the dot at currentPage takes the active color at that same index; on page
     * 2, for example, colorsInactive[2] and colorsActive[2] are used. Both color arrays therefore
     * need at least layouts.length entries.
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[layouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        // Old dots are removed first, so each call leaves exactly layouts.length dots in the row.
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // Guards the indexing below against an empty slide list.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    /**
     * Returns the current page plus the offset without clamping, so the caller checks the result
     * against layouts.length.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }
    /**
     * Does not finish this activity, so it stays beneath the verification screen. Each call logs
     * SIGNUP_NEW, so Skip logs TUTORIAL_SKIPPED followed by SIGNUP_NEW.
     */
    private void launchHomeScreen(){
        log("========PRODUCTION MODE ===========");
        Utility.logAmplitudeEvent("SIGNUP_NEW");
        startActivity(new Intent(IntroductionScreen.this, PhoneVerification.class));
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
    /**
     * Inflates each slide from layouts when the pager asks for it, and uses the inflated view
     * itself as the page key.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);
            // The view is inflated with attachToRoot false, so it has to be added here. Returning
            // that same view is what lets isViewFromObject match pages by identity.
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Detaches the page view that instantiateItem added, once the pager drops that page.
            container.removeView(view);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }


    /**
     * Logs at verbose level, tagged with the runtime class's simple name.
     */
    private void log(String tag) {
        // logging from here
        Log.v(getClass().getSimpleName(), tag);
    }
    /**
     * Back sends the user to the home screen, finishes this activity and then ends the whole
     * process with System.exit.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        System.exit(0);
    }
}
