/*
 * Feeds the theme tabs to a view pager. Position 0 is the flat-colour ThemeFragment and position 1
 * a new GradiantThemeFragment. The page count and tab titles both come from the titles array
 * passed in.
 */
package com.ixrovel.themelibrary;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class ThemeTabsPagerAdapter extends FragmentStatePagerAdapter {

    String[] titles;
    public ThemeTabsPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles=titles;
    }

    @Override
    public int getCount() {

        // getItem returns a page only for positions 0 and 1, so titles must not hold more than two
        // entries.
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return ThemeFragment.newInstance();
            case 1:

                return new GradiantThemeFragment();
        }

        return null;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
