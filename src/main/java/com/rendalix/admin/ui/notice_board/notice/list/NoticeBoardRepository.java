/*
 * Fetches notice board data for one user through SessionRepository and turns it into a flat list
 * of WeNoticeBoard rows for the UI. fetchNoticeBoard posts LOADING, starts a new list and enqueues
 * two independent requests. The target reply adds Falcon then Arbus target rows, and the top
 * performer reply adds Arbus then Falcon headers with operator, FO and BDO rows. Both replies
 * append to the shared noticeBoards list and repost it after each step, so the order of the two
 * groups depends on which reply arrives first. Status and list are published through
 * package-visible LiveData that NoticeBoardViewModel exposes, and clear cancels outstanding calls.
 */
package com.rendalix.admin.ui.notice_board.notice.list;

import androidx.lifecycle.MutableLiveData;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.notice_board.WeNoticeBoard;
import com.rendalix.admin.data.remote.model.notice_board.WeNoticeBoardTarget;
import com.rendalix.admin.data.remote.model.notice_board.WeNoticeBoardTopPerformer;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.utils.AppLogger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeBoardRepository {

    private static final String TAG = "NoticeBoardRepository";

    /**
     * The constructor sets this field itself, so the first getInstance creates the object and
     * every later call returns that same one.
     */
    private static NoticeBoardRepository instance;
    /**
     * This list is replaced by a new one at each fetch and appended to by both callbacks. The same
     * list object is posted again after every append, not a copy.
     */
    List<WeNoticeBoard> noticeBoards;
    MutableLiveData<List<WeNoticeBoard>> noticeBoardLiveData = new MutableLiveData<>();
    /**
     * Carries LOADING, LOADED, COMPLETED or ERROR. postValue keeps only the latest pending value,
     * so a LOADED quickly followed by COMPLETED in one callback may reach observers as COMPLETED
     * alone.
     */
    MutableLiveData<String> statusLiveData = new MutableLiveData<>();

    /**
     * Holds target calls still in flight. Each is added before enqueue and removed in whichever
     * callback finishes it.
     */
    List<Call<WeNoticeBoardTarget>> pendingCalls = new ArrayList<>();

    /**
     * Top performer call from the latest fetch. clear and the next fetch cancel it so its response
     * is dropped.
     */
    Call<WeNoticeBoardTopPerformer> pendingTopPerformerCall;

    private NoticeBoardRepository() {
        instance = this;
    }

    public static NoticeBoardRepository getInstance() {
        return (instance == null) ? new NoticeBoardRepository() : instance;
    }

    private void enqueueTargetCall(Call<WeNoticeBoardTarget> call) {
        call.enqueue(new Callback<WeNoticeBoardTarget>() {
            @Override
            public void onFailure(Call<WeNoticeBoardTarget> call, Throwable t) {
                // Removing first keeps the list limited to calls whose callback has not yet run,
                // whatever the outcome.
                pendingCalls.remove(call);

                // A call cancelled through clear also ends in onFailure. This check keeps that
                // deliberate cancel from being logged and published as ERROR.
                if (!call.isCanceled()) {
                    AppLogger.logErrorWithThrowable(NoticeBoardRepository.TAG, "", t);
                    postError();
                }
            }

            @Override
            public void onResponse(Call<WeNoticeBoardTarget> call,
                                   Response<WeNoticeBoardTarget> response) {
                pendingCalls.remove(call);

                // A cancelled call's reply is dropped, and a non-2xx status or an empty body
                // counts as an error.
                if (!call.isCanceled()) {
                    if (response.isSuccessful() && response.body() != null) {
                        handleTarget(response.body());
                    } else {
                        postError();
                    }
                }
            }
        });
    }

    private void postError() {
        statusLiveData.postValue("ERROR");
    }

    private void handleTarget(WeNoticeBoardTarget response) {
        // Falcon rows go in before Arbus rows, so within a single target reply Falcon targets come
        // first.
        addFalconTargets(response);
        addArbusTargets(response);
    }

    /**
     * One shared callback serves every top performer call. A call cancelled by fetchNoticeBoard or
     * clear is ignored here on both success and failure.
     */
    private Callback<WeNoticeBoardTopPerformer> topPerformerCallback =
            new Callback<WeNoticeBoardTopPerformer>() {
                @Override
                public void onFailure(Call<WeNoticeBoardTopPerformer> call, Throwable t) {
                    if (!call.isCanceled()) {
                        AppLogger.logErrorWithThrowable(NoticeBoardRepository.TAG, "", t);
                        handleTopPerformerError();
                    }
                }

                @Override
                public void onResponse(Call<WeNoticeBoardTopPerformer> call, Response<WeNoticeBoardTopPerformer> response) {
                    if (call.isCanceled()) {
                        return;
                    }
                    if (response.isSuccessful() && response.body() != null) {
                        handleTopPerformers(response.body());
                    } else {
                        handleTopPerformerError();
                    }
                }
            };

    private void handleTopPerformerError() {
        statusLiveData.postValue("ERROR");
    }

    private void handleTopPerformers(WeNoticeBoardTopPerformer response) {
        // For example, an Arbus operator list of two employees with all other lists empty gives
        // one topArbus header, two performerOperator rows and no Falcon header. That run makes
        // seven posts of the list, then COMPLETED.
        statusLiveData.postValue("LOADED");

        // The Arbus header is added only when at least one of its three lists is non-null and has
        // entries.
        if ((response.getAurbusTopPerformerOperator() != null
                && response.getAurbusTopPerformerOperator().size() != 0
                && !response.getAurbusTopPerformerOperator().equals("[ ]")) ||
                (response.getAurbusTopPerformerFO() != null
                        && response.getAurbusTopPerformerFO().size() != 0
                        && !response.getAurbusTopPerformerFO().equals("[ ]")) ||
                (response.getAurbusTopPerformerBDO() != null
                        && response.getAurbusTopPerformerBDO().size() != 0
                        && !response.getAurbusTopPerformerBDO().equals("[ ]"))) {
            WeNoticeBoard header = new WeNoticeBoard();
            header.setHeader(true);
            header.setType("topArbus");
            noticeBoards.add(header);
            noticeBoardLiveData.postValue(noticeBoards);
        }

        List<WeNoticeBoard> arbusOperatorNoticeBoards = new ArrayList<>();
        if (response.getAurbusTopPerformerOperator() != null) {
            for (WeEmployee weEmployee : response.getAurbusTopPerformerOperator()) {
                WeNoticeBoard arbusOperatorNoticeBoard = new WeNoticeBoard();
                arbusOperatorNoticeBoard.setPerformer(true);
                arbusOperatorNoticeBoard.setType("performerOperator");
                arbusOperatorNoticeBoard.setWeEmployee(weEmployee);
                arbusOperatorNoticeBoards.add(arbusOperatorNoticeBoard);
            }
        }
        // A null or empty list adds nothing, but the list is still reposted.
        noticeBoards.addAll(arbusOperatorNoticeBoards);
        noticeBoardLiveData.postValue(noticeBoards);

        List<WeNoticeBoard> arbusFONoticeBoards = new ArrayList<>();
        if (response.getAurbusTopPerformerFO() != null) {
            for (WeEmployee weEmployee : response.getAurbusTopPerformerFO()) {
                WeNoticeBoard arbusFONoticeBoard = new WeNoticeBoard();
                arbusFONoticeBoard.setPerformer(true);
                arbusFONoticeBoard.setType("performerFO");
                arbusFONoticeBoard.setWeEmployee(weEmployee);
                arbusFONoticeBoards.add(arbusFONoticeBoard);
            }
        }
        noticeBoards.addAll(arbusFONoticeBoards);
        noticeBoardLiveData.postValue(noticeBoards);

        List<WeNoticeBoard> arbusFODONoticeBoards = new ArrayList<>();
        if (response.getAurbusTopPerformerBDO() != null) {
            for (WeEmployee weEmployee : response.getAurbusTopPerformerBDO()) {
                WeNoticeBoard arbusFONoticeBoard = new WeNoticeBoard();
                arbusFONoticeBoard.setPerformer(true);
                arbusFONoticeBoard.setType("performerBDO");
                arbusFONoticeBoard.setWeEmployee(weEmployee);
                arbusFODONoticeBoards.add(arbusFONoticeBoard);
            }
        }
        noticeBoards.addAll(arbusFODONoticeBoards);
        noticeBoardLiveData.postValue(noticeBoards);

        // Falcon follows the same header rule and is placed after all Arbus rows. Performer rows
        // of both groups share the same type strings, so only the header before them tells the
        // groups apart.
        if ((response.getFalconTopPerformerOperator() != null
                && response.getFalconTopPerformerOperator().size() != 0
                && !response.getFalconTopPerformerOperator().equals("[ ]")) ||
                (response.getFalconTopPerformerFO() != null
                        && response.getFalconTopPerformerFO().size() != 0
                        && !response.getFalconTopPerformerFO().equals("[ ]")) ||
                (response.getFalconTopPerformerBDO() != null
                        && response.getFalconTopPerformerBDO().size() != 0
                        && !response.getFalconTopPerformerBDO().equals("[ ]"))) {
            WeNoticeBoard header = new WeNoticeBoard();
            header.setHeader(true);
            header.setType("topFalcon");
            noticeBoards.add(header);
            noticeBoardLiveData.postValue(noticeBoards);
        }

        List<WeNoticeBoard> falconOperatorNoticeBoards = new ArrayList<>();
        if (response.getFalconTopPerformerOperator() != null) {
            for (WeEmployee weEmployee : response.getFalconTopPerformerOperator()) {
                WeNoticeBoard falconOperatorNoticeBoard = new WeNoticeBoard();
                falconOperatorNoticeBoard.setPerformer(true);
                falconOperatorNoticeBoard.setType("performerOperator");
                falconOperatorNoticeBoard.setWeEmployee(weEmployee);
                falconOperatorNoticeBoards.add(falconOperatorNoticeBoard);
            }
        }
        noticeBoards.addAll(falconOperatorNoticeBoards);
        noticeBoardLiveData.postValue(noticeBoards);

        List<WeNoticeBoard> falconFONoticeBoards = new ArrayList<>();
        if (response.getFalconTopPerformerFO() != null) {
            for (WeEmployee weEmployee : response.getFalconTopPerformerFO()) {
                WeNoticeBoard falconFONoticeBoard = new WeNoticeBoard();
                falconFONoticeBoard.setPerformer(true);
                falconFONoticeBoard.setType("performerFO");
                falconFONoticeBoard.setWeEmployee(weEmployee);
                falconFONoticeBoards.add(falconFONoticeBoard);
            }
        }
        noticeBoards.addAll(falconFONoticeBoards);
        noticeBoardLiveData.postValue(noticeBoards);

        List<WeNoticeBoard> falconFODONoticeBoards = new ArrayList<>();
        if (response.getFalconTopPerformerBDO() != null) {
            for (WeEmployee weEmployee : response.getFalconTopPerformerBDO()) {
                WeNoticeBoard falconFODONoticeBoard = new WeNoticeBoard();
                falconFODONoticeBoard.setPerformer(true);
                falconFODONoticeBoard.setType("performerBDO");
                falconFODONoticeBoard.setWeEmployee(weEmployee);
                falconFODONoticeBoards.add(falconFODONoticeBoard);
            }
        }
        noticeBoards.addAll(falconFODONoticeBoards);
        noticeBoardLiveData.postValue(noticeBoards);

        // COMPLETED is posted even when every list was empty and no rows were added.
        statusLiveData.postValue("COMPLETED");
    }

    private void addArbusTargets(WeNoticeBoardTarget response) {
        statusLiveData.postValue("LOADED");

        List<WeNoticeBoard> weNoticeBoards = new ArrayList<>();
        // A target counts only when it is non-null and not zero. For example, season 120, month 0
        // and day null give one targetArbus header and one season row.
        if ((response.getSeasonTargetAurbus() != null && response.getSeasonTargetAurbus().doubleValue() != 0.0) ||
                (response.getMonthTargetAurbus() != null
                        && response.getMonthTargetAurbus().doubleValue() != 0.0) ||
                (response.getDayTargetAurbus() != null
                        && response.getDayTargetAurbus().doubleValue() != 0.0)) {
            WeNoticeBoard header = new WeNoticeBoard();
            header.setHeader(true);
            header.setType("targetArbus");
            weNoticeBoards.add(header);
        }

        if (response.getSeasonTargetAurbus() != null && response.getSeasonTargetAurbus().doubleValue() != 0.0) {
            WeNoticeBoard weNoticeBoard = new WeNoticeBoard();
            // Each row gets its own WeNoticeBoardTarget carrying just its period's label, target
            // and achieved value, so each row holds one period.
            WeNoticeBoardTarget weNoticeBoardTarget = new WeNoticeBoardTarget();
            weNoticeBoard.setTarget(true);
            weNoticeBoard.setType("targetArbus");
            weNoticeBoardTarget.setSeason(response.getSeason());
            weNoticeBoardTarget.setSeasonTargetAurbus(response.getSeasonTargetAurbus());
            weNoticeBoardTarget.setSeasonTargetAchievedAurbus(response.getSeasonTargetAchievedAurbus());
            weNoticeBoard.setWeNoticeBoardTarget(weNoticeBoardTarget);
            weNoticeBoards.add(weNoticeBoard);
        }

        if (response.getMonthTargetAurbus() != null && response.getMonthTargetAurbus().doubleValue() != 0.0) {
            WeNoticeBoard weNoticeBoard = new WeNoticeBoard();
            WeNoticeBoardTarget weNoticeBoardTarget = new WeNoticeBoardTarget();
            weNoticeBoard.setTarget(true);
            weNoticeBoard.setType("targetArbus");
            weNoticeBoardTarget.setMonth(response.getMonth());
            weNoticeBoardTarget.setMonthTargetAurbus(response.getMonthTargetAurbus());
            weNoticeBoardTarget.setMonthTargetAchievedAurbus(response.getMonthTargetAchievedAurbus());
            weNoticeBoard.setWeNoticeBoardTarget(weNoticeBoardTarget);
            weNoticeBoards.add(weNoticeBoard);
        }

        if (response.getDayTargetAurbus() != null && response.getDayTargetAurbus().doubleValue() != 0.0) {
            WeNoticeBoard weNoticeBoard = new WeNoticeBoard();
            WeNoticeBoardTarget weNoticeBoardTarget = new WeNoticeBoardTarget();
            weNoticeBoard.setTarget(true);
            weNoticeBoard.setType("targetArbus");
            weNoticeBoardTarget.setDay(response.getDay());
            weNoticeBoardTarget.setDayTargetAurbus(response.getDayTargetAurbus());
            weNoticeBoardTarget.setDayTargetAchievedAurbus(response.getDayTargetAchievedAurbus());
            weNoticeBoard.setWeNoticeBoardTarget(weNoticeBoardTarget);
            weNoticeBoards.add(weNoticeBoard);
        }

        // Rows are built in a local list and added together, so this step posts the shared list
        // only once.
        noticeBoards.addAll(weNoticeBoards);
        noticeBoardLiveData.postValue(noticeBoards);

        statusLiveData.postValue("COMPLETED");
    }

    private void addFalconTargets(WeNoticeBoardTarget response) {
        // Follows the same steps as addArbusTargets, using the Falcon fields and the targetFalcon
        // type.
        statusLiveData.postValue("LOADED");

        List<WeNoticeBoard> weNoticeBoards = new ArrayList<>();
        if ((response.getSeasonTargetFalcon() != null && response.getSeasonTargetFalcon().doubleValue() != 0.0) ||
                (response.getMonthTargetFalcon() != null
                        && response.getMonthTargetFalcon().doubleValue() != 0.0) ||
                (response.getDayTargetFalcon() != null
                        && response.getDayTargetFalcon().doubleValue() != 0.0)) {
            WeNoticeBoard header = new WeNoticeBoard();
            header.setHeader(true);
            header.setType("targetFalcon");
            weNoticeBoards.add(header);
        }

        if (response.getSeasonTargetFalcon() != null && response.getSeasonTargetFalcon().doubleValue() != 0.0) {
            WeNoticeBoard weNoticeBoard = new WeNoticeBoard();
            WeNoticeBoardTarget weNoticeBoardTarget = new WeNoticeBoardTarget();
            weNoticeBoard.setTarget(true);
            weNoticeBoard.setType("targetFalcon");
            weNoticeBoardTarget.setSeason(response.getSeason());
            weNoticeBoardTarget.setSeasonTargetFalcon(response.getSeasonTargetFalcon());
            weNoticeBoardTarget.setSeasonTargetAchievedFalcon(response.getSeasonTargetAchievedFalcon());
            weNoticeBoard.setWeNoticeBoardTarget(weNoticeBoardTarget);
            weNoticeBoards.add(weNoticeBoard);
        }

        if (response.getMonthTargetFalcon() != null && response.getMonthTargetFalcon().doubleValue() != 0.0) {
            WeNoticeBoard weNoticeBoard = new WeNoticeBoard();
            WeNoticeBoardTarget weNoticeBoardTarget = new WeNoticeBoardTarget();
            weNoticeBoard.setTarget(true);
            weNoticeBoard.setType("targetFalcon");
            weNoticeBoardTarget.setMonth(response.getMonth());
            weNoticeBoardTarget.setMonthTargetFalcon(response.getMonthTargetFalcon());
            weNoticeBoardTarget.setMonthTargetAchievedFalcon(response.getMonthTargetAchievedFalcon());
            weNoticeBoard.setWeNoticeBoardTarget(weNoticeBoardTarget);
            weNoticeBoards.add(weNoticeBoard);
        }

        if (response.getDayTargetFalcon() != null && response.getDayTargetFalcon().doubleValue() != 0.0) {
            WeNoticeBoard weNoticeBoard = new WeNoticeBoard();
            WeNoticeBoardTarget weNoticeBoardTarget = new WeNoticeBoardTarget();
            weNoticeBoard.setTarget(true);
            weNoticeBoard.setType("targetFalcon");
            weNoticeBoardTarget.setDay(response.getDay());
            weNoticeBoardTarget.setDayTargetFalcon(response.getDayTargetFalcon());
            weNoticeBoardTarget.setDayTargetAchievedFalcon(response.getDayTargetAchievedFalcon());
            weNoticeBoard.setWeNoticeBoardTarget(weNoticeBoardTarget);
            weNoticeBoards.add(weNoticeBoard);
        }

        noticeBoards.addAll(weNoticeBoards);
        noticeBoardLiveData.postValue(noticeBoards);

        statusLiveData.postValue("COMPLETED");
    }

    /**
     * Publishes LOADING, starts a new list and enqueues the target and top performer requests.
     */
    void fetchNoticeBoard(Long userId) {
        statusLiveData.postValue("LOADING");

        // The new list is not posted here, so observers keep the previous value until a callback
        // appends to and posts this one.
        noticeBoards = new ArrayList<>();
        // Get target info
        Call<WeNoticeBoardTarget> pendingTargetCall =
                SessionRepository.getInstance().getNoticeBoardTarget(userId);
        // Adding the call before enqueue lets clear cancel it even before any reply arrives.
        pendingCalls.add(pendingTargetCall);
        enqueueTargetCall(pendingTargetCall);
        // Only the previous top performer call is cancelled here. Earlier target calls stay in
        // pendingCalls until clear runs or their own callback fires.
        if (pendingTopPerformerCall != null) {
            pendingTopPerformerCall.cancel();
        }
        pendingTopPerformerCall = SessionRepository.getInstance().getNoticeBoardTopPerformer(userId);
        pendingTopPerformerCall.enqueue(topPerformerCallback);
    }

    /**
     * Cancels in-flight target and top performer calls and hands an empty list to
     * noticeBoardLiveData. The status
     * value is not changed here.
     */
    void clear() {
        // Cancelled calls stay in the list until their callbacks remove them.
        for (Call<WeNoticeBoardTarget> pendingCall : pendingCalls) {
            pendingCall.cancel();
        }
        if (pendingTopPerformerCall != null) {
            pendingTopPerformerCall.cancel();
        }
        // setValue, unlike postValue, delivers at once and must be called on the main thread.
        // noticeBoards itself is left as is until the next fetch replaces it.
        noticeBoardLiveData.setValue(new ArrayList<>());
    }
}
