/*
 * View binding for the language, font and theme settings layout. inflate builds the layout,
 * optionally attaches it to a parent, and then calls bind. bind looks up each required child (the
 * back button, the language, font and theme radio buttons, and their three groups) in a fixed
 * order and throws for the first one that is missing. The returned object keeps no references to
 * the views, so callers only learn that the layout is complete.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.qaq.account.R;

public final class LanguageThemeBinding {

    public static LanguageThemeBinding bind(View view) {
        // i always holds the ID being checked, so when a lookup fails the throw at the end names
        // that view; for example, if rbFrench is absent, i equals R.id.rbFrench when control falls
        // out of the nested checks.
        int i = R.id.btnBack;
        if (((ImageView) ViewLookup.findChildById(view, R.id.btnBack)) != null) {
            i = R.id.rbArabic;
            if (((RadioButton) ViewLookup.findChildById(view, R.id.rbArabic)) != null) {
                i = R.id.rbEnglish;
                if (((RadioButton) ViewLookup.findChildById(view, R.id.rbEnglish)) != null) {
                    i = R.id.rbFontAlmarai;
                    if (((RadioButton) ViewLookup.findChildById(view, R.id.rbFontAlmarai)) != null) {
                        i = R.id.rbFontCairo;
                        if (((RadioButton) ViewLookup.findChildById(view, R.id.rbFontCairo)) != null) {
                            i = R.id.rbFontSystem;
                            if (((RadioButton) ViewLookup.findChildById(view, R.id.rbFontSystem)) != null) {
                                i = R.id.rbFontTajawal;
                                if (((RadioButton) ViewLookup.findChildById(view, R.id.rbFontTajawal)) != null) {
                                    i = R.id.rbFrench;
                                    if (((RadioButton) ViewLookup.findChildById(view, R.id.rbFrench)) != null) {
                                        i = R.id.rbThemeDark;
                                        if (((RadioButton) ViewLookup.findChildById(view, R.id.rbThemeDark)) != null) {
                                            i = R.id.rbThemeLight;
                                            if (((RadioButton) ViewLookup.findChildById(view, R.id.rbThemeLight)) != null) {
                                                i = R.id.rbTurkish;
                                                if (((RadioButton) ViewLookup.findChildById(view, R.id.rbTurkish)) != null) {
                                                    i = R.id.rgFontType;
                                                    if (((RadioGroup) ViewLookup.findChildById(view, R.id.rgFontType)) != null) {
                                                        i = R.id.rgLanguage;
                                                        if (((RadioGroup) ViewLookup.findChildById(view, R.id.rgLanguage)) != null) {
                                                            i = R.id.rgThemeMode;
                                                            if (((RadioGroup) ViewLookup.findChildById(view, R.id.rgThemeMode)) != null) {
                                                                // The root view must be a ScrollView, or this cast
                                                                // throws ClassCastException even when every child is
                                                                // present.
                                                                ScrollView rootView = (ScrollView) view;
                                                                return new LanguageThemeBinding();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the stored int into a
        // readable package:id/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LanguageThemeBinding inflate(LayoutInflater inflater) {
        // Creates the view detached, with no parent and no layout parameters taken from a parent.
        return inflate(inflater, null, false);
    }

    public static LanguageThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand, so attachToParent set to
        // true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.activity_language_theme, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding happens after attaching, so a missing child throws only after the view has
        // already been added to the parent.
        return bind(view);
    }
}
