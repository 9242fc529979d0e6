/*
 * Plain mutable holder for one question: its text, type, order, id and mandatory flag, an answer
 * string, option id, comment and a list of WeAnswer options. The getters and setters store and
 * return values unchanged, with no validation and no Parcelable support.
 */
package com.rendalix.admin.data.remote.model;

import java.util.List;

public class WeQuestion {
    /**
     * Every field is a boxed type or reference, so each getter returns null until its setter is
     * called, and unboxing getMandatory() or getOrder() then throws.
     */
    private Boolean mandatory;
    private String type;
    private Long optionId;
    private String answer;
    private String comment;
    private String question;
    private Long order;
    private Long questionId;
    private List<WeAnswer> optionTypeList;

    public String getAnswer() {
        return answer;
    }

    public String getComment() {
        return comment;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public Long getOptionId() {
        return optionId;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made through it change this
     * object.
     */
    public List<WeAnswer> getOptionTypeList() {
        return optionTypeList;
    }

    public Long getOrder() {
        return order;
    }

    public String getQuestion() {
        return question;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public String getType() {
        return type;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setOptionId(Long optionId) {
        this.optionId = optionId;
    }

    public void setOptionTypeList(List<WeAnswer> optionTypeList) {
        this.optionTypeList = optionTypeList;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
