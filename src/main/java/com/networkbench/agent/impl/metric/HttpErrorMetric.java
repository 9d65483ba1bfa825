/*
 * Handles HttpError measurements by discarding them. It extends MetricAdapter directly, not
 * BaseMetric, so it is not registered for harvest callbacks and has no buildName.
 */
package com.networkbench.agent.impl.metric;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.measurement.Measurement;
import com.networkbench.agent.impl.measurement.MeasurementType;

public class HttpErrorMetric extends MetricAdapter   {

    static {
        fixHelper.fixfunc(new int[]{3794, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public HttpErrorMetric() {
        super(MeasurementType.HttpError);
    }


    /**
     * Empty body: each HttpError measurement passed here is ignored.
     */
    @Override
    public void consumeMeasurement(Measurement metric) {

    }



}
