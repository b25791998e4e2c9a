/*
 * Shows four help pages in a ViewPager, with a row of round indicator buttons, one per page.
 * onCreate inflates the pages, builds the indicators with the first one selected and gives the
 * page list to HelpPagerAdapter. selectIndicator then marks exactly one indicator as selected, for
 * the page-change listener that is constructed with this activity.
 */
package com.qualezo.eyes;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.qualezo.anim.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity {
    private List<View> pageViews = new ArrayList<>();
    private List<Button> indicators = new ArrayList<>();
    private ViewPager pager;
    private LinearLayout pageCount;

    /**
     * Selects the indicator at index and clears every other one; an index outside the list clears
     * them all.
     */
    final void selectIndicator(int index) {
        for (int i = 0; i < indicators.size(); i++) {
            if (i == index) {
                indicators.get(i).setSelected(true);
            } else {
                indicators.get(i).setSelected(false);
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helperactivity_layout);
        pager = ((ViewPager) findViewById(R.id.vpager));
        pager.setOnPageChangeListener(new HelpPageChangeListener(this));

        // Pages are inflated without a parent, so their root layout attributes are not applied
        // here.
        pageViews.add(LayoutInflater.from(this).inflate(
                R.layout.helpnotice1_layout, null));
        pageViews.add(LayoutInflater.from(this).inflate(
                R.layout.helpnotice2_layout, null));
        pageViews.add(LayoutInflater.from(this).inflate(
                R.layout.helpnotice3_layout, null));
        pageViews.add(LayoutInflater.from(this).inflate(
                R.layout.helpnotice4_layout, null));

        pageCount = ((LinearLayout) findViewById(R.id.pageCount));
        for (int i = 0; i < this.pageViews.size(); i++) {
            Button indicator = new Button(this);
            // Each indicator's width and height come from DensityUtil.dpToPx(20) and each margin
            // from dpToPx(5). Its look comes from the circlebtn_selector background, whose
            // selected state marks the current page.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    DensityUtil.dpToPx(this, 20.0F),
                    DensityUtil.dpToPx(this, 20.0F));
            layoutParams.setMargins(DensityUtil.dpToPx(this, 5.0F),
                    DensityUtil.dpToPx(this, 5.0F),
                    DensityUtil.dpToPx(this, 5.0F),
                    DensityUtil.dpToPx(this, 5.0F));
            indicator.setLayoutParams(layoutParams);
            indicator.setBackgroundResource(R.drawable.circlebtn_selector);
            if (i == 0) {
                indicator.setSelected(true);
            }
            this.indicators.add(indicator);
            this.pageCount.addView(indicator);
        }
        this.pager.setAdapter(new HelpPagerAdapter(this,
                this.pageViews));
    }
}
