/*
 * Builds a fixed list of four languages, marks the one LocaleUtils reports as current, and shows
 * them as a single-choice list. The languages list and the ListView rows share positions, so the
 * checked row index picks the language whose code is saved. Choosing Done with a row checked
 * stores that code, starts the app's launch activity in a fresh task and closes this screen. Any
 * other menu item, or Done with nothing checked, goes to the default handling.
 */
package com.rendalix.admin.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.LanguageDto;
import com.rendalix.admin.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the app's languages with the one in use checked. Done stores the checked one through
 * LocaleUtils and starts the app again from its launcher screen, so every screen is rebuilt in it.
 */
public class LanguageSelectActivity extends AppCompatActivity {

    private static final String EXTRA_CALLER = "caller";

    /**
     * Kept in the same order as the list rows, so index i here is row i; onOptionsItemSelected
     * relies on this to map the checked row to a code.
     */
    private final List<LanguageDto> languages = new ArrayList<>();
    private ListView listView;

    /**
     * @param caller tag of the screen that opens this one
     */
    public static Intent createIntent(Context context, String caller) {
        Intent intent = new Intent(context, LanguageSelectActivity.class);
        intent.putExtra(EXTRA_CALLER, caller);
        return intent;
    }

    private void addLanguage(String code, int nameRes) {
        LanguageDto language = new LanguageDto();
        language.setLanguageCode(code);
        language.setLanguageName(getString(nameRes));
        // Marks the language in use now so onCreate can tick its row; a current code that matches
        // none of the four leaves every row unticked.
        language.setSelected(code.equals(LocaleUtils.getLanguage(this)));
        languages.add(language);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_select);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.select_language);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());

        // The order of these calls sets the row order: Punjabi is row 2, so checking that row
        // saves "pa".
        addLanguage("en", R.string.language_english);
        addLanguage("hi", R.string.language_hindi);
        addLanguage("pa", R.string.language_punjabi);
        addLanguage("mr", R.string.language_marathi);
        List<String> names = new ArrayList<>();
        for (LanguageDto language : languages) {
            names.add(language.getLanguageName());
        }
        listView = findViewById(android.R.id.list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // Ticks the row of the language already in use, as found by addLanguage.
        for (int i = 0; i < languages.size(); i++) {
            listView.setItemChecked(i, languages.get(i).getSelected());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With no row checked this is -1, so Done falls through to the default handling and
        // nothing is saved.
        int checked = listView.getCheckedItemPosition();
        if (item.getItemId() == R.id.action_done && checked >= 0) {
            LocaleUtils.setLanguage(this, languages.get(checked).getLanguageCode());
            // NEW_TASK with CLEAR_TASK drops every activity in the task before the launch screen
            // starts, so no screen is left showing the old language.
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
