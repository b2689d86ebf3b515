/*
 * Builds one card row at a time straight into a LinearLayout, not through a list adapter. Each
 * getView call inflates a new row, binds image, name, prices and count, and appends it to the
 * parent, with no view reuse. Row buttons change the bound card's count within its stock, calling
 * maxCard() when stock is exhausted. The add-to-cart button calls shop(), and delete is kept
 * disabled while the count is zero.
 */
package com.selrozo.activitynew;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public abstract class CardAdapterEx {
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	private ArrayList<CardList> CardTypes = new ArrayList<CardList>();

	public CardAdapterEx() {
		options = SystemHelper.getDisplayImageOptions();

	}

	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

	/**
	 * Every call appends a new row, so calling it twice for the same card shows two rows. To
	 * rebuild, the caller must clear the parent first.
	 */
	public void getView(LinearLayout parent, CardList mCardType) {
		ViewHolder mViewHolder;
		View convertView;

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
		mViewHolder.mOnCardClickListener = new OnCardClickListener(mViewHolder);

		imageLoader.displayImage("http://pic.shop.example/"
				+ mCardType.getImage(), mViewHolder.mCardImage, options,
				animateFirstListener);
		mViewHolder.mCardAdd
				.setOnClickListener(mViewHolder.mOnCardClickListener);
		mViewHolder.mCardAddBtn
				.setOnClickListener(mViewHolder.mOnCardClickListener);
		mViewHolder.mCardDelBtn
				.setOnClickListener(mViewHolder.mOnCardClickListener);
		// Delete starts enabled only when the card already has a positive count. For example, a
		// count of 0 gives a disabled delete.
		if (mCardType.getmCount() > 0) {
			mViewHolder.mCardDelBtn.setEnabled(true);
		} else {
			mViewHolder.mCardDelBtn.setEnabled(false);
		}
		mViewHolder.mNumEdit.setText(mCardType.getmCount() + "");
		mViewHolder.mOnCardClickListener.setCardList(mCardType);
		mViewHolder.mOnCardClickListener.setEditText(mViewHolder.mNumEdit);

		mViewHolder.mCardName.setText(mCardType.getCardName());
		mViewHolder.mCardValueTxt
				.setText("面值：" + "￥" + mCardType.getCardPrice());
		mViewHolder.mCardValue.setText("￥" + mCardType.getSalePrice());
		parent.addView(convertView);

	}

	public abstract void shop();

	public abstract void maxCard();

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

		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.new_card_del_btn: {
				mCardType.del();
				mNumEdit.setText(mCardType.getmCount() + "");
				// Once the count drops to 0 or below, delete is disabled so the user cannot go
				// further down.
				if (mCardType.getmCount() <= 0) {
					mViewHolder.mCardDelBtn.setEnabled(false);
				}
				break;
			}
			case R.id.new_card_add_btn: {
				// only add while the stock allows one more
				if (mCardType.getStorage() >= (mCardType.getmCount() + 1)) {
					mCardType.add();
					mNumEdit.setText(mCardType.getmCount() + "");
				} else {
					maxCard();
				}
				// Any press on add enables delete again, whether or not the count grew.
				mViewHolder.mCardDelBtn.setEnabled(true);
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
