/*
 * Loads the handover questions for the app's language into HandoverQuestionAdapter. On submit, the
 * answers are read back from those same question objects and posted in one WeHandoverRequest for
 * the operator passed in the intent. Every network callback switches to the UI thread before
 * touching views or toasts. A successful submit returns RESULT_OK and closes; any failure shows
 * the default error and keeps the screen open.
 */
package com.rendalix.admin.ui.handover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.WeHandoverRequest;
import com.rendalix.admin.data.remote.model.WeQuestion;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.handover.adapter.HandoverQuestionAdapter;
import com.rendalix.admin.utils.LocaleUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An operator's handover: the handover questions in the app's language, answered by option or
 * text, sent for the operator. Mandatory questions must be answered.
 */
public class HandoverActivity extends AppCompatActivity {

    private HandoverQuestionAdapter adapter;
    /**
     * Set in onCreate from the operator extra and read again in submit for its server id.
     */
    private WeEmployee operator;

    public static Intent createIntent(Context context, WeEmployee operator) {
        return new Intent(context, HandoverActivity.class).putExtra("operator", operator);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handover);
        // The extra key must match the "operator" key createIntent writes.
        operator = getIntent().getParcelableExtra("operator");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(operator.getFullName());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.rv_questions);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HandoverQuestionAdapter(this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());

        // The same language code is sent with the answers in submit, so they go with the language
        // the questions were shown in.
        ApiClient.getApi().getHandoverQuestions(SessionRepository.getInstance().getHeaderToken(), LocaleUtils.getLanguage(this))
                .enqueue(new Callback<List<WeQuestion>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<WeQuestion>> call, @NonNull Response<List<WeQuestion>> response) {
                        // Answers may arrive off the main thread (no Android callback executor found).
                        runOnUiThread(() -> {
                            // A response without a body leaves the list empty and shows no
                            // message; only onFailure shows the error toast.
                            if (response.body() != null) {
                                adapter.setEmployees(response.body());
                            }
                        });
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<WeQuestion>> call, @NonNull Throwable t) {
                        runOnUiThread(() -> {
                            Toast.makeText(HandoverActivity.this, R.string.default_error, Toast.LENGTH_SHORT).show();
                        });
                    }
                });
    }

    private void submit() {
        List<WeQuestion> questions = adapter.getEmployees();
        for (WeQuestion question : questions) {
            // A missing mandatory flag counts as not mandatory, through Boolean.TRUE.equals. A
            // mandatory question counts as answered when it has either an option id or a comment.
            // For example, a mandatory question with option null and comment null blocks the
            // submit.
            if (Boolean.TRUE.equals(question.getMandatory()) && question.getOptionId() == null && question.getComment() == null) {
                Toast.makeText(this, R.string.error_handover_unanswered, Toast.LENGTH_SHORT).show();
                // The first unanswered mandatory question stops the submit; no request is sent.
                return;
            }
        }
        WeHandoverRequest request = new WeHandoverRequest();
        request.setHandoverDTOList(questions);
        // The handover date is the device clock at submit time, in epoch milliseconds.
        request.setHandoverDate(System.currentTimeMillis());
        request.setLanguageCode(LocaleUtils.getLanguage(this));
        request.setOperatorId(operator.getServerId());
        ApiClient.getApi().submitOperatorHandover(SessionRepository.getInstance().getHeaderToken(), request)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                        runOnUiThread(() -> {
                            if (response.isSuccessful()) {
                                Toast.makeText(HandoverActivity.this, R.string.msg_handover_done, Toast.LENGTH_SHORT).show();
                                // RESULT_OK lets the caller know the handover was recorded.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // A non-success response gets the same message as a network
                                // failure; the screen stays so the user can send again.
                                Toast.makeText(HandoverActivity.this, R.string.default_error, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                        runOnUiThread(() -> {
                            Toast.makeText(HandoverActivity.this, R.string.default_error, Toast.LENGTH_SHORT).show();
                        });
                    }
                });
    }
}
