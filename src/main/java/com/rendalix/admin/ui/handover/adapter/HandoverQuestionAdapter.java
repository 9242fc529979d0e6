/*
 * Shows a list of WeQuestion items as numbered rows, each with either a free-text field or a group
 * of radio buttons, and writes the user's answers back into those same WeQuestion objects, so the
 * caller reads the answers through getEmployees. setEmployees replaces the list and redraws it,
 * and bind picks the input for each row from the question's type. Both the text watcher and the
 * radio listener look up the question by the holder's current adapter position, so an edit lands
 * on whichever item the row is bound to at that moment. Picking an option clears the comment, and
 * typing into a TEXT question clears optionId.
 */
package com.rendalix.admin.ui.handover.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeAnswer;
import com.rendalix.admin.data.remote.model.WeQuestion;

import java.util.ArrayList;
import java.util.List;

public class HandoverQuestionAdapter extends RecyclerView.Adapter<HandoverQuestionAdapter.QuestionViewHolder> {

    /**
     * Holds the questions shown and also receives the answers; it is the same list reference
     * passed to setEmployees and returned by getEmployees.
     */
    private List<WeQuestion> employees = new ArrayList<>();
    /**
     * Cast to Activity in createOptionButton to reach a layout inflater, so the adapter must be
     * built with an Activity context.
     */
    private Context context;

    public HandoverQuestionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    /**
     * Returns the live list, including answers entered so far, not a copy.
     */
    public List<WeQuestion> getEmployees() {
        return employees;
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        holder.bind(employees.get(position));
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_handover_list, parent, false);
        return new QuestionViewHolder(view);
    }

    /**
     * The list is kept by reference, and every row is rebound.
     */
    public void setEmployees(List<WeQuestion> employees) {
        this.employees = employees;
        notifyDataSetChanged();
    }

    class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView questionText;
        RadioGroup optionsGroup;
        EditText commentInput;
        TextView mandatoryLabel;
        /**
         * Kept so bind can remove the previous watcher before adding a new one; otherwise a
         * recycled row would gather several watchers writing to different questions.
         */
        TextWatcher commentWatcher;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.tv_message);
            optionsGroup = itemView.findViewById(R.id.rg_answers);
            commentInput = itemView.findViewById(R.id.edt_description);
            mandatoryLabel = itemView.findViewById(R.id.label_mandatory);
        }

        // Radio button ids are the option indexes, so the checked id selects the answer
        private void onOptionSelected(RadioGroup radioGroup, int checkId) {
            int selectedId = optionsGroup.getCheckedRadioButtonId();
            // Maps the button id back to its option; for example, checking the third button (id 2)
            // stores the optionMasterId of optionTypeList.get(2).
            final WeAnswer child = employees.get(getAdapterPosition()).getOptionTypeList().get(selectedId);
            // An option answer and a comment are exclusive, so selecting an option drops any
            // comment.
            employees.get(getAdapterPosition()).setComment(null);
            employees.get(getAdapterPosition()).setOptionId(child.getOptionMasterId());
        }

        RadioButton createOptionButton(int index, String label) {
            // Inflated without a parent; the layout params are supplied when bind adds it to the
            // group.
            RadioButton rb = (RadioButton) ((Activity) context).getLayoutInflater().inflate(R.layout.item_options, null);
            rb.setText(label);
            rb.setId(index);
            return rb;
        }

        void bind(final WeQuestion child) {

            final String text = child.getQuestion() != null ? child.getQuestion() : "-";
            // The display number comes from the item's index; index 0 with no question text shows
            // "1) -".
            final int position = employees.indexOf(child);
            questionText.setText((position + 1) + ") " + text);
            // Mandatory is a Boolean, and null counts as not mandatory.
            if (child.getMandatory() != null && child.getMandatory()) {
                mandatoryLabel.setVisibility(View.VISIBLE);
            } else {
                mandatoryLabel.setVisibility(View.GONE);
            }
            commentInput.removeTextChangedListener(commentWatcher);
            commentWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only TEXT questions write to the model; for other types, typing and the
                    // setText calls in bind leave it unchanged.
                    if (employees.get(getAdapterPosition()).getType() != null
                            && employees.get(getAdapterPosition()).getType().equals("TEXT")) {
                        // An empty field is stored as null rather than "".
                        if (s.toString().isEmpty()) {
                            employees.get(getAdapterPosition()).setComment(null);
                        } else {
                            employees.get(getAdapterPosition()).setComment(s.toString());
                        }
                        employees.get(getAdapterPosition()).setOptionId(null);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            commentInput.addTextChangedListener(commentWatcher);
            // Any type other than "TOGGLE" takes the default branch and shows the comment field.
            switch (child.getType()) {
                default:
                    optionsGroup.setVisibility(View.GONE);
                    optionsGroup.setOnCheckedChangeListener(null);
                    commentInput.setVisibility(View.VISIBLE);
                    // The watcher is already attached, so this fires onTextChanged, which for TEXT
                    // questions writes the same comment back and clears optionId.
                    commentInput.setText(child.getComment());
                    break;
                case "TOGGLE":
                    // Detached first so that clearCheck and restoring the saved check do not call
                    // onOptionSelected and overwrite the model.
                    optionsGroup.setOnCheckedChangeListener(null);
                    optionsGroup.clearCheck();
                    // Buttons are rebuilt on each bind because each question has its own options.
                    optionsGroup.removeAllViews();
                    optionsGroup.setVisibility(View.VISIBLE);
                    commentInput.setVisibility(View.GONE);
                    // Cleared while the watcher is attached; onTextChanged ignores it because the
                    // type is not TEXT.
                    commentInput.setText("");
                    for (int index = 0; index < child.getOptionTypeList().size(); index++) {
                        final WeAnswer option = child.getOptionTypeList().get(index);
                        final RadioButton rb = createOptionButton(index,
                                option.getOptionTranslationValue());
                        // Restores the saved answer by matching optionMasterId against optionId,
                        // not by position.
                        if (child.getOptionId() != null && child.getOptionId().equals(option.getOptionMasterId())) {
                            rb.setChecked(true);
                        }
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        optionsGroup.addView(rb, layoutParams);

                        // Set after each button is added, so a button restored as checked is not
                        // reported as a new selection; each pass replaces the listener with an
                        // equivalent one.
                        optionsGroup.setOnCheckedChangeListener((group, checkedId) -> onOptionSelected(group, checkedId));
                    }
                    break;

            }
        }
    }
}
