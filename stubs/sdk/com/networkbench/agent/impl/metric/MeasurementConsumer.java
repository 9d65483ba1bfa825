// Stand-in for the Tingyun APM SDK's measurement consumer (the SDK can't be had), as MetricAdapter
// implements it.
package com.networkbench.agent.impl.metric;

import com.networkbench.agent.impl.measurement.Measurement;
import com.networkbench.agent.impl.measurement.MeasurementType;

import java.util.Collection;

public interface MeasurementConsumer {
    void consumeMeasurement(Measurement measurement);

    void consumeMeasurements(Collection<Measurement> measurements);

    MeasurementType getMeasurementType();
}
