/*
 * Shows the terms and conditions page in a WebView, loading the Hindi or English document from
 * ConfigProvider depending on the app language that LocaleUtils reports; every other BaseFragment
 * hook here is left empty.
 */
package com.rendalix.admin.ui.terms_and_conditions.terms_conditions_fragment;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rendalix.admin.R;
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.ui.base.BaseFragment;
import com.rendalix.admin.utils.LocaleUtils;

public class TermsAndConditionsFragment extends BaseFragment {

    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_terms_and_conditions;
    }

    @Override
    public void init() {

    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void initViews(View view) {
        // Both URLs are read from the ConfigProvider singleton up front, although only one of them
        // is loaded below.
        String urlTermsAndConditionsEnglish = ConfigProvider.getInstance().getTermsAndConditionsUrlEnglish().getTermsAndConditionsS3URLEnglish();
        String urlTermsAndConditionsHindi = ConfigProvider.getInstance().getTermsAndConditionsUrlHindi().getTermsAndConditionsS3URLHindi();

        webView = view.findViewById(R.id.terms_and_conditions_webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());

        // Hindi, Punjabi and Marathi users get the Hindi terms
        String appLanguage = LocaleUtils.getLanguage(getContext());
        if(appLanguage.equals("hi") || appLanguage.equals("pa") || appLanguage.equals("mr")) {
            webView.loadUrl(urlTermsAndConditionsHindi);
        }
        else {
            // Any language other than those three, English included, falls through to the English
            // document.
            webView.loadUrl(urlTermsAndConditionsEnglish);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
