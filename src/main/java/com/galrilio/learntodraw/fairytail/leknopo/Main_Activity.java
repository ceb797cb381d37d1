/*
 * Loads the catalogue and shows it as a list with one row per entry; a tap opens
 * ViewPager_Activity on that entry's asset folder.
 */
package com.galrilio.learntodraw.fairytail.leknopo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher: lists the catalogue's characters and opens the steps of the one tapped.
 */
public class Main_Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the adapter is built, because the adapter shows Model.Items as it stands
		// then.
		Model.LoadModel();
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<CatItem>(this,
				android.R.layout.simple_list_item_1, Model.Items));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(Main_Activity.this, ViewPager_Activity.class);
				// The row position is the index into Model.Items, since the adapter shows that
				// list in order.
				i.putExtra("Folder", Model.Items.get(position).Folder);
				startActivity(i);
			}
		});
		setContentView(list);
	}
}
