/*
 * Lists contacts in two row kinds: header rows showing a title, and contact rows showing a name
 * with a tap area that opens the phone dialler. getItemViewType reads each record's type, and
 * getView inflates or recycles the matching layout through its ViewHolder. The holders get their
 * views from ButterKnife injection. The adapter keeps the caller's list by reference, so edits to
 * it show once notifyDataSetChanged is called.
 */
package com.garnevia.zhmanager.bean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.zhmanager.R;

import java.util.List;

public class ContactAdapter extends BaseAdapter {
	
	public final static int ITEM_TITLE = 0;
	public final static int ITEM_INTRODUCE = 1;
	/**
	 * Must equal the number of distinct values getItemViewType can return. ListView keeps one
	 * recycle bin per type value, so ITEM_TITLE and ITEM_INTRODUCE must both stay below 2.
	 */
	private final static int TYPE = 2;
	private LayoutInflater mInflater;
	private Context mContext;
	private List<ContactsBeanNew.DataBean> list;
	
	public ContactAdapter(Activity activity, List<ContactsBeanNew.DataBean> list) {
		mInflater = LayoutInflater.from(activity);
		mContext = activity;
		this.list = list;
		
	}
	
	@Override
	public int getCount() {
		return list.size();
	}
	
	@Override
	public Object getItem(int position) {
		return list.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Parses the type string, so a null or non-numeric value throws NumberFormatException.
		// Type "1" gives a title row; any other number, such as "2", gives a contact row.
		int itmeType = Integer.valueOf(list.get(position).getType());
		if (itmeType == 1) {
			return ITEM_TITLE;
		}else {
			return ITEM_INTRODUCE;
		}
	}
	
	@Override
	public int getViewTypeCount() { return TYPE;}
	
	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		int type = getItemViewType(position);
		ViewHolder01 viewHolder01 = null;
		ViewHolder02 viewHolder02 = null;
		// ListView only hands back views of the same type for recycling, so the tag cast below
		// matches the holder created for that type.
		if (view == null) {
			switch (type) {
				case ITEM_TITLE:
					view = mInflater.inflate(R.layout.parernt_list, viewGroup, false);
					viewHolder01 = new ViewHolder01(view);
					view.setTag(viewHolder01);
					break;
				case ITEM_INTRODUCE:
					view = mInflater.inflate(R.layout.item_contact, viewGroup, false);
					viewHolder02 = new ViewHolder02(view);
					view.setTag(viewHolder02);
					break;
				default:
					break;
			}
		} else {
			switch (type) {
				case ITEM_TITLE:
					viewHolder01 = (ViewHolder01) view.getTag();
					break;
				case ITEM_INTRODUCE:
					viewHolder02 = (ViewHolder02) view.getTag();
					break;
				default:
					break;
			}
		}
		
		switch (type) {
			case ITEM_TITLE:
				viewHolder01.tv_title.setText(list.get(position).getName());
				break;
			case ITEM_INTRODUCE:
				viewHolder02.tvContactName.setText(list.get(position).getName());
				final String tel = list.get(position).getData();
				if (tel != null) {
					viewHolder02.rlCallPhone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// Opens the dialler prefilled with the number. ACTION_DIAL needs no
							// call permission because the user still has to press call.
							Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
							dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							mContext.startActivity(dialIntent);
						}
					});
				} else {
					// a recycled row must not keep the previous contact's dial action
					viewHolder02.rlCallPhone.setOnClickListener(null);
				}
				break;
			default:
				break;
		}
		
		return view;
	}
	
	static class ViewHolder01 {
		@InjectView(R.id.tv_title)
		TextView tv_title;
		
		public ViewHolder01(View view) {
			//view是绑定当前holder的view
			ButterKnife.inject(this, view);//绑定注解和view的关系
		}
	}
	
	static class ViewHolder02 {
		@InjectView(R.id.tv_contact_name)
		TextView tvContactName;
		@InjectView(R.id.rl_call_phone)
		RelativeLayout rlCallPhone;
		
		public ViewHolder02(View view) {
			//view是绑定当前holder的view
			ButterKnife.inject(this, view);//绑定注解和view的关系
		}
	}
}
