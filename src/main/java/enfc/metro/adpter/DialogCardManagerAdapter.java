/*
 * Feeds a list of plain strings into single-text rows for a card-management dialog. getView
 * inflates each position once and keeps the row in listViewItems with a ViewHodler tag. It then
 * sets the row text from Datas and colours the delete entry red.
 */
package enfc.metro.adpter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import enfc.metro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DialogCardManagerAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private ArrayList<String> Datas;
	private ViewHodler holder;
	/**
	 * Per-position row cache; a position's View is built once and reused, and convertView is not
	 * consulted.
	 */
	Map<Integer, Object> listViewItems = new HashMap<Integer, Object>();
	private Context context;

	public DialogCardManagerAdapter(Context context, ArrayList<String> Datas) {
		this.context=context;
		this.mInflater = LayoutInflater.from(context);
		this.Datas = Datas;
	}

	@Override
	public int getCount() {
		return Datas.size();
	}

	@Override
	public Object getItem(int position) {
		return Datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View mView;
		if (listViewItems.containsKey(position)) {
			mView = (View) listViewItems.get(position);
		} else {
			mView = mInflater.inflate(R.layout.dialog_card_manager_listitem, null);
			holder = new ViewHodler();
			holder.textView = (TextView) mView.findViewById(R.id.textView);
			mView.setTag(holder);
			listViewItems.put(position, mView);
		}
		// Reloaded from the tag each time, because the shared field may still point at another
		// row's holder.
		holder = (ViewHodler) mView.getTag();
		holder.textView.setText(Datas.get(position));
		// The constant is placed first so a null entry compares false instead of throwing; no
		// other entry gets a colour here, so those rows keep the layout's text colour.
		if("删除".equals(Datas.get(position))) {
			holder.textView.setTextColor(context.getResources().getColor(R.color.color_Red_FF3333));
		}

		return mView;
	}

	private final class ViewHodler {
		TextView textView;

		private ViewHodler() {
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
