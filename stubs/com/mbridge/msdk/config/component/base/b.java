// Stands in for Mintegral (mbridge) SDK's internal component class "b".
package com.mbridge.msdk.config.component.base;

public class b {}
