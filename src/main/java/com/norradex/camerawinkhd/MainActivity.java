/*
 * Hosts one image pager fragment and opens a non-cancelable dialog at start when getInfoCount
 * returns zero; its OK button calls setInfoCount and closes it. The DSWinkCamera store is opened
 * in onCreate and onResume and closed in onPause and onDestroy. Back presses go to a registered
 * OnBackPressedListener when one is set, otherwise to default handling.
 */
package com.norradex.camerawinkhd;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends FragmentActivity {
	public static final String FRAGMENT_INDEX = "com.norradex.camerawinkhd.FRAGMENT_INDEX";
	public static int iImage = 2;
	protected OnBackPressedListener onBackPressedListener;
	
	DSWinkCamera dsWinkCamera;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		dsWinkCamera = new DSWinkCamera(this);
		dsWinkCamera.open();
		
		// No info record yet: show the update-version dialog once
		if(dsWinkCamera.getInfoCount() == 0)
		{
			
			final Dialog dialog_update_version = new Dialog(this,R.style.styleDialog);
			dialog_update_version.setContentView(R.layout.dialog_update_version);
			// Back presses and outside touches cannot dismiss it, so the OK button is the only way
			// out.
			dialog_update_version.setCancelable(false);
				
			Button bt_update_version_ok = dialog_update_version.findViewById(R.id.bt_update_version_ok);
			bt_update_version_ok.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dsWinkCamera.setInfoCount();
					
					dialog_update_version.dismiss();
				}
			});
			
			dialog_update_version.show();
				
			
		}
		
		Bundle args = new Bundle();
		
		args.putInt(FRAGMENT_INDEX, 2);
		
		
		
		final String tag = ImagePagerFragment.class.getSimpleName();
		// After a configuration change the fragment manager may still hold the fragment under this
		// tag, so it is reused instead of being rebuilt with fresh arguments.
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
		if (fragment == null) {
			fragment = new ImagePagerFragment();
			fragment.setArguments(args);
		}
		
		setTitle(getString(R.string.ac_name_image_pager));

		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, tag).commit();
	}
	
	/**
	 * Only one listener is kept, so a new call replaces the old one, and passing null restores
	 * default back handling.
	 */
	public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener){
		this.onBackPressedListener = onBackPressedListener;
	}
	
	@Override
	public void onBackPressed(){
		
		if(onBackPressedListener != null){
			onBackPressedListener.doBack();
		} 
		else
		{
			super.onBackPressed();
		}		
	}
	
	@Override
	protected void onResume() {
		dsWinkCamera.open();
		super.onResume();
		
		
	}
	
	@Override
	protected void onPause() {
		dsWinkCamera.close();
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		dsWinkCamera.close();
		super.onDestroy();
	}
	
}
