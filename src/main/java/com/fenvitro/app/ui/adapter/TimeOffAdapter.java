/*
 * Shows time-off choices as rows with a radio button, and each select call leaves a single choice
 * selected. setTimer stores an absolute expiration time on an item. getView turns the remaining
 * milliseconds into a CountDownTimer that rewrites the row's count-down label each second. Running
 * timers are kept in countDownCounters, keyed by the label view's hash code, so binding the same
 * recycled row again cancels its previous timer. cancelAllTimers stops all of them.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.TimeOffInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.fragment.TimeOffFragment;
import com.fenvitro.app.utils.TimeUtils;

import java.util.List;

public class TimeOffAdapter extends BaseAdapter{
    private List<TimeOffInfo> mList;
    private Context mContext;
    /**
     * Timers keyed by the count-down TextView's hash code, giving one entry per row view because
     * rows are recycled rather than recreated.
     */
    private SparseArray<CountDownTimer> countDownCounters;

    public TimeOffAdapter(TimeOffFragment fragment,List<TimeOffInfo> list) {
        mList=list;
        mContext=fragment.getActivity();
        countDownCounters = new SparseArray<CountDownTimer>();
    }



    @Override
    public int getCount() {
        if(mList!=null)
            return mList.size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if(mList!=null && mList.size()>0)
            return mList.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void select(int position){
        // Selecting a row that is already selected changes nothing but still redraws. Otherwise,
        // with rows 0 to 2 and row 1 selected, select(2) marks row 2 and clears rows 0 and 1.
        if(!mList.get(position).isSelected()){
            mList.get(position).setSelected(true);
            for(int i=0;i<mList.size();i++){
                if(i!=position)
                    mList.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setTimer(int position,long time){
        // time is an absolute time in epoch milliseconds, since getView subtracts
        // System.currentTimeMillis() from it.
        mList.get(position).setExpirationTime(time);
        notifyDataSetChanged();
    }

    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        int size = countDownCounters.size();
        for (int i = 0; i < size; i++) {
            // Cancels each stored timer but leaves the entries in place. A later getView may
            // cancel one again before starting a new timer, and that second cancel has no effect.
            CountDownTimer timer = countDownCounters.get(countDownCounters.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_timeoff,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder= (ViewHolder) convertView.getTag();
        }
        TimeOffInfo info=mList.get(position);
        holder.time.setTypeface(OuerApplication.countenttype);
        holder.timeCountDown.setTypeface(OuerApplication.countenttype);
        holder.time.setText(info.getTime());
        holder.rb.setChecked(info.isSelected());
        if(info.isSelected())
            holder.time.setTextColor((mContext.getResources().getColor (R.color.res_color_black)));
        else
            holder.time.setTextColor((mContext.getResources().getColor (R.color.res_color_black_secondary_text)));
        // Row 0 never shows a count-down, even when selected. Other rows show it only while
        // selected.
        if(position!=0&&info.isSelected()){
            holder.timeCountDown.setVisibility(View.VISIBLE);
            // timers are keyed by the recycled count-down view, so a reused row cancels its old timer
            CountDownTimer timer=countDownCounters.get(holder.timeCountDown.hashCode());
            if(timer!=null){
                timer.cancel();
            }

            // For example, an expiration 90,000 ms ahead gives a 90-second timer ticking every
            // 1,000 ms. An expiration that is now or already past leaves the label empty.
            long times = info.getExpirationTime() - System.currentTimeMillis();

            if(times>0){
                timer = new CountDownTimer(times,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        holder.timeCountDown.setText("倒计时"+ TimeUtils.convertMilliSecondToMinute2((int)millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        holder.timeCountDown.setText("");
                    }
                }.start();
                // Stored under the same key as the lookup above, so the next bind of this row view
                // finds this timer and cancels it.
                countDownCounters.put(holder.timeCountDown.hashCode(), timer);
            } else {
                holder.timeCountDown.setText("");
            }
        }else{
            holder.timeCountDown.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView time;
        @BindView(R.id.tv_time_count_down)
        TextView timeCountDown;
        @BindView(R.id.rb_choose_time)
        RadioButton rb;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
