/*
 * Holds the data for one landing card: a title, an int id, a display value, an operator value and
 * a target value, plus a CardDataType that says which kind of card it is. No constructor sets
 * anything, so fields stay null or 0 until their setters run.
 */
package com.rendalix.admin.data.remote.model.landing;

public class CardData {
    private String mTitle;
    private int mCardId;
    private String mValue;
    private String mOperatorValue;
    private String mTargetValue;
    /**
     * Unlike the other fields, this one has no m prefix. It stays null until setCardType is
     * called.
     */
    private CardDataType cardType;

    public int getCardId() {
        return mCardId;
    }

    public CardDataType getCardType() {
        return cardType;
    }

    public String getOperatorValue() {
        return mOperatorValue;
    }

    public String getTargetValue() {
        return mTargetValue;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getValue() {
        return mValue;
    }

    public void setCardId(int mCardId) {
        this.mCardId = mCardId;
    }

    public void setCardType(CardDataType type) {
        cardType = type;
    }

    /**
     * The parameter name differs from the field, but the string is stored unchanged as the
     * operator value.
     */
    public void setOperatorValue(String progressBarValue) {
        this.mOperatorValue = progressBarValue;
    }

    public void setTargetValue(String targetValue) {
        this.mTargetValue = targetValue;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setValue(String value) {
        this.mValue = value;
    }
}
