/*
 * Backs a ListView with a list of CardList items. addCardType replaces the whole list and triggers
 * a redraw. getView reuses row views through a ViewHolder kept in the view tag, loads the card
 * image and binds the name, prices and chosen count. Each row's single click listener changes the
 * count of the card it is bound to and shows the new value, or calls the subclass's shop() for the
 * add-to-cart button.
 */
package com.selrozo.activitynew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

import net.selrozo.shop.common.AnimateFirstDisplayListener;
import net.selrozo.shop.common.SystemHelper;

/**
 * 卡适配器
 */
public abstract class CardAdapter extends BaseAdapter {
	/**
	 * A single shared ImageLoader instance loads every row image. The options come from
	 * SystemHelper in the constructor.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	/**
	 * The adapter keeps its own list. Callers' lists are copied in by addCardType and never held
	 * directly.
	 */
	private ArrayList<CardList> CardTypes = new ArrayList<CardList>();

	/**
	 * Contents are replaced, not appended, and notifyDataSetChanged makes the list re-query
	 * getCount and getView.
	 */
	public void addCardType(ArrayList<CardList> mCardTypes) {
		CardTypes.clear();
		CardTypes.addAll(mCardTypes);
		notifyDataSetChanged();
	}

	public CardAdapter() {
		options = SystemHelper.getDisplayImageOptions();

	}

	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

	@Override
	public int getCount() {
		return CardTypes.size();
	}

	@Override
	public Object getItem(int arg0) {
		return CardTypes.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The id is simply the position, so ids stay stable only while the list is unchanged.
		return arg0;
	}

	@Override
	public View getView(int position, View p, ViewGroup parent) {
		ViewHolder mViewHolder;
		View convertView = p;
		// A new row finds its views once and builds one listener. Both are stored in the tag, so
		// recycled rows skip the lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.new_card_list_item, null);
			mViewHolder = new ViewHolder();
			mViewHolder.mCardImage = (ImageView) convertView
					.findViewById(R.id.new_card_image);
			mViewHolder.mCardName = (TextView) convertView
					.findViewById(R.id.new_card_name);
			mViewHolder.mCardValueTxt = (TextView) convertView
					.findViewById(R.id.new_card_value_text);
			mViewHolder.mCardValue = (TextView) convertView
					.findViewById(R.id.new_card_value);
			mViewHolder.mCardAdd = (ImageButton) convertView
					.findViewById(R.id.new_card_add);
			mViewHolder.mCardAddBtn = (ImageButton) convertView
					.findViewById(R.id.new_card_add_btn);
			mViewHolder.mCardDelBtn = (ImageButton) convertView
					.findViewById(R.id.new_card_del_btn);
			mViewHolder.mNumEdit = (EditText) convertView
					.findViewById(R.id.new_card_num_edit);
			// The listener is created once per row view and re-pointed on every bind through
			// setCardList and setEditText. This way a recycled row's buttons always act on the
			// card it currently shows.
			mViewHolder.mOnCardClickListener = new OnCardClickListener(
					mViewHolder);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		CardList mCardType = CardTypes.get(position);

		// The image URL is the fixed picture host prefix followed by getImage(). An image name of
		// "a.png" is loaded from that host's "/a.png".
		imageLoader.displayImage("http://pic.shop.example/"
				+ mCardType.getImage(), mViewHolder.mCardImage, options,
				animateFirstListener);
		mViewHolder.mCardAdd.setOnClickListener(mViewHolder.mOnCardClickListener);
		mViewHolder.mCardAddBtn
				.setOnClickListener(mViewHolder.mOnCardClickListener);
		mViewHolder.mCardDelBtn
				.setOnClickListener(mViewHolder.mOnCardClickListener);
		// The count is shown as text, for example 2 becomes "2". The same EditText is rewritten
		// after every add or delete click.
		mViewHolder.mNumEdit.setText(mCardType.getmCount() + "");
		mViewHolder.mOnCardClickListener.setCardList(mCardType);
		mViewHolder.mOnCardClickListener.setEditText(mViewHolder.mNumEdit);

		mViewHolder.mCardName.setText(mCardType.getCardName());
		mViewHolder.mCardValueTxt.setText("面值：" + "￥" + mCardType.getCardPrice());
		mViewHolder.mCardValue.setText("￥" + mCardType.getSalePrice());
		return convertView;
	}

	public abstract void shop();

	public abstract void addShopCar(CardList card);

	public abstract void delShopCar(CardList card);

	class ViewHolder {
		ImageView mCardImage;
		TextView mCardName;
		TextView mCardValueTxt;
		TextView mCardValue;
		ImageButton mCardAdd;
		ImageButton mCardAddBtn;
		ImageButton mCardDelBtn;
		EditText mNumEdit;
		OnCardClickListener mOnCardClickListener;
	}

	class OnCardClickListener implements View.OnClickListener {
		private ViewHolder mViewHolder;
		private CardList mCardType;
		private EditText mNumEdit;

		public OnCardClickListener(ViewHolder viewholder) {
			mViewHolder = viewholder;
		}

		public void setCardList(CardList card) {
			mCardType = card;
		}

		public void setEditText(EditText edit) {
			mNumEdit = edit;
		}

		/**
		 * The button is chosen by view id. Delete and add call del() or add() on the bound card
		 * and then redisplay its count, and add-to-cart hands off to shop(). Clicks from any other
		 * id do nothing.
		 */
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.new_card_del_btn: {
				mCardType.del();
				mNumEdit.setText(mCardType.getmCount() + "");
				break;
			}
			case R.id.new_card_add_btn: {
				mCardType.add();
				mNumEdit.setText(mCardType.getmCount() + "");
				break;
			}
			case R.id.new_card_add: {
				shop();
				break;
			}

			}
		}
	}
}
