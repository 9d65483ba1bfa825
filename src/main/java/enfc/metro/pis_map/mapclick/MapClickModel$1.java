package enfc.metro.pis_map.mapclick;

import enfc.metro.pis_net.resultbean.StationRealTimeResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that passes the station real-time reply on to the model's presenter.
 */
class MapClickModel$1 implements Callback<StationRealTimeResult>{
	final  MapClickModel  mapClickModel;

	MapClickModel$1( MapClickModel  mapClickModel ) { 
		this.mapClickModel = mapClickModel;
	}

	/**
	 * Invoked for a received HTTP response.
	 * <p>
	 * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500. Call {@link Response#isSuccessful()} to determine if the response indicates success.
	 *
	 * @param call
	 * @param response
	 */
	@Override
	public void onResponse(Call<StationRealTimeResult> call, Response<StationRealTimeResult> response) {

		// Only successful HTTP responses are forwarded. A successful reply with no body reaches
		// the presenter as null. Unsuccessful HTTP responses produce no call, so the view is not notified.
		if ((response.isSuccessful()) &&(response != null)  ){
			StationRealTimeResult realTimeResult = response.body();
			// presenter is read when the reply arrives, so setPresenter must have run first.
			mapClickModel.presenter.resultStationRealTime(realTimeResult);

		}
	}

	/**
	 * Invoked when a network exception occurred talking to the server or when an unexpected exception occurred creating the request or processing the response.
	 *
	 * @param call
	 * @param t
	 */
	@Override
	public void onFailure(Call<StationRealTimeResult> call, Throwable t) {
		// A failed request reaches the presenter as a null result, like a reply with no body.
		mapClickModel.presenter.resultStationRealTime(null);
	}
}
