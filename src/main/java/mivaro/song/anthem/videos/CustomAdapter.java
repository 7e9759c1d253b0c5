package mivaro.song.anthem.videos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One row for each title. The video codes are passed beside the titles; MainActivity's click
 * listener reads the code at the tapped position itself.
 */
public class CustomAdapter extends BaseAdapter {

	private final Context context;
	private final String[] result;

	public CustomAdapter(Context context, String[] prgmNameList, String[] naghmaURL) {
		this.context = context;
		this.result = prgmNameList;
	}

	@Override
	public int getCount() {
		return result.length;
	}

	@Override
	public Object getItem(int position) {
		return result[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) row.findViewById(android.R.id.text1)).setText(result[position]);
		return row;
	}
}
