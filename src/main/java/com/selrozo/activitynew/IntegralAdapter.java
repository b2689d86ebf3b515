/*
 * Feeds the points-history ListView from its own list of IntegralDetail records. IntegralActivity
 * replaces that list wholesale through addIntegralDetail, which then notifies the view. getView
 * recycles row views through a ViewHolder and binds four fields of each record.
 */
package com.selrozo.activitynew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.selrozo.activitynew.erpbean.IntegralDetail;

import java.util.ArrayList;

public class IntegralAdapter extends BaseAdapter{
	
	private ArrayList<IntegralDetail> Histories;
	
	public IntegralAdapter(){
		Histories = new ArrayList<IntegralDetail>();
	}
	
	/**
	 * Clears before adding, so each call replaces the rows. The list passed in must not be null,
	 * since ArrayList.addAll throws on null.
	 */
	public void addIntegralDetail(ArrayList<IntegralDetail> list){
		Histories.clear();
		Histories.addAll(list);
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return Histories.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the IntegralDetail record.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		if(convertView == null){
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_integral_activity_listitem, null); 
			mViewHolder = new ViewHolder();
			mViewHolder.mAdjIntegral = (TextView) convertView.findViewById(R.id.newintegral_adjintegral);
			mViewHolder.mCreateDate = (TextView) convertView.findViewById(R.id.newintegral_date);
			mViewHolder.mCodeName = (TextView) convertView.findViewById(R.id.newintegral_codename);
			mViewHolder.mIntegralTotal = (TextView) convertView.findViewById(R.id.newintegral_integraltotal);
			// Storing the holder in the tag lets recycled rows skip the findViewById lookups.
			convertView.setTag(mViewHolder);
		}else{
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		IntegralDetail mIntegralDetail = Histories.get(position);
		// Numbers are concatenated with "" to pass a String, because setText with an int would
		// treat it as a resource ID.
		mViewHolder.mAdjIntegral.setText(""+mIntegralDetail.getAdjIntegral());
		mViewHolder.mCreateDate.setText(mIntegralDetail.getCreateTime());
		mViewHolder.mCodeName.setText(mIntegralDetail.getCodeName());
		mViewHolder.mIntegralTotal.setText(""+mIntegralDetail.getIntegralTotal());
		return convertView;
	}
	class ViewHolder{
		TextView mAdjIntegral;
		TextView mCreateDate;
		TextView mCodeName;
		TextView mIntegralTotal;
	}
}
