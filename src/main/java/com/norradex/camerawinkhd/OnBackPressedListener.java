/*
 * Callback that MainActivity invokes in place of default back navigation.
 */
package com.norradex.camerawinkhd;

public interface OnBackPressedListener {
	void doBack();
}
