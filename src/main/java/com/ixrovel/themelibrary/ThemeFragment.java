/*
 * A fragment that shows a grid of flat theme colours and applies the tapped one. Each tap stores
 * the grid position as PTHEME in preferences and sets FLAT_THEME_SELECTED. It also clears the
 * gradient flag, and clears the night-mode flag when it was on. It then asks the host activity to
 * restart the app and sends an analytics event. The host must implement
 * OnFragmentInteractionListener, which onAttach checks and keeps until onDetach.
 */
package com.ixrovel.themelibrary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

public class ThemeFragment extends Fragment {

    /**
     * The host activity, set in onAttach and cleared in onDetach; theme changes call
     * onThemeChangeRestartApp on it.
     */
    private OnFragmentInteractionListener mListener;

    public ThemeFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty, so this gives the same fragment as the public constructor.
     */
    public static ThemeFragment newInstance() {
        ThemeFragment fragment = new ThemeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows a light-themed confirm dialog. Only the positive button acts, and only while a
     * listener is attached. It stores position as PTHEME, turns PNIGHT_MODE off, asks for a
     * restart and then turns PGRADIANT_THEME off. The negative button does nothing.
     */
    private void showNightModeDisableDialog(Activity activity, final int position) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .title(R.string.theme_settings)
                .theme(Theme.LIGHT)
                .content(R.string.theme_enable_content)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                        if (mListener != null) {
                            AppThemePrefrences.SetIntSharedPreference(getActivity(), "PTHEME", position);
                            AppThemePrefrences.SetBooleanSharedPreference(getActivity(), "PNIGHT_MODE", false);
                            mListener.onThemeChangeRestartApp();
                            AppThemePrefrences.SetBooleanSharedPreference(getActivity(), "PGRADIANT_THEME", false);
                        }
                    }

                }).onNegative(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                    }
                });

        builder.show();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reports this screen to analytics under the name FLAT_SCREEN.
        FirebaseAnalyticsUtils.sendScreen(getActivity(), "FLAT_SCREEN");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener interface fails here at attach time, not later on the first
        // tap.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_theme, container, false);
        GridView grid = v.findViewById(R.id.themecolor);


        // Grid positions follow the order of ThemeUtils.items, and that position is what gets
        // stored as the theme index.
        grid.setAdapter(new ColorGridAdapter(getActivity(), ThemeUtils.items));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {


                // The night-mode flag is read before anything is written, so the branch below uses
                // the value from before the tap.
                final boolean isNightMode = AppThemePrefrences.GetBooleanSharedPreference(getActivity(), "PNIGHT_MODE");
                AppThemePrefrences.SetBooleanSharedPreference(getActivity(), "FLAT_THEME_SELECTED", true);

                // Both branches store PTHEME and clear PGRADIANT_THEME; only this one also writes
                // PNIGHT_MODE. For example, tapping cell 3 with night mode on leaves PTHEME=3,
                // PNIGHT_MODE=false and PGRADIANT_THEME=false.
                if (isNightMode) {

                    AppThemePrefrences.SetIntSharedPreference(getActivity(), "PTHEME", position);
                    AppThemePrefrences.SetBooleanSharedPreference(getActivity(), "PNIGHT_MODE", false);
                    AppThemePrefrences.SetBooleanSharedPreference(getActivity(), "PGRADIANT_THEME", false);
                    mListener.onThemeChangeRestartApp();
                } else {
                    AppThemePrefrences.SetBooleanSharedPreference(getActivity(), "PGRADIANT_THEME", false);
                    AppThemePrefrences.SetIntSharedPreference(getActivity(), "PTHEME", position);
                    if (mListener != null) {
                        mListener.onThemeChangeRestartApp();
                    }
                }

                // The event label is built from the position, so cell 3 is logged as THEME_3.
                FirebaseAnalyticsUtils.sendEvent(getActivity(), "FLAT_THEME", "THEME_" + position);

            }
        });
        return v;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * Implemented by the host activity to restart the app after a theme preference has been
     * written.
     */
    public interface OnFragmentInteractionListener {
        void onThemeChangeRestartApp();
    }


}
