/*
 * Groups six employee lists: the operator, FO and BDO top performers under each of the aurbus and
 * falcon prefixes. Only getters exist and nothing in the class assigns the lists, so each one
 * stays null unless filled from outside, and every getter hands back the stored list itself.
 */
package com.rendalix.admin.data.remote.model.notice_board;

import com.rendalix.admin.data.remote.model.WeEmployee;

import java.util.List;

public class WeNoticeBoardTopPerformer {
    private List<WeEmployee> aurbusTopPerformerOperator;
    private List<WeEmployee> aurbusTopPerformerFO;
    private List<WeEmployee> aurbusTopPerformerBDO;
    private List<WeEmployee> falconTopPerformerOperator;
    private List<WeEmployee> falconTopPerformerFO;
    private List<WeEmployee> falconTopPerformerBDO;

    public List<WeEmployee> getAurbusTopPerformerOperator() {
        return aurbusTopPerformerOperator;
    }

    public List<WeEmployee> getAurbusTopPerformerFO() {
        return aurbusTopPerformerFO;
    }

    public List<WeEmployee> getAurbusTopPerformerBDO() {
        return aurbusTopPerformerBDO;
    }

    public List<WeEmployee> getFalconTopPerformerOperator() {
        return falconTopPerformerOperator;
    }

    public List<WeEmployee> getFalconTopPerformerFO() {
        return falconTopPerformerFO;
    }

    public List<WeEmployee> getFalconTopPerformerBDO() {
        return falconTopPerformerBDO;
    }
}
