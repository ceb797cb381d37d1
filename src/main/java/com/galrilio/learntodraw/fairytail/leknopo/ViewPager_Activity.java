/*
 * Shows the files of one assets folder as swipeable, zoomable pages, with a step counter, back and
 * next buttons, and a banner ad. onCreate reads the folder name and start page from the launching
 * Intent, lists the folder into a static array and hands it to TouchImageAdapter. The adapter
 * decodes each file into a view only when the pager asks for that page. The array, pager and step
 * total are static fields shared by the activity, its listeners and the adapter.
 */
package com.galrilio.learntodraw.fairytail.leknopo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ViewPager_Activity extends Activity {

	/**
	 * Static so the adapter and the listeners reach the same pager; each onCreate reassigns it.
	 */
	static ExtendedViewPager mViewPager;
	private static int TOTAL_IMAGES = 0;
	private int currentPosition = 0;
	/**
	 * Holds only the page view the adapter created most recently, because every instantiateItem
	 * call overwrites it.
	 */
	static TouchImageView img;
	int pos;
	/**
	 * File names in the order AssetManager lists them; the adapter uses the page position as the
	 * index into this array.
	 */
	private static String[] arrImagesStrings;

	static Dialog dialog;
	Button btnnext, btnback;
	TextView tv, txtstep;

	StringBuilder sb;
	String Foldername;
	private AdView adView;
	private AdRequest adRequest;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This call has to come before setContentView, because Android rejects window feature
		// requests made after the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);
		this.adView = this.findViewById(R.id.adView);
		this.adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});


		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator)
				.append(getString(R.string.app_name));

		mViewPager = findViewById(R.id.view_pager);
		btnback = findViewById(R.id.prev_image);
		btnnext = findViewById(R.id.next_image);
		txtstep = findViewById(R.id.textView_stepsize);

		Intent i = getIntent();
		// The start page defaults to 0 when the Intent has no position extra; Folder names the
		// assets subfolder whose files become the pages.
		pos = i.getIntExtra("position", 0);
		Foldername = i.getStringExtra("Folder");

		// Filled before the adapter is attached, since getCount reads this array as soon as the
		// pager queries its adapter.
		arrImagesStrings = listAssetFiles(Foldername);

		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);

		// An empty or unreadable folder gives 0 here, so the pager shows no pages and the label
		// reads Step: 1/0.
		TOTAL_IMAGES = arrImagesStrings.length;

		Picasso.with(getApplicationContext())
				.load(Uri.parse("file:///android_asset/" + Foldername + "/"
						+ mViewPager));

		mViewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {

						// Turns the zero-based page index into a 1-based step; for example, index
						// 2 of 5 pages shows Step:3/5.
						txtstep.setText("Step:" + (position + 1)
								+ "/" + TOTAL_IMAGES);

					}

					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});
		txtstep.setText("Step: " + (pos + 1) + "/" + TOTAL_IMAGES);
		btnback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stops at the first page: from index 0 the target becomes -1 and is reset to 0,
				// so the pager stays where it is.
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition;
				positionToMoveTo--;
				if (positionToMoveTo < 0)
					positionToMoveTo = currentPosition;
				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});

		btnnext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition;
				positionToMoveTo++;
				if (currentPosition == TOTAL_IMAGES)
					positionToMoveTo = TOTAL_IMAGES;
				mViewPager.setCurrentItem(positionToMoveTo);
			}

		});

	}

	/**
	 * Returns the asset names in path, or none when the folder is empty or listing throws.
	 */
	private String[] listAssetFiles(String path) {

		String[] list;
		try {
			// Names come back relative to the folder; an empty folder and an IOException both fall
			// through to the empty array below.
			list = getAssets().list(path);
			if (list.length > 0) {
				System.out.println(list.length);
				return list;
			}
		} catch (IOException e) {

		}
		return new String[0];

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Builds each page view on demand from the shared static array and folder name, and removes
	 * pages the pager drops.
	 */
	public class TouchImageAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return arrImagesStrings.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, final int position) {

			img = new TouchImageView(container.getContext());

			InputStream ims = null;
			try {
				// Joins the folder and the listed name, the same relative form that listAssetFiles
				// returned.
				ims = getAssets().open(
						Foldername + "/" + arrImagesStrings[position]);
			} catch (IOException e) {
				e.printStackTrace();
			}

			Drawable drawable = Drawable.createFromStream(ims, null);
			// Closing frees the asset stream; any exception here, including one from a stream that
			// never opened, is ignored.
			try {
				ims.close();
			} catch (Exception e) {
			}

			img.setImageDrawable(drawable);
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);

			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The object passed in is the view that instantiateItem returned, so it can be removed
			// directly.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// An identity check is enough because instantiateItem returns the view itself as the
			// page key.
			return view == object;
		}
	}

}
