/*
 * Builds a ViewPager in code that shows one image for each entry of the images array resource. The
 * pager opens on the index passed in the fragment arguments under MainActivity.FRAGMENT_INDEX.
 */
package com.norradex.camerawinkhd;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImagePagerFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final TypedArray images = getResources().obtainTypedArray(R.array.images);
		ViewPager pager = new ViewPager(getActivity());
		// The fixed id lets findViewById find the pager, and lets its saved page be restored when
		// the activity is recreated.
		pager.setId(R.id.pager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return images.length();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Each page key is the ImageView that instantiateItem returns, so a plain identity
				// check is enough.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView imageView = new ImageView(container.getContext());
				imageView.setImageDrawable(images.getDrawable(position));
				container.addView(imageView);
				return imageView;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		// The arguments must be set before the view is created, or this call fails.
		pager.setCurrentItem(getArguments().getInt(MainActivity.FRAGMENT_INDEX));
		return pager;
	}
}
