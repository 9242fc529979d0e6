/*
 * Fetches the handover answers recorded for an operator in the app's language and lists them as
 * plain two-line text rows in an ArrayAdapter. answerOf picks each row's answer: first the chosen
 * option's translated label, then the typed comment, then a dash.
 */
package com.rendalix.admin.ui.handover.view_handover_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeAnswer;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.WeQuestion;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The handover an operator was given: each question with the option chosen or the text typed.
 */
public class ViewHandoverActivity extends AppCompatActivity {

    public static Intent createIntent(Context context, WeEmployee operator) {
        return new Intent(context, ViewHandoverActivity.class).putExtra("operator", operator);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the simple machine-list layout for its toolbar and its ListView, machine_list.
        setContentView(R.layout.activity_machines_simple_list);
        WeEmployee operator = getIntent().getParcelableExtra("operator");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(operator.getFullName());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.machine_list);
        ApiClient.getApi().getHandoverAnswersForOperator(SessionRepository.getInstance().getHeaderToken(),
                operator.getServerId(), LocaleUtils.getLanguage(this)).enqueue(new Callback<List<WeQuestion>>() {
            @Override
            public void onResponse(@NonNull Call<List<WeQuestion>> call, @NonNull Response<List<WeQuestion>> response) {
                // Answers may arrive off the main thread (no Android callback executor found).
                runOnUiThread(() -> {
                    // A missing body still installs an adapter, just an empty one, so the list
                    // shows no rows.
                    List<String> rows = new ArrayList<>();
                    if (response.body() != null) {
                        for (WeQuestion question : response.body()) {
                            // For example, a question "Q" with comment "C" and no option becomes
                            // the row "Q", a line break, then "C".
                            rows.add(question.getQuestion() + "\n" + answerOf(question));
                        }
                    }
                    listView.setAdapter(new ArrayAdapter<>(ViewHandoverActivity.this, android.R.layout.simple_list_item_1, rows));
                });
            }

            @Override
            public void onFailure(@NonNull Call<List<WeQuestion>> call, @NonNull Throwable t) {
                runOnUiThread(() -> Toast.makeText(ViewHandoverActivity.this, R.string.default_error, Toast.LENGTH_SHORT).show());
            }
        });
    }

    /**
     * Finds the option whose optionMasterId equals the question's optionId. For example, optionId
     * 7 returns the translation value of the option with master id 7. If no option matches, or
     * there is no option list, it falls back to the comment.
     */
    private static String answerOf(WeQuestion question) {
        if (question.getOptionId() != null && question.getOptionTypeList() != null) {
            for (WeAnswer option : question.getOptionTypeList()) {
                // equals compares the ids by value rather than by reference.
                if (question.getOptionId().equals(option.getOptionMasterId())) {
                    return option.getOptionTranslationValue();
                }
            }
        }
        // With no matching option and no comment, the row shows "-".
        return question.getComment() != null ? question.getComment() : "-";
    }
}
