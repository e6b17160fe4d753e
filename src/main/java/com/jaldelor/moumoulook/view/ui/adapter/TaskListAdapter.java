/*
 * Lists TaskListVm rows inflated from item_task, each bound to the layout's itemtasklist variable
 * through a ListViewHolder. A click on a row's button reports the task id, its isfinish value and
 * the row position to the TaskCallBack given to setTaskCallBack, if one is set. A caller can then
 * write a new finish value back with updateItem, which changes the view model in place and redraws
 * the list.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.ui.adapter.holder.ListViewHolder;
import com.jaldelor.moumoulook.viewmodel.TaskListVm;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<ListViewHolder> {

    private List<TaskListVm> taskListBeans;
    private LayoutInflater inflate;
    private TaskCallBack mCallBack;
    private Activity activity;

    /**
     * A null list is swapped for an empty ArrayList, so getItem and onBindViewHolder always index
     * a real list.
     */
    public TaskListAdapter(List<TaskListVm> taskListBeans, Activity context) {
        this.taskListBeans = taskListBeans;
        this.activity = context;
        this.inflate = LayoutInflater.from(context);
        if(this.taskListBeans == null)
        {
           this.taskListBeans = new ArrayList<>();
        }
    }


    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding inflate = DataBindingUtil.inflate(this.inflate, R.layout.item_task, parent, false);
        return new ListViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, final int position) {
        final TaskListVm taskListVm = taskListBeans.get(position);
        final int taskId = taskListVm.getId();
        holder.getBinding().setVariable(BR.itemtasklist, taskListVm);
        holder.getBinding().executePendingBindings();
        // The id, finish value and position are captured when the row is bound, so a click reports
        // the values from that row's latest bind.
        final int type = taskListVm.getIsfinish();
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no callback set, clicks do nothing.
                if(mCallBack != null)
                {
                    mCallBack.taskMethod(taskId,type,position);
                }
            }
        });

    }
    /**
     * The position must be within the list, or get throws. The view model is changed in place and
     * every row is redrawn, not only the one at position.
     */
    public void updateItem(int position,int isFinish) {

        TaskListVm taskListVm = taskListBeans.get(position);
        taskListVm.setIsfinish(isFinish);
        notifyDataSetChanged();
    }

    public TaskListVm getItem(int position) {
        return taskListBeans.get(position);
    }

    @Override
    public int getItemCount() {
        return taskListBeans == null ? 0 : taskListBeans.size();
    }

    public void setTaskCallBack(TaskCallBack callBack)
    {
        this.mCallBack = callBack;
    }

    /**
     * type receives the row's isfinish value as it was at bind time.
     */
    public interface TaskCallBack{

        public void taskMethod(int taskId, int type,int position);
    }
}
