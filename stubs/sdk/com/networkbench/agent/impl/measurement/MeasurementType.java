// Stand-in for the Tingyun APM SDK's measurement kinds (the SDK can't be had): the ones metric/ names.
package com.networkbench.agent.impl.measurement;

public enum MeasurementType {
    Activity, Custom, HttpError, MEMORY, Method, Network
}
