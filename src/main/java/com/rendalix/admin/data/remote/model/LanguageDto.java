/*
 * Describes one language option (a code, an id and a display name) plus a selection flag kept
 * alongside it.
 */
package com.rendalix.admin.data.remote.model;

public class LanguageDto {

    private String languageCode;

    private Long languageId;

    private String languageName;

    /**
     * Starts false, and is read through getSelected and written through setSelected.
     */
    private boolean isSelected;

    public String getLanguageCode() {
        return languageCode;
    }

    public Long getLanguageId() {
        return languageId;
    }

    public String getLanguageName() {
        return languageName;
    }

    public boolean getSelected() {
        return isSelected;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLanguageId(Long languageId) {
        this.languageId = languageId;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
