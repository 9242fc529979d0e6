/*
 * Shows employees as checkable rows followed by optional footer rows, a loader or a retry button,
 * kept in the same list as placeholder WeEmployee objects flagged as loader or retry.
 * getItemViewType picks each row's layout from those flags, and the footer show and hide methods
 * look only at the last row. Selection is single: a tap toggles the row, reports the new pick or
 * null to the listener and rebinds everything, and bind re-derives each row's check state by
 * comparing server ids with the current pick. The context passed in must implement
 * SelectionListener.
 */
package com.rendalix.admin.ui.machine_handover.employee_selection.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.utils.BookingListUtils;
import com.rendalix.admin.utils.RoleLabels;

import java.util.ArrayList;
import java.util.List;

public class EmployeeSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  private static final String TAG = "EmployeeSelectionPagina";
  private Context context;
  private List<WeEmployee> employees = new ArrayList<>();
    /**
     * The constructor's context, cast; receives taps on rows and on the retry button.
     */
    private SelectionListener listener;
    private WeEmployee selectedEmployee;
    private WeEmployee otherEmployee;
    private final int VIEW_TYPE_ITEM = 1;
    private final int VIEW_TYPE_LOADER = 2;
    private final int VIEW_TYPE_RETRY = 3;

    public EmployeeSelectionAdapter(Context context) {
        this.context = context;
        // A context that does not implement SelectionListener throws ClassCastException here.
        this.listener = (SelectionListener) context;
    }


    /**
     * Example: A is checked and B is tapped, so B becomes the pick and is flagged; the full
     * refresh then rebinds A, whose id no longer matches, and clears it. Tapping B again unflags
     * it and reports null.
     */
    private void toggleSelection(WeEmployee employee) {
      if(employee.isSelected()) {
        employee.setSelected(false);
        selectedEmployee = null;
      } else {
        selectedEmployee = employee;
        employee.setSelected(true);
      }
      listener.onEmployeeSelected(selectedEmployee);
      notifyDataSetChanged();
    }

    /**
     * Return the size of your data set (invoked by the layout manager)
     */
    @Override
    public int getItemCount() {
        // Counts footer rows too, so the last index may be a loader or retry placeholder.
        return employees.size();
    }

  @Override
  public int getItemViewType(int position) {
    // A null entry is drawn as a loader; the loader flag is checked before the retry flag.
    return employees.get(position) == null || employees.get(position).isLoader() ? VIEW_TYPE_LOADER : employees.get(position).isRetry() ? VIEW_TYPE_RETRY :
        VIEW_TYPE_ITEM;
  }

  public void showLoader() {
    // The empty check comes first so get(-1) is never called; a loader is appended only if the
    // last row is not one already.
    if (employees.isEmpty() || !employees.get(getItemCount() - 1).isLoader()) {
      int position = getItemCount();
      WeEmployee employee = new WeEmployee();
      employee.setLoader(true);
      employees.add(position, employee);
      notifyItemInserted(position);
    }
  }

  public void showRetry() {
    if (employees.isEmpty() || !employees.get(getItemCount() - 1).isRetry()) {
      int position = getItemCount();
      WeEmployee employee = new WeEmployee();
      employee.setRetry(true);
      employees.add(position, employee);
      notifyItemInserted(position);
    }
  }

  /**
     * Holds the views of a selectable employee row
     */
    class EmployeeViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView mobileText;
        TextView statusText;
        TextView roleText;
        ImageView profileImage;
        CheckBox checkBox;
        View rootView;

        EmployeeViewHolder(View v) {
            super(v);
          nameText = v.findViewById(R.id.tv_lbl_name);
          mobileText = v.findViewById(R.id.tv_lbl_mobile);
          roleText = v.findViewById(R.id.tv_lbl_role);
          statusText = v.findViewById(R.id.tv_status);
          profileImage = v.findViewById(R.id.profile_image_view);
          checkBox = v.findViewById(R.id.cb_employee);
          rootView = v;
        }

      /**
       * Both the card and the checkbox toggle the row at the holder's current adapter position.
       */
      private void onCardClick(View view) {
        toggleSelection(employees.get(getAdapterPosition()));
      }

      private void onCheckBoxClick(View view) {
        toggleSelection(employees.get(getAdapterPosition()));
      }

      @SuppressLint("SetTextI18n")
      void bind(int pos, WeEmployee employee) {
          nameText.setText(employee.getFullName());
          mobileText.setText(employee.getMobileNumber());
          profileImage.setImageDrawable(BookingListUtils.createLetterAvatarLong(employee.getFullName(),
              employee.getServerId()));
          // The selected flag is rewritten on every bind from the current pick, matched by
          // non-null server id, so stale flags from earlier toggles are reset.
          if(selectedEmployee != null) {
            if (selectedEmployee.getServerId() != null && employee.getServerId() != null && employee.getServerId().equals(selectedEmployee.getServerId())) {
              employee.setSelected(true);
              checkBox.setChecked(true);
            } else {
              checkBox.setChecked(false);
              employee.setSelected(false);
            }
          } else {
            checkBox.setChecked(false);
            employee.setSelected(false);
          }

        if(employee.getRole() != null && !employee.getRole().isEmpty()) {
          roleText.setText(RoleLabels.getRoleLabel(rootView.getContext(), employee.getRole()));
          roleText.setVisibility(View.VISIBLE);
        } else {
          roleText.setVisibility(View.GONE);
        }

          // Listeners are set on every bind because holders are recycled across positions.
          rootView.setOnClickListener(this::onCardClick);
          checkBox.setOnClickListener(this::onCheckBoxClick);
        }

    }


  class LoadingViewHolder extends RecyclerView.ViewHolder {
    View rootView;

    LoadingViewHolder(View v) {
      super(v);
      rootView = v;
    }

    void bind(WeEmployee employee) {

    }
  }

  class RetryViewHolder extends RecyclerView.ViewHolder {
    View rootView;
    ImageView retryImage;

    RetryViewHolder(View v) {
      super(v);
      rootView = v;
      retryImage = v.findViewById(R.id.iv_retry);

    }

    /**
     * Retry taps go to the listener; in the activity this refetches the next page.
     */
    private void onRetryClick(View view) {
      listener.onLoadMore();
    }

    void bind(WeEmployee employee) {
      retryImage.setOnClickListener(this::onRetryClick);
    }
  }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                       int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v;
        // create a new view
    switch (viewType) {
      case VIEW_TYPE_ITEM:
        v = LayoutInflater.from(context)
            .inflate(R.layout.item_employees_selection, parent, false);
        viewHolder = new EmployeeViewHolder(v);
        break;
      case VIEW_TYPE_LOADER:
        v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_employees_selection_loading, parent, false);
        viewHolder = new LoadingViewHolder(v);
        break;

      case VIEW_TYPE_RETRY:
        v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_employees_selection_retry, parent, false);
        viewHolder = new RetryViewHolder(v);
        break;

      default:
        // getItemViewType only returns the three types above, so this branch is not reached.
        viewHolder = null;
    }

        return viewHolder;
    }

  /**
   * Removes the last row only when it is a loader; an empty list or any other last row leaves the
   * list unchanged.
   */
  public void hideLoader() {
    if (!employees.isEmpty() && employees.get(getItemCount() - 1).isLoader()) {
      int position = getItemCount() - 1;
      employees.remove(position);
      notifyItemRemoved(position);
    }
  }

  public void hideRetry() {
    if (!employees.isEmpty() && employees.get(getItemCount() - 1).isRetry()) {
      int position = getItemCount() - 1;
      employees.remove(position);
      notifyItemRemoved(position);
    }
  }

  /**
   * Copies the entries into the adapter's own list, so footers added later never touch the
   * caller's list; footer rows already shown are dropped.
   */
  public void setData(List<WeEmployee> employees, WeEmployee selectedEmployee, WeEmployee otherEmployee) {
    this.employees.clear();
    this.employees.addAll(employees);
    this.selectedEmployee = selectedEmployee;
    this.otherEmployee = otherEmployee;
    notifyDataSetChanged();
  }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is chosen by holder class, which onCreateViewHolder picked from the row's view
        // type.
        WeEmployee employee = employees.get(position);
        if (holder instanceof EmployeeViewHolder) {
            ((EmployeeViewHolder) holder).bind(position, employee);
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bind(employee);
        } else if (holder instanceof RetryViewHolder) {
          ((RetryViewHolder) holder).bind(employee);
        }
    }


  /**
   * onLoadMore serves retry taps; onEmployeeSelected gets the new pick, or null after unchecking.
   */
  public interface SelectionListener {
        void onLoadMore();

    void onEmployeeSelected(WeEmployee weEmployee);
  }
}
