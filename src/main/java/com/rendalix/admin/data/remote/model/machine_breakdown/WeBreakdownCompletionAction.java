/*
 * Carries a list of media and is write-only here: setMediaDTOs stores the reference and no getter
 * exists.
 */
package com.rendalix.admin.data.remote.model.machine_breakdown;

import com.rendalix.admin.data.remote.model.WeMedia;

import java.util.List;

public class WeBreakdownCompletionAction {
    private List<WeMedia> mediaDTOs;

    public void setMediaDTOs(List<WeMedia> mediaDTOs) {
        this.mediaDTOs = mediaDTOs;
    }
}
