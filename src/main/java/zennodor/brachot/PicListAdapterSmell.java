/*
 * Backs a list view of PictureSmell entries, binding each entry's name and drawable to a row, and
 * narrows the list by a case-insensitive substring match on the name. The constructor keeps the
 * passed list as the live data and copies it into a separate original list. filter rebuilds the
 * live list from that copy and calls notifyDataSetChanged, so getCount, getItem and getView then
 * see only the matches. The live list is the caller's own object, so filtering also changes it for
 * the caller.
 */
package zennodor.brachot;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PicListAdapterSmell extends BaseAdapter  {
	
	private Context mContext;
	private List<PictureSmell> picListSmell = null;
	private ArrayList<PictureSmell> listpicOrigin;
	private LayoutInflater mInflater;

	/** Constructor */
	public PicListAdapterSmell(Context context, List<PictureSmell> picListSmell) {

		mContext = context;
		this.picListSmell = picListSmell;
		mInflater = LayoutInflater.from(mContext);
		// The copy is taken only once, here, so entries added to the caller's list later are
		// dropped by the next filter call.
		this.listpicOrigin = new ArrayList<PictureSmell>();
		this.listpicOrigin.addAll(picListSmell);

	}

	/**
	 * Caches a row's two child views in the row's tag, so recycled rows skip the lookups.
	 */
	public class ViewHolder {
		TextView picName;
		ImageView picIcon;
		
	}

	@Override
	public int getCount() {
		return picListSmell.size();
	}

	@Override
	public PictureSmell getItem(int position) {
		return picListSmell.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are positions, so they shift when filter drops entries.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		ViewHolder holder;
		
		
		// A null view means there is no row to recycle: inflate one and attach a holder. Otherwise
		// reuse the holder stored in its tag.
		if (view == null) {

			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.list_item, null);
			// Locate the views of the row
			holder.picName = (TextView) view.findViewById(R.id.pic_name_txt);

			holder.picIcon = (ImageView) view.findViewById(R.id.pic_icon_img);
			
			view.setTag(holder);
			
		} else {
			holder = (ViewHolder) view.getTag();
		}
			
		// Set the name and the icon of the row
			holder.picName.setText(picListSmell.get(position).getPicName());

			// Text and icon are set on every call, including for recycled rows, so content left
			// from an earlier position is overwritten.
			holder.picIcon.setImageResource(picListSmell.get(position).getPicSource());

		return view;
	}

	private TextView findViewById(int picNameTxt) {
		return null;
	}

	private AssetManager getAssets() {
		return null;
	}

	// Filter the list by picture name
	public void filter(String charText) {
		// A null argument throws here. Empty input restores every original entry. Otherwise each
		// original whose lowercased name contains the text is kept in its original order: "ap"
		// keeps "Apple" and "Grape".
		charText = charText.toLowerCase();
		picListSmell.clear();
		if (charText.length() == 0) {
			picListSmell.addAll(listpicOrigin);
		} else {
			for (PictureSmell wp : listpicOrigin) {
				if (wp.getPicName().toLowerCase().contains(charText)) {
					picListSmell.add(wp);
				}
			}
		}
		notifyDataSetChanged();
	}

}
