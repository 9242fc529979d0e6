/*
 * Bundles the dashboard's report sections (spraying, manual spraying, cash submission, expense,
 * employee and machine analyses) with a list of booking summaries, and passes the whole set
 * through one Android Parcel. Each section is itself Parcelable and is written with
 * writeParcelable, which records its class so it can be rebuilt with the matching class loader.
 * The list goes last, through writeTypedList. The Parcel constructor reads the seven values in
 * exactly the order they were written, so the two methods must change together.
 */
package com.rendalix.admin.data.remote.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeBookingSummary;

import java.util.List;

public class WeReportDashboard implements Parcelable {

    private WeReportSpraying sprayingAnalysisData;
    private WeReportSprayingManual manualReportAnalysis;
    private WeReportCashSubmission cashSubmissionAnalysisData;
    private WeReportExpense expenseAnalysisData;
    private WeReportEmployee employeeAnalysisData;
    private WeReportMachine machineAnalysisData;
    /**
     * Summaries are rebuilt with WeBookingSummary.CREATOR, so the list may hold only
     * WeBookingSummary items.
     */
    private List<WeBookingSummary> bookingSummaryList;

    public WeReportDashboard() {}

    /**
     * Returns the stored list reference rather than a copy.
     */
    public List<WeBookingSummary> getBookingSummaryList() {
        return bookingSummaryList;
    }

    public WeReportCashSubmission getCashSubmissionAnalysisData() {
        return cashSubmissionAnalysisData;
    }

    public WeReportEmployee getEmployeeAnalysisData() {
        return employeeAnalysisData;
    }

    public WeReportExpense getExpenseAnalysisData() {
        return expenseAnalysisData;
    }

    public WeReportMachine getMachineAnalysisData() {
        return machineAnalysisData;
    }

    public WeReportSprayingManual getManualReportAnalysis() {
        return manualReportAnalysis;
    }

    public WeReportSpraying getSprayingAnalysisData() {
        return sprayingAnalysisData;
    }

    public void setBookingSummaryList(List<WeBookingSummary> bookingSummaryList) {
        this.bookingSummaryList = bookingSummaryList;
    }

    public void setCashSubmissionAnalysisData(WeReportCashSubmission cashSubmissionAnalysisData) {
        this.cashSubmissionAnalysisData = cashSubmissionAnalysisData;
    }

    public void setEmployeeAnalysisData(WeReportEmployee employeeAnalysisData) {
        this.employeeAnalysisData = employeeAnalysisData;
    }

    public void setExpenseAnalysisData(WeReportExpense expenseAnalysisData) {
        this.expenseAnalysisData = expenseAnalysisData;
    }

    public void setMachineAnalysisData(WeReportMachine machineAnalysisData) {
        this.machineAnalysisData = machineAnalysisData;
    }

    public void setManualReportAnalysis(WeReportSprayingManual manualReportAnalysis) {
        this.manualReportAnalysis = manualReportAnalysis;
    }

    public void setSprayingAnalysisData(WeReportSpraying sprayingAnalysisData) {
        this.sprayingAnalysisData = sprayingAnalysisData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable accepts a null section and writes a null marker, so any section may be
        // missing and will read back as null.
        dest.writeParcelable(this.sprayingAnalysisData, flags);
        dest.writeParcelable(this.manualReportAnalysis, flags);
        dest.writeParcelable(this.cashSubmissionAnalysisData, flags);
        dest.writeParcelable(this.expenseAnalysisData, flags);
        dest.writeParcelable(this.employeeAnalysisData, flags);
        dest.writeParcelable(this.machineAnalysisData, flags);
        // Written last, so the typed list sits after all six sections in the stream.
        dest.writeTypedList(this.bookingSummaryList);
    }

    protected WeReportDashboard(Parcel in) {
        // Each section is read with its own class's loader; a loader that cannot see the written
        // class makes unparcelling fail.
        this.sprayingAnalysisData = in.readParcelable(WeReportSpraying.class.getClassLoader());
        this.manualReportAnalysis = in.readParcelable(WeReportSprayingManual.class.getClassLoader());
        this.cashSubmissionAnalysisData = in.readParcelable(WeReportCashSubmission.class.getClassLoader());
        this.expenseAnalysisData = in.readParcelable(WeReportExpense.class.getClassLoader());
        this.employeeAnalysisData = in.readParcelable(WeReportEmployee.class.getClassLoader());
        this.machineAnalysisData = in.readParcelable(WeReportMachine.class.getClassLoader());
        // A list that was null when written comes back as null, not as an empty list.
        this.bookingSummaryList = in.createTypedArrayList(WeBookingSummary.CREATOR);
    }

    public static final Creator<WeReportDashboard> CREATOR = new Creator<WeReportDashboard>() {
        @Override
        public WeReportDashboard createFromParcel(Parcel source) {
            return new WeReportDashboard(source);
        }

        @Override
        public WeReportDashboard[] newArray(int size) {
            return new WeReportDashboard[size];
        }
    };

}
