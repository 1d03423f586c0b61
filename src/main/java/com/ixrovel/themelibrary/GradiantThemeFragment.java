/*
 * Shows a grid of gradient colors. On a tap it saves the chosen gradient theme to preferences and
 * asks the host activity to restart the app. onAttach requires the host to implement
 * OnGradiantFragmentInteractionListener and keeps it in mListener until onDetach clears it. The
 * tapped position becomes theme number position + 25, stored under PTHEME with PGRADIANT_THEME set
 * and FLAT_THEME_SELECTED cleared.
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

public class GradiantThemeFragment extends BridgeBaseFragment {
    private static final String ARG_SELECTED_THEME = "ARG_SELECTED_THEME";

    private OnGradiantFragmentInteractionListener mListener;

    public GradiantThemeFragment() {
    }

    /**
     * The arguments Bundle is empty; no theme is passed in.
     */
    public static GradiantThemeFragment newInstance() {
        GradiantThemeFragment fragment = new GradiantThemeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FirebaseAnalyticsUtils.sendScreen(getActivity(), "GRADIENT_SCREEN");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws if the host does not implement the listener, so while attached a tap can count on
        // mListener being set.
        if (context instanceof OnGradiantFragmentInteractionListener) {
            mListener = (OnGradiantFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater
                .inflate(R.layout.gr_fragment_theme, container, false);

        GridView gridView = view.findViewById(R.id.themecolor);

        gridView.setAdapter(new GradiantColorGridAdapter(getActivity(), ThemeUtils.gradientColor));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {

                // The event name is THEME_ plus the theme number: for example, position 0 logs
                // THEME_25 with content GRADIENT_THEME.
                FirebaseAnalyticsUtils.sendEvent(getActivity(), "GRADIENT_THEME", "THEME_"+(position+25));
                boolean isNightMode = AppThemePrefrences.GetBooleanSharedPreference(getActivity(), "PNIGHT_MODE");
                AppThemePrefrences.SetBooleanSharedPreference(getActivity(), "FLAT_THEME_SELECTED", false);
                // Gradient theme numbers start at 25, so position 3 stores 28 in PTHEME.
                int newtheme = (position + 25);
                // Both branches store the same theme values and request a restart; only the
                // night-mode branch also clears PNIGHT_MODE.
                if (isNightMode) {
                    // Picking a gradient theme switches night mode off
                    AppThemePrefrences.SetBooleanSharedPreference(getActivity(), "PNIGHT_MODE", false);
                    AppThemePrefrences.SetBooleanSharedPreference(getActivity(), "PGRADIANT_THEME", true);
                    AppThemePrefrences.SetIntSharedPreference(getActivity(), "PTHEME", (newtheme));
                    mListener.onGradiantThemeChangeRestartApp();
                } else {
                    AppThemePrefrences.SetBooleanSharedPreference(getActivity(), "PGRADIANT_THEME", true);
                    AppThemePrefrences.SetIntSharedPreference(getActivity(), "PTHEME", (newtheme));

                    // mListener is null after onDetach, so a late tap here still saves the
                    // preferences but skips the restart.
                    if (mListener != null) {
                        mListener.onGradiantThemeChangeRestartApp();
                    }
                }
            }
        });



        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the detached activity.
        mListener = null;
    }

    /**
     * Asks for confirmation in a light-themed dialog. OK clears night mode, stores theme position
     * + 25 and requests a restart, while Cancel leaves everything unchanged.
     */
    private void showNightModeDisableDialog(Activity context, final int position)
    {

        new MaterialDialog.Builder(context)
                .title(R.string.theme_settings)
                .theme(Theme.LIGHT)
                .content(R.string.theme_enable_content)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which)
                    {
                        // Without a listener, pressing OK saves nothing, unlike the grid tap,
                        // which saves first.
                        if (mListener != null) {
                            AppThemePrefrences.SetBooleanSharedPreference(getActivity(),"PNIGHT_MODE",false);
                            AppThemePrefrences.SetBooleanSharedPreference(getActivity(), "PGRADIANT_THEME", true);
                            AppThemePrefrences.SetIntSharedPreference(getActivity(), "PTHEME", (position + 25));
                            mListener.onGradiantThemeChangeRestartApp();
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                    }
                }).show();

    }


    /**
     * Implemented by the host activity and called only after the theme preferences have been
     * written.
     */
    public interface OnGradiantFragmentInteractionListener {

        void onGradiantThemeChangeRestartApp();

    }

}
