/*
 * Pairs an option master id with its translated option text. The constructor takes both, and
 * either can be null, since the id is a boxed Long and nothing checks the arguments.
 */
package com.rendalix.admin.data.remote.model;

public class WeAnswer {

    private Long optionMasterId;
    private String optionTranslationValue;
    public WeAnswer(Long optionMasterId,String optionTranslationValue) {
        this.optionMasterId=optionMasterId;
        this.optionTranslationValue=optionTranslationValue;
    }

    public Long getOptionMasterId() {
        return optionMasterId;
    }

    public String getOptionTranslationValue() {
        return optionTranslationValue;
    }

    public void setOptionMasterId(Long optionMasterId) {
        this.optionMasterId = optionMasterId;
    }

    public void setOptionTranslationValue(String optionTranslationValue) {
        this.optionTranslationValue = optionTranslationValue;
    }
}
