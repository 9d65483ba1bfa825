/*
 * Places a BitmapOverlay's bitmap at the left edge, just above the bottom of the overlay's screen.
 */
package com.sydedex.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Point;

class BottomBitmapOverlay extends BitmapOverlay{

	public BottomBitmapOverlay(MapOverlay overlay, Bitmap img) {
		super(overlay, img);
	}
	
	@Override
	protected Point computeAnchor(){
		// y is the screen height minus the bitmap height minus the dipToPixel margin for 7: an 800
		// px screen, a 50 px bitmap and a 14 px margin give 736.
		int bottom = this.overlay.screen.getHeight() - bitmap.getHeight() - com.sydedex.mapapi.core.CoreUtil.dipToPixel(this.overlay.mapContext.getContext(), 7);
		Point point = new Point(0, bottom);
		return point;
	}
	
	@Override
	public void recycleBitmap(){
		// Nulling the field after recycling makes a repeat call do nothing.
		if(bitmap != null && !bitmap.isRecycled()){
			bitmap.recycle();
			bitmap = null;
		}
	}

}
