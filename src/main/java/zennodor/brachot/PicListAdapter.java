/*
 * Binds food rows to list_item views and narrows them in place. filter rewrites the list the
 * caller passed in from a full copy taken at construction, then notifies the ListView. Because the
 * caller's own list is the one changed, any other holder of it sees the filtered rows too.
 */
package zennodor.brachot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for the food rows (Picture) that can be narrowed by a name search, as
 * PicListAdapterSmell is for the smells.
 */
public class PicListAdapter extends BaseAdapter {

	private List<Picture> picList;
	private ArrayList<Picture> listpicOrigin;
	private LayoutInflater mInflater;

	public PicListAdapter(Context context, List<Picture> picList) {
		// filter() clears and refills the caller's list from this snapshot of all the rows.
		this.picList = picList;
		mInflater = LayoutInflater.from(context);
		this.listpicOrigin = new ArrayList<Picture>(picList);
	}

	/**
	 * Kept as the row view's tag, so recycled rows skip the findViewById lookups.
	 */
	public class ViewHolder {
		TextView picName;
		ImageView picIcon;
	}

	@Override
	public int getCount() {
		return picList.size();
	}

	@Override
	public Picture getItem(int position) {
		return picList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position in the current, possibly filtered list, so the same id names
		// different foods before and after filtering.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.list_item, null);
			holder.picName = (TextView) view.findViewById(R.id.pic_name_txt);
			holder.picIcon = (ImageView) view.findViewById(R.id.pic_icon_img);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// The row shows the name String itself: MainActivity finds the food by comparing this
		// text with the names in its list.
		holder.picName.setText(picList.get(position).getPicName());
		holder.picIcon.setImageResource(picList.get(position).getPicSource());
		return view;
	}

	// Case-insensitive substring match on the name; an empty text restores every row.
	public void filter(String charText) {
		// Hebrew letters have no case, so lowering affects only Latin input; toLowerCase uses the
		// default locale.
		charText = charText.toLowerCase();
		picList.clear();
		if (charText.length() == 0) {
			picList.addAll(listpicOrigin);
		} else {
			for (Picture wp : listpicOrigin) {
				if (wp.getPicName().toLowerCase().contains(charText)) {
					picList.add(wp);
				}
			}
		}
		notifyDataSetChanged();
	}
}
