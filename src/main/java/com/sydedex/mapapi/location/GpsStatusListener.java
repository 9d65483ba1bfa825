/*
 * Forwards each GPS status event to its LocationService, fetching the current GpsStatus from the
 * service's LocationManager and passing it along with the event code.
 */
package com.sydedex.mapapi.location;

import android.location.GpsStatus;

class GpsStatusListener implements GpsStatus.Listener {
	final LocationService service;
	
	
	GpsStatusListener(LocationService service) {
		this.service = service;
	}

	@Override
	public void onGpsStatusChanged(int event) {
		GpsStatus status = this.service.locationManager.getGpsStatus(null);
		LocationService.onSatelliteStatus(this.service, event, status);
	}
}
